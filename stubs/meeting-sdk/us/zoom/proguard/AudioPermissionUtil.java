// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;

public final class AudioPermissionUtil {
    private AudioPermissionUtil() {
    }

    public static boolean hasPermission(Context context) {
        return false;
    }
}
