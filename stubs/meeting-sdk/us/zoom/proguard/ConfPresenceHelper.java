// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfPresenceHelper {
    private static final ConfPresenceHelper instance = new ConfPresenceHelper();

    public static ConfPresenceHelper getInstance() {
        return instance;
    }

    public void reset() {
    }
}
