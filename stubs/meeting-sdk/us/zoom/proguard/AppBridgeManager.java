// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class AppBridgeManager {
    private static final AppBridgeManager INSTANCE = new AppBridgeManager();

    public static AppBridgeManager getInstance() {
        return INSTANCE;
    }

    public void dispatchEvent(AppBridgeEvent event) {
    }
}
