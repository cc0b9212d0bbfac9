// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;

public final class ActivityResolver {
    private ActivityResolver() {
    }

    public static boolean canResolve(Context context, Intent intent) {
        return false;
    }

    public static boolean canResolveActivity(Context context) {
        return false;
    }
}
