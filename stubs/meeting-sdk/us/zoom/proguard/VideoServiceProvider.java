// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class VideoServiceProvider {
    private static final VideoServiceProvider instance = new VideoServiceProvider();

    public static VideoServiceProvider get(Object manager) {
        return instance;
    }

    public long getActiveUserId(ConfInstInfo confInstInfo) {
        return 0L;
    }

    public int getVideoType(ConfInstInfo confInstInfo, long userId) {
        return 0;
    }

    public Object getVideoRect(ConfInstInfo confInstInfo, long renderInfo) {
        return null;
    }

    public boolean subscribeVideo(ConfInstInfo confInstInfo, long renderInfo, long userId, int size) {
        return false;
    }

    public boolean unsubscribeVideo(ConfInstInfo confInstInfo, long renderInfo, boolean clearRender) {
        return false;
    }

    public boolean isRenderSubscribed(ConfInstInfo confInstInfo, long renderInfo) {
        return false;
    }
}
