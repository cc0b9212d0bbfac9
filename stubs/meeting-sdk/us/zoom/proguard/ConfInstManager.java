// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

public class ConfInstManager {
    private static final ConfInstManager instance = new ConfInstManager();

    public static ConfInstManager getInstance() {
        return instance;
    }

    public CurrentConfInst getCurrentConfInst() {
        return new CurrentConfInst();
    }

    public IDefaultConfContext getDefaultConfContext() {
        return null;
    }

    public static class CurrentConfInst {
        public int getConfinstType() {
            return 0;
        }
    }
}
