// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.uicommon.utils;

import android.content.Context;

public final class ZmPermissionUIUtils {
    private ZmPermissionUIUtils() {
    }

    public static String[] getMissingPermissions(Context context) {
        return new String[0];
    }
}
