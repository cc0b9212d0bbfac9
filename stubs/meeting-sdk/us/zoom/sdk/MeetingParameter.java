// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// the details of a meeting passed to onMeetingParameterNotification. This stand-in sends none.
package us.zoom.sdk;

public class MeetingParameter {
}
