// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.event;

public class SDKConfUIEventHandler {
    private static final SDKConfUIEventHandler INSTANCE = new SDKConfUIEventHandler();

    public static SDKConfUIEventHandler getInstance() {
        return INSTANCE;
    }

    public void addListener(ISDKConfUIListener listener) {
    }

    public interface ISDKConfUIListener {
        boolean onConfStatusChanged(int event);
        boolean onConfStatusChanged2(int event, long result);
        boolean onUserStatusChanged(int event, long userId, int status);
        void onReceiveRequestToStartQueryMsg(String senderName, long senderId);
        void onReceiveRequestToEnableQueryMsg(long senderId);
        void onQuerySwitchStatusChanged(boolean enabled);
        void onReceiveStartQueryResponseMsg(boolean failedToStartQuery, boolean enableQueryRequestFailed);
        void onAnnotateShutDown(long sessionHandle);
        void onAnnotateStartedUp(boolean remote, long sessionHandle);
    }

    public static class SimpleSDKConfUIListener implements ISDKConfUIListener {
        public boolean onConfStatusChanged(int event) { return false; }
        public boolean onConfStatusChanged2(int event, long result) { return false; }
        public boolean onUserStatusChanged(int event, long userId, int status) { return false; }
        public void onReceiveRequestToStartQueryMsg(String senderName, long senderId) {}
        public void onReceiveRequestToEnableQueryMsg(long senderId) {}
        public void onQuerySwitchStatusChanged(boolean enabled) {}
        public void onReceiveStartQueryResponseMsg(boolean failedToStartQuery, boolean enableQueryRequestFailed) {}
        public void onAnnotateShutDown(long sessionHandle) {}
        public void onAnnotateStartedUp(boolean remote, long sessionHandle) {}
    }
}
