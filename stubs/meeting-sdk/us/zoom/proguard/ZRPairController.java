// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ZRPairController {
    public static void onUnpair(int errorCode, String msg) {
    }

    public static void onUpdateRoomInfo(byte[] infoBytes) {
    }

    public static void onPairStatusChanged(int status) {
    }

    public static void onJoinFromRoomOnly(long meetingNumber, String password, String personalLink, boolean isHost) {
    }
}
