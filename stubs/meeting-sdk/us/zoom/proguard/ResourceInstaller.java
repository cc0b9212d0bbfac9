// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;

public final class ResourceInstaller {
    private ResourceInstaller() {
    }

    public static boolean installRawResource(Context context, int resId, String fileName, boolean installed) {
        return false;
    }
}
