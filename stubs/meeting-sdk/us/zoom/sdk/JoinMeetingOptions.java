// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// options of MeetingService.joinMeetingWithParams.
package us.zoom.sdk;

public class JoinMeetingOptions extends MeetingOptions {
}
