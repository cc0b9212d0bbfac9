// Stand-in for a piece of the meeting SDK that is not served: the whiteboard account policy; no account is signed in, so the web whiteboard is off.
package us.zoom.proguard;

public class WhiteboardPolicy {

    public static boolean isWebWbEnabled() {
        return false;
    }

    public static boolean shouldBlockWebWhiteboard() {
        return false;
    }
}
