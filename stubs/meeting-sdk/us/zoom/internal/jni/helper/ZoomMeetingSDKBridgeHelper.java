// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

import com.belrozo.videobox.confapp.CmmUser;

public class ZoomMeetingSDKBridgeHelper {
    private static final ZoomMeetingSDKBridgeHelper INSTANCE = new ZoomMeetingSDKBridgeHelper();

    public static ZoomMeetingSDKBridgeHelper getInstance() {
        return INSTANCE;
    }

    public Object getActiveMeeting() { return null; }

    public CmmUser getMyself() { return null; }
}
