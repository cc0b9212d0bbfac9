// Stand-in for a piece of the meeting SDK that is not served: the whiteboard's shared state flags.
package us.zoom.proguard;

public class WbStateUtil {

    private static boolean active;
    private static boolean canvasVisible;
    private static String retryUrl;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void setCanvasVisible(boolean visible) {
        canvasVisible = visible;
    }

    public static String getRetryUrl() {
        return retryUrl;
    }
}
