package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.proguard.ConfInstDecoder
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfStatusObserver
import us.zoom.proguard.Log2
import us.zoom.proguard.MeetingUIObservable
import us.zoom.proguard.ObservableDelegate

/**
 * Receives share UI callbacks carrying encoded conference instance info,
 * decodes that info and forwards each callback to the registered [ConfStatusObserver]s.
 * Callbacks whose conference instance info cannot be decoded are dropped.
 */
object ZmShareUISink : MeetingUIObservable<ConfStatusObserver> {

    /**
     * TAG is both the log tag for every Log2.d call below and the name handed to the delegate, so
     * changing it affects both.
     */
    private const val TAG = "ZmShareUISink"

    /**
     * This object is a singleton, so one delegate, and whatever observers it holds, is shared by
     * every caller of the callbacks below and by every observe or unobserve call.
     */
    private val delegate = ObservableDelegate<ConfStatusObserver>(TAG)

    /**
     * Each callback below turns raw bytes into ConfInstInfo only here, and each treats a null
     * result as the signal to stop. Changing what ConfInstDecoder accepts therefore changes which
     * callbacks reach observers. Nothing is cached, so every callback decodes its own bytes
     * afresh.
     */
    private fun decode(confInstBytes: ByteArray): ConfInstInfo? = ConfInstDecoder.decode(confInstBytes)

    // region Share UI callbacks

    fun OnCaptureShareFailed(confInstBytes: ByteArray, sharePortId: String) {
        // The early return comes before logging, so an undecodable callback leaves no debug line
        // and reaches no observer. Every callback below repeats this decode, log, dispatch order.
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnCaptureShareFailed called, confInstInfo=${confInst}, sharePortId=${sharePortId}")
        // Observers receive the decoded ConfInstInfo, never confInstBytes. The remaining arguments
        // pass through unchanged and in declared order.
        dispatchToObservers { it.OnCaptureShareFailed(confInst, sharePortId) }
    }

    /**
     * Like the other shareSourceId callbacks, it takes a Long source id and calls the observer
     * method of the same name. A new callback of this kind needs only a copied body with the
     * observer call changed.
     */
    fun OnDeclineRemoteControlResponseReceived(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnRemoteControllingStatusChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnDeclineRemoteControlResponseReceived(confInst, shareSourceId) }
    }

    /**
     * Entering and leaving the remote controlling status arrive as separate callbacks. Nothing
     * here pairs them or remembers the current status, so observers see them only in arrival
     * order.
     */
    fun OnEnterRemoteControllingStatus(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnEnterRemoteControllingStatus called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnEnterRemoteControllingStatus(confInst, shareSourceId) }
    }

    fun OnFirstFrameReceived(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnFirstFrameReceived called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnFirstFrameReceived(confInst, shareSourceId) }
    }

    /**
     * Gaining and losing the privilege are separate callbacks, and this object keeps no record of
     * which happened last.
     */
    fun OnGotRemoteControlPrivilege(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnGotRemoteControlPrivilege called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnGotRemoteControlPrivilege(confInst, shareSourceId) }
    }

    fun OnLeaveRemoteControllingStatus(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnLeaveRemoteControllingStatus called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnLeaveRemoteControllingStatus(confInst, shareSourceId) }
    }

    fun OnLostRemoteControlPrivilege(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnLostRemoteControlPrivilege called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnLostRemoteControlPrivilege(confInst, shareSourceId) }
    }

    /**
     * The shareSourceId is forwarded as a raw Long, with no check against earlier callbacks for
     * the same source.
     */
    fun OnNewShareSourceViewable(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnNewShareSourceViewable called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnNewShareSourceViewable(confInst, shareSourceId) }
    }

    /**
     * All four extra arguments are forwarded in declared order, and each one, previewUrl included,
     * is written into the debug log as received.
     */
    fun OnPTStartAppShare(
        confInstBytes: ByteArray,
        app: String,
        vendor: String,
        previewUrl: String,
        fromDeepLink: Boolean,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnPTStartAppShare called, confInstInfo=${confInst}, app=${app}, vendor=${vendor}, previewUrl=${previewUrl}, fromDeepLink=${fromDeepLink}")
        dispatchToObservers { it.OnPTStartAppShare(confInst, app, vendor, previewUrl, fromDeepLink) }
    }

    fun OnPresenterLayoutChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnPresenterLayoutChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnPresenterLayoutChanged(confInst, shareSourceId) }
    }

    /**
     * Both ids are Long, so the compiler would not catch a swap in the observer call.
     * shareSourceId must stay second and newControlUserId third.
     */
    fun OnRemoteControlPrivilegeChanged(confInstBytes: ByteArray, shareSourceId: Long, newControlUserId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnRemoteControlPrivilegeChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, newControlUserId=${newControlUserId}")
        dispatchToObservers { it.OnRemoteControlPrivilegeChanged(confInst, shareSourceId, newControlUserId) }
    }

    /**
     * This has the same two-Long shape as the callback above, and requestuserId goes to the
     * observer's third parameter unchanged.
     */
    fun OnRemoteControlRequestReceived(confInstBytes: ByteArray, shareSourceId: Long, requestuserId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnRemoteControlRequestReceived called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, requestuserId=${requestuserId}")
        dispatchToObservers { it.OnRemoteControlRequestReceived(confInst, shareSourceId, requestuserId) }
    }

    /**
     * The parameters mirror OnRemoteControlPrivilegeChanged, but the observer method is a
     * different one. Keep the two calls distinct when editing.
     */
    fun OnRemoteControllingStatusChanged(confInstBytes: ByteArray, shareSourceId: Long, newControlUserId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnRemoteControllingStatusChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, newControlUserId=${newControlUserId}")
        dispatchToObservers { it.OnRemoteControllingStatusChanged(confInst, shareSourceId, newControlUserId) }
    }

    /**
     * senderId takes the place a shareSourceId holds elsewhere, and it is forwarded as the
     * observer's second argument.
     */
    fun OnRequestedToStartShareDesktopForProctoringMode(confInstBytes: ByteArray, senderId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnRequestedToStartShareDesktopForProctoringMode called, confInstInfo=${confInst}, senderId=${senderId}")
        dispatchToObservers { it.OnRequestedToStartShareDesktopForProctoringMode(confInst, senderId) }
    }

    /**
     * msg, reason and dwData are plain Ints passed through without range checks or mapping to
     * constants. Any meaning they carry is left to the observers.
     */
    fun OnShareCapturerStatusChanged(
        confInstBytes: ByteArray,
        sharePortId: String,
        msg: Int,
        reason: Int,
        dwData: Int,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareCapturerStatusChanged called, confInstInfo=${confInst}, sharePortId=${sharePortId}, msg=${msg}, reason=${reason}, dwData=${dwData}")
        dispatchToObservers { it.OnShareCapturerStatusChanged(confInst, sharePortId, msg, reason, dwData) }
    }

    /**
     * Only the decoded info and the source id reach observers. No other data about the detection
     * is passed.
     */
    fun OnShareContentFlashDetected(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareContentFlashDetected called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnShareContentFlashDetected(confInst, shareSourceId) }
    }

    fun OnShareContentSizeChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareContentSizeChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnShareContentSizeChanged(confInst, shareSourceId) }
    }

    /**
     * This is the only callback whose sole argument is the encoded info, so observers receive just
     * the decoded ConfInstInfo.
     */
    fun OnShareSessionCompleted(confInstBytes: ByteArray) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSessionCompleted called, confInstInfo=${confInst}")
        dispatchToObservers { it.OnShareSessionCompleted(confInst) }
    }

    /**
     * type is forwarded as a raw Int, and nothing here validates it.
     */
    fun OnShareSettingTypeChanged(confInstBytes: ByteArray, type: Int) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSettingTypeChanged called, confInstInfo=${confInst}, type=${type}")
        dispatchToObservers { it.OnShareSettingTypeChanged(confInst, type) }
    }

    /**
     * The Boolean is logged and passed on as the observer's third argument exactly as received,
     * under the name it arrives with.
     */
    fun OnShareSourceAnnotationSupportPropertyChanged(
        confInstBytes: ByteArray,
        shareSourceId: Long,
        supportRemoteContorl: Boolean,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSourceAnnotationSupportPropertyChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, supportRemoteContorl=${supportRemoteContorl}")
        dispatchToObservers { it.OnShareSourceAnnotationSupportPropertyChanged(confInst, shareSourceId, supportRemoteContorl) }
    }

    /**
     * audioMuted is forwarded unchanged, and observers must read it per shareSourceId because
     * nothing here keeps a record by source.
     */
    fun OnShareSourceAudioSharingPropertyChanged(
        confInstBytes: ByteArray,
        shareSourceId: Long,
        audioMuted: Boolean,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSourceAudioSharingPropertyChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, audioMuted=${audioMuted}")
        dispatchToObservers { it.OnShareSourceAudioSharingPropertyChanged(confInst, shareSourceId, audioMuted) }
    }

    fun OnShareSourceClosed(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSourceClosed called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnShareSourceClosed(confInst, shareSourceId) }
    }

    /**
     * contentType is an unvalidated Int, forwarded with the source id in declared order.
     */
    fun OnShareSourceContentTypeChanged(
        confInstBytes: ByteArray,
        shareSourceId: Long,
        contentType: Int,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSourceContentTypeChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, contentType=${contentType}")
        dispatchToObservers { it.OnShareSourceContentTypeChanged(confInst, shareSourceId, contentType) }
    }

    fun OnShareSourceRemoteControlSupportPropertyChanged(
        confInstBytes: ByteArray,
        shareSourceId: Long,
        supportRemoteContorl: Boolean,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSourceRemoteControlSupportPropertyChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, supportRemoteContorl=${supportRemoteContorl}")
        dispatchToObservers { it.OnShareSourceRemoteControlSupportPropertyChanged(confInst, shareSourceId, supportRemoteContorl) }
    }

    /**
     * paused is passed straight through. A pause and a resume for the same source are two separate
     * calls, and nothing here links them.
     */
    fun OnShareSourceSendStatusChanged(
        confInstBytes: ByteArray,
        shareSourceId: Long,
        paused: Boolean,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSourceSendStatusChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, paused=${paused}")
        dispatchToObservers { it.OnShareSourceSendStatusChanged(confInst, shareSourceId, paused) }
    }

    /**
     * toBoRooms is a per-source flag, unlike the conference-wide availability flag in
     * OnShareToBORoomsAvailableStatusChanged.
     */
    fun OnShareSourceToBORoomsStatusChanged(
        confInstBytes: ByteArray,
        shareSourceId: Long,
        toBoRooms: Boolean,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSourceToBORoomsStatusChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}, toBoRooms=${toBoRooms}")
        dispatchToObservers { it.OnShareSourceToBORoomsStatusChanged(confInst, shareSourceId, toBoRooms) }
    }

    /**
     * The observer call keeps shareSourceId second and enableVideoSharing third, matching the
     * declared parameter order.
     */
    fun OnShareSourceVideoSharingPropertyChanged(
        confInstBytes: ByteArray,
        shareSourceId: Long,
        enableVideoSharing: Boolean,
    ) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSourceVideoSharingPropertyChanged called, confInstInfo=${confInst}, enableVideoSharing=${enableVideoSharing}")
        dispatchToObservers { it.OnShareSourceVideoSharingPropertyChanged(confInst, shareSourceId, enableVideoSharing) }
    }

    fun OnShareSpotlightChanged(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareSpotlightChanged called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnShareSpotlightChanged(confInst, shareSourceId) }
    }

    /**
     * This callback carries no source id, so observers receive only the decoded info and
     * avaliable, under that name as declared.
     */
    fun OnShareToBORoomsAvailableStatusChanged(confInstBytes: ByteArray, avaliable: Boolean) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnShareToBORoomsAvailableStatusChanged called, confInstInfo=${confInst}, avaliable=${avaliable}")
        dispatchToObservers { it.OnShareToBORoomsAvailableStatusChanged(confInst, avaliable) }
    }

    fun OnSharerScreensParamUpdated(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnSharerScreensParamUpdated called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnSharerScreensParamUpdated(confInst, shareSourceId) }
    }

    /**
     * Whether a first frame or a receive start arrives first is not enforced here. Each callback
     * is dispatched independently as it arrives.
     */
    fun OnStartReceivingShareContent(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnStartReceivingShareContent called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnStartReceivingShareContent(confInst, shareSourceId) }
    }

    /**
     * Like the other sharePortId callbacks, this takes a String port id rather than a Long source
     * id, and it passes that id through unchanged.
     */
    fun OnStartSendShare(confInstBytes: ByteArray, sharePortId: String) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnStartSendShare called, confInstInfo=${confInst}, sharePortId=${sharePortId}")
        dispatchToObservers { it.OnStartSendShare(confInst, sharePortId) }
    }

    /**
     * A failure is dispatched the same way as a success. Nothing here retries, throws or changes
     * state.
     */
    fun OnStartSendShareFailed(confInstBytes: ByteArray, sharePortId: String) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnStartSendShareFailed called, confInstInfo=${confInst}, sharePortId=${sharePortId}")
        dispatchToObservers { it.OnStartSendShareFailed(confInst, sharePortId) }
    }

    fun OnStartViewPureComputerAudio(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnStartViewPureComputerAudio called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnStartViewPureComputerAudio(confInst, shareSourceId) }
    }

    /**
     * Start and stop of sending are independent calls. A stop without a matching start is still
     * dispatched, because this object tracks no sending state.
     */
    fun OnStopSendShare(confInstBytes: ByteArray, sharePortId: String) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnStopSendShare called, confInstInfo=${confInst}, sharePortId=${sharePortId}")
        dispatchToObservers { it.OnStopSendShare(confInst, sharePortId) }
    }

    /**
     * Start and stop for pure computer audio are separate callbacks. Observers must pair them
     * themselves, because nothing here counts or matches them.
     */
    fun OnStopViewPureComputerAudio(confInstBytes: ByteArray, shareSourceId: Long) {
        val confInst = decode(confInstBytes) ?: return
        Log2.d(TAG, "OnStopViewPureComputerAudio called, confInstInfo=${confInst}, shareSourceId=${shareSourceId}")
        dispatchToObservers { it.OnStopViewPureComputerAudio(confInst, shareSourceId) }
    }

    // endregion

    // region Observer management, delegated to ObservableDelegate

    override fun observe(observer: ConfStatusObserver) = delegate.observe(observer)

    /**
     * Only forwarding happens here. How a duplicate registration or the removal of an unknown
     * observer behaves is decided by ObservableDelegate, not by this object.
     */
    override fun unobserve(observer: ConfStatusObserver) = delegate.unobserve(observer)

    /**
     * Every callback above dispatches through this override. It adds no filtering of its own, so
     * any ordering or error handling during dispatch belongs to the delegate.
     */
    override fun dispatchToObservers(block: (ConfStatusObserver) -> Unit) =
        delegate.dispatchToObservers(block)

    // endregion
}
