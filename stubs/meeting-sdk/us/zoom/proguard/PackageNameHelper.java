// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;

public final class PackageNameHelper {
    private PackageNameHelper() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getProcessPid(Context context, String processName) {
        return 0;
    }

    public static boolean isLogForwardingEnabled() {
        return false;
    }

    public static void trace(Object... args) {
    }
}
