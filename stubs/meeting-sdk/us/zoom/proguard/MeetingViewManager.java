// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class MeetingViewManager {
    private static final MeetingViewManager instance = new MeetingViewManager();

    public static MeetingViewManager getInstance() {
        return instance;
    }

    public void release() {
    }
}
