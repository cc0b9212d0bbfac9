// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// acts on the current meeting; leaving it goes through MeetingService.
package us.zoom.sdk;

public class InMeetingService {

    private final MeetingService meetingService;

    InMeetingService(MeetingService meetingService) {
        this.meetingService = meetingService;
    }

    /** Leaves the current meeting; end (ending it for everyone, as host) changes nothing here. */
    public void leaveCurrentMeeting(boolean end) {
        meetingService.leave();
    }

    public InMeetingAnnotationController getInMeetingAnnotationController() {
        return null;
    }
}
