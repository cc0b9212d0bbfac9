// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.util.Log;

public class ErrorLogUtil {
    public static void reportError(String message) {
        Log.e("ErrorLogUtil", message);
    }

    public static void logError(String message) {
        Log.e("ErrorLogUtil", String.valueOf(message));
    }

    public static void report(Throwable throwable) {
        Log.e("ErrorLogUtil", "report", throwable);
    }

    public static void reportNull(String where) {
        Log.e("ErrorLogUtil", "null at " + where);
    }

    public static void logException(Throwable t) {
    }
}
