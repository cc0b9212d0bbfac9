// Stand-in for a piece of the meeting SDK that is not served: the older log facade, written to android.util.Log.
package us.zoom.proguard;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void info(String tag, String msg, Object... args) {
    }

    public static void warn(String tag, String msg, Object... args) {
    }
}
