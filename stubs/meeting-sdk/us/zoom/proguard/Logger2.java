// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.util.Log;

/**
 * Each debug, info, log, warn, e and error call formats with String.format when given arguments
 * and writes to android.util.Log; attach, d, i and w do nothing.
 */
public class Logger2 {
    private static String text(String message, Object... args) {
        return args == null || args.length == 0 || message == null ? message : String.format(message, args);
    }

    public static void debug(String tag, String message, Object... args) {
        Log.d(tag, String.valueOf(text(message, args)));
    }

    public static void info(String tag, String message, Object... args) {
        Log.i(tag, String.valueOf(text(message, args)));
    }

    public static void log(String tag, String message, Object... args) {
        Log.i(tag, String.valueOf(text(message, args)));
    }

    public static void warn(String tag, String message, Object... args) {
        Log.w(tag, String.valueOf(text(message, args)));
    }

    public static void e(String tag, String message, Object... args) {
        Log.e(tag, String.valueOf(text(message, args)));
    }

    public static void error(String tag, String message, Object... args) {
        Log.e(tag, String.valueOf(text(message, args)));
    }

    public static void error(String tag, Throwable throwable, String message, Object... args) {
        Log.e(tag, String.valueOf(text(message, args)), throwable);
    }

    public static void logException(String tag, Throwable throwable, String message, Object... args) {
        Log.e(tag, String.valueOf(text(message, args)), throwable);
    }

    public static void attach(com.belrozo.cmmlib.Logger logger) {
    }

    public static void d(String tag, String msg, Object... args) {
    }

    public static void i(String tag, String msg, Object... args) {
    }

    public static void w(String tag, String msg, Object... args) {
    }
}
