// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class MeetingCardState {
    private boolean shareEnabled;

    public int getAttachmentTypes() { return 0; }
    public String getMessage() { return null; }
    public boolean isShowActions() { return false; }
    public int getRecordingState() { return 0; }
    public String getRecordingPreviewUrl() { return null; }
    public String getRecordingDuration() { return null; }
    public boolean isRecordingPendingAuthorization() { return false; }
    public boolean isSummaryPendingAuthorization() { return false; }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }
}
