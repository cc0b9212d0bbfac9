// Stand-in for a piece of the meeting SDK that is not served: the meeting's share permissions; no meeting restricts sharing here.
package us.zoom.proguard;

public class WebWbSharePermission {

    public static boolean isShareRestricted() {
        return false;
    }

    public static boolean canShare() {
        return false;
    }
}
