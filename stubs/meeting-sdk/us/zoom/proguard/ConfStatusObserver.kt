// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface ConfStatusObserver {
    fun OnCaptureShareFailed(confInstInfo: ConfInstInfo, sharePortId: String) {
    }

    fun OnDeclineRemoteControlResponseReceived(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnEnterRemoteControllingStatus(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnFirstFrameReceived(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnGotRemoteControlPrivilege(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnLeaveRemoteControllingStatus(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnLostRemoteControlPrivilege(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnNewShareSourceViewable(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnPTStartAppShare(confInstInfo: ConfInstInfo, app: String, vendor: String, previewUrl: String, fromDeepLink: Boolean) {
    }

    fun OnPresenterLayoutChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnRemoteControlPrivilegeChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, newControlUserId: Long) {
    }

    fun OnRemoteControlRequestReceived(confInstInfo: ConfInstInfo, shareSourceId: Long, requestuserId: Long) {
    }

    fun OnRemoteControllingStatusChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, newControlUserId: Long) {
    }

    fun OnRequestedToStartShareDesktopForProctoringMode(confInstInfo: ConfInstInfo, senderId: Long) {
    }

    fun OnShareCapturerStatusChanged(confInstInfo: ConfInstInfo, sharePortId: String, msg: Int, reason: Int, dwData: Int) {
    }

    fun OnShareContentFlashDetected(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnShareContentSizeChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnShareSessionCompleted(confInstInfo: ConfInstInfo) {
    }

    fun OnShareSettingTypeChanged(confInstInfo: ConfInstInfo, type: Int) {
    }

    fun OnShareSourceAnnotationSupportPropertyChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, supportRemoteContorl: Boolean) {
    }

    fun OnShareSourceAudioSharingPropertyChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, audioMuted: Boolean) {
    }

    fun OnShareSourceClosed(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnShareSourceContentTypeChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, contentType: Int) {
    }

    fun OnShareSourceRemoteControlSupportPropertyChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, supportRemoteContorl: Boolean) {
    }

    fun OnShareSourceSendStatusChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, paused: Boolean) {
    }

    fun OnShareSourceToBORoomsStatusChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, toBoRooms: Boolean) {
    }

    fun OnShareSourceVideoSharingPropertyChanged(confInstInfo: ConfInstInfo, shareSourceId: Long, enableVideoSharing: Boolean) {
    }

    fun OnShareSpotlightChanged(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnShareToBORoomsAvailableStatusChanged(confInstInfo: ConfInstInfo, avaliable: Boolean) {
    }

    fun OnSharerScreensParamUpdated(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnStartReceivingShareContent(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnStartSendShare(confInstInfo: ConfInstInfo, sharePortId: String) {
    }

    fun OnStartSendShareFailed(confInstInfo: ConfInstInfo, sharePortId: String) {
    }

    fun OnStartViewPureComputerAudio(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun OnStopSendShare(confInstInfo: ConfInstInfo, sharePortId: String) {
    }

    fun OnStopViewPureComputerAudio(confInstInfo: ConfInstInfo, shareSourceId: Long) {
    }

    fun onConfStatusChanged(info: ConfInstInfo, event: Long) {
    }
}
