// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;
import android.os.Parcelable;

public final class ConfLauncher {
    private ConfLauncher() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
    }

    public static void start(Context context, Parcelable confIntent) {
    }
}
