// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfMuteManager {
    private static final ConfMuteManager instance = new ConfMuteManager();
    private final MuteController muteController = new MuteController();

    public static ConfMuteManager getInstance() {
        return instance;
    }

    public MuteController getMuteController() {
        return muteController;
    }

    public static class MuteController {
        private boolean muted;

        public void postEvent(ConfEvent event) {
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }
}
