// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class ConfMinimizeHelper {
    private static boolean minimized;

    private ConfMinimizeHelper() {
    }

    public static void setMinimized(boolean value) {
        minimized = value;
    }
}
