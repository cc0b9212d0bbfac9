// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfApiHelper {
    private static final ConfApiHelper instance = new ConfApiHelper();

    public static ConfApiHelper get(Object manager) {
        return instance;
    }

    public void dispatchIdleMsg(ConfInstInfo confInstInfo) {
    }
}
