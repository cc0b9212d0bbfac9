// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import com.belrozo.cmmlib.Logger;

public final class LogBridge {
    private LogBridge() {
    }

    public static void attach(Logger logger) {
    }
}
