// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.jni.helper;

import com.belrozo.videobox.confapp.CmmUser;

public class ZoomMeetingSDKParticipantHelper {
    private static final ZoomMeetingSDKParticipantHelper INSTANCE = new ZoomMeetingSDKParticipantHelper();

    public static ZoomMeetingSDKParticipantHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isMyself(long userId) { return false; }

    public CmmUser getUserById(long userId) { return null; }
}
