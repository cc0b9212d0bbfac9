// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// the host's meeting, access token and name for MeetingService.startMeetingWithParams.
package us.zoom.sdk;

public class StartMeetingParamsWithoutLogin {
    public String zoomAccessToken;
    public int userType;
    public String meetingNo;
    public String displayName;
}
