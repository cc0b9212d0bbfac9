// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.content.Context;

public class MeetingCallbacks {
    public Integer getLinePid(int line) {
        return null;
    }

    public Integer getPlatformPid() {
        return null;
    }

    public void registerService(Context context, int line, IMeetingService service) {
    }

    public void unregisterService(Context context, int line) {
    }
}
