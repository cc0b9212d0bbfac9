// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;

public final class OverlayPermissionHelper {
    private OverlayPermissionHelper() {
    }

    public static boolean canDrawOverlays(Context context) {
        return false;
    }

    public static boolean shouldRequestDrawOverlays(Context context) {
        return false;
    }

    public static boolean canRequestPermission(Context context) {
        return false;
    }
}
