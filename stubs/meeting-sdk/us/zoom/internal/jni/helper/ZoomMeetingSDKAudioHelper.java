// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

public class ZoomMeetingSDKAudioHelper {
    private static final ZoomMeetingSDKAudioHelper INSTANCE = new ZoomMeetingSDKAudioHelper();

    public static ZoomMeetingSDKAudioHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAudioConnected() { return false; }

    public void enableShareAudio(long userId, boolean enable) { }
}
