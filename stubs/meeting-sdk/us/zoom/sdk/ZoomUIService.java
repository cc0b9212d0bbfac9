// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// keeps the meeting screen choices the app makes. No meeting screen reads them here.
package us.zoom.sdk;

public class ZoomUIService {

    private boolean minimizeMeetingEnabled = true;
    private boolean miniMeetingWindowShown;
    private boolean pipModeDisabled;
    private boolean reactionsHidden;
    private boolean cloudWhiteboardShareButtonHidden;
    private boolean cloudWhiteboardAboutButtonHidden;

    ZoomUIService() {
    }

    public void enableMinimizeMeeting(boolean enabled) {
        minimizeMeetingEnabled = enabled;
    }

    public void hideMiniMeetingWindow() {
        miniMeetingWindowShown = false;
    }

    public void disablePIPMode(boolean disabled) {
        pipModeDisabled = disabled;
    }

    public void hideReactionsOnMeetingUI(boolean hidden) {
        reactionsHidden = hidden;
    }

    public void hideCloudWhiteboardShareButton(boolean hidden) {
        cloudWhiteboardShareButtonHidden = hidden;
    }

    public void hideCloudWhiteboardAboutButton(boolean hidden) {
        cloudWhiteboardAboutButtonHidden = hidden;
    }
}
