// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKArchivingHelper {
    public static int startRawArchiving() {
        return 0;
    }

    public static int stopRawArchiving() {
        return 0;
    }
}
