// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class MeetingConfig {
    private boolean meetingRunning;

    public void setMeetingRunning(boolean running) {
        meetingRunning = running;
    }

    public boolean isMeetingRunning() {
        return meetingRunning;
    }
}
