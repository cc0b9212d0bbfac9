// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class LinkRouter {
    public static boolean openMeetingLink(MessengerInst messengerInst, String link, int source) {
        return false;
    }

    public static boolean openCustomLink(String link) {
        return false;
    }

    public static boolean openZoomLink(String link, int source) {
        return false;
    }

    public static boolean openInternalLink(String link) {
        return false;
    }
}
