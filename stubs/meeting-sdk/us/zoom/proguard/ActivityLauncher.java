// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void exeToActivity(Context context, Intent intent) {
    }

    public static void startForResult(android.app.Activity activity, Intent intent, int requestCode) {
    }

    public static void startActivityForResult(android.app.Activity activity, Intent intent, int requestCode) {
    }
}
