/*
 * Drives the in-person meeting page by turning conference callbacks into calls on
 * ZmPersonalMeetingMgr.dependency and into new values of private MutableStateFlows, while the UI
 * reads only their StateFlow views. Status and user-confirm events arrive through
 * onConfStatusChanged, onUserStatusChanged and the confirm callbacks, transcript changes through
 * onLTTTextMessageReceived, and wave data through onAudioLevelChanged. The transcript lives in
 * messageList plus captionEndPos and is republished as copies after each change. The status bar,
 * bottom bar and PiP state are rebuilt from dependency queries. initialize must run before any
 * callback arrives, and onConfReady sets isMeetingReady and starts audio, captions, the timer and
 * optional auto recording.
 */
package us.zoom.meeting.inperson.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDirection
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.util.ZMAppPropDataHelper
import com.belrozo.videobox.view.AvatarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.data.ZmRecordingActionType
import us.zoom.meeting.inperson.data.ZmStatusBarItem
import us.zoom.meeting.inperson.data.ZmToolbarBtnItem
import us.zoom.meeting.inperson.ui.ZmFloatingWaveView
import us.zoom.module.api.captions.ICaptionsService
import us.zoom.proguard.AccessibilityHelper2
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.ActivityResolver
import us.zoom.proguard.ConfApiProvider
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoListener
import us.zoom.proguard.ConfInstProvider
import us.zoom.proguard.ConfInstTypeResolver
import us.zoom.proguard.ConfPromptQuerier
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.F2FBarState
import us.zoom.proguard.Logger2
import us.zoom.proguard.LttMessageInfo
import us.zoom.proguard.MeetingPermissionRequest
import us.zoom.proguard.MeetingStatusListener
import us.zoom.proguard.ModuleServiceLocator
import us.zoom.proguard.OverlayPermissionHelper
import us.zoom.proguard.PackageNameHelper
import us.zoom.proguard.RecordingBarItem
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatUtils
import us.zoom.proguard.TranscriptItem
import us.zoom.proguard.UserConfirmInfo
import us.zoom.proguard.ViewUtils
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

/**
 * Page controller for the in-person (face-to-face) personal meeting.
 *
 * Exposes the page state as read-only [StateFlow]s backed by private [MutableStateFlow]s,
 * drives the floating PiP view ([floatingWaveView]) and handles the conference callbacks
 * of [MeetingStatusListener] and [ConfInstInfoListener].
 */
class ZmPersonalMeetingPageController(override val appCtx: Context) : ZmAbsComposePageController(),
    MeetingStatusListener, ConfInstInfoListener {

    companion object {
        private const val TAG = "ZmPersonalMeetingPageController"

        /**
         * Request code sent with the overlay settings screen; onFloatingPermissionResult does not
         * compare codes and simply re-reads canDrawOverlays.
         */
        private const val OVERLAY_REQUEST_CODE = 1
    }

    /**
     * Queried fresh on every call, so a permission granted or revoked in system settings takes
     * effect at the next show attempt.
     */
    private fun canDrawOverlays(): Boolean = OverlayPermissionHelper.canDrawOverlays(appCtx)

    // UI state exposed as read-only StateFlows.
    // Only the private _xxx MutableStateFlows are written internally; UI reads these.

    private val _loadingVisible = MutableStateFlow(true)
    /**
     * Starts true and is cleared by hideLoading in onConfReady, or after 10 seconds by
     * autoDismissLoadingUI, whichever comes first.
     */
    val loadingVisibleState: StateFlow<Boolean> = _loadingVisible

    private val _floatingVisible = MutableStateFlow(false)
    val floatingVisibleState: StateFlow<Boolean> = _floatingVisible

    private val _fullPageVisible = MutableStateFlow(false)
    val fullPageVisibleState: StateFlow<Boolean> = _fullPageVisible

    private val _messageItems = MutableStateFlow<List<TranscriptItem>>(emptyList())
    val messageItemsState: StateFlow<List<TranscriptItem>> = _messageItems

    private val _statusBarItems = MutableStateFlow<List<ZmStatusBarItem>>(emptyList())
    val statusBarItemsState: StateFlow<List<ZmStatusBarItem>> = _statusBarItems

    private val _doneClicked = MutableStateFlow(false)
    val doneClickedState: StateFlow<Boolean> = _doneClicked

    private val _recordingInProgress = MutableStateFlow(false)
    val recordingInProgressState: StateFlow<Boolean> = _recordingInProgress

    /**
     * Fixed window of 50 wave samples, all 1 at first; onAudioLevelChanged drops the oldest and
     * appends the newest, so the size stays 50.
     */
    private val _audioLevels = MutableStateFlow(List(50) { 1 })
    val audioLevelsState: StateFlow<List<Int>> = _audioLevels

    /**
     * Mirrors elapsedSeconds and is written once per tick of startF2FTimer.
     */
    private val _elapsedTime = MutableStateFlow(0L)
    val elapsedTimeState: StateFlow<Long> = _elapsedTime

    private val _captionsActive = MutableStateFlow(false)
    val captionsActiveState: StateFlow<Boolean> = _captionsActive

    /**
     * Decides whether getLeftItem shows the pause or the resume button and stops the timer loop;
     * toggleRecording flips it.
     */
    private val _paused = MutableStateFlow(false)
    val pausedState: StateFlow<Boolean> = _paused

    private val _topLeftBarVisible = MutableStateFlow(false)
    /**
     * Set true by each updateTopLeftBar call and back to false 5 seconds later, unless spoken
     * feedback is enabled.
     */
    var topLeftBarVisibleState: StateFlow<Boolean> = _topLeftBarVisible

    /**
     * Holds a Default, Mini or Recording bar. It is declared below _paused because
     * createDefaultBottomBar reads _paused through getLeftItem while the object is being
     * constructed.
     */
    private val _bottomBar = MutableStateFlow<F2FBarState>(createDefaultBottomBar())
    val bottomBarState: StateFlow<F2FBarState> = _bottomBar

    /**
     * Built during construction from _elapsedTime, _captionsActive, _audioLevels and _paused, so
     * those properties must stay declared above this line.
     */
    private val _pipState = MutableStateFlow(buildPipState())
    val pipStateFlow: StateFlow<F2FBarState.Pip> = _pipState

    /**
     * Starts as the default title resource and is replaced by getMeetingTitle in onConfReady and 3
     * seconds after setMeetingTopic.
     */
    private val _meetingTopic = MutableStateFlow(
        appCtx.getString(R.string.zm_personal_meeting_title_801548)
    )
    val meetingTopicState: StateFlow<String> = _meetingTopic

    private val _connectionFailed = MutableStateFlow(false)
    /**
     * Set true by processConfFail, and nothing in this class sets it back.
     */
    val connectionFailedState: StateFlow<Boolean> = _connectionFailed

    /**
     * Holds an empty UserConfirmInfo until onUserConfirmStartArchive posts the title and message
     * for the UI to show.
     */
    private val _archiveConfirm = MutableStateFlow(UserConfirmInfo())
    val archiveConfirmState: StateFlow<UserConfirmInfo> = _archiveConfirm

    /** Floating PiP view shown over other screens. */
    private val floatingWaveView = ZmFloatingWaveView(appCtx, this)

    /** Seconds elapsed since meeting start; pauses when meeting is paused. */
    private var elapsedSeconds = 0L
    /**
     * Holds the single running tick loop; startF2FTimer cancels it before launching a new one, so
     * two loops never count at once.
     */
    private var timerJob: Job? = null
    /**
     * While this job is active, onHomePress ignores further presses.
     */
    private var homePressJob: Job? = null
    /**
     * Pending auto-hide of the top-left bar, cancelled and replaced on each updateTopLeftBar call.
     */
    private var topLeftBarJob: Job? = null
    /**
     * Set by markFloatingPending and consumed once by resumeFloatingPage.
     */
    private var floatingPending = false

    /**
     * Latches true the first time processRecordingStatusChanged sees a recording in progress and
     * is never cleared. It gates getRecordingItem and is passed to dep.pause and dep.resume.
     */
    private var recordingShown = false

    // True once the conference is ready; the meeting topic is only read after that.
    private var isMeetingReady = false

    /**
     * Master list of speaker headers and text items in display order. A speaker header and its
     * text item share the same msgId, and entries are replaced in place on update.
     */
    private val messageList: MutableList<TranscriptItem> = mutableListOf()

    // Number of caption messages already loaded
    private var captionEndPos = 0

    // ── Speaker rename ──────────────────────────────────────────────────────────
    private var renamePos = -1

    // ── Lifecycle & Navigation ──────────────────────────────────────────────────

    /** Registers this controller for conference callbacks. */
    fun initialize() {
        Logger2.info(TAG, "initialize: ")
        // Must be balanced by uninitialize; onConfReady also unregisters on its own when the
        // conference instance is not ready.
        ConfSessionManager.listenerRegistry().confStatusListeners().observe(this)
        ConfSessionManager.listenerRegistry().captionListeners().observe(this)
    }

    /** Unregisters this controller from conference callbacks. */
    fun uninitialize() {
        Logger2.info(TAG, "uninitialize: ")
        ConfSessionManager.listenerRegistry().confStatusListeners().unobserve(this)
        ConfSessionManager.listenerRegistry().captionListeners().unobserve(this)
    }

    fun endMeeting() {
        // Does nothing when no dependency is set.
        ZmPersonalMeetingMgr.dependency?.endMeeting()
    }

    /**
     * Only records the wish; the floating view appears at the next resumeFloatingPage.
     */
    fun markFloatingPending(activity: Activity) {
        floatingPending = true
    }

    fun attachActivity(activity: FragmentActivity) = Unit

    /**
     * Starts the 10-second loading timeout as soon as the page is prepared.
     */
    override fun onPrepare() {
        super.onPrepare()
        autoDismissLoadingUI()
        Logger2.info(TAG, "onPrepare: ")
    }

    override fun onClear() {
        Logger2.info(TAG, "onClear: ")
        // Posts the release of the floating view before the base class clears its own state.
        releaseFloatingPage()
        super.onClear()
    }

    /** Hides the full page. */
    fun hideFullPage() {
        _fullPageVisible.value = false
    }

    /** Hides the floating state and shows the full page. */
    fun switchToFullPage() {
        _floatingVisible.value = false
        _fullPageVisible.value = true
    }

    /** Marks the floating view as visible. */
    fun showFloatingView() {
        _floatingVisible.value = true
    }

    /** Marks the floating view as hidden. */
    fun hideFloatingView() {
        _floatingVisible.value = false
    }

    /** Shows the floating view if overlays are allowed and it isn't shown yet. */
    fun checkShowFloatingView() {
        Logger2.info(TAG, "checkShowFloatingPage called")
        // Runs only when overlays are allowed and the view is hidden. It rebuilds the PiP state
        // first because refreshPipState skips updates while the view is hidden, so the flow may be
        // stale. The view is placed at x 0 and 80% down the screen, e.g. a 2400 px display gives y
        // = 2400 * 8 / 10 = 1920, multiplied before dividing to keep integer precision.
        ZmPersonalMeetingMgr.runOnMainThread(coroutineScope()) {
            if (canDrawOverlays() && !floatingWaveView.isShowing()) {
                _pipState.value = buildPipState()
                floatingWaveView.show(0, ViewUtils.getDisplayHeight(appCtx) * 8 / 10)
            }
        }
    }

    /** Releases the floating view. */
    fun releaseFloatingPage() {
        ZmPersonalMeetingMgr.runOnMainThread(coroutineScope()) {
            floatingWaveView.release()
        }
    }

    /**
     * Decides only from canDrawOverlays at callback time and ignores resultCode and data. When
     * allowed, it shows the page with isHomePress false, so the dependency's showPip also runs.
     */
    fun onFloatingPermissionResult(
        activity: Activity,
        resultCode: Int,
        data: Intent?,
    ) {
        if (canDrawOverlays()) {
            showFloatingPage(activity, false)
        }
    }

    fun initFloatingPage(activity: Activity) {
        PackageNameHelper.trace(
            "initFloatingPage"
        )
        // When overlays are not allowed but may be requested, it opens the settings screen and
        // returns without preparing the view. When they cannot be requested, the view is still
        // prepared.
        if (!canDrawOverlays() && OverlayPermissionHelper.canRequestPermission(
                appCtx
            )
        ) {
            requestDrawOverlaysPermission(activity)
            return
        }
        ZmPersonalMeetingMgr.runOnMainThread(coroutineScope()) {
            floatingWaveView.prepare()
        }
    }

    private fun requestDrawOverlaysPermission(activity: Activity) {
        PackageNameHelper.trace("requestDrawOverlaysPermission")
        // Targets the system overlay settings screen for this package through a package: URI.
        val intent = Intent(
            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse("package:" + PackageNameHelper.getPackageName(activity))
        )
        // Launches only when some activity resolves the intent; launch exceptions are logged and
        // swallowed, which leaves the floating page unshown.
        if (ActivityResolver.canResolve(activity, intent)) {
            try {
                ActivityLauncher.startActivityForResult(activity, intent, OVERLAY_REQUEST_CODE)
            } catch (e: Exception) {
                Logger2.debug(TAG, "requestDrawOverlaysPermission: e = $e")
            }
        }
    }

    fun dismissFloatingPage(activity: Activity) {
        // Delegates to checkDismissFloatingPage; the activity is not consulted.
        checkDismissFloatingPage()
    }

    fun resumeFloatingPage(activity: Activity) {
        // Shows the view once and clears the flag, so repeated resumes do not re-show it.
        if (floatingPending) {
            checkShowFloatingView()
            floatingPending = false
        }
    }

    /**
     * Prepares the view or asks for permission, then shows it only if overlays are allowed at that
     * point. isHomePress true skips the dependency's showPip but still shows the floating view.
     */
    fun showFloatingPage(activity: Activity, isHomePress: Boolean) {
        initFloatingPage(activity)
        if (canDrawOverlays()) {
            if (!isHomePress) {
                ZmPersonalMeetingMgr.dependency?.showPip(activity, true)
            }
            checkShowFloatingView()
        }
    }

    fun checkDismissFloatingPage() {
        Logger2.info(TAG, "checkDismissFloatingPage called")
        ZmPersonalMeetingMgr.runOnMainThread(coroutineScope()) {
            // The showing check runs on the main thread together with the dismiss, so both see the
            // same view state.
            if (floatingWaveView.isShowing()) {
                floatingWaveView.dismiss()
            }
        }
    }

    override fun onCaptionMessageUpdated(confInst: ConfInstInfo, msgId: String, content: String, time: Long) {
        // Delegates to the ConfInstInfoListener implementation and keeps no caption state of its
        // own.
        super<ConfInstInfoListener>.onCaptionMessageUpdated(confInst, msgId, content, time)
    }

    /**
     * Called when the meeting status changes (e.g., left, failed, ready, recording changed).
     * @param confInstInfo information of the conference instance
     * @param cmd the conference command code
     * @param ret result code for the command (used for error handling)
     */
    override fun onConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
        Logger2.debug(
            TAG,
            "OnConfStatusChanged() called with: confInstInfo = $confInstInfo, cmd = $cmd, ret = $ret"
        )
        // Command codes not listed are ignored. Codes 4, 95 and 96 all refresh the recording
        // status, and 269, 270 and 271 all re-show the top-left bar.
        when (cmd) {
            1 -> onLeaveComplete()
            2 -> processConfFail(ret)
            4, 95, 96 -> processRecordingStatusChanged()
            5 -> triggerAudioReady()
            8 -> onConfReady()
            269, 270, 271 -> updateTopLeftBar()
        }
    }

    override fun onActive() {
        super.onActive()
    }

    override fun onInactive() {
        super.onInactive()
    }

    /**
     * Called when user confirmation is requested; confirms it after a short delay.
     *
     * @param info The conference instance info.
     */
    override fun onRequestUserConfirm(info: ConfInstInfo) {
        Logger2.debug(
            TAG, "OnRequestUserConfirm() called with: confInstInfo = $info"
        )

        // Answers the confirmation with true after 100 ms. If coroutineScope is cancelled before
        // then, no answer is sent.
        coroutineScope().launch {
            delay(100)
            ZmPersonalMeetingMgr.dependency?.onRequestUserConfirm(true)
        }

    }

    /**
     * Called when a LTT transcript message is received.
     * @param confInstInfo the conference instance info related to this message
     * @param content the received LTT content as a byte array
     * @param op the message operation
     */
    override fun onLTTTextMessageReceived(confInstInfo: ConfInstInfo, content: ByteArray, op: Int) {
        // Parsing errors and any exception thrown while handling are logged at debug level and
        // dropped, so a bad message leaves the transcript unchanged.
        try {
            val ltt = ConfAppProtos.CCMessage.parseFrom(content)
            val lttDisplayInfo = LttMessageInfo(op, ltt)
            handleLTTMessage(confInstInfo.confInstType, lttDisplayInfo)
        } catch (e: Exception) {
            Logger2.debug(TAG, "OnLTTTextMessageReceived: $e")
        }

    }

    override fun onClosedCaptionMessageReceived(
        confInstInfo: ConfInstInfo,
        message: ConfAppProtos.CCMessage?,
        type: Int,
    ) {
    }

    override fun onCaptionContentReceived(confInstInfo: ConfInstInfo, content: String) {
    }

    override fun onSpeakerIdChanged(confInstInfo: ConfInstInfo, speakerID: Int) {
    }

    /**
     * Routes by op: 1 always pulls new items. With multi-language transcription, 2 or 3 updates
     * and 4 deletes; otherwise 2 updates and 3 deletes. Any other op, or a missing dependency,
     * changes nothing.
     */
    private fun handleLTTMessage(confInstType: Int, lttMessage: LttMessageInfo?) {
        if (lttMessage == null) {
            return
        }
        val lttItem = lttMessage.message ?: return
        val dependency = ZmPersonalMeetingMgr.dependency
        if (dependency != null) {
            val isMulti = dependency.isMultiLanguageTranscriptionEnabled()
            val moduleId = lttMessage.op

            // 增量拉取字幕
            if (moduleId == 1) {
                loadNewItems()
                return
            }

            // 更新已有句子
            val isUpdate = if (isMulti) moduleId == 2 || moduleId == 3 else moduleId == 2

            if (isUpdate) {
                // Scans from the end and stops at the first match. Because a message's text item
                // is added after its header with the same msgId, the text item is usually the one
                // replaced.
                for (i in messageList.indices.reversed()) {
                    val item = messageList[i]
                    if (lttItem.id.equals(item.msgId, ignoreCase = true)) {
                        if (item is TranscriptItem.EditableSpeaker) {
                            messageList[i] = createEditableItem(lttItem)
                        } else if (item is TranscriptItem.Speaker) {
                            messageList[i] = createReadOnlyItem(lttItem)
                        } else if (item is TranscriptItem.Text) {
                            messageList[i] = createTextItem(lttItem)
                            val d = ZmPersonalMeetingMgr.dependency
                            if (d != null) {
                                // The resolved name is only logged and does not change the rebuilt
                                // item.
                                val resolved = d.getNameByMsg(lttItem.id, lttItem.speakerId)
                                Logger2.debug(
                                    TAG,
                                    "onLTTTextMessageReceived: $resolved"
                                )
                            }
                        }
                        break
                    }
                }
                rebuildMessageItems()
                return
            }

            // 删除句子
            val isDelete = if (isMulti) moduleId == 4 else moduleId == 3
            if (isDelete) {
                // Removes only the last entry carrying that id and lowers captionEndPos by one, so
                // the next loadNewItems starts one position earlier.
                for (i in messageList.indices.reversed()) {
                    if (lttItem.id.equals(messageList[i].msgId, ignoreCase = true)) {
                        messageList.removeAt(i)
                        captionEndPos--
                        break
                    }
                }
                rebuildMessageItems()
                return
            }
        }
    }

    /**
     * Appends the given caption messages to [messageList].
     * A speaker header (editable or read-only) is added whenever the speaker changes,
     * followed by the text item of each message.
     */
    private fun groupItems(items: List<ConfAppProtos.CCMessage>) {
        // Without a dependency, nothing is appended.
        val dependency = ZmPersonalMeetingMgr.dependency ?: return

        Logger2.debug(
            TAG, "groupItems:  items.size = ${items.size}"
        )

        var isSame = false
        items.forEachIndexed { index, ccMessage ->
            Logger2.debug(
                TAG,
                "groupItems: data.isNotEmpty() : ${messageList.isNotEmpty()}, data.size: ${messageList.size}"
            )
            // When messageList is not empty, the comparison with its last entry replaces this one.
            // Because each iteration appends, that last entry is the text item just added for the
            // previous message.
            if (index >= 1) {
                isSame = dependency.isSameUser(items[index - 1].id, ccMessage.id)
            }
            if (messageList.isNotEmpty()) {
                isSame = dependency.isSameUser(messageList.last().msgId, ccMessage.id)
            }
            Logger2.debug(TAG, "groupItems: isSameUser: $isSame")

            // Example: on an empty list, messages A and B from one speaker and C from another
            // produce header A, text A, text B, header C, text C; the first message always gets a
            // header.
            if (!isSame) {
                // The dependency decides per message whether the header offers renaming.
                if (dependency.canEditSpeakerTag(ccMessage.id)) {
                    val editItem = createEditableItem(ccMessage)

                    messageList.add(editItem)
                } else {
                    val item = createReadOnlyItem(ccMessage)
                    messageList.add(item)
                }
            }
            val textItem = createTextItem(ccMessage)
            messageList.add(textItem)
        }
    }

    private fun createEditableItem(ccMessage: ConfAppProtos.CCMessage): TranscriptItem.EditableSpeaker {
        // The message time is multiplied by 1000 before formatting.
        val time = TimeFormatUtils.formatTimeMin(ccMessage.time * 1000)
        // The rename callback routes the clicked position to onRenameClicked, which remembers it
        // for updateSpeakerName.
        return TranscriptItem.EditableSpeaker(time) { pos, msgId, name ->
            onRenameClicked(pos, msgId, name)
        }.apply {
            speakerId = ccMessage.speakerId
            msgId = ccMessage.id
        }
    }

    /**
     * Builds a fresh header with its own rename callback, keeping speakerId and msgId and clearing
     * isRenamed.
     */
    private fun copyEditableItem(item: TranscriptItem.EditableSpeaker): TranscriptItem.EditableSpeaker {
        return TranscriptItem.EditableSpeaker(item.time) { pos, msgId, name ->
            onRenameClicked(pos, msgId, name)
        }.apply {
            speakerId = item.speakerId
            msgId = item.msgId
            isRenamed = false
        }
    }

    private fun createReadOnlyItem(ccMessage: ConfAppProtos.CCMessage): TranscriptItem.Speaker {
        val time = TimeFormatUtils.formatTimeMin(ccMessage.time * 1000)
        return TranscriptItem.Speaker(time).apply {
            speakerId = ccMessage.speakerId
            msgId = ccMessage.id
        }
    }

    private fun createTextItem(ccMessage: ConfAppProtos.CCMessage): TranscriptItem.Text {
        val dependency = ZmPersonalMeetingMgr.dependency
        // isTextDirectionLFT true gives Ltr with Start alignment. False, or no dependency, gives
        // Rtl with End alignment.
        val isLFT = dependency?.isTextDirectionLFT(ccMessage) ?: false

        return TranscriptItem.Text(
            StringUtils.safeString(ccMessage.content),
            TimeFormatUtils.formatTimeMin(ccMessage.time * 1000),
            if (isLFT) TextDirection.Ltr else TextDirection.Rtl,
            if (isLFT) Alignment.Start else Alignment.End,
            null
        ).apply {
            speakerId = ccMessage.speakerId
            msgId = ccMessage.id
        }
    }

    /**
     * Passes the same name to both setName parameters.
     */
    private fun createAvatar(name: String): AvatarView.ParamsBuilder {
        return AvatarView.ParamsBuilder(0, true).apply {
            setName(name, name)
        }
    }

    fun updateSpeakerName(name: String, jid: String) {
        // Acts only after onRenameClicked has stored a position. The position is bounds-checked
        // against the published list size but read from messageList.
        if (renamePos >= 0) {
            if (_messageItems.value.toMutableList().size > renamePos) {
                val selectItem = messageList[renamePos]
                // The third argument is 1 when jid is empty and 2 otherwise.
                ConfSessionManager.modules().captionModule().speakerApi().renameSpeaker(
                    selectItem.msgId,
                    name,
                    if (jid.isEmpty()) 1 else 2,
                    jid,
                    ConfInstTypeResolver.resolve(ConfSessionManager, 1, 65535)
                )

                // Marks the messageList entry only; this method does not republish _messageItems.
                selectItem.isRenamed = true
                Logger2.debug(
                    TAG,
                    "updateSpeakername: msgId: ${selectItem.msgId}, selectItem.isRenamed: ${selectItem.isRenamed}"
                )
            }
        }
    }

    fun hideDone() {
        // Resets the flag so that the next Done click is seen as a new true value.
        _doneClicked.value = false
    }

    /**
     * Called when user confirmation is requested (privacy / TOS policy).
     *
     * @param info The conference instance info.
     * @param title Dialog title to show.
     * @param message Dialog description to show.
     */
    override fun onUserConfirmTosPrivacy(
        info: ConfInstInfo,
        title: String,
        message: String,
    ) {
        Logger2.debug(
            TAG,
            "OnUserConfirmTosPrivacy() called with: confInstInfo = $info, title = $title, description = $message"
        )
        coroutineScope().launch {
            // Accepts the TOS/privacy prompt automatically with true after 100 ms, the same way as
            // onRequestUserConfirm.
            delay(100)
            ZmPersonalMeetingMgr.dependency?.onUserConfirmTosPrivacy(true)
        }

    }

    fun handleHomePress(activity: Activity) {
        // Always passes isHomePress false, so the dependency's showPip runs as well, unlike
        // onHomePress, which forwards its flag.
        showFloatingPage(activity, false)
    }

    private fun processConfFail(ret: Long) {
        Logger2.info(TAG, "processConfFail: ")
        _connectionFailed.value = true
        // The ret code is passed through to the dependency unchanged.
        ZmPersonalMeetingMgr.dependency?.onConfFail(ret, true)
    }

    /**
     * Called when user confirmation is requested (archive policy).
     *
     * @param info The conference instance info.
     * @param title Dialog title to show.
     * @param message Dialog description to show.
     */
    override fun onUserConfirmStartArchive(
        info: ConfInstInfo,
        title: String,
        message: String,
    ) {
        Logger2.debug(
            TAG,
            "OnUserConfirmStartArchive() called with: confInstInfo = $info, title = $title, description = $message"
        )
        // Only publishes the dialog text; confirmation happens later when the UI calls
        // confirmStartArchive.
        coroutineScope().launch {
            _archiveConfirm.value = UserConfirmInfo(title, message)
        }

    }

    fun confirmStartArchive(activity: FragmentActivity, title: String, description: String) {
        ZmPersonalMeetingMgr.dependency?.onUserConfirmStartArchive(
            activity,
            title,
            description
        )
    }

    override fun onUserStatusChanged(
        info: ConfInstInfo,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean,
    ) {
        // For user commands 5 and 9, unmutes and disables video on the front activity. Nothing
        // happens when there is no front activity.
        if (cmd == 5 || cmd == 9) {
            showOnFrontActivity()
        }
    }

    private fun showOnFrontActivity() {
        ZMActivity.getFrontActivity()?.let {
            unmuteAndDisableVideo(it)
        }
    }

    /**
     * Starts captions and requests the missing permissions for the given activity,
     * or initializes audio directly when nothing has to be requested.
     *
     * @param activity The activity the page was added to.
     */
    fun addToScreen(activity: FragmentActivity) {
        // Works only for an active ZMActivity. A null or empty missing-permission list counts as
        // nothing missing and initializes audio right away. Otherwise permissions are requested
        // under MeetingPermissionRequest's code, and audio waits for handlePermissionResult.
        coroutineScope().launch {
            if (activity is ZMActivity && activity.isActive()) {
                getCaptionsService()?.autoStartCaptions()
                val requestPermissions = ZmPermissionUIUtils.getMissingPermissions(activity)
                Logger2.debug(
                    TAG,
                    "onAddToScreen()->requestPermissions called with: activity = $activity, requestPermissions = $requestPermissions, this = ${this@ZmPersonalMeetingPageController}"
                )
                if (requestPermissions != null && requestPermissions.isNotEmpty()) {
                    (activity as ZMActivity).zm_requestPermissions(
                        requestPermissions,
                        MeetingPermissionRequest.requestCode()
                    )
                } else {
                    ZmPersonalMeetingMgr.dependency?.initAudio()
                }
            }
        }
    }

    /**
     * Handles new intent relevant to the conference page.
     *
     * @param activity The activity that received the new intent.
     * @param intent The new intent.
     */
    fun handleNewIntent(activity: Activity, intent: Intent) {
        ZmPersonalMeetingMgr.dependency?.onNewIntent(activity, intent)
    }

    /**
     * Handles permission grant/deny results.
     *
     * If the record audio permission of the page's request was granted, initializes audio and unmutes the user.
     *
     * @param requestCode The code of the request defined by the caller.
     * @param permissions The requested permissions array.
     * @param grantResults The grant result array for permissions.
     * @return True if audio was initialized and the user unmuted; otherwise false.
     */
    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ): Boolean {
        Logger2.info(TAG, "onRequestPermissionsResult: ")
        // Results for other request codes are ignored. getOrNull treats a grantResults array
        // shorter than permissions as not granted.
        if (requestCode == MeetingPermissionRequest.requestCode()) {
            for (i in permissions.indices) {
                if (android.Manifest.permission.RECORD_AUDIO == permissions[i] &&
                    grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Returns at the first granted RECORD_AUDIO, so audio is initialized at most
                    // once per result. Without a dependency, the loop goes on and the method ends
                    // with false.
                    ZmPersonalMeetingMgr.dependency?.let {
                        ZmPersonalMeetingMgr.dependency?.initAudio()
                        it.unMuteMyself()
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Unmutes the audio and turns off video for the current activity.
     *
     * @param activity The ZMActivity to pass to dependencies for video disabling.
     */
    fun unmuteAndDisableVideo(activity: ZMActivity?) {
        // Both a null activity and a missing dependency make this a no-op.
        activity?.let {
            ZmPersonalMeetingMgr.dependency?.let { dependency ->
                dependency.unMuteMyself()
                dependency.disableVideo(it)
            }
        }
    }

    /**
     * Sets the meeting topic and updates the topic shown in the UI after a delay.
     */
    fun setMeetingTopic(name: String) {
        Logger2.debug(TAG, "setMeetingTopic() called with: name = $name")
        PackageNameHelper.trace(
            "setMeetingTopic"
        )
        // Writes the topic for the current conference instance and sends a telemetry event. After
        // 3000 ms it re-reads the topic, so the UI shows what the conference reports, or the
        // default title when that is empty.
        val key = ConfInstProvider.getConfInstInfo(ConfSessionManager)
        ConfSessionManager.modules().confModule().meetingInfoApi().setMeetingTopic(key, name)
        TelemetryHelper.getInstance().sendMeetingInteractEvent(493)
        coroutineScope().launch {
            delay(3000)
            _meetingTopic.value = getMeetingTitle()
            refreshPipState()
            Logger2.debug(TAG, "setMeetingTopic: _topic after = ${_meetingTopic.value}")
        }
    }

    fun currentMeetingTopic(): String? {
        var topic: String? = null
        // Returns null until onConfReady has set isMeetingReady, which makes getMeetingTitle fall
        // back to the default string.
        if (isMeetingReady) {
            val confId = ConfInstProvider.getConfInstInfo(
                ConfSessionManager
            )
            topic =
                ConfSessionManager.modules().confModule().meetingInfoApi().getMeetingTopic(confId)
        }
        return topic
    }

    /**
     * Handles recording bar clicked event and performs the corresponding action.
     *
     * @param type The recording action type: Start, Pause, Resume, or Stop.
     */
    private fun onRecordingBarClicked(type: ZmRecordingActionType) {
        Logger2.debug(
            TAG, "onRecordingBarClicked() called with: type = $type"
        )
        // Types outside the four listed ones send no command to the dependency. The Mini bar is
        // shown in every case, including when no dependency is set.
        ZmPersonalMeetingMgr.dependency?.let { dep ->
            when (type) {
                ZmRecordingActionType.Start -> dep.startRecording()
                ZmRecordingActionType.Pause -> dep.pauseRecording()
                ZmRecordingActionType.Resume -> dep.resumeRecording()
                ZmRecordingActionType.Stop -> dep.stopRecording()
                else -> {}
            }
        }

        showMiniBottomBar()
    }

    /** Called when the done button is clicked. */
    private fun onDoneClicked() {
        Logger2.info(TAG, "onDoneClicked: ")
        // The UI observes this flag and calls hideDone to reset it.
        _doneClicked.value = true
    }

    fun onFloatBarClicked() {
        Logger2.info(TAG, "onFloatBarClicked: ")
        // Uses the application context rather than an activity.
        ZmPersonalMeetingMgr.dependency?.backToConf(appCtx)
    }

    private fun onLeaveComplete() {
        Logger2.info(TAG, "onLeaveComplete: ")
        ZmPersonalMeetingMgr.dependency?.leaveComplete()
    }

    private fun onRenameClicked(pos: Int, msgId: String, name: String) {
        Logger2.debug(TAG, "onRenameClicked() called with: msgId = $msgId, name = $name")
        // The position is stored before the contacts UI opens, and the chosen name comes back
        // through updateSpeakerName.
        renamePos = pos
        ZmPersonalMeetingMgr.dependency?.let { dependency ->
            ZMActivity.getFrontActivity()?.let {
                dependency.showContactsUI(it, true, name, 0)
            }
        }
    }

    /**
     * Refreshes the status bar, the transcript and the bottom bar.
     */
    private fun refreshUi() {
        // Order: status bar first, then the transcript catch-up from captionEndPos, then a Default
        // bottom bar built from the current recording and pause state.
        updateTopLeftBar()
        loadNewItems()
        _bottomBar.value = createDefaultBottomBar()
    }

    // ── Private helpers ─────────────────────────────────────────────────────────

    fun updateTopLeftBar() {
        // The AI companion item is always first. The recording item follows only once
        // recordingShown is true.
        val items = mutableListOf<ZmStatusBarItem>()
        val aicItem = getAICItem()
        items.add(aicItem)
        val recItem = getRecordingItem()
        recItem?.let { items.add(it) }
        _statusBarItems.value = items
        _topLeftBarVisible.value = true
        // Cancelling the previous hide job restarts the 5-second countdown from the latest call.
        // With spoken feedback on, no hide is scheduled and the bar stays visible.
        topLeftBarJob?.cancel()
        topLeftBarJob = coroutineScope().launch {
            if (AccessibilityHelper2.isSpokenFeedbackEnabled(appCtx)) {
                Logger2.info(TAG, "updateTopleftBar: isSpokenFeedbackEnabled")
                return@launch
            } else {
                delay(5000)
                _topLeftBarVisible.value = false
            }
        }
    }

    private fun getAICItem(): ZmStatusBarItem {
        val dependency = ZmPersonalMeetingMgr.dependency
        // Both variants use the same icon and differ only in their text; a missing dependency
        // counts as off.
        if (dependency != null && dependency.isAICON()) {
            return ZmStatusBarItem(
                R.drawable.zm_ic_status_aic_vector,
                R.string.zm_ai_companion_disclaimer_title_576027
            ) {}
        }
        Logger2.info(TAG, "getAICItem: AICOFF")
        return ZmStatusBarItem(
            R.drawable.zm_ic_status_aic_vector,
            R.string.zm_accessibility_text_aic_off_801548
        ) {}
    }

    fun onHomePress(activity: Activity, isHomePress: Boolean) {
        val existjob = homePressJob
        // Presses that arrive while showFloatingPage runs, or during the 500 ms after it, are
        // dropped.
        if (existjob != null && existjob.isActive) {
            return
        } else {
            homePressJob = lifecycleCoroutineScope().launch {
                showFloatingPage(activity, isHomePress)
                delay(500)
            }
        }
    }

    /**
     * The Done button's action sets doneClicked. The left button comes from getLeftItem, so it
     * reflects _paused at build time.
     */
    private fun createDefaultBottomBar(): F2FBarState.Default {
        val isRecording = isRecordingInProgress()
        return F2FBarState.Default(
            isRecording,
            getLeftItem(),
            ZmToolbarBtnItem(
                R.drawable.zm_ic_done_vector,
                R.string.zm_btn_done_43757,
                true,
                R.string.zm_btn_done_43757
            ) { onDoneClicked() }
        )
    }

    private fun refreshRecordingBottomBar() {
        showRecordingBottomBar()
    }

    fun refreshMiniBottomBar() {
        showMiniBottomBar()
    }

    private fun showMiniBottomBar() {
        // Tapping the Mini bar restores the Default bar.
        val item = F2FBarState.Mini(getLeftItem()) { setDefaultBottomBar() }
        _bottomBar.value = item
    }

    private fun refreshBottomBar() {
        val bottomBar = createDefaultBottomBar()
        _bottomBar.value = bottomBar
    }

    private fun setDefaultBottomBar() {
        _bottomBar.value = createDefaultBottomBar()
    }

    /**
     * Both variants call onPauseClicked, and only the icon and text depend on _paused. The bar
     * must therefore be rebuilt after _paused changes, which onPauseClicked does.
     */
    private fun getLeftItem(): ZmToolbarBtnItem = if (_paused.value) {
        ZmToolbarBtnItem(
            R.drawable.zm_ic_resume_meeting_vector,
            R.string.zm_record_btn_resume,
            true,
            R.string.zm_record_btn_resume
        ) { onPauseClicked() }
    } else {
        ZmToolbarBtnItem(
            R.drawable.zm_ic_pause_vector,
            R.string.zm_record_btn_pause,
            true,
            R.string.zm_record_btn_pause
        ) { onPauseClicked() }
    }

    private fun showRecordingBottomBar() {
        val dependency = ZmPersonalMeetingMgr.dependency
        if (dependency != null) {
            // Paused and in-progress flags are read once when the bar is built and do not track
            // later recording changes.
            val item = F2FBarState.Recording(
                RecordingBarItem(
                    dependency.isReccordingPaused(),
                    dependency.isRecordingInProgress(),
                    { resumeRecordingAction() },
                    { pauseRecordingAction() },
                    { stopRecordingAction() },
                    { startRecordingAction() }
                )
            )
            val isRecorFlag = dependency.isRecordingInProgress()
            Logger2.debug(
                TAG,
                "showRecordingBottombBar: item=$item, isRecordingInProgress=${isRecorFlag}"
            )
            _bottomBar.value = item

        }
    }

    fun onPauseClicked() {
        Logger2.info(TAG, "onPauseClicked: ")
        // Toggles first so that the rebuilt bottom bar and PiP state read the new _paused value.
        toggleRecording()
        refreshBottomBar()
        refreshPipState()
    }

    private fun getMeetingTitle(): String {
        // A null or empty topic falls back to the default title resource.
        return currentMeetingTopic()?.takeIf { it.isNotEmpty() } ?: appCtx.getString(
            R.string.zm_personal_meeting_title_801548
        )
    }

    private fun getRecordingItem(): ZmStatusBarItem? {
        // Returns null before any recording has been seen or without a dependency. Paused takes
        // priority over in progress, and anything else shows as stopped.
        if (!recordingShown) return null
        return ZmPersonalMeetingMgr.dependency?.let { dep ->
            when {
                dep.isReccordingPaused() -> ZmStatusBarItem(
                    R.drawable.zm_ic_status_rec_paused_vector,
                    R.string.zm_record_status_paused
                ) {}

                dep.isRecordingInProgress() -> ZmStatusBarItem(
                    R.drawable.zm_ic_status_recording_vector,
                    R.string.zm_description_plist_status_recording
                ) {}

                else -> ZmStatusBarItem(
                    R.drawable.zm_ic_status_rec_stopped_vector,
                    R.string.zm_accessibility_record_stoped_23040
                ) {}
            }
        }

    }

    private fun pauseRecordingAction() {
        ZmPersonalMeetingMgr.dependency?.pauseRecording()
        showMiniBottomBar()
    }

    private fun resumeRecordingAction() {
        ZmPersonalMeetingMgr.dependency?.resumeRecording()
        showMiniBottomBar()
    }

    private fun isPaused(): Boolean {
        return _paused.value
    }

    private fun processRecordingStatusChanged() {
        Logger2.debug(
            TAG, "processRecordingStatusChanged: "
        )
        // Stored before the latch check, so recordingShown becomes true on the first event that
        // reports a recording in progress.
        _recordingInProgress.value = isRecordingInProgress()
        if (!recordingShown) {
            recordingShown = _recordingInProgress.value
        }
        updateTopLeftBar()

        Logger2.debug(
            TAG,
            "processRecordingStatusChanged: isRecordingInProgress() = ${isRecordingInProgress()}, isRecordingOn = ${isMeetingBeingRecorded()}"
        )

    }

    fun getConfPage(): ConfPromptQuerier {
        return ConfApiProvider.getConfApi(
            ConfSessionManager
        )
    }

    /**
     * Check whether automatic recording is enabled from app properties.
     * @return true if auto recording is enabled
     */
    private fun isAutoRecordingEnabled(): Boolean {
        val result =
            ZMAppPropDataHelper.getInstance()
                .queryBoolean("android.prop.key.meeting.is.f2f.automatic.recording.on")
        // True only when the query result is true; any other outcome gives false.
        return result.takeIf { it.result }?.result ?: false
    }

    private fun isRecordingInProgress(): Boolean {
        return ZmPersonalMeetingMgr.dependency?.isRecordingInProgress() ?: false
    }

    private fun isMeetingBeingRecorded(): Boolean {
        return ZmPersonalMeetingMgr.dependency?.theMeetingisBeingRecording() ?: false
    }

    private fun triggerAudioReady() {
        ZmPersonalMeetingMgr.dependency?.onAudioReady()
    }

    private fun startF2FTimer() {
        Logger2.info(TAG, "startF2FTimer: ")
        timerJob?.cancel()
        // Runs on Dispatchers.IO. _paused is checked before and after each one-second tick, so a
        // pause that comes during a delay still lets that tick count before the loop ends.
        // elapsedSeconds is never reset, so a restart continues from the previous count.
        timerJob = lifecycleCoroutineScope().launch(Dispatchers.IO) {

            while (true) {
                if (isPaused()) {
                    break
                }
                delay(1000)
                elapsedSeconds += 1
                _elapsedTime.value = elapsedSeconds
                refreshPipState()
                if (isPaused()) {
                    break
                }
            }

        }
    }

    private fun loadNewItems() {
        val d = ZmPersonalMeetingMgr.dependency ?: return
        val count = d.getCloseCaptionMessageCount()
        // loadItems gets captionEndPos and the current total count. On a non-null result, the
        // messages are grouped and published, and captionEndPos moves to count, e.g. from 3 to 5.
        // A null result leaves captionEndPos unchanged, so the same range is asked for again next
        // time.
        d.loadItems(captionEndPos, count)?.let {
            groupItems(it)
            rebuildMessageItems()
            captionEndPos = count
        }
        Logger2.debug(
            TAG,
            "loadNewItems: count = $count, endPos = $captionEndPos, data.size = ${messageList.size}"
        )
    }

    private fun getCaptionsService(): ICaptionsService? {
        return ModuleServiceLocator.getService(ICaptionsService::class.java)
    }

    private fun autoDismissLoadingUI() {
        coroutineScope().launch(Dispatchers.IO) {
            // Hides loading after 10 seconds even if the conference never becomes ready.
            delay(10_000)
            _loadingVisible.value = false
        }
    }

    /**
     * Shifts the latest audio level into the wave list while captions are active.
     *
     * @param confInstInfo identifies the conference instance
     * @param level the reported audio level; 0 is stored as 1
     * @param isMic whether the level comes from the microphone
     */
    override fun onAudioLevelChanged(confInstInfo: ConfInstInfo, level: Int, isMic: Boolean) {
        val statusState = _captionsActive.value
        // Levels are ignored until onConfReady sets captions active.
        if (!statusState) {
            return
        }
        // The compare-and-set loop retries when another thread changed the list in between.
        // Example: with level 7, the oldest sample is dropped and 7 is appended; with level 0, 1
        // is appended instead.
        do {
            val prev = _audioLevels.value
            val next = if (level == 0) prev.drop(1) + 1 else prev.drop(1) + level
        } while (!_audioLevels.compareAndSet(prev, next))
        refreshPipState()
    }

    private fun rebuildMessageItems() {
        // Publishes a new list built from each item's copy(). Entries of other TranscriptItem
        // subtypes are left out.
        _messageItems.value = buildList {
            messageList.forEach { item ->
                when (item) {
                    is TranscriptItem.EditableSpeaker -> add(item.copy())
                    is TranscriptItem.Speaker -> add(item.copy())
                    is TranscriptItem.Text -> add(item.copy())
                    else -> {}
                }
            }
        }
    }

    private fun hideLoading() {
        _loadingVisible.value = false
    }

    private fun onConfReady() {
        // When the current instance type is not ready, the controller unregisters and returns, so
        // loading stays visible until the 10-second timeout.
        if (!ConfApiProvider.getConfApi(ConfSessionManager).isConfInstReady(
                ConfSessionManager.modules().confModule().currentInstType()
            )
        ) {
            uninitialize()
            return
        }
        // Must be set before getMeetingTitle so the topic is read from the conference rather than
        // the default string.
        isMeetingReady = true
        hideLoading()
        getCaptionsService()?.autoStartCaptions()
        ZmPersonalMeetingMgr.dependency?.let {
            it.initAudio()
            it.enableSpeakerDiarization(true)
            it.autoStartSummary()
        }
        // Enables audio-level updates and is set before refreshPipState so the PiP shows captions
        // as active.
        _captionsActive.value = true
        _meetingTopic.value = getMeetingTitle()
        refreshPipState()
        startRecordingIfEnabled()
        refreshUi()
        // The timer starts last, after the bottom bar has been rebuilt by refreshUi.
        startF2FTimer()
    }

    private fun startRecordingIfEnabled() {
        ZmPersonalMeetingMgr.dependency?.let { dependency ->
            if (isAutoRecordingEnabled()) {
                dependency.startRecording()
            }
        }
    }

    private fun startRecordingAction() {
        ZmPersonalMeetingMgr.dependency?.startRecording()
        // Like the other recording actions, it collapses the bar to Mini after sending the
        // command.
        showMiniBottomBar()
    }

    private fun stopRecordingAction() {
        ZmPersonalMeetingMgr.dependency?.stopRecording()
        showMiniBottomBar()
    }

    private fun refreshPipState() {
        // Skipped while the view is hidden; checkShowFloatingView rebuilds the state before
        // showing.
        if (floatingWaveView.isShowing()) {
            _pipState.value = buildPipState()
        }
    }

    private fun buildPipState(): F2FBarState.Pip {
        // Every field is read at call time, so the PiP value does not follow later flow changes
        // until it is rebuilt.
        return F2FBarState.Pip(
            isMeetingBeingRecorded(),
            getMeetingTitle(),
            _elapsedTime.value,
            _captionsActive.value,
            _audioLevels.value,
            R.string.zm_accessibility_text_f2f_meeting_pip_801548,
            getLeftItem()
        )
    }

    /**
     * Pauses or resumes through dep.pause and dep.resume with recordingShown. Resuming restarts
     * the timer. Pausing relies on the running loop to see _paused and stop. With no dependency,
     * nothing changes.
     */
    fun toggleRecording() {
        val dep = ZmPersonalMeetingMgr.dependency ?: return
        if (_paused.value) {
            dep.resume(recordingShown)
            _paused.value = false
            startF2FTimer()
        } else {
            dep.pause(recordingShown)
            _paused.value = true
        }

    }
}
