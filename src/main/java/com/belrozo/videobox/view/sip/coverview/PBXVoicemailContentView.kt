/*
 * Shows the detail panel for one voicemail: the caller header, an IP-restriction or decryption
 * prompt, audio or video playback controls, the transcription, an extracted task with up and down
 * votes, and topic tags ranked by score. bindView is the entry point. It stores the item, leaves
 * exactly one of the info, decrypt-prompt and IP-restriction panels visible, builds a
 * VoicemailMediaHelper, fills the info rows, registers four listener objects and subscribes itself
 * to the event bus. Playback state arrives from the audio player sink, the media helper listener
 * and the video fragment listener, and all three feed btnToggle, the seek bar and the time labels.
 * A main-looper handler ticks progress every 200 ms and drives transcription timeout retries.
 * release, run from onDetachedFromWindow, undoes the registrations, cancels everything pending on
 * the handler and drops the helper and cached intents.
 */
package com.belrozo.videobox.view.sip.coverview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.server.CmmSIPAICompanionManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailItem
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.sip.server.ISIPAICompanionEventSinkUI
import com.belrozo.videobox.sip.server.ISIPAudioFilePlayerEventSinkListenerUI
import com.belrozo.videobox.sip.server.ISIPCallRepositoryEventSinkListenerUI
import com.belrozo.videobox.sip.server.PBXFeatureOptions
import com.belrozo.videobox.sip.server.AudioFilePlayerManager
import com.belrozo.videobox.sip.server.VoicemailEncryptionManager
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailManager
import com.belrozo.videobox.view.AvatarView
import com.belrozo.videobox.view.ZMHeightLimitScrollView
import com.belrozo.videobox.view.sip.AudioPlayerControllerButton
import com.belrozo.videobox.view.sip.ZMSeekBar
import com.belrozo.videobox.view.sip.voicemail.encryption.VoicemailEncryptionInfo
import com.belrozo.videobox.view.sip.voicemail.encryption.ui.ZMEncryptDataConfirmFragment
import com.belrozo.videobox.view.sip.voicemail.prioritization.PBXVoicemailPrioritizationManageFragment
import com.belrozo.videobox.view.sip.voicemail.prioritization.PBXVoicemailTopicFlowLayout
import com.belrozo.videobox.view.sip.voicemail.prioritization.PrioritizationDialogFragment

import java.io.File

import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.proguard.AvatarUtils
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.VideoPlayerFragment
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.EventBusManager
import us.zoom.proguard.ErrorCodeUtils
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ErrorLogUtil
import us.zoom.proguard.VerifiedNumberChecker
import us.zoom.proguard.TextFormatHelper
import us.zoom.proguard.Logger2
import us.zoom.proguard.TimeFormatUtils
import us.zoom.proguard.AppUtil2
import us.zoom.proguard.ConfirmDialogHelper
import us.zoom.proguard.TaskFragmentLauncher
import us.zoom.proguard.TranscriptTaskHelper
import us.zoom.proguard.ServiceLocator2
import us.zoom.proguard.VolumeKeyEvent
import us.zoom.proguard.AccessibilityHelper2
import us.zoom.proguard.SpannableTextUtils
import us.zoom.proguard.AsrEngineUtils
import us.zoom.proguard.EmojiTextHelper
import us.zoom.proguard.PbxCallHistoryItem
import us.zoom.proguard.PbxVoicemailContentBinding
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.PresenceStateView

/**
 * Base content view for PBX voicemail playback details.
 */
abstract class PBXVoicemailContentView : ZMPrismFrameLayout, View.OnClickListener {

    protected lateinit var scrollView: ZMHeightLimitScrollView
    /**
     * bindView leaves exactly one of decryptPromptPanel, infoPanel and llRestrictIp visible: the
     * restriction panel under IP restriction, the decrypt prompt when the item cannot be decrypted
     * here, otherwise the info panel.
     */
    protected lateinit var decryptPromptPanel: View
    protected lateinit var infoPanel: View
    /**
     * Visible only when the decryption manager reports another device that can decrypt the item;
     * tapping it opens the encryption confirm screen for the item's encryptionDataId.
     */
    protected lateinit var tvViewDevices: TextView
    protected lateinit var tvDecryptPrompt: TextView
    protected lateinit var llRestrictIp: View

    /**
     * The item set by the last bindView; release does not clear it. Listener callbacks compare
     * incoming voicemail ids against it so that events for other voicemails are ignored.
     */
    protected var pbxCallHistory: PbxCallHistoryItem? = null
    protected lateinit var avatar: AvatarView
    protected lateinit var presenceState: PresenceStateView
    protected lateinit var tvBuddyName: TextView
    protected lateinit var tvCallNo: TextView
    protected lateinit var imgVoicemailState: ImageView
    protected lateinit var btnCallback: ImageView
    protected lateinit var btnAudioShare: ImageView
    protected lateinit var btnMore: ImageView
    /**
     * Hosts VideoPlayerFragment, which is added under this container's id; the container is shown
     * only when the media helper reports a video file.
     */
    protected lateinit var videoPlayerViewContainer: FrameLayout

    /**
     * updateSeekBar sets the bar's max to the media duration, so progress values are positions in
     * the same unit as getDuration and getCurrentPosition.
     */
    protected lateinit var seekBar: ZMSeekBar
    protected lateinit var tvProgressCurrent: TextView
    protected lateinit var tvProgressTotal: TextView
    /**
     * Its idle, loading and playing states are set from the download callbacks, the audio player
     * sink, the media helper listener and the video fragment listener, so whichever reports last
     * wins.
     */
    protected lateinit var btnToggle: AudioPlayerControllerButton
    protected lateinit var btnDelete: ImageView
    protected lateinit var tvSpeakerStatus: TextView
    protected lateinit var tvDate: TextView
    protected lateinit var tvTo: TextView
    protected lateinit var tvEncryption: TextView
    protected lateinit var tvVerification: TextView
    protected lateinit var tvSharedBy: TextView
    protected lateinit var tvSharing: TextView
    protected lateinit var tvOtherInfo: TextView
    protected lateinit var tvTranscription: TextView
    protected lateinit var tvAsrEngine: TextView
    /**
     * Each group toggles its label and value views together, so a row is hidden by setting only
     * the group's visibility.
     */
    protected lateinit var gpTo: Group
    protected lateinit var gpSharedBy: Group
    protected lateinit var gpSharing: Group
    protected lateinit var gpOtherInfo: Group
    protected lateinit var gpTranscription: Group

    /**
     * btnViewTask reveals or requests the task; clTask is the panel holding the task text, edit
     * button and vote buttons.
     */
    protected lateinit var btnViewTask: TextView
    protected lateinit var clTask: ConstraintLayout
    protected lateinit var btnCloseTask: ImageView
    protected lateinit var btnEditTask: TextView
    protected lateinit var tvTaskContent: TextView
    protected lateinit var btnUpVote: ImageView
    protected lateinit var btnDownVote: ImageView
    /**
     * updateTopics shows or hides the tag label and the flow layout together.
     */
    protected lateinit var tvTopicsTag: TextView
    protected lateinit var flowTopics: PBXVoicemailTopicFlowLayout

    /**
     * Created only in bindView when media may be initialised; it stays null for IP-restricted
     * items, for items that cannot be decrypted and after release, so every use goes through a
     * null check.
     */
    protected var mediaHelper: VoicemailMediaHelper? = null
    /**
     * Topic results for the bound voicemail. bindView appends the item's list, the AI companion
     * callbacks prune it, release clears it, and updateTopics shows it sorted by descending score.
     */
    private var intentResults: ArrayList<PhoneProtos.CmmSIPCallIntentResultProto> = arrayListOf()
    /**
     * Counts the timeout-driven transcription re-requests made since the last reset; it goes back
     * to 0 after the fourth timeout and in release.
     */
    private var retryCount: Int = 0

    /**
     * Returns the bound id only while the view is shown, so callers get null for a hidden view
     * even though an item is still bound.
     */
    val itemId: String?
        get() = if (isShown) pbxCallHistory?.id else null

    // Message 1 refreshes the playback progress, message 2 fires when a transcription request timed out.
    protected val uiHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the handlers below may touch views directly; release cancels
        // every pending message and posted runnable with removeCallbacksAndMessages(null).
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Removing first keeps at most one tick queued, even when onPlayStarted sends
                    // message 1 again while a tick is still pending.
                    removeMessages(1)
                    refreshProgressText()
                    // Re-posting makes a 200 ms loop that keeps going until onPause, onCompleted
                    // or release removes message 1.
                    sendEmptyMessageDelayed(1, 200L)
                }

                2 -> {
                    val historyItem = pbxCallHistory ?: return
                    val voiceMailId = historyItem.id
                    val mailItem = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(voiceMailId)
                    // A voicemail missing from the manager falls back to engine type 0 for the
                    // label logic in updateTranscription.
                    val asrEngineType = mailItem?.getAsrEngineType() ?: 0
                    // With an empty id nothing is re-requested, the counter does not move and the
                    // cycle simply ends.
                    if (!voiceMailId.isNullOrEmpty()) {
                        // Worked cycle: timeouts seen with the counter at 0, 1 and 2 each
                        // re-request and re-enter the processing state, which posts the next 15 s
                        // timeout. The fourth timeout, with the counter at 3, shows the failure
                        // text, so up to three re-requests occur about 60 s after the first
                        // processing state.
                        val currentRetry = retryCount
                        retryCount += 1
                        if (currentRetry < 3) {
                            CmmSIPVoiceMailManager.getInstance().requestTranscription(voiceMailId)
                            // Passing processing = true makes updateTranscription queue the next
                            // message 2, which keeps the retry loop alive.
                            updateTranscription(
                                false,
                                true,
                                resources.getString(R.string.zm_sip_transcribe_processing_61402),
                                asrEngineType
                            )
                        } else {
                            // Resetting here lets a later loadTranscription or language change
                            // start a fresh set of three retries.
                            retryCount = 0
                            updateTranscription(
                                false,
                                false,
                                resources.getString(R.string.zm_sip_transcribe_message_fail_183911),
                                asrEngineType
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered on CmmSIPVoiceMailManager at the end of bindView and removed in release; it
     * handles transcription, download, play URI, language, task and voicemail update events.
     */
    private val transcriptionListener = object : ISIPCallRepositoryEventSinkListenerUI.SimpleListener {

        override fun onTranscriptionResult(result: Int, voicemailId: String, transcription: String, asrEngineType: Int) {
            val historyItem = pbxCallHistory ?: return
            // Results for any other voicemail are dropped, since the manager reports events for
            // every voicemail to all listeners.
            if (!StringUtils.isSame(voicemailId, historyItem.id)) {
                return
            }
            // Codes 0, 7 and 2 keep the processing text and restart the 15 s timeout. Code 1 shows
            // the returned text and engine name. Codes 3 to 6 show a final message, which also
            // cancels a pending timeout. Any other code leaves the text as it is.
            when (result) {
                0, 7, 2 -> updateTranscription(
                    false,
                    true,
                    resources.getString(R.string.zm_sip_transcribe_processing_61402),
                    asrEngineType
                )

                1 -> updateTranscription(true, false, transcription, asrEngineType)
                3 -> updateTranscription(
                    false,
                    false,
                    resources.getString(R.string.zm_sip_transcribe_network_error_148094),
                    asrEngineType
                )

                4, 5 -> updateTranscription(
                    false,
                    false,
                    resources.getString(R.string.zm_sip_transcribe_message_fail_148094),
                    asrEngineType
                )

                6 -> {
                    updateTranscription(
                        false,
                        false,
                        resources.getString(R.string.zm_recording_transcript_admin_disable_148094),
                        asrEngineType
                    )
                }
            }
            // The task views depend on the transcription text and status, so after any result the
            // task is re-read from the manager while option 115 is enabled.
            if (PBXFeatureOptions.isFeatureEnabled(115L)) {
                val item = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(historyItem.id)
                updateTaskView(item?.getTranscriptTask())
            }
        }

        override fun onAudioFileDownloadProgress(reqId: String?, audioFileId: String?, ownerType: Int, percent: Int) {
            val historyItem = pbxCallHistory ?: return
            if (!isShown) {
                return
            }
            // Only a download of the bound item's media file switches the button to loading; the
            // percentage itself is not shown.
            if (historyItem.mediaFile?.id == audioFileId) {
                btnToggle.setLoadingState()
            }
        }

        override fun onAudioFileDownloadFinished(
            reqId: String?,
            proto: PhoneProtos.CmmSIPMediaFileItemProto?,
            result: Int,
            errorCode: Int
        ) {
            val historyItem = pbxCallHistory ?: return
            if (!isShown || proto == null) {
                return
            }
            val item = historyItem.mediaFile
            // The proto is copied into the bound media file only when the ids match, so that
            // isFileReady and localFileName reflect the finished download before playAfterDownload
            // reads them.
            if (item?.id == proto.id) {
                val bean = historyItem.mediaFile!!
                bean.fromProto(proto)
                when (result) {
                    // Result 0 goes on to play. Result 201 only shows a toast and leaves the
                    // button state untouched. Result 219 shows a message and resets the button.
                    // Every other result goes to onDownloadError along with its error code.
                    0 -> playAfterDownload()
                    201 -> ToastUtils.show(
                        context.getString(R.string.zm_pbx_voicemail_download_no_permission_msg_330349),
                        Toast.LENGTH_LONG
                    )
                    219 -> {
                        showMessage(context.getString(R.string.zm_sip_voicemail_PII_failed_566183))
                        btnToggle.setIdleState()
                    }
                    else -> onDownloadError(result, errorCode)
                }
            }
        }

        override fun onPlayUriResult(voicemailId: String, redirectPlayUri: String, result: Int, reqId: String?) {
            val historyItem = pbxCallHistory ?: return
            // Result 219 is handled before the URI and the id are looked at, so it resets the
            // button whenever an item is bound.
            if (result == 219) {
                btnToggle.setIdleState()
                showMessage(context.getString(R.string.zm_sip_voicemail_PII_failed_566183))
                return
            }
            // The button turns to playing whenever a non-empty URI arrives while the view is
            // shown. The URI is handed to the helper only when it belongs to the bound voicemail.
            if (!TextUtils.isEmpty(redirectPlayUri) && isShown) {
                btnToggle.setPlayingState()
                if (voicemailId == historyItem.id) {
                    mediaHelper?.playUri(redirectPlayUri)
                }
            }
        }

        override fun onLanguageUpdated(result: Int, voicemailId: String?, language: String?, isSetDefault: Boolean, type: Int) {
            // Only successful updates of type 0 for the bound voicemail count;
            // loadTranscription(true) skips any cached text and asks for a new transcription in
            // the new language.
            if (result == 0 && isShown && voicemailId == pbxCallHistory?.id && type == 0) {
                pbxCallHistory?.language = language
                loadTranscription(true)
            }
        }

        override fun onTranscriptTaskUpdated(
            result: Int,
            voicemailId: String?,
            task: PhoneProtos.CmmSIPCallTranscriptTaskProto?,
            action: Int
        ) {
            // Task updates for the bound voicemail go straight to the task button and panel while
            // the view is shown.
            if (isShown && voicemailId == pbxCallHistory?.id) {
                updateTaskView(task)
            }
        }

        override fun onVoicemailUpdated(result: PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto?) {
            result ?: return
            if (!isShown || result.result != 0) {
                return
            }
            // updateDataList holds the ids changed by this update; if the bound id is not among
            // them, the update is ignored.
            if (!result.updateDataList.contains(pbxCallHistory?.id)) {
                return
            }
            val historyItem = pbxCallHistory ?: return
            // Mirrors the branches in bindView: the alert icon is not shown for unencrypted items,
            // when the encryption manager is unavailable, when no decryption is needed, or when
            // this device can decrypt.
            val canDecrypt = !historyItem.isEncrypted || !VoicemailEncryptionManager.isAvailable()
                    || !VoicemailEncryptionManager.needsDecryption(historyItem.id)
                    || VoicemailEncryptionManager.canDecrypt(historyItem.id)
            // Only fields present in the proto are applied, and each one refreshes the state icon,
            // so an update carrying just the follow-up flag leaves isUnread unchanged.
            if (result.hasIsUnread()) {
                historyItem.isUnread = result.isUnread
                updateStateIcon(historyItem, canDecrypt)
            }
            if (result.hasIsFollowUp()) {
                historyItem.isFollowUp = result.isFollowUp
                updateStateIcon(historyItem, canDecrypt)
            }
            // A language change hides the task views until a new task arrives and reloads the
            // transcription, ignoring any cached text.
            if (result.hasUpdatedLanguage()) {
                historyItem.language = result.updatedLanguage
                updateTaskView(null)
                loadTranscription(true)
            }
            // Merges the update into the cached task. Fields present in the update win, and the
            // rest come from the cache or default to an empty task, status 0 and autoDisplay true.
            // Example: an update carrying only thumb status 2, with a cached task of status 1,
            // yields the cached text, thumbs 2 and status 1.
            if (result.hasUpdatedTask() || result.hasUpdatedThumbStatus()) {
                val mailItem: CmmSIPVoiceMailItem? =
                    CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(pbxCallHistory?.id)
                val item = mailItem?.getTranscriptTask()
                val task: PhoneProtos.CmmSIPCallTranscriptTaskProto = PhoneProtos.CmmSIPCallTranscriptTaskProto.newBuilder().apply {
                    setTask(
                        if (result.hasUpdatedTask()) result.updatedTask
                        else item?.task ?: ""
                    )
                    setThumbsStatus(
                        if (result.hasUpdatedThumbStatus()) result.updatedThumbStatus
                        else item?.thumbsStatus ?: 0
                    )
                    setTaskStatus(item?.taskStatus ?: 0)
                    setAutoDisplay(item?.autoDisplay ?: true)
                }.build()
                updateTaskView(task)
            }
        }
    }

    /**
     * Registered through ServiceLocator2 in bindView and removed in release; it reacts when the
     * feature option bits that gate tasks and topics change.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.IDataServiceListenerAdapter() {
        override fun OnPBXFeatureOptionsChanged(changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit?>?) {
            if (changedBits.isNullOrEmpty()) return
            // Turning option 115 on shows the cached task, or requests one when none is cached or
            // its text is empty; turning it off hides the task button and panel.
            if (AppUtil2.containsBit(changedBits, 115)) {
                val newTaskPolicy = PBXFeatureOptions.isFeatureEnabled(115L)
                if (newTaskPolicy) {
                    val calllog = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(pbxCallHistory?.id)
                    val task = calllog?.getTranscriptTask()
                    if (task == null || task.task.isNullOrEmpty()) {
                        CmmSIPVoiceMailManager.getInstance().requestTranscriptTask(pbxCallHistory?.id, 0, false)
                    } else {
                        updateTaskView(task)
                    }
                } else {
                    updateTaskView(null)
                }
            }
            // updateTopics needs options 18, 129 and 130 all enabled, so a change to any one of
            // them re-evaluates whether topics are shown.
            if (AppUtil2.containsBit(changedBits, 18)
                || AppUtil2.containsBit(changedBits, 129)
                || AppUtil2.containsBit(changedBits, 130)
            ) {
                updateTopics()
            }
        }
    }

    private val aiCompanionListener = object : ISIPAICompanionEventSinkUI.SimpleListener {
        // Removes every deleted intent id from the local list; the callback carries no voicemail
        // id, so deletions are applied whichever voicemail is bound.
        override fun onIntentsDeleted(result: Int, removedIds: List<String>?, reqId: String?) {
            if (!isShown) {
                return
            }
            if (result == 0 && removedIds != null) {
                val it = intentResults.iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    if (removedIds.contains(item.id)) {
                        it.remove()
                    }
                }
                updateTopics()
            }
        }

        override fun onVoicemailIntentsUpdated(
            result: Int,
            voicemailId: String?,
            flaggedIntentIds: List<String>?,
            reqId: String?
        ) {
            val historyItem = pbxCallHistory
            // Ignored unless the view is shown, the result is 0, the id matches the bound
            // voicemail and a flagged list is present.
            if (!isShown || result != 0 || historyItem?.id != voicemailId || flaggedIntentIds == null) {
                return
            }
            // Keeps only entries whose ids are still flagged; flagged ids missing from the local
            // list are not added. Example: local [a, b, c] with flagged [a, c, d] leaves [a, c].
            // removeTopic relies on this to drop a removed topic.
            val it = intentResults.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (!flaggedIntentIds.contains(item.id)) {
                    it.remove()
                }
            }
            updateTopics()
        }
    }

    private val audioPlayerListener = object : ISIPAudioFilePlayerEventSinkListenerUI.SimpleListener {
        // When playback completes, the button returns to idle and the labels and bar go back to
        // position 0.
        override fun onPlayCompleted() {
            btnToggle.setIdleState()
            setSeekPosition(0)
        }

        override fun onPlayProgress(pos: Int) {
            Logger2.log(TAG, "[setSeekUIOnLine] CurrentPlayProgress:%d", pos)
            setSeekPosition(pos)
        }

        // State 1 resets the progress display and reports playback started to the subclass. States
        // 2 and 3 set loading and playing. States 5 and 7 go idle and show the error toast, state
        // 6 goes idle, and other states are ignored.
        override fun onPlayStatusChanged(playbackState: Int, errorCode: Int) {
            when (playbackState) {
                1 -> {
                    resetProgress()
                    pbxCallHistory?.let { onPlaybackStarted(it) }
                }
                2 -> btnToggle.setLoadingState()
                3 -> btnToggle.setPlayingState()
                5, 7 -> {
                    btnToggle.setIdleState()
                    showPlayError(errorCode)
                }
                6 -> btnToggle.setIdleState()
            }
        }
    }

    /**
     * Set on the media helper in initMediaHelper. The video fragment listener also calls
     * onPlayStarted and onPause directly, so audio and video share the button and ticker handling.
     */
    private val mediaHelperListener = object : VoicemailMediaHelper.Listener {
        override fun onPrepared() {
            resetProgress()
        }

        override fun onProgress() {
            refreshProgressText()
        }

        override fun onPlayStarted() {
            // The subclass is told playback started only while the item is still unread.
            if (pbxCallHistory?.isUnread == true) {
                pbxCallHistory?.let { onPlaybackStarted(it) }
            }
            btnToggle.setPlayingState()
            // Starts the 200 ms progress loop in uiHandler.
            uiHandler.sendEmptyMessage(1)
        }

        override fun onPause() {
            btnToggle.setIdleState()
            uiHandler.removeMessages(1)
        }

        override fun onBuffering() {
            btnToggle.setLoadingState()
        }

        override fun onCompleted() {
            btnToggle.setIdleState()
            uiHandler.removeMessages(1)
            // Rewinds the helper to 0 so that the next toggle starts from the beginning.
            mediaHelper?.seekTo(0)
        }
    }

    constructor(context: Context) : this(context, null)
    /**
     * initViews runs here, and the one-argument constructor delegates to this one, so every
     * lateinit view is assigned before any other method can run.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    companion object {
        private const val TAG = "PBXVoicemailContentCoverView"
    }

    /**
     * Inflates the layout attached to this view and copies out the view references. Interactive
     * views get this as their click listener, and onClick tells them apart by identity.
     */
    private fun initViews() {
        val binding = PbxVoicemailContentBinding.inflate(LayoutInflater.from(context), this, true)
        scrollView = binding.svVoicemailExpandScroll
        decryptPromptPanel = binding.decryptPromptPanel
        llRestrictIp = binding.llRestrictIp
        infoPanel = binding.infoPanel
        binding.tvViewDevices.setOnClickListener(this)
        tvViewDevices = binding.tvViewDevices
        tvDecryptPrompt = binding.tvDecryptPrompt
        avatar = binding.avatarView
        presenceState = binding.imgPresence
        tvBuddyName = binding.tvBuddyName
        tvCallNo = binding.tvCallNo
        imgVoicemailState = binding.imgVoicemailState
        binding.btnCallback.setOnClickListener(this)
        btnCallback = binding.btnCallback
        binding.btnAudioShare.setOnClickListener(this)
        btnAudioShare = binding.btnAudioShare
        binding.btnMore.setOnClickListener(this)
        btnMore = binding.btnMore
        videoPlayerViewContainer = binding.videoPlayerViewContainer
        seekBar = binding.seekBar
        tvProgressCurrent = binding.tvProgressCurrent
        tvProgressTotal = binding.tvProgressTotal
        binding.btnToggle.setOnClickListener(this)
        btnToggle = binding.btnToggle
        binding.btnDelete.setOnClickListener(this)
        btnDelete = binding.btnDelete
        binding.tvSpeakerStatus.setOnClickListener(this)
        tvSpeakerStatus = binding.tvSpeakerStatus
        tvDate = binding.tvDate
        tvTo = binding.tvTo
        tvEncryption = binding.tvEncryption
        tvVerification = binding.tvVerification
        tvSharedBy = binding.tvSharedBy
        tvSharing = binding.tvSharing
        tvOtherInfo = binding.tvOtherInfo
        tvTranscription = binding.tvTranscription
        tvAsrEngine = binding.tvAsrEngine
        gpTo = binding.gpTo
        gpSharedBy = binding.gpSharedBy
        gpSharing = binding.gpSharing
        gpOtherInfo = binding.gpOtherInfo
        gpTranscription = binding.gpTranscription
        binding.btnViewTask.setOnClickListener(this)
        btnViewTask = binding.btnViewTask
        clTask = binding.clTask
        binding.btnCloseTask.setOnClickListener(this)
        btnCloseTask = binding.btnCloseTask
        binding.btnEditTask.setOnClickListener(this)
        btnEditTask = binding.btnEditTask
        tvTaskContent = binding.tvTaskContent
        binding.btnUpVote.setOnClickListener(this)
        btnUpVote = binding.btnUpVote
        binding.btnDownVote.setOnClickListener(this)
        btnDownVote = binding.btnDownVote
        tvTopicsTag = binding.tvPriorityTopicsTag
        binding.flowTopics.setOnClickListener(this)
        flowTopics = binding.flowTopics
    }

    /**
     * Returns null when the context is not a ZMActivity or no fragment is attached. The video
     * helpers treat null as a no-op, as false or as position 0.
     */
    private fun getVideoPlayerFragment(): VideoPlayerFragment? {
        val context = getContext()
        if (context !is ZMActivity) {
            return null
        }
        return VideoPlayerFragment.find(context.supportFragmentManager)
    }

    /**
     * Binds item and resets the panels, with autoPlay passed to the media helper. The
     * IP-restricted and undecryptable paths return early, before the media helper is built and
     * before any listener is registered.
     */
    open fun bindView(item: PbxCallHistoryItem, autoPlay: Boolean) {
        if (item.isRecording) {
            // A recording item is only reported to the error log; binding carries on with it.
            ErrorLogUtil.report(IllegalArgumentException("[PBXVoicemailListCoverView] bindView, must be voicemail item."))
        }
        pbxCallHistory = item
        // Scrolls back to the top so that a newly bound item does not keep the previous item's
        // scroll offset.
        scrollView.scrollTo(0, 0)
        btnToggle.isEnabled = true
        // Under IP restriction the share button stays visible (when canShareAudio allows) but is
        // disabled.
        btnAudioShare.isEnabled = !PBXFeatureOptions.isIpRestricted()
        btnAudioShare.visibility = if (item.canShareAudio()) View.VISIBLE else View.GONE
        btnDelete.visibility = if (item.canDelete()) View.VISIBLE else View.INVISIBLE
        btnCallback.isEnabled = !item.isCallbackDisabled
        // The callback button is hidden whenever option 46 is enabled.
        btnCallback.visibility = if (!PBXFeatureOptions.isFeatureEnabled(46L)) View.VISIBLE else View.GONE
        // The header is bound before any early return, so the caller's name, avatar and number
        // appear in every state.
        bindBuddyInfo(item)
        var isPlayable = item.isPlayable
        // The IP-restricted state hides the info and decrypt panels and the state icon and stops
        // here, with no media helper and no listeners.
        if (PBXFeatureOptions.isIpRestricted()) {
            decryptPromptPanel.visibility = View.GONE
            infoPanel.visibility = View.GONE
            llRestrictIp.visibility = View.VISIBLE
            imgVoicemailState.visibility = View.GONE
            setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)
            return
        }
        llRestrictIp.visibility = View.GONE
        val initMedia: Boolean
        if (item.isEncrypted) {
            // An encrypted item with option 84 off always gets the no-device prompt, without
            // consulting the encryption manager.
            if (!PBXFeatureOptions.isFeatureEnabled(84L)) {
                infoPanel.visibility = View.GONE
                decryptPromptPanel.visibility = View.VISIBLE
                tvViewDevices.visibility = View.GONE
                tvDecryptPrompt.text =
                    resources.getString(R.string.zm_pbx_voicemail_no_device_unable_decrypt_prompt_386885)
                updateStateIcon(item, false)
                setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)
                return
            }
            // When the manager is unavailable or reports that no decryption is needed, the info
            // panel is shown but no media helper is built and the toggle ends up disabled.
            if (!VoicemailEncryptionManager.isAvailable() || !VoicemailEncryptionManager.needsDecryption(item.id)) {
                isPlayable = false
                initMedia = false
            } else {
                // When this device cannot decrypt, the prompt text depends on whether some other
                // device can; only in that case is the view-devices link offered.
                if (!VoicemailEncryptionManager.canDecrypt(item.id)) {
                    Logger2.log(TAG, "[bindView] cannot decrypt voicemail, show prompt.")
                    updateStateIcon(item, false)
                    infoPanel.visibility = View.GONE
                    decryptPromptPanel.visibility = View.VISIBLE
                    if (VoicemailEncryptionManager.hasDecryptableDevice(item.id)) {
                        tvDecryptPrompt.text =
                            resources.getString(R.string.zm_pbx_voicemail_cannot_decrypt_prompt_386885)
                        tvViewDevices.visibility = View.VISIBLE
                    } else {
                        tvDecryptPrompt.text =
                            resources.getString(R.string.zm_pbx_voicemail_no_device_unable_decrypt_prompt_386885)
                        tvViewDevices.visibility = View.GONE
                    }
                    setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)
                    return
                }
                initMedia = true
            }
        } else {
            initMedia = true
        }
        // Reaching this line means the item is unencrypted or can be decrypted here, so the icon
        // is chosen with canDecrypt = true.
        updateStateIcon(item, true)
        infoPanel.visibility = View.VISIBLE
        decryptPromptPanel.visibility = View.GONE
        if (initMedia) {
            // The helper is built before bindInfo and the progress calls below, which read
            // durations and positions through it.
            initMediaHelper(item)
            mediaHelper?.setAutoPlay(autoPlay)
        }
        btnViewTask.contentDescription = resources.getString(
            R.string.zm_accessibility_button_99142,
            resources.getString(R.string.zm_pbx_voicemail_task_view_task_tag_548782)
        )
        btnEditTask.contentDescription = resources.getString(
            R.string.zm_accessibility_button_99142,
            resources.getString(R.string.zm_pbx_voicemail_task_stub_edit_548782)
        )
        // With option 115 enabled, a missing task is requested only once the transcription status
        // is 0 or 1, since the task is derived from the transcript.
        val voiceMailItem = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(item.id)
        if (PBXFeatureOptions.isFeatureEnabled(115L)) {
            val task = voiceMailItem?.getTranscriptTask()?.task
            if (task.isNullOrEmpty()
                && (voiceMailItem?.getTranscriptionStatus() == 1 || voiceMailItem?.getTranscriptionStatus() == 0)
            ) {
                CmmSIPVoiceMailManager.getInstance().requestTranscriptTask(item.id, 0, false)
            }
        }
        // taskProto is null when option 115 is off or the voicemail is unknown, which hides the
        // task panel and button.
        val taskProto = if (PBXFeatureOptions.isFeatureEnabled(115L) && voiceMailItem != null) {
            voiceMailItem.getTranscriptTask()
        } else {
            null
        }
        updateViewTaskButton(taskProto)
        updateTaskState(taskProto)
        // Intents are appended to the existing list; release is what empties it between items.
        val intentResultsList = item.intentResultList?.intentResultsList
        if (intentResultsList != null) {
            for (result in intentResultsList) {
                intentResults.add(result)
            }
        }
        updateTopics()
        bindInfo(item)
        // Applies the playability worked out above, overriding the enable set at the top of the
        // method.
        btnToggle.isEnabled = isPlayable
        if (item.mediaFile?.isFileDownloading == true) {
            btnToggle.setLoadingState()
        } else {
            btnToggle.setIdleState()
        }
        // Only the settled position seeks the player; intermediate drag changes do nothing.
        seekBar.setOnProgressChangedListener(object : ZMSeekBar.OnProgressChangedListener {
            override fun onProgressSettled(mySeekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
                mediaHelper?.seekTo(progress)
            }

            override fun onProgressChanged(mySeekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
            }

            override fun onProgressActionUp(mySeekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
            }
        })
        // isVideo is asked only when a helper exists, so items without one always get the
        // container hidden.
        if (mediaHelper?.isVideo() == true) {
            showVideoPlayer(item)
        } else {
            videoPlayerViewContainer.visibility = View.GONE
        }
        resetProgress()
        // The engine label stays hidden until a successful transcription result shows it.
        tvAsrEngine.visibility = View.GONE
        // The transcription row is offered only for unencrypted items; encrypted items never load
        // a transcription here.
        if (!item.isEncrypted) {
            gpTranscription.visibility = View.VISIBLE
            loadTranscription(false)
        } else {
            gpTranscription.visibility = View.GONE
        }
        setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)
        // Registrations come last, after the views are ready to receive callbacks; release removes
        // each one.
        CmmSIPVoiceMailManager.getInstance().addListener(transcriptionListener)
        AudioFilePlayerManager.getInstance().addListener(audioPlayerListener)
        EventBusManager.getInstance().register(this)
        ServiceLocator2.get(IDataServiceListenerUI.Companion).addListener(dataServiceListener)
        CmmSIPAICompanionManager.instance.addListener(aiCompanionListener)
    }

    /**
     * The listener and speaker action are always set. Seek, toggle and stop actions are routed to
     * the video fragment only for video files.
     */
    private fun initMediaHelper(item: PbxCallHistoryItem) {
        val helper = VoicemailMediaHelper(item)
        mediaHelper = helper
        helper.setListener(mediaHelperListener)
        helper.setSpeakerStatusAction { updateSpeakerStatus(it) }
        if (helper.isVideo()) {
            helper.setVideoSeekAction { seekVideo(it) }
            helper.setVideoToggleAction { togglePlayPause() }
            helper.setVideoStopAction { stopVideo() }
        }
    }

    /**
     * Adds the video fragment into the container when the context is a ZMActivity; otherwise the
     * container stays as it was and video playback has no fragment.
     */
    private fun showVideoPlayer(item: PbxCallHistoryItem) {
        val context = getContext()
        if (context !is ZMActivity) {
            return
        }
        VideoPlayerFragment.show(
            context.supportFragmentManager,
            R.id.videoPlayerViewContainer,
            item.id,
            item.mediaFile,
            item.canShareAudio(),
            object : VideoPlayerFragment.Listener {
                override fun onLoading() {
                    btnToggle.setLoadingState()
                }

                // Routes play and pause changes through mediaHelperListener, so video drives the
                // same button states and 200 ms ticker as audio.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    refreshProgressText()
                    if (isPlaying) {
                        onPlaybackStarted(item)
                        mediaHelperListener.onPlayStarted()
                    } else {
                        mediaHelperListener.onPause()
                    }
                    // With TalkBack on, accessibility focus moves to the toggle button 1 s after
                    // playback starts.
                    if (AccessibilityHelper2.isTalkBackOn(context) && isPlaying) {
                        AccessibilityHelper2.focusDelayed(btnToggle, 1000L)
                    }
                }
            })
        videoPlayerViewContainer.visibility = View.VISIBLE
    }

    /**
     * Plays only when both the file and the helper are ready. Video plays through the fragment and
     * audio through playAudio, and the subclass is notified only when a start actually succeeded;
     * in every other case the button goes idle.
     */
    private fun playAfterDownload() {
        val item = pbxCallHistory
        val helper = mediaHelper
        if (item != null && helper != null) {
            if (item.isFileReady() && helper.isReady()) {
                if (helper.isVideo()) {
                    if (playVideoIfReady(helper)) {
                        onPlaybackStarted(item)
                    }
                } else if (helper.playAudio()) {
                    onPlaybackStarted(item)
                }
            } else {
                btnToggle.setIdleState()
            }
            return
        }
        btnToggle.setIdleState()
    }

    /**
     * Shows a toast and stops while the file is not downloaded. With a local path it shares that
     * file through the system share flow; an empty path does nothing.
     */
    private fun shareAudio() {
        val item = pbxCallHistory
        val audioReady = item?.isFileReady() ?: false
        if (!audioReady) {
            ToastUtils.show(R.string.zm_sip_audio_downloading_warn_61381, Toast.LENGTH_SHORT)
            return
        }
        val player = item?.mediaFile
        val filePath = player?.localFileName
        if (!filePath.isNullOrEmpty()) {
            ZmMimeTypeUtils.share(context, File(filePath), true)
        }
    }

    /**
     * Placeholder shown while a task request is pending; edit and vote are hidden because there is
     * no task yet.
     */
    private fun showTaskExtracting() {
        btnViewTask.visibility = View.GONE
        clTask.visibility = View.VISIBLE
        tvTaskContent.text = context.getString(R.string.zm_pbx_voicemail_task_dialog_extracting_548782)
        btnEditTask.visibility = View.GONE
        btnUpVote.visibility = View.GONE
        btnDownVote.visibility = View.GONE
    }

    /**
     * Types 0 and 1 both show the speaker label. Type 0 uses white text on the highlighted
     * background, while type 1 uses action-coloured text on a transparent background with the
     * ear-phone description. Type 2 shows headphones, type 3 shows bluetooth, and other types
     * leave the label unchanged.
     */
    private fun updateSpeakerStatus(type: Int) {
        val speakerStatus = tvSpeakerStatus
        when (type) {
            0 -> {
                speakerStatus.setText(R.string.zm_btn_speaker_61381)
                speakerStatus.setTextColor(speakerStatus.resources.getColor(R.color.zm_white, null))
                speakerStatus.setBackgroundResource(R.drawable.zm_btn_add_buddy_invite)
                speakerStatus.contentDescription = speakerStatus.resources.getString(R.string.zm_mi_speaker_phone)
            }
            1 -> {
                speakerStatus.setText(R.string.zm_btn_speaker_61381)
                speakerStatus.setTextColor(speakerStatus.resources.getColor(R.color.zm_v2_txt_action, null))
                speakerStatus.setBackgroundColor(speakerStatus.resources.getColor(R.color.zm_transparent, null))
                speakerStatus.contentDescription = speakerStatus.resources.getString(R.string.zm_mi_ear_phone)
            }
            2 -> {
                speakerStatus.setText(R.string.zm_btn_headphones_61381)
                speakerStatus.setTextColor(speakerStatus.resources.getColor(R.color.zm_white, null))
                speakerStatus.setBackgroundResource(R.drawable.zm_btn_add_buddy_invite)
                speakerStatus.contentDescription =
                    speakerStatus.resources.getString(R.string.zm_btn_headphones_61381)
            }
            3 -> {
                speakerStatus.setText(R.string.zm_btn_bluetooth_61381)
                speakerStatus.setTextColor(speakerStatus.resources.getColor(R.color.zm_white, null))
                speakerStatus.setBackgroundResource(R.drawable.zm_btn_add_buddy_invite)
                speakerStatus.contentDescription =
                    speakerStatus.resources.getString(R.string.zm_btn_bluetooth_61381)
            }
        }
    }

    /**
     * Called through the helper's video toggle action. If the fragment is not prepared yet, this
     * call only starts preparing it, and a later toggle actually plays or pauses.
     */
    internal fun togglePlayPause() {
        val fragment = getVideoPlayerFragment() ?: return
        val helper = mediaHelper ?: return
        if (!helper.isReady()) {
            return
        }
        if (!ensureVideoReady()) {
            return
        }
        if (fragment.isPlaying()) {
            fragment.pause()
        } else {
            fragment.play()
        }
    }

    /**
     * Example: at position 12,345 with a duration of 60,000, the current label formats 12,345 and
     * the remaining label formats 47,655 behind a dash. The position is truncated to Int for the
     * seek bar.
     */
    private fun refreshProgressText() {
        val helper = mediaHelper ?: return
        val currentPosIntMs = getCurrentPosition(helper).toInt()
        val currentPosMs = currentPosIntMs.toLong()
        val durationMs = getDuration(helper)
        tvProgressCurrent.text = TimeFormatUtils.formatDuration(currentPosMs)
        val remainingTime = durationMs - currentPosMs
        val remainingStr = TimeFormatUtils.formatDuration(remainingTime)
        tvProgressTotal.text = "- $remainingStr"
        tvProgressCurrent.contentDescription = AccessibilityUtils.getTextDescription(tvProgressCurrent)
        tvProgressTotal.contentDescription = AccessibilityUtils.getTextDescription(tvProgressTotal)
        updateSeekBar(currentPosIntMs)
    }

    /**
     * Driven by the audio player's progress callback, so the duration comes straight from the
     * helper rather than from the video fragment.
     */
    private fun setSeekPosition(position: Int) {
        val helper = mediaHelper ?: return
        Logger2.log(TAG, "[setSeekUIOnLine] CurrentPlayProgress:%d", position)
        val duration = helper.duration()
        val current = position.toLong()
        tvProgressCurrent.text = TimeFormatUtils.formatDuration(current)
        tvProgressTotal.text = "-" + TimeFormatUtils.formatDuration(duration - current)
        tvProgressCurrent.contentDescription = AccessibilityUtils.getTextDescription(tvProgressCurrent)
        tvProgressTotal.contentDescription = AccessibilityUtils.getTextDescription(tvProgressTotal)
        updateSeekBar(position)
    }

    /**
     * Only the header is refreshed, and only when the item has the bound id; playback and info
     * rows are left alone.
     */
    fun refreshItem(item: PbxCallHistoryItem) {
        if (StringUtils.isSame(item.id, pbxCallHistory?.id)) {
            bindBuddyInfo(item)
        }
    }

    fun attachToggleButton(): Unit? = mediaHelper?.onToggleClicked(btnToggle)

    /**
     * Topics need options 18, 129 and 130 all enabled, an AI companion language of "en" and a
     * non-empty intent list; otherwise both views are hidden.
     */
    private fun updateTopics() {
        val showTopics =
            PBXFeatureOptions.isFeatureEnabled(18L)
                    && PBXFeatureOptions.isFeatureEnabled(129L)
                    && PBXFeatureOptions.isFeatureEnabled(130L)
                    && PBXFeatureOptions.getAiCompanionLanguage() == "en"
                    && !intentResults.isEmpty()
        if (showTopics) {
            tvTopicsTag.visibility = View.VISIBLE
            flowTopics.visibility = View.VISIBLE
        } else {
            tvTopicsTag.visibility = View.GONE
            flowTopics.visibility = View.GONE
            return
        }
        // Sorting ascending by score and then reversing puts the highest score first. Example:
        // scores 0.2, 0.9 and 0.5 display as 0.9, 0.5, 0.2.
        val results = intentResults.sortedWith(compareBy { it.score }).toMutableList()
        results.reverse()
        // The layout is cleared and rebuilt on every call, so repeated updates never duplicate
        // tags.
        flowTopics.removeAllViews()
        for (result in results) {
            val intent: PhoneProtos.CmmSIPCallVoicemailIntentProto? =
                CmmSIPAICompanionManager.instance.getIntent(result.id)
            // Tapping a tag opens a dialog with its name and description. Remove leads to a second
            // confirmation, and manage tags opens the prioritization screen, as a dialog on
            // tablets and as a full screen otherwise.
            flowTopics.addTopic(intent, object : OnClickListener {
                override fun onClick(v: View) {
                    val context: Context? = getContext()
                    if (context == null) {
                        return
                    }
                    if (context is ZMActivity) {
                        ConfirmDialogHelper.showDialog(
                            context, true, intent?.name, intent?.description,
                            R.string.zm_btn_close,
                            null,
                            R.string.zm_pbx_voicemail_prioritization_dialog_remove_button_612094,
                            { _, _ ->
                                confirmRemoveTopic(intent?.name, intent?.id)
                            },
                            R.string.zm_pbx_voicemail_prioritization_dialog_manage_tags_612094,
                            { _, _ ->
                                if (ZmDeviceUtils.isTabletNew(context)) {
                                    PrioritizationDialogFragment.show(context.supportFragmentManager)
                                } else {
                                    PBXVoicemailPrioritizationManageFragment.show(context)
                                }
                            })
                    }
                }
            })
        }
        // If addTopic produced no visible tags, the label and layout are hidden again.
        if (flowTopics.isTopicsEmpty()) {
            tvTopicsTag.visibility = View.GONE
            flowTopics.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        val item: PbxCallHistoryItem? = pbxCallHistory
        if (v === btnToggle) {
            val helper: VoicemailMediaHelper? = mediaHelper
            if (helper != null) {
                // A manual tap turns autoPlay on before toggling, so a tap on an undownloaded file
                // plays once the download finishes.
                helper.setAutoPlay(true)
                helper.onToggleClicked(btnToggle)
            }
        } else if (v === btnAudioShare) {
            shareAudio()
        } else if (v === btnCallback) {
            // Playback is paused before the subclass starts the callback.
            pauseMedia()
            if (item != null) {
                onCallback(item)
            }
        } else if (v === btnDelete) {
            if (item != null) {
                onDelete(item)
            }
        } else if (v === tvSpeakerStatus) {
            mediaHelper?.toggleSpeaker()
        } else if (v === tvViewDevices) {
            val context = getContext()
            if (context !is ZMActivity) {
                return
            }
            // Without an encryptionDataId the tap does nothing; tablets get the confirm screen as
            // a fragment, phones as a separate screen.
            val encrypt: String = item?.encryptionDataId ?: return
            val confirmData = VoicemailEncryptionInfo.Voicemail(encrypt)
            if (ZmDeviceUtils.isTabletNew(context)) {
                ZMEncryptDataConfirmFragment.show(context.supportFragmentManager, confirmData)
            } else {
                ZMEncryptDataConfirmFragment.show(context, confirmData)
            }
        } else if (v === btnMore) {
            if (item != null) {
                onMoreClicked(item)
            }
        } else if (v === btnViewTask) {
            viewTask()
        } else if (v === btnCloseTask) {
            closeTask()
        } else if (v === btnEditTask) {
            openTaskEditor()
        } else if (v === btnUpVote) {
            // Vote values 1 and 2 are the same thumbsStatus values that updateTaskState maps to
            // the up and down selections.
            vote(1)
        } else if (v === btnDownVote) {
            vote(2)
        }
    }

    abstract fun onMoreClicked(item: PbxCallHistoryItem)

    /**
     * Detaching always runs release with the video fragment dismissed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Three outcomes: still preparing returns false, not yet prepared starts preparing and returns
     * false, and prepared returns true. The first call after showing the fragment therefore never
     * plays.
     */
    private fun ensureVideoReady(): Boolean {
        val fragment = getVideoPlayerFragment() ?: return false
        if (fragment.isPreparing()) {
            return false
        }
        if (!fragment.isPrepared()) {
            fragment.prepare()
            return false
        }
        return true
    }

    /**
     * Returns true only when play() was actually called, which playAfterDownload uses to decide
     * whether to notify the subclass.
     */
    private fun playVideoIfReady(helper: VoicemailMediaHelper): Boolean {
        val fragment = getVideoPlayerFragment() ?: return false
        if (!helper.isReady()) {
            return false
        }
        if (!ensureVideoReady()) {
            return false
        }
        fragment.play()
        return true
    }

    private fun isVideoAvailable(helper: VoicemailMediaHelper): Boolean {
        return helper.playAudio()
    }

    internal fun stopVideo() {
        val fragment = getVideoPlayerFragment() ?: return
        fragment.stop()
    }

    /**
     * Video positions come from the fragment and are 0 while no fragment is attached; audio
     * positions come from the helper.
     */
    private fun getCurrentPosition(helper: VoicemailMediaHelper): Long {
        return if (helper.isVideo()) {
            getVideoPlayerFragment()?.getCurrentPosition() ?: 0L
        } else {
            helper.position()
        }
    }

    private fun getDuration(helper: VoicemailMediaHelper): Long {
        return if (helper.isVideo()) {
            getVideoPlayerFragment()?.getDuration() ?: 0L
        } else {
            helper.duration()
        }
    }

    private fun seekVideo(progress: Int) {
        getVideoPlayerFragment()?.seekTo(progress)
    }

    /**
     * The labels show the current position and remaining time, but the seek bar is put back to 0.
     */
    private fun resetProgress() {
        val helper = mediaHelper ?: return
        val duration = getDuration(helper)
        val position = getCurrentPosition(helper)
        tvProgressCurrent.text = TimeFormatUtils.formatDuration(position)
        tvProgressTotal.text = """-${TimeFormatUtils.formatDuration(duration - position)}"""
        tvProgressCurrent.contentDescription = AccessibilityUtils.getTextDescription(tvProgressCurrent)
        tvProgressTotal.contentDescription = AccessibilityUtils.getTextDescription(tvProgressTotal)
        updateSeekBar(0)
    }

    /**
     * Priority order: the alert for undecryptable items, then unread with follow-up, follow-up,
     * unread, and the blocked icon for receive states 2, 3 and 5. Otherwise the icon becomes
     * INVISIBLE and keeps its space. Follow-up counts only while option 68 is enabled.
     */
    private fun updateStateIcon(item: PbxCallHistoryItem, canDecrypt: Boolean) {
        val iconView = imgVoicemailState
        val followUp = PBXFeatureOptions.isFeatureEnabled(68L) && item.isFollowUp
        if (!canDecrypt) {
            iconView.setImageResource(R.drawable.zm_icon_circle_alert)
            iconView.visibility = View.VISIBLE
        } else if (followUp && item.isUnread) {
            iconView.setImageResource(R.drawable.zm_ic_voicemail_unread_and_follow_up)
            iconView.visibility = View.VISIBLE
        } else if (followUp) {
            iconView.setImageResource(R.drawable.zm_follow_up_voicemail)
            iconView.visibility = View.VISIBLE
        } else if (item.isUnread) {
            iconView.setVisibility(View.VISIBLE)
            iconView.setImageResource(R.drawable.zm_unread_voicemail)
        } else {
            when (item.receiveCallState) {
                2, 3, 5 -> {
                    iconView.setVisibility(View.VISIBLE)
                    iconView.setImageResource(R.drawable.zm_ic_blocked_call)
                }

                else -> iconView.setVisibility(View.INVISIBLE)
            }
        }
    }

    private fun bindInfo(item: PbxCallHistoryItem) {
        // createTime is in seconds and is scaled to milliseconds. Example: 1,700,000,000 becomes
        // 1,700,000,000,000 before formatting.
        tvDate.text = TimeFormatUtils.formatDateTime(context, item.createTime * 1000)
        val ownerName = item.ownerName
        val ownerType = item.ownerType
        // The owner row shows only for an ownerType other than -1 and 0 with a non-empty owner
        // name.
        if (ownerType != -1 && ownerType != 0 && !ownerName.isNullOrEmpty()) {
            tvTo.text = ownerName
            gpTo.visibility = View.VISIBLE
        } else {
            gpTo.visibility = View.GONE
        }
        val context = context
        val linkUrl = PBXFeatureOptions.getEncryptionLearnMoreUrl()
        if (item.isEncrypted) {
            val advancedRes = R.string.zm_pbx_voicemail_encryption_advanced_386885
            // A ZMActivity and a learn-more URL produce real link text. Otherwise the same string
            // is styled as a link whose click does nothing.
            if (context is ZMActivity && !linkUrl.isNullOrEmpty()) {
                TextFormatHelper.setLinkText(context, tvEncryption, advancedRes, "", linkUrl, R.color.zm_v2_txt_secondary)
            } else {
                tvEncryption.text = SpannableTextUtils.buildLinkText(
                    context,
                    resources.getString(advancedRes),
                    { _, _, _ -> },
                    R.color.zm_v2_txt_secondary,
                    false
                )
            }
        } else {
            tvEncryption.text = resources.getString(R.string.zm_encrypt_data_voicemail_encryption_standard_506192)
        }
        if (VerifiedNumberChecker.isVerified(item.number, item.verificationStatus, item.spamType)) {
            tvVerification.text = resources.getString(R.string.zm_pbx_voicemail_verified_number_386885)
        } else {
            tvVerification.text = resources.getString(R.string.zm_pbx_voicemail_unverified_number_386885)
        }
        if (!item.sharedBy.isNullOrEmpty()) {
            tvSharedBy.text = item.sharedBy
            gpSharedBy.visibility = View.VISIBLE
        } else {
            gpSharedBy.visibility = View.GONE
        }
        val sharingAllowed = CmmSIPCallManager.getInstance().isPbxSharingEnabled()
                || PBXFeatureOptions.isFeatureEnabled(46L)
        // The "sharing disabled" row is hidden only when the item is shareable, not already
        // shared, sharing is allowed and the item is not restricted; failing any one of these
        // shows it.
        if (item.isShareable && !item.isShared && sharingAllowed && !item.isRestricted()) {
            gpSharing.visibility = View.GONE
        } else {
            gpSharing.visibility = View.VISIBLE
            tvSharing.text = resources.getString(R.string.zm_pbx_voicemail_sharing_disable_386885)
        }
        // Other info takes precedence; when it is empty the spam or threat label fills the row,
        // and with neither the row is hidden.
        val otherInfo = item.otherInfo
        if (!otherInfo.isNullOrEmpty()) {
            tvOtherInfo.text = otherInfo
            gpOtherInfo.visibility = View.VISIBLE
        } else {
            val label = getCallLabel(item)
            if (!label.isNullOrEmpty()) {
                tvOtherInfo.text = label
                gpOtherInfo.visibility = View.VISIBLE
            } else {
                gpOtherInfo.visibility = View.GONE
            }
        }
    }

    /**
     * isMarkedSafe suppresses every label. Threat states 5 and 50 win over spam. spamType 2 and 3
     * give different spam strings. Example: spamType 3 with receive state 0 and not marked yields
     * the maybe-spam string; nothing matching yields null.
     */
    private fun getCallLabel(item: PbxCallHistoryItem): String? {
        val isSpamShow = item.spamType == 3
        val isSpam = item.spamType == 2
        val isThreat = item.receiveCallState == 5
        val isBlockListThreat = item.receiveCallState == 50
        val showVerify = item.isMarkedSafe
        if (!showVerify && (isThreat || isBlockListThreat)) {
            return resources.getString(R.string.zm_sip_history_threat_359118)
        }
        if (!showVerify && (isSpam || isSpamShow)) {
            return if (isSpam) {
                resources.getString(R.string.zm_sip_history_spam_183009)
            } else {
                resources.getString(R.string.zm_sip_history_maybe_spam_183009)
            }
        }
        return null
    }

    private fun bindBuddyInfo(item: PbxCallHistoryItem) {
        // A blank number skips the buddy lookup entirely, which leads to the default avatar and
        // hides presence.
        val buddy = if (StringUtils.isEmptyOrBlank(item.number)) null else
            ZMPhoneSearchHelper.getInstance().searchBuddy(item.buddyJid, item.number!!, false)?.getBuddyMetaInfo()
        if (buddy != null) {
            avatar.show(AvatarUtils.buildParams(buddy, null))
            presenceState.setVisibility(View.VISIBLE)
            presenceState.setState(buddy)
            presenceState.refresh()
        } else {
            avatar.show(
                AvatarView.Params(0, true).setResource(R.drawable.zm_no_avatar, null)
            )
            presenceState.setVisibility(View.GONE)
        }
        val label: String? = getCallLabel(item)
        // A spam or threat label replaces the display name in the header, so flagged callers are
        // named by their label.
        if (label.isNullOrEmpty()) {
            tvBuddyName.setText(item.displayName)
        } else {
            tvBuddyName.setText(label)
        }
        tvCallNo.setText(item.displayNumber)
        tvCallNo.setContentDescription(AccessibilityUtils.getNumberDescription(item.number))
        // Visibility follows the text actually set, so an empty displayNumber hides the number
        // row.
        tvCallNo.setVisibility(if (StringUtils.isEmpty(tvCallNo.getText())) View.GONE else View.VISIBLE)
    }

    /**
     * The timeout and the text are coupled here. A processing state replaces any pending message 2
     * with one 15 s later, and any other state cancels a pending one, so a final result stops the
     * retry cycle in handleMessage. Pass expand as false to update the text without asking the
     * subclass to recompute its height.
     */
    private fun updateTranscription(
        success: Boolean,
        processing: Boolean,
        transcription: String?,
        asrEngineType: Int,
        expand: Boolean = true
    ) {
        if (processing) {
            uiHandler.removeMessages(2)
            uiHandler.sendEmptyMessageDelayed(2, 15000L)
        } else if (uiHandler.hasMessages(2)) {
            uiHandler.removeMessages(2)
        }
        // Both paths set the text, but only a successful result shows the engine label, and only
        // when the engine name is not blank.
        if (success) {
            tvTranscription.text = transcription
            val asrEngine = AsrEngineUtils.getEngineName(asrEngineType)
            if (!StringUtils.isEmptyOrBlank(asrEngine)) {
                tvAsrEngine.visibility = View.VISIBLE
                tvAsrEngine.text = context.getString(
                    R.string.zm_powered_by_321270,
                    asrEngine
                )
            } else {
                tvAsrEngine.visibility = View.GONE
                tvAsrEngine.text = null
            }
        } else {
            tvTranscription.text = transcription
            tvAsrEngine.visibility = View.GONE
            tvAsrEngine.text = null
        }
        if (expand) {
            setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
        }
    }

    /**
     * Null or empty messages are dropped; subclasses may override how messages are shown.
     */
    open fun showMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        }
        CmmSIPCallManager.getInstance().showMessage(message)
    }

    private fun showPlayError(errorCode: Int) {
        var errMsg = context.getString(R.string.zm_sip_audio_play_failed_315867)
        // An errorCode of -1 shows the plain failure text; any other code is appended through the
        // error-code format string.
        if (errorCode != -1) {
            errMsg = context.getString(R.string.zm_error_code_315867, errMsg, errorCode)
        }
        ToastUtils.show(errMsg, Toast.LENGTH_LONG)
    }

    private fun onDownloadError(result: Int, errorCode: Int) {
        if (pbxCallHistory != null) {
            var errMsg = context.getString(R.string.zm_sip_voice_mail_download_failed_27110)
            // The code is appended only for results ErrorCodeUtils allows. With TalkBack on, the
            // view is announced 5 s later.
            if (ErrorCodeUtils.shouldShowErrorCode(result)) {
                errMsg = context.getString(
                    R.string.zm_error_code_315867,
                    errMsg,
                    errorCode
                )
            }
            ToastUtils.show(errMsg, Toast.LENGTH_LONG)
            announceAfter(5000L)
        }
        // Whatever the result, the button returns to idle and the bar to 0.
        btnToggle.setIdleState()
        updateSeekBar(0)
    }

    /**
     * With an item and a helper, the bar is enabled when the helper is prepared or the file is
     * ready, and its max is reset only when it differs from the duration. Otherwise the bar is
     * disabled. The progress is set in every case.
     */
    private fun updateSeekBar(position: Int) {
        val item = pbxCallHistory
        val helper = mediaHelper
        if (item != null && helper != null) {
            val duration = getDuration(helper)
            seekBar.isEnabled = helper.isPrepared() || item.isFileReady()
            val max = seekBar.max.toFloat()
            val durationFloat = duration.toFloat()
            if (max != durationFloat) {
                seekBar.setmMax(durationFloat)
            }
        } else {
            seekBar.isEnabled = false
        }
        seekBar.setProgress(position)
    }

    private fun loadTranscription(onlyRealTime: Boolean) {
        // The loading text shows first; a missing item or voicemail record leaves it there.
        tvTranscription.setText(R.string.zm_pbx_voicemail_transcription_loading_386885)
        val item: PbxCallHistoryItem? = pbxCallHistory
        if (item == null) {
            return
        }
        val bean: CmmSIPVoiceMailItem? = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(item.id)
        if (bean != null) {
            // Cached text is shown unless it is empty or onlyRealTime forces a fresh request.
            if (bean.getTranscription()
                    .isNullOrEmpty() || onlyRealTime
            ) {
                if (!item.id.isNullOrEmpty()) {
                    // Entering the processing state with expand = false starts the 15 s timeout
                    // without asking the subclass to relayout.
                    updateTranscription(
                        false,
                        true,
                        resources.getString(R.string.zm_sip_transcribe_processing_61402),
                        bean.getAsrEngineType(),
                        false
                    )
                    // The request goes through uiHandler after 400 ms, so release cancels it if
                    // the view is torn down first.
                    uiHandler.postDelayed({ retryTranscription(bean) }, 400)
                } else {
                    updateTranscription(
                        false,
                        false,
                        resources.getString(R.string.zm_sip_transcribe_message_fail_148094),
                        bean.getAsrEngineType(),
                        false
                    )
                }
            } else {
                updateTranscription(true, false, bean.getTranscription(), bean.getAsrEngineType(), false)
            }
        }
    }

    private fun retryTranscription(voiceMail: CmmSIPVoiceMailItem) {
        CmmSIPVoiceMailManager.getInstance().requestTranscription(voiceMail.getId())
    }

    /**
     * Does nothing unless TalkBack is on. The posted runnable sits on uiHandler, so release
     * cancels it, and it checks visibility only when it runs.
     */
    fun announceAfter(delayMs: Long) {
        if (AccessibilityHelper2.isTalkBackOn(context)) {
            uiHandler.postDelayed({ announceIfShown() }, delayMs)
        }
    }

    private fun announceIfShown() {
        if (isShown) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Updates the button before the panel; both read the same task but apply separate visibility
     * rules.
     */
    private fun updateTaskView(task: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
        updateViewTaskButton(task)
        updateTaskState(task)
    }

    /**
     * With option 115, the button shows when there is transcription text with status 0 or 1 and
     * either the language is unsupported or the task status is not 1, 2 or 5 (a null task counts).
     * Action styling needs ownerType -1 and a supported language, otherwise it is grey. Without a
     * match, it shows only for an existing task whose autoDisplay is false.
     */
    private fun updateViewTaskButton(task: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
        val historyItem = pbxCallHistory ?: return
        val voiceMailItem = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(historyItem.id) ?: return
        val isEnglish = historyItem.language == "en"
        val languageUnsupported = !isEnglish && !PBXFeatureOptions.isFeatureEnabled(157L)
        if (PBXFeatureOptions.isFeatureEnabled(115L)) {
            val transcription = voiceMailItem.getTranscription()
            if (!transcription.isNullOrEmpty()
                && (voiceMailItem.getTranscriptionStatus() == 1 || voiceMailItem.getTranscriptionStatus() == 0)
                && (languageUnsupported
                        || task?.taskStatus != 1 && task?.taskStatus != 2 && task?.taskStatus != 5)
            ) {
                btnViewTask.visibility = View.VISIBLE
                var textColor = ContextCompat.getColor(context, R.color.zm_v2_txt_action)
                val icon: Int
                if (historyItem.ownerType == -1 && !languageUnsupported) {
                    icon = R.drawable.zm_ic_call_history_summary
                } else {
                    textColor = ContextCompat.getColor(context, R.color.zm_v2_txt_information)
                    icon = R.drawable.zm_ic_call_history_summary_grey
                }
                btnViewTask.setTextColor(textColor)
                btnViewTask.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                return
            }
        }
        btnViewTask.visibility = if (task == null || task.autoDisplay) View.GONE else View.VISIBLE
    }

    private fun updateTaskState(task: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
        val historyItem = pbxCallHistory ?: return
        val voiceMailItem = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(historyItem.id) ?: return
        val status = task?.taskStatus
        // Status 0 or 1 shows the task text, 2 shows the extracting text and 5 the no-task text;
        // null or other statuses give an empty string, which keeps the panel hidden.
        val content: CharSequence? = when (status) {
            0, 1 -> task.task
            2 -> context.getString(R.string.zm_pbx_voicemail_task_dialog_extracting_548782)
            5 -> context.getString(R.string.zm_pbx_voicemail_task_no_task_exist_548782)
            else -> ""
        }
        // The panel needs option 115, non-empty content, transcription text with status 0 or 1,
        // and either an "en" language or option 157.
        if (PBXFeatureOptions.isFeatureEnabled(115L) && !content.isNullOrEmpty()) {
            val transcription = voiceMailItem.getTranscription()
            if (!transcription.isNullOrEmpty()
                && (historyItem.language == "en" || PBXFeatureOptions.isFeatureEnabled(157L))
                && (voiceMailItem.getTranscriptionStatus() == 1 || voiceMailItem.getTranscriptionStatus() == 0)
            ) {
                val taskContent = tvTaskContent
                taskContent.text = content
                val taskContext = taskContent.context ?: return
                EmojiTextHelper.applyFormat(taskContext, taskContent, null, null)
                btnUpVote.isSelected = task?.thumbsStatus == 1
                btnDownVote.isSelected = task?.thumbsStatus == 2
                // Edit and vote buttons appear only for a real task, status 0 or 1, not for the
                // extracting or no-task texts.
                if (task?.taskStatus == 0 || task?.taskStatus == 1) {
                    btnEditTask.visibility = View.VISIBLE
                    btnUpVote.visibility = View.VISIBLE
                    btnDownVote.visibility = View.VISIBLE
                } else {
                    btnEditTask.visibility = View.GONE
                    btnUpVote.visibility = View.GONE
                    btnDownVote.visibility = View.GONE
                }
                // The content is filled even when autoDisplay is false, so viewTask can later
                // reveal the panel without a new request.
                clTask.visibility = if (task?.autoDisplay == true) View.VISIBLE else View.GONE
                setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
                return
            }
        }
        clTask.visibility = View.GONE
    }

    private fun viewTask() {
        val context = getContext()
        if (context !is ZMActivity) {
            return
        }
        val historyItem = pbxCallHistory ?: return
        val voiceMailItem = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(historyItem.id) ?: return
        val task = voiceMailItem.getTranscriptTask()
        // An existing hidden task whose text is already filled is simply revealed and marked
        // displayed, with no request.
        if (task != null && !task.autoDisplay) {
            if (!tvTaskContent.text.isNullOrEmpty()) {
                voiceMailItem.setTaskDisplayed(true)
                btnViewTask.visibility = View.GONE
                clTask.visibility = View.VISIBLE
                setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
                return
            }
        }
        // Otherwise, items not owned by this user (ownerType other than -1) and unsupported
        // languages only get a toast. Any other case marks the task displayed, shows the
        // placeholder and requests a task.
        if (historyItem.ownerType != -1) {
            ToastUtils.show(
                context.getString(R.string.zm_pbx_voicemail_task_view_error_shared_548782),
                Toast.LENGTH_LONG
            )
        } else if (historyItem.language != "en" && !PBXFeatureOptions.isFeatureEnabled(157L)) {
            ToastUtils.show(
                context.getString(R.string.zm_pbx_voicemail_task_view_error_language_548782),
                Toast.LENGTH_LONG
            )
        } else {
            voiceMailItem.setTaskDisplayed(true)
            showTaskExtracting()
            TranscriptTaskHelper.requestTask(historyItem.id)
        }
    }

    /**
     * Marks the task not displayed and restores the action-styled button, whatever styling
     * updateViewTaskButton chose before.
     */
    private fun closeTask() {
        val voiceMailItem =
            CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(pbxCallHistory?.id) ?: return
        voiceMailItem.setTaskDisplayed(false)
        btnViewTask.visibility = View.VISIBLE
        btnViewTask.setTextColor(ContextCompat.getColor(context, R.color.zm_v2_txt_action))
        btnViewTask.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_ic_call_history_summary, 0, 0, 0)
        clTask.visibility = View.GONE
        setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
    }

    private fun openTaskEditor() {
        val historyItem = pbxCallHistory ?: return
        val voiceMailItem = CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(historyItem.id) ?: return
        val context = getContext()
        if (context !is ZMActivity) {
            return
        }
        if (ZmDeviceUtils.isTabletNew(context)) {
            TaskFragmentLauncher.show(context.supportFragmentManager, historyItem.id, voiceMailItem.getTranscriptTask())
        } else {
            TaskFragmentLauncher.show(context, historyItem.id, voiceMailItem.getTranscriptTask())
        }
    }

    private fun vote(voteStatus: Int) {
        val voiceMailItem =
            CmmSIPVoiceMailManager.getInstance().getVoiceMailItemById(pbxCallHistory?.id) ?: return
        // Tapping the vote that is already selected does nothing; otherwise the selection flips
        // locally before the update is sent.
        if (voteStatus == 1) {
            if (btnUpVote.isSelected) {
                return
            }
            btnUpVote.isSelected = true
            btnDownVote.isSelected = false
        } else {
            if (btnDownVote.isSelected) {
                return
            }
            btnDownVote.isSelected = true
            btnUpVote.isSelected = false
        }
        // The update carries the cached task text and status with the new thumbs value;
        // autoDisplay is not set on the builder.
        val builder = PhoneProtos.CmmSIPCallTranscriptTaskProto.newBuilder()
        builder.setTask(voiceMailItem.getTranscriptTask()?.task)
        builder.setTaskStatus(voiceMailItem.getTranscriptTask()?.taskStatus ?: 0)
        builder.setThumbsStatus(voteStatus)
        val task = builder.build()
        CmmSIPVoiceMailManager.getInstance().updateTranscriptTask(pbxCallHistory?.id, task, 0, false)
    }

    /**
     * A second confirmation shown only when the context is a ZMActivity and both the name and the
     * id are known.
     */
    private fun confirmRemoveTopic(name: String?, removedId: String?) {
        val context = context ?: return
        if (context is ZMActivity && name != null && removedId != null) {
            ConfirmDialogHelper.showDialog(
                context, true,
                context.getString(R.string.zm_pbx_voicemail_prioritization_dialog_remove_title_612094),
                context.getString(R.string.zm_pbx_voicemail_prioritization_dialog_remove_desc_612094, name),
                R.string.zm_btn_remove,
                { _, _ -> removeTopic(removedId) },
                R.string.zm_btn_cancel,
                null
            )
        }
    }

    /**
     * Sends the flagged ids minus the removed one. The local list is not changed here;
     * onVoicemailIntentsUpdated prunes it when the update comes back.
     */
    private fun removeTopic(removedId: String) {
        val remainingIds = ArrayList<String>()
        for (result in intentResults) {
            if (result.id != removedId) {
                remainingIds.add(result.id)
            }
        }
        CmmSIPAICompanionManager.instance.updateFlaggedIntents(pbxCallHistory?.id, remainingIds)
    }

    fun pauseMedia(): Unit? = mediaHelper?.pause()

    /**
     * Delivered through the event bus subscription made in bindView; handled only on Android R and
     * later while the view is shown.
     */
    @Subscribe
    fun onVolumeKeyEvent(event: VolumeKeyEvent) {
        Logger2.log(TAG, "[onVolumeKeyEvent]")
        if (ZmOsUtils.isAtLeastR() && isShown) {
            mediaHelper?.onVolumeKeyPressed()
        }
    }

    /**
     * Cancelling everything on uiHandler stops the progress ticks, transcription timeouts, the
     * delayed transcription request and pending announcements. Passing dismissVideo = false lets a
     * subclass keep the video fragment. Clearing intentResults lets the next bindView start from
     * the item's own list.
     */
    protected open fun release(dismissVideo: Boolean = true) {
        uiHandler.removeCallbacksAndMessages(null)
        retryCount = 0
        val context = getContext()
        if (dismissVideo && context is ZMActivity) {
            VideoPlayerFragment.dismiss(context.supportFragmentManager)
        }
        CmmSIPVoiceMailManager.getInstance().removeListener(transcriptionListener)
        AudioFilePlayerManager.getInstance().removeListener(audioPlayerListener)
        EventBusManager.getInstance().unregister(this)
        ServiceLocator2.get(
            IDataServiceListenerUI.Companion
        ).removeListener(dataServiceListener)
        CmmSIPAICompanionManager.instance.removeListener(aiCompanionListener)
        mediaHelper?.release()
        mediaHelper = null
        intentResults.clear()
    }

    abstract fun onDelete(item: PbxCallHistoryItem)

    abstract fun onCallback(item: PbxCallHistoryItem)

    /**
     * Called when audio enters state 1, when video starts, after a successful post-download start
     * and when an unread item starts playing.
     */
    abstract fun onPlaybackStarted(item: PbxCallHistoryItem)

    /**
     * bindView ends every path with EXPAND_PHASE_INITIALIZE; transcription and task changes ask
     * for EXPAND_PHASE_CONTENT_CHANGED.
     */
    abstract fun setDynamicHeight(expandPhase: ExpandPhase)
}
