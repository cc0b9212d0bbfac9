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

    private final UserMgr userMgr = new UserMgr();
    private final ConfSessionInfo confSessionInfo = new ConfSessionInfo();
    private final ConfInitState confInitState = new ConfInitState();

    public UserMgr getUserMgr() {
        return userMgr;
    }

    public ConfSessionInfo getConfSessionInfo() {
        return confSessionInfo;
    }

    public int getSelfConfInstType() {
        return 0;
    }

    public ConfInitState getConfInitState() {
        return confInitState;
    }

    public DefaultConfContext getDefaultConfContext() {
        return null;
    }

    public com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst getDefaultConfInst() {
        return null;
    }

    public com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus getDefaultConfStatus() {
        return null;
    }

    public void releaseConfResource() {
    }

    public static class UserMgr {
        public CmmUser getUserById(long userId) {
            return null;
        }
    }

    public static class ConfSessionInfo {
        public int getConfinstType() {
            return 0;
        }
    }

    public static class ConfInitState {
        public boolean isInitialized() {
            return false;
        }
    }

    public static class DefaultConfContext {
        public long getConfNumber() {
            return 0L;
        }

        public boolean isLoginUser() {
            return false;
        }

        public boolean needUserConfirmToJoinOrStartMeeting() {
            return false;
        }

        public boolean needPromptJoinMeetingDisclaimer() {
            return false;
        }

        public boolean needPromptOnZoomJoinDisclaimer() {
            return false;
        }

        public boolean needPromptJoinWebinarDisclaimer() {
            return false;
        }

        public boolean needPromptLoginWhenJoin() {
            return false;
        }

        public boolean isQueryEntranceEnabled() {
            return false;
        }

        public boolean isMeetingQueryFeatureOn() {
            return false;
        }

        public boolean isSmartSummaryFeatureOn() {
            return false;
        }

        public boolean isSummaryEntranceEnabled() {
            return false;
        }
    }
}
