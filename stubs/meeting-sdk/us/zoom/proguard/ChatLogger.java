// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.util.Log;

public class ChatLogger {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
