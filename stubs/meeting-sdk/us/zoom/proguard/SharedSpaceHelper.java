// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class SharedSpaceHelper {
    public static String getSessionIdBySpaceId(MessengerInst messengerInst, String spaceId) {
        return null;
    }
}
