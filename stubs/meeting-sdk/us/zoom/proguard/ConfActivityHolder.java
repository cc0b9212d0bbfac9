// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import com.belrozo.videobox.conference.ui.ZmConfActivity;

public class ConfActivityHolder {
    private static final ConfActivityHolder INSTANCE = new ConfActivityHolder();

    public static ConfActivityHolder getInstance() {
        return INSTANCE;
    }

    public ZmConfActivity getConfActivity() {
        return null;
    }
}
