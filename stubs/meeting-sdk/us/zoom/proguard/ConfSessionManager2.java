// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import com.belrozo.videobox.confapp.CmmUser;

public class ConfSessionManager2 {
    private static final ConfSessionManager2 INSTANCE = new ConfSessionManager2();
    private final ConfInst confInst = new ConfInst();

    public static ConfSessionManager2 getInstance() {
        return INSTANCE;
    }

    public ConfInst getConfInstByType(int confInstType) {
        return confInst;
    }

    public ConfInst getCurrentConfInst() {
        return confInst;
    }

    public static class ConfInst {
        public CmmUser getUserById(long userId) {
            return null;
        }
    }

    private final WbTipConfig wbTipConfig = new WbTipConfig();

    public WbTipConfig getWbTipConfig() {
        return wbTipConfig;
    }

    /** Whether the whiteboard's first-use tip is still to be shown. */
    public static class WbTipConfig {
        private boolean firstShow = true;

        public boolean isFirstShow() {
            return firstShow;
        }

        public void setFirstShow(boolean firstShow) {
            this.firstShow = firstShow;
        }
    }

    private final WhiteboardState whiteboardState = new WhiteboardState();

    public WhiteboardState getWhiteboardState() {
        return whiteboardState;
    }

    /** Whether a whiteboard share is being prepared. */
    public static class WhiteboardState {
        private boolean preparing;

        public void setPreparing(boolean preparing) {
            this.preparing = preparing;
        }
    }
}
