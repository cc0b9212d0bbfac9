// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;

public class MeetingNotifier {
    public void putValue(Context context, String key, String value) {
    }

    public void removeValue(Context context, String key) {
    }
}
