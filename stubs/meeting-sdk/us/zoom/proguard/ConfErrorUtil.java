// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class ConfErrorUtil {
    private ConfErrorUtil() {
    }

    public static boolean isHandled(int errorCode, boolean customize) {
        return false;
    }
}
