// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.app.Activity;
import android.content.Context;

public final class ConfNavigator {
    private ConfNavigator() {
    }

    public static void cleanupPip() {
    }

    public static void hidePip() {
    }

    public static void showPip(Activity activity, boolean inApp) {
    }

    public static void backToConf(Context context, boolean flag) {
    }
}
