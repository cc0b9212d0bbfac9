// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.util.Log;

public class ZmLogger {
    private static final ZmLogger INSTANCE = new ZmLogger();

    public static ZmLogger getLogger() {
        return INSTANCE;
    }

    public static void checkMainThread(String message) {
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }
}
