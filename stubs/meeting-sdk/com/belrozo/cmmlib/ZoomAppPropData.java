// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.cmmlib;

public final class ZoomAppPropData {
    private static boolean ready;

    private ZoomAppPropData() {
    }

    public static void setIsReady(boolean isReady) {
        ready = isReady;
    }
}
