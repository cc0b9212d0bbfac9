// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// keeps the meeting settings the app chooses. No meeting screen reads them here.
package us.zoom.sdk;

public class MeetingSettingsHelper {

    private boolean customizedMeetingUIEnabled;
    private boolean claimHostWithHostKeyActionEnabled = true;
    private boolean video720pEnabled;
    private boolean cloudWhiteboardEnabled = true;
    private boolean qaHidden;
    private boolean myMeetingElapseTimeShown;

    MeetingSettingsHelper() {
    }

    public void setCustomizedMeetingUIEnabled(boolean enabled) {
        customizedMeetingUIEnabled = enabled;
    }

    public void setClaimHostWithHostKeyActionEnabled(boolean enabled) {
        claimHostWithHostKeyActionEnabled = enabled;
    }

    public void enable720p(boolean enabled) {
        video720pEnabled = enabled;
    }

    public void enableCloudWhiteboard(boolean enabled) {
        cloudWhiteboardEnabled = enabled;
    }

    public void hiddenQA(boolean hidden) {
        qaHidden = hidden;
    }

    public void enableShowMyMeetingElapseTime(boolean enabled) {
        myMeetingElapseTimeShown = enabled;
    }
}
