/*
 * Adapts the meeting layer's MeetingDependency calls onto the conference singletons, with no state
 * of its own beyond a log tag. Audio mute and unmute go through the current audio object and
 * ConfMuteManager, and recording goes through the RecordMgr from RecordMgrHolder. Caption helpers
 * resolve a speaker's name, avatar, grouping and text direction from the session config. Lifecycle
 * calls (leave, fail, end, intents, picture-in-picture) are passed to ConfSessionManager2,
 * ConfNavigator and related helpers. pause and resume are meant as a pair: one mutes and turns the
 * AI companion off, the other reverses both in the same order.
 */
package com.belrozo.videobox.confapp.personalmeeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.RecordMgr
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMNewIncomingCallConfIntentWrapper
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMSwitchCallConfIntentWrapper
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity
import com.belrozo.videobox.view.AvatarView
import java.util.ArrayList
import org.webrtc.voiceengine.VoiceEngineCompat
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AudioControlHandler
import us.zoom.proguard.AudioPermissionUtil
import us.zoom.proguard.AICompanionSettingsUtil
import us.zoom.proguard.ArchiveConfirmDialog
import us.zoom.proguard.AvatarFeatureUtil
import us.zoom.proguard.ColorResolver
import us.zoom.proguard.ConfErrorUtil
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfoHelper
import us.zoom.proguard.ConfMinimizeHelper
import us.zoom.proguard.ConfMuteManager
import us.zoom.proguard.ConfNavigator
import us.zoom.proguard.ConfPresenceHelper
import us.zoom.proguard.ConfRunnerManager
import us.zoom.proguard.ConfSessionHelper
import us.zoom.proguard.ConfSessionManager
import us.zoom.proguard.ConfSessionManager2
import us.zoom.proguard.ConfTaskManager
import us.zoom.proguard.EventTracker
import us.zoom.proguard.InvitationHandler
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingDependency
import us.zoom.proguard.RecordMgrHolder
import us.zoom.proguard.SmartSummaryUtil
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TextDirectionUtil
import us.zoom.proguard.ZmAudioControlFragment
import us.zoom.proguard.ZmFragmentHelper
import us.zoom.proguard.ZoomFeatureGate
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Holds no instance fields, so every method reads or writes process-wide singletons and any two
 * instances behave the same.
 */
class ZmPersonalMeetingDependencyImpl : MeetingDependency {

    /**
     * Muting comes first, then the optional recording pause, then the AI companion flag. muteAudio
     * returns quietly when there is no current audio object, but the recording and companion steps
     * still run.
     */
    override fun pause(withRecording: Boolean) {
        // Logged before any change, so the value shows the companion state prior to pausing.
        Logger2.i(TAG, "pause: isAICON = ${isAICON()}")
        muteAudio(true)
        if (withRecording) {
            pauseRecording()
        }

        AICompanionSettingsUtil.setAiCompanionActive(false)
    }

    /**
     * Mirrors pause step for step. Unmuting happens only if the audio object allows it, yet the
     * companion is set active either way.
     */
    override fun resume(withRecording: Boolean) {
        Logger2.i(TAG, "resume: isAICON = ${isAICON()}")
        muteAudio(false)
        if (withRecording) {
            resumeRecording()
        }

        AICompanionSettingsUtil.setAiCompanionActive(true)
    }

    /**
     * A speaker id with no matching user gives an empty string; the "Unknown" label is produced
     * only inside getName for a user that exists.
     */
    override fun getNameByMsg(
        msgId: String,
        speakerId: Long
    ): String {
        val user = ConfSessionManager2.getInstance().userMgr.getUserById(speakerId)
        return if (user == null) {
            ""
        } else getName(user, msgId)
    }

    /**
     * The checks run in a fixed order and the first match wins. A waiting-room RS gateway gets the
     * host title, an unknown sender gets "Unknown", a non-empty message name is used next, and the
     * user's screen name comes last. For example, a message name of "" and a screen name "Ann"
     * yield "Ann".
     */
    private fun getName(
        user: CmmUser,
        msgId: String
    ): String {
        // first step, check if the user is rs gateway
        if (AICompanionSettingsUtil.isWaitingRoomChatEnabled() && user.isRSGateway) {
            val context = ZmBaseApplication.getAppContext()
            // With no application context the gateway case yields an empty string rather than
            // falling through to the later steps.
            return if (context == null) "" else context.getString(R.string.zm_lbl_waiting_room_chat_title_host)
        }

        // Second step, obtain the Name based on conditions such as whether a record has been edited
        val sessionComponent =
            ConfSessionManager.getConfComponent().getSessionComponent()
        val sessionConfig = sessionComponent.getSessionConfig()
        val instInfo = ConfSessionManager.getConfComponent().getInstInfoProvider()
            .getConfInstInfo(
                ConfSessionManager2.getInstance().getConfSessionInfo().getConfinstType(),
                65535
            )
        // takeIf with the null-safe check treats both a null and an empty message name as missing
        // before the screen-name fallback.
        return if (sessionConfig.isUnknownSender(instInfo, msgId)) {
            "Unknown"
        } else sessionConfig.getMessageName(instInfo, msgId)
            .takeIf { it?.isNotEmpty() == true }
            ?: StringUtils.safeString(user.screenName)
    }

    override fun getColorBgByName(name: String): Int {
        return ColorResolver(name, name).color
    }

    /**
     * Missing users and a disabled avatar feature return at once with an empty path. The
     * unknown-sender step clears the path but does not return, so when useAvatar is false the
     * later edited path can still replace it. When useAvatar is true the builder goes back with
     * only its starting values and any path cleared here.
     */
    override fun getAvatarParamsByMsg(
        msgId: String,
        speakerId: Long,
        useAvatar: Boolean
    ): AvatarView.ParamsBuilder {
        val params = AvatarView.ParamsBuilder(0, true)

        // first step, check if the user exists
        val user = ConfSessionManager2.getInstance().userMgr.getUserById(speakerId)
        if (user == null) {
            return params.setPath("")
        }

        // second step, check if the avatar feature is enabled
        if (!AvatarFeatureUtil.isAvatarEnabled()) {
            // set default avatar highest priority
            return params.setPath("")
        }

        // Third step, obtain the Avatar based on conditions such as whether a record has been edited
        val conf = ConfSessionManager.getConfComponent()
        val sessionComponent =
            conf.getSessionComponent()
        val sessionConfig = sessionComponent.getSessionConfig()
        if (sessionConfig.isUnknownSender(
                conf.getInstInfoProvider()
                    .getConfInstInfo(
                        ConfSessionManager2.getInstance().getConfSessionInfo().getConfinstType(),
                        65535
                    ),
                msgId
            )
        ) {
            // set default avatar medium priority
            params.setPath("")
        }
        // Edited avatar paths and names are consulted only when the caller does not use its own
        // avatar. These lookups use the self conf-inst type rather than the session's type.
        if (!useAvatar) {
            val editImagePath = sessionConfig.getAvatarPath(
                conf.getInstInfoProvider()
                    .getConfInstInfo(
                        ConfSessionManager2.getInstance().getSelfConfInstType(),
                        65535
                    ),
                msgId
            )
            // A blank edited path falls back to name-based defaults; a non-blank one becomes the
            // avatar path and no name is set.
            if (StringUtils.isBlank(editImagePath)) {
                // set default avatar low priority
                params.setPath("")
                var screenName = sessionConfig.getMessageName(
                    conf.getInstInfoProvider()
                        .getConfInstInfo(
                            ConfSessionManager2.getInstance().getSelfConfInstType(),
                            65535
                        ),
                    msgId
                )
                // Unlike getName, an empty message name is kept here; only null falls back to the
                // user's screen name.
                if (screenName == null) {
                    screenName = user.screenName
                }
                params.setName(screenName, screenName)
            } else {
                params.setPath(editImagePath)
            }
        }
        return params
    }

    override fun isAICON(): Boolean {
        return AICompanionSettingsUtil.isAICON()
    }

    /**
     * Two message ids count as the same user when the session config's isSameSpeaker says so.
     */
    override fun isSameUser(
        lastMessageId: String,
        newMessageId: String
    ): Boolean {
        return isSameZRSmartSpeakerUser(lastMessageId, newMessageId)
    }

    private fun shouldShowZRSpeakerAvatar(msgId: String): Boolean {
        val conf = ConfSessionManager.getConfComponent()
        val sessionComponent =
            conf.getSessionComponent()
        val sessionConfig = sessionComponent.getSessionConfig()
        return sessionConfig.hasZrSpeakerAvatar(
            conf.getInstInfoProvider().getConfInstInfo(
                ConfSessionManager2.getInstance().getConfSessionInfo().getConfinstType(),
                65535
            ),
            msgId
        )
    }

    /**
     * Here the message id is the first argument and the instance info the second, the reverse of
     * the other session-config calls. The info comes from the self conf-inst type.
     */
    override fun canEditSpeakerTag(msgId: String): Boolean {
        val conf = ConfSessionManager.getConfComponent()
        val sessionComponent =
            conf.getSessionComponent()
        val sessionConfig = sessionComponent.getSessionConfig()
        return sessionConfig.canEditSpeakerTag(
            msgId,
            conf.getInstInfoProvider().getConfInstInfo(
                ConfSessionManager2.getInstance().getSelfConfInstType(),
                65535
            )
        )
    }

    /**
     * Returns once the conference is initialized, so the audio mode is set only before
     * initialization.
     */
    override fun initAudio() {
        if (ConfSessionManager2.getInstance().getConfInitState().isInitialized()) return
        Logger2.d(TAG, "initAudio: ")
        VoiceEngineCompat.setAudioMode(3)
    }

    /**
     * Reads the "confintent" extra. An incoming-call wrapper without an invitation item is
     * ignored. An invitation for the conference already running with an empty PBX call id is also
     * dropped, so with running number 123 and invite number 123 only an invite that carries a PBX
     * call id goes on. Invitations reach InvitationHandler only from a ZMActivity.
     */
    override fun onNewIntent(
        activity: Activity,
        intent: Intent
    ) {
        val parcelable = intent.getParcelableExtra<Parcelable?>("confintent")

        if (parcelable is ZMNewIncomingCallConfIntentWrapper) {
            val invitationItem = parcelable.getMinvitationItem()
            if (invitationItem == null) {
                return
            }

            val inviteMeetingNumber = invitationItem.getMeetingNumber()
            val defaultConfContext = ConfSessionManager2.getInstance().getDefaultConfContext()

            // conf is running
            if (defaultConfContext != null && defaultConfContext.getConfNumber() == inviteMeetingNumber) {
                // internal call
                if (TextUtils.isEmpty(invitationItem.getPbxCallId())) {
                    return
                }
            }
            if (activity is ZMActivity) {
                InvitationHandler.handleInvitation(activity, invitationItem)
            }
        } else if (parcelable is ZMSwitchCallConfIntentWrapper) {
        }

    }

    override fun onUserConfirmStartArchive(
        activity: FragmentActivity,
        title: String,
        description: String
    ) {
        // The dialog is shown on the activity's support fragment manager, so it follows that
        // activity's fragment lifecycle.
        ArchiveConfirmDialog.show(activity.supportFragmentManager, title, description)
    }

    override fun setConfDefaultTaskId(confDefaultTaskId: Int) {
        ConfTaskManager.getInstance().setDefaultTaskId(confDefaultTaskId)
    }

    /**
     * Only switches the companion on, when it is currently off and auto-start is allowed; it never
     * switches it off.
     */
    override fun autoStartSummary() {
        if (!isAICON() && AICompanionSettingsUtil.canAutoStartSummary()) {
            AICompanionSettingsUtil.setAiCompanionActive(true)
        }
    }

    /**
     * The mute-controller event is posted before unmuting. The unmute itself still depends on
     * canUnmuteMyself inside muteAudio.
     */
    override fun onAudioReady() {
        ConfMuteManager.getInstance().getMuteController().postEvent(ConfEvent(5, 0L))
        muteAudio(false)
    }


    /**
     * True only when TextDirectionUtil returns 0 for the language chosen by
     * computeMessageLanguage.
     */
    override fun isTextDirectionLFT(msg: ConfAppProtos.CCMessage): Boolean {
        return TextDirectionUtil.getDirection(computeMessageLanguage(msg)) == 0
    }

    /**
     * MultiLanguage Transcription
     */
    private fun computeMessageLanguage(ccMessage: ConfAppProtos.CCMessage): Long {
        // For example, language 400 with audioLanguage 5 yields 5, and language 7 yields 7.
        val messageLanguage = ccMessage.language
        return if (messageLanguage == 400L) {
            // use audio language
            ccMessage.audioLanguage
        } else messageLanguage
    }

    private fun isSZRUser(ccMessage: ConfAppProtos.CCMessage): Boolean {
        val user = ConfSessionManager2.getInstance().userMgr.getUserById(ccMessage.speakerId)
        return if (user == null) false else user.isSZRUser
    }

    /**
     * Indices form the half-open range start until end, so start >= end gives an empty list. Null
     * entries and entries with errCode 1 are skipped, so the list can be shorter than end - start.
     * For example, start 0, end 3 with index 1 at errCode 1 gives two messages.
     */
    override fun loadItems(start: Int, end: Int): List<ConfAppProtos.CCMessage> =
        ConfSessionManager2.getInstance().defaultConfInst.let { conf ->
            ArrayList<ConfAppProtos.CCMessage>().also { arrayList ->
                for (index in start until end) {
                    val ccMessageAt: ConfAppProtos.CCMessage? = conf.getCCMessageAt(index)
                    if (ccMessageAt != null && ccMessageAt.errCode != 1) {
                        arrayList.add(ccMessageAt)
                    }
                }
            }
        }

    /**
     * Teardown runs in this order: presence reset, conference cleanup, picture-in-picture cleanup,
     * service stop, resource release, then runner tasks. Each runner task is stopped before it is
     * cleared.
     */
    override fun leaveComplete() {
        ConfPresenceHelper.getInstance().reset()
        getDefaultConfInst().cleanupConf()
        ConfNavigator.cleanupPip()
        VideoBoxApplication.getNonNullSelfInstance().stopConfService()
        ConfSessionManager2.getInstance().releaseConfResource()
        ConfRunnerManager.getInstance().stopTask(1)
        ConfRunnerManager.getInstance().clearTask(1)
        ConfRunnerManager.getInstance().stopTask(2)
        ConfRunnerManager.getInstance().clearTask(2)
    }

    private fun isSameZRSmartSpeakerUser(
        msgID: String,
        anotherMsgID: String
    ): Boolean {
        // Instance info here comes from ConfInstInfoHelper with the current conf session, rather
        // than from the conf component's provider as in the other lookups.
        return ConfSessionManager.getConfComponent()
            .getSessionComponent().getSessionConfig().isSameSpeaker(
                ConfInstInfoHelper.getConfInstInfo(
                    ConfSessionManager,
                    ConfSessionHelper.getConfSession(), 65535
                ),
                msgID,
                anotherMsgID
            )
    }

    override fun showContactsUI(activity: Activity, isAddrBook: Boolean, selectName: String, requestCode: Int) {

    }

    override fun getCloseCaptionMessageCount(): Int {
        return ConfSessionManager2.getInstance().defaultConfInst.closedCaptionMessageCount
    }

    override fun isMultiLanguageTranscriptionEnabled(): Boolean {
        return AICompanionSettingsUtil.isMultiLanguageTranscriptionEnabled()
    }

    /**
     * Does nothing when there is no default audio object.
     */
    override fun enableSpeakerDiarization(enable: Boolean) {
        val audioSessionMgr =
            ZmAudioMultiInstHelper.getInstance().getDefaultAudioObj()
        audioSessionMgr?.setIsEnableSpeakerDiarization(enable)
    }

    /**
     * Marks the controller unmuted whenever unmuting is allowed. The result of startAudio is only
     * logged and does not change that.
     */
    override fun unMuteMyself() {
        val audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj() ?: return
        if (audioObj.canUnmuteMyself()) {
            val success = audioObj.startAudio()
            Logger2.i(TAG, "unMuteMyself: success = $success")
            ConfMuteManager.getInstance().getMuteController().setMuted(false)
        }
    }

    /**
     * Muting always stops audio and sets the muted flag. Unmuting changes nothing when
     * canUnmuteMyself is false. This uses the current audio object, while speaker diarization uses
     * the default one.
     */
    private fun muteAudio(mute: Boolean) {
        val audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj() ?: return
        if (mute) {
            audioObj.stopAudio()
            ConfMuteManager.getInstance().getMuteController().setMuted(true)
        } else {
            if (audioObj.canUnmuteMyself()) {
                audioObj.startAudio()
                ConfMuteManager.getInstance().getMuteController().setMuted(false)
            }
        }
    }

    /**
     * Each recording control does nothing when there is no RecordMgr or its permission check
     * fails. Pause, resume and stop check canControlCMR, and start checks canStartCMR.
     */
    override fun pauseRecording() {
        getRecordingMgr()?.takeIf { it.canControlCMR() }?.pauseCMR()
    }

    override fun resumeRecording() {
        getRecordingMgr()?.takeIf { it.canControlCMR() }?.resumeCMR()
    }

    override fun startRecording() {
        getRecordingMgr()?.takeIf { it.canStartCMR() }?.startCMR()
    }

    override fun stopRecording() {
        getRecordingMgr()?.takeIf { it.canControlCMR() }?.stopRecord(true)
    }

    /**
     * A missing RecordMgr is reported as not paused.
     */
    override fun isReccordingPaused(): Boolean {
        val recordingMgr = getRecordingMgr() ?: return false
        return recordingMgr.isCMRPaused
    }

    /**
     * Reports true if either the general recording flag or the CMR flag is set.
     */
    override fun isRecordingInProgress(): Boolean {
        val recordingMgr = getRecordingMgr() ?: return false
        return recordingMgr.isRecordingInProgress || recordingMgr.isCMRInProgress
    }

    /**
     * Errors that ConfErrorUtil reports as handled stop here. Any other error cleans up
     * picture-in-picture, then leaves the conference. toInt keeps only the low 32 bits of ret, so
     * 4294967297 becomes 1.
     */
    override fun onConfFail(
        ret: Long,
        customize: Boolean
    ) {
        if (ConfErrorUtil.isHandled(ret.toInt(), customize)) {
            return
        }

        ConfNavigator.cleanupPip()

        getDefaultConfInst().leaveConference()
    }

    /**
     * The answer is forwarded only while a join disclaimer is required; otherwise it is dropped.
     */
    override fun onUserConfirmTosPrivacy(agree: Boolean) {
        if (AICompanionSettingsUtil.isJoinDisclaimerRequired()) {
            Logger2.i(TAG, "onUserConfirmTosPrivacy() called with: agree = $agree")
            getDefaultConfInst().agreeJoinMeetingDisclaimer(agree)
        }
    }

    override fun onRequestUserConfirm(agree: Boolean) {
        // The user's answer is sent before the context is checked. The branches after it only log the
        // first matching prompt condition, in the order written.
        if (AICompanionSettingsUtil.isJoinDisclaimerRequired()) {
            getDefaultConfInst().agreeJoinMeetingDisclaimer(agree)
            // With no default context, only the agreement is sent and nothing is logged.
            val conf = ConfSessionManager2.getInstance().defaultConfContext
            if (conf != null) {
                if (!conf.needUserConfirmToJoinOrStartMeeting()) {
                    return
                }
                if (conf.needPromptJoinMeetingDisclaimer()) {
                    Logger2.d(TAG, "onRequestUserConfirm: needPromptJoinMeetingDisclaimer")
                } else if (conf.needPromptOnZoomJoinDisclaimer()) {
                    Logger2.d(TAG, "onRequestUserConfirm: needPromptOnZoomJoinDisclaimer")
                } else if (AICompanionSettingsUtil.isInternalMmrMode() || AICompanionSettingsUtil.isMeetingConnectorGuest()) {
                    Logger2.d(
                        TAG,
                        "onRequestUserConfirm: needPromptInternalMMRModeGuestJoinDisclaimer || " + "needPromptMeetingConnectorGuestJoinDisclaimer"
                    )
                } else if (conf.needPromptJoinWebinarDisclaimer()) {
                    Logger2.d(TAG, "onRequestUserConfirm: needPromptJoinWebinarDisclaimer")
                } else if (conf.needPromptLoginWhenJoin()) {
                    Logger2.d(TAG, "onRequestUserConfirm: needPromptLoginWhenJoin")
                }
            }
        }
    }

    fun getDefaultConfInst(): IDefaultConfInst {
        return ConfSessionManager2.getInstance().getDefaultConfInst()
    }

    fun getDefaultConfStatus(): IDefaultConfStatus? {
        return ConfSessionManager2.getInstance().defaultConfStatus
    }

    override fun backToConf(context: Context) {
        ConfNavigator.backToConf(context, true)
    }

    /**
     * Nothing happens without a default conference context. A logged-in user going in-app gets
     * IMActivity and the minimized flag cleared; every other case, including a logged-in user with
     * inApp false, shows the picture-in-picture window.
     */
    override fun showPip(
        activity: Activity,
        inApp: Boolean
    ) {
        val defaultConfContext =
            ConfSessionManager2.getInstance().getDefaultConfContext()
        if (defaultConfContext != null) {
            if (defaultConfContext.isLoginUser() && inApp) {
                IMActivity.show(activity, true)
                ConfMinimizeHelper.setMinimized(false)
            } else {
                ConfNavigator.showPip(activity, true)
            }
        }
    }

    /**
     * Works only for activities that extend ZmBaseConfPermissionActivity; other activities make
     * this a no-op.
     */
    override fun checkAudioStatus(activity: ZMActivity) {
        onClickAudio(activity)
    }

    /**
     * Acts on instance 0 regardless of the activity passed, and the result is only logged.
     */
    override fun disableVideo(activity: ZMActivity) {
        val ret = ZmVideoMultiInstHelper.disableMyVideo(0)
        Logger2.i(TAG, "disableVideo: result = $ret")
    }

    /**
     * A null audio status counts as not muted. With audio permission and an audio control fragment
     * found, a muted user is unmuted through it. The tracking event is sent in both branches even
     * without permission, and the branch depends only on the muted state read first.
     */
    private fun onClickAudio(activity: ZMActivity) {
        if (activity !is ZmBaseConfPermissionActivity) {
            return
        }

        val status: ConfAppProtos.CmmAudioStatus? = ZoomFeatureGate.getAudioStatus(0)
        val muted = status?.isMuted ?: false
        if (AudioPermissionUtil.hasPermission(activity)) {
            (ZmFragmentHelper.getInstance().findFragmentByName(
                activity,
                ZmAudioControlFragment::class.java.name
            ) as AudioControlHandler?)?.also {
                if (muted) {
                    it.setMuted(false)
                }
            }
        }

        if (muted) {
            EventTracker.track(198, 20)
        } else {
            EventTracker.track(361, 55)
        }
    }

    private fun getOptions(): Int {
        var result = 0x1
        val conf = ConfSessionManager2.getInstance().defaultConfContext
        if (conf != null && conf.isQueryEntranceEnabled) {
            if (conf.isMeetingQueryFeatureOn) {
                if (AICompanionSettingsUtil.isMeetingQueryEnabled()) {
                    result = result or 0x40
                }
            }
        }


        if (conf != null && conf.isSmartSummaryFeatureOn) {
            if (conf.isSummaryEntranceEnabled && SmartSummaryUtil.isSmartSummaryEnabled()) {
                result = result or 0x20
            }
        }

        if (AICompanionSettingsUtil.isTranscriptionEnabled()) {
            if (SmartSummaryUtil.isSpeakerTagEnabled()) {
                result = result or 0x100
            }
        }
        return result
    }

    private fun isSummaryStarted(): Boolean {
        return AICompanionSettingsUtil.isSummaryRunning() && SmartSummaryUtil.isSmartSummaryEnabled()
    }

    fun getRecordingMgr(): RecordMgr? {
        return RecordMgrHolder.getRecordMgr()
    }

    /**
     * A missing RecordMgr means not recording.
     */
    override fun theMeetingisBeingRecording(): Boolean {
        val recordingMgr = getRecordingMgr() ?: return false
        return recordingMgr.theMeetingisBeingRecording()
    }

    override fun checkAndHidePip() {
        ConfNavigator.hidePip()
    }

    /**
     * Ends the conference through the default instance, unlike onConfFail, which only leaves it.
     */
    override fun endMeeting() {
        getDefaultConfInst().endConference()
    }

    companion object {
        private const val TAG = "ZmPersonalMeetingDependencyImpl"
    }
}
