// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class ConfInstInfoHelper {
    private ConfInstInfoHelper() {
    }

    public static ConfInstInfo getConfInstInfo(Object manager, int confInstType, int roomId) {
        return new ConfInstInfo(confInstType, roomId);
    }
}
