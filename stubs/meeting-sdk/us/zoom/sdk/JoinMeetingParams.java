// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// the meeting and the name to join with for MeetingService.joinMeetingWithParams.
package us.zoom.sdk;

public class JoinMeetingParams {
    public String meetingNo;
    public String displayName;
}
