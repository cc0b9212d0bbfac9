// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKMeetingHelper {
    private static final ZoomMeetingSDKMeetingHelper INSTANCE = new ZoomMeetingSDKMeetingHelper();

    public static ZoomMeetingSDKMeetingHelper getInstance() {
        return INSTANCE;
    }

    public boolean isWebinarAttendee() { return false; }
}
