// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class Log2 {
    private Log2() {
    }

    public static void d(String tag, String msg, Object... args) {
    }

    public static void i(String tag, String msg, Object... args) {
    }
}
