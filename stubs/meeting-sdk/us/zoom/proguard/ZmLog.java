// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class ZmLog {
    private ZmLog() {
    }

    public static void d(String tag, String msg, Object... args) {
    }

    public static void e(String tag, String msg, Object... args) {
    }
}
