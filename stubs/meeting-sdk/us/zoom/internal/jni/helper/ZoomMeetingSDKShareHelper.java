// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKShareHelper {
    private static final ZoomMeetingSDKShareHelper INSTANCE = new ZoomMeetingSDKShareHelper();

    public static ZoomMeetingSDKShareHelper getInstance() {
        return INSTANCE;
    }

    public long[] getShareSourceIds(long shareGroupId) { return new long[0]; }

    public long[] getAudioShareSourceIds(long shareSourceId) { return new long[0]; }

    public long getShareUserId(long shareSourceId) { return 0; }

    public int getShareContentType(long shareSourceId) { return 0; }

    public boolean canRemoteControl(long shareSourceId) { return false; }

    public void subscribeShareAudio(long shareSourceId) { }

    public boolean canStartShare(long[] cause) { return false; }

    public boolean stopShare() { return false; }

    public long[] getViewableSharingUserList() { return new long[0]; }

    public boolean isViewingShare() { return false; }

    public boolean isShareLocked() { return false; }

    public boolean isSharingOut() { return false; }

    public boolean isWhiteboardLegalNoticeAvailable() { return false; }

    public boolean lockShare(boolean lock) { return false; }

    public boolean setShareCaptureObject(boolean a, boolean b) { return false; }

    public void setAttendeeAnnotateDisable(boolean disable) { }

    public boolean startShare() { return false; }
}
