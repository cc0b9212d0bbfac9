// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.event;

public class SDKShareUIEventHandler {
    private static final SDKShareUIEventHandler INSTANCE = new SDKShareUIEventHandler();

    public static SDKShareUIEventHandler getInstance() {
        return INSTANCE;
    }

    public static SDKShareUIEventHandler getInstance(int confInstType) {
        return INSTANCE;
    }

    public void addListener(ISDKShareUIEventListener listener) {
    }

    public void OnNewShareSourceViewable(long shareSourceId) {
    }

    public interface ISDKShareUIEventListener {
        void OnNewShareSourceViewable(long shareSourceId);
        void OnShareSourceSendStatusChanged(long shareSourceId, boolean sending);
        void OnStartReceivingShareContent(long shareSourceId);
        void OnStartSendShare(String who, long shareSourceId);
        void OnStopSendShare(String who, long shareSourceId);
        void OnStartViewPureComputerAudio(long shareSourceId);
        void OnStopViewPureComputerAudio(long shareSourceId);
        void OnShareSourceClosed(long shareSourceId);
        void OnShareSourceAudioSharingPropertyChanged(long shareSourceId, boolean isSharingAudio);
        void OnShareSettingTypeChanged(int shareSettingType);
        void OnShareSourceContentTypeChanged(long shareSourceId, int newType);
    }

    public static class SimpleSDKShareUIEventListener implements ISDKShareUIEventListener {
        public void OnNewShareSourceViewable(long shareSourceId) {}
        public void OnShareSourceSendStatusChanged(long shareSourceId, boolean sending) {}
        public void OnStartReceivingShareContent(long shareSourceId) {}
        public void OnStartSendShare(String who, long shareSourceId) {}
        public void OnStopSendShare(String who, long shareSourceId) {}
        public void OnStartViewPureComputerAudio(long shareSourceId) {}
        public void OnStopViewPureComputerAudio(long shareSourceId) {}
        public void OnShareSourceClosed(long shareSourceId) {}
        public void OnShareSourceAudioSharingPropertyChanged(long shareSourceId, boolean isSharingAudio) {}
        public void OnShareSettingTypeChanged(int shareSettingType) {}
        public void OnShareSourceContentTypeChanged(long shareSourceId, int newType) {}
    }
}
