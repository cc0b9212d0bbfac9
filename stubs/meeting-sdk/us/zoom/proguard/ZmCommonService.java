// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ZmCommonService {
    private static final ZmCommonService instance = new ZmCommonService();

    public static ZmCommonService get(Object manager) {
        return instance;
    }

    public String getUserName(UserKey userKey) {
        return null;
    }

    public boolean isSzrUser(UserKey userKey) {
        return false;
    }

    public VideoStatus getVideoStatus(UserKey userKey) {
        return null;
    }

    public static class VideoStatus {
        public boolean getIsSending() {
            return false;
        }
    }
}
