// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// hears the status changes of the meeting from MeetingService.
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

    void onMeetingParameterNotification(MeetingParameter meetingParameter);
}
