// Stand-in for a piece of the meeting SDK that is not served: facts about the running meeting; no in-person meeting runs here.
package us.zoom.proguard;

public class MeetingHelper {

    private static MeetingHelper instance;

    public static synchronized MeetingHelper getInstance() {
        if (instance == null) {
            instance = new MeetingHelper();
        }
        return instance;
    }

    public boolean hasF2FMeeting() {
        return false;
    }
}
