// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKLastErrorHelper {
    private static final ZoomMeetingSDKLastErrorHelper INSTANCE = new ZoomMeetingSDKLastErrorHelper();

    public static ZoomMeetingSDKLastErrorHelper getInstance() {
        return INSTANCE;
    }

    public int getLastErrorType() { return 0; }
}
