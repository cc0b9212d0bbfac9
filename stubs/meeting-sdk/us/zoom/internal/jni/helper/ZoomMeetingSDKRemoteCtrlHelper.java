// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKRemoteCtrlHelper {
    private static final ZoomMeetingSDKRemoteCtrlHelper INSTANCE = new ZoomMeetingSDKRemoteCtrlHelper();

    public static ZoomMeetingSDKRemoteCtrlHelper getInstance() {
        return INSTANCE;
    }

    public boolean canRemoteControl(long shareSourceId) { return false; }
}
