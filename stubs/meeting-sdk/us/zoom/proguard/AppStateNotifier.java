// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import us.zoom.component.sdk.loader.jni.ZmMainboardNative;

public final class AppStateNotifier {
    private static MainboardInterface mainboard;

    private AppStateNotifier() {
    }

    public static synchronized MainboardInterface getMainboard() {
        if (mainboard == null) {
            mainboard = new ZmMainboardNative();
        }
        return mainboard;
    }

    public static MainboardInterface getAppStateListener() {
        return getMainboard();
    }
}
