// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKAnnotationHelper {
    private static final ZoomMeetingSDKAnnotationHelper INSTANCE = new ZoomMeetingSDKAnnotationHelper();

    public static ZoomMeetingSDKAnnotationHelper getInstance() {
        return INSTANCE;
    }

    public int isSenderSupportAnnotation(boolean[] isSupport, long userId) { return 0; }
}
