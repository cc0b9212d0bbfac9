// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox;

import android.app.Activity;

public final class IMActivity {
    private IMActivity() {
    }

    public static void show(Activity activity, boolean fromMeeting) {
    }
}
