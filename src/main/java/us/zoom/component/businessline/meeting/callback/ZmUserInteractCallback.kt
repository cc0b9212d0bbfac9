/*
 * Turns conference-instance prompts from the native meeting layer into dialog events on the event
 * bus, or answers some of them automatically after a short delay. Once startObserving registers
 * this object with the SDK's user-interact observable, the password, user-confirm and
 * conference-command callbacks each read the current conference instance through the SDK's conf
 * module. They then post a ShowDialogEvent or ShowFailureEvent on mainScope. The terms-of-privacy
 * and video-privacy prompts are instead confirmed through the conf info reader from a coroutine on
 * mainScope after 500 ms. The class keeps no state of its own beyond the injected scope, SDK and
 * bus.
 */
package us.zoom.component.businessline.meeting.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.proguard.ConfFailureInfo
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstInfoListener
import us.zoom.proguard.DialogParams
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger2
import us.zoom.proguard.MeetingSdk

/**
 * When the meeting begins, a few dialogs / disclaimers need to pop up. This class listens to
 * [ConfInstInfoListener] callbacks such as `onUserConfirm() / onRequestPassword()`.
 *
 * This monitor will be responsible for the business logic of popping up a prompt window.
 * 1. [startObserving] starts observing [ConfInstInfoListener] callbacks
 * 2. When a clear event is encountered, a prompt event is triggered to pop up the prompt window
 */
internal class ZmUserInteractCallback(
    private val mainScope: CoroutineScope,
    private val sdk: MeetingSdk,
    private val eventBus: EventBus
) : ConfInstInfoListener {
    /**
     * Registers this instance with the SDK's user-interact observable so the listener overrides
     * below can receive callbacks; pair it with stopObserving on the same instance to unregister.
     */
    fun startObserving() {
        sdk.callbackModule().userInteractObservable().observe(this)
    }

    fun stopObserving() {
        sdk.callbackModule().userInteractObservable().unobserve(this)
    }

    /**
     * The screen name comes from the current conference instance, not from confInstInfo, and null
     * becomes "". For example, a null name gives meetingTitle = "" and isJoinMeetingDialogShow =
     * true, so the dialog also asks for a name; the end-meeting flag is always false on this path.
     */
    override fun onRequestPassword(confInstInfo: ConfInstInfo) {
        val curConfInst = sdk.nativeModule().confModule().currentConfInst()
        val cacheMeetingTitle = sdk.nativeModule().confModule().promptQuerier().getScreenName(curConfInst) ?: ""
        Logger2.debug(TAG,"OnRequestPassword called, name=${cacheMeetingTitle}")
        eventBus.post(mainScope,
            ZmMeetingDialogEvent.ShowDialogEvent(
                action = ZmMeetingDialogEvent.Action.SHOW,
                dialogParams = DialogParams(isEndMeetingDialogShow = false, isJoinMeetingDialogShow = cacheMeetingTitle.isEmpty(), sdkDialogShow = true, meetingTitle = cacheMeetingTitle)
            )
        )
    }

    /**
     * Nothing is posted on success. On failure it posts the same dialog as onRequestPassword
     * except that isEndMeetingDialogShow is true; the join-dialog flag again follows whether the
     * screen name is empty.
     */
    override fun onVerifyPasswordResult(confInstInfo: ConfInstInfo, success: Boolean) {
        Logger2.debug(TAG, "OnVerifyPasswordResult called, success=$success")
        if (!success) {
            val curConfInst = sdk.nativeModule().confModule().currentConfInst()
            val meetingTitle = sdk.nativeModule().confModule().promptQuerier().getScreenName(curConfInst) ?: ""
            eventBus.post(mainScope,
                ZmMeetingDialogEvent.ShowDialogEvent(
                    action = ZmMeetingDialogEvent.Action.SHOW,
                    dialogParams = DialogParams(
                        isEndMeetingDialogShow = true,
                        isJoinMeetingDialogShow = meetingTitle.isEmpty(),
                        sdkDialogShow = true,
                        meetingTitle = meetingTitle
                    )
                )
            )

        }
    }

    override fun onUserConfirm(confInstInfo: ConfInstInfo){
        handleUserConfirm(confInstInfo)
    }

    /**
     * Accepts the prompt without showing title or description. After 500 ms on mainScope it passes
     * true to userConfirmTosPrivacy. The conference instance is read after the delay rather than
     * taken from confInstInfo.
     */
    override fun onUserConfirmTosPrivacy(confInstInfo: ConfInstInfo, title: String, description: String) {
        Logger2.info(TAG, "OnUserConfirmTosPrivacy called")
        mainScope.launch {
            // Short delay before confirming
            delay(500)
            val confInst = sdk.nativeModule().confModule().currentConfInst()
            sdk.nativeModule().confModule().confInfoReader().userConfirmTosPrivacy(confInst,true)
        }

    }

    override fun onUserConfirmStartArchive(confInstInfo: ConfInstInfo, title: String, description: String) {
        Logger2.info(TAG, "OnUserConfirmStartArchive called")
    }

    /**
     * Only cmd 2 leads to a failure event, with ret passed through unchanged; every other command
     * is ignored.
     */
    override fun onConfCommand(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
        if (cmd == 2) {
            handleConfFailed(confInstInfo, ret)
        }
    }

    /**
     * Builds the failure payload from the current conference instance: the EAS confirm type from
     * the conf info reader and the command text from the prompt querier, with a null text turned
     * into "". confInstInfo is only logged.
     */
    private fun handleConfFailed(confInstInfo: ConfInstInfo, ret: Long) {
        Logger2.debug(TAG, "handleConfFailed called, confInstInfo=${confInstInfo}, ret=${ret}")
        val confInst = sdk.nativeModule().confModule().currentConfInst()
        val confPromptQuerier = sdk.nativeModule().confModule().promptQuerier()
        val confInfoGetter = sdk.nativeModule().confModule().confInfoReader()
        eventBus.post(mainScope,
            ZmMeetingDialogEvent.ShowFailureEvent(
                action = ZmMeetingDialogEvent.Action.SHOW,
                confFailureInfo = ConfFailureInfo(
                    ret = ret,
                    getEasConfirmType = confInfoGetter.getEasConfirmType(confInst),
                    cmdText = confPromptQuerier.getCmdText(confInst) ?: ""
                )
            )
        )
    }

    /**
     * Checks run in a fixed order and the first match ends the method. An empty or null screen
     * name wins over everything: it posts a join dialog with sdkDialogShow = false and returns
     * before needUserConfirm is asked.
     */
    private fun handleUserConfirm(confInstInfo: ConfInstInfo) {
        val confPromptQuerier = sdk.nativeModule().confModule().promptQuerier()
        val confInst = sdk.nativeModule().confModule().currentConfInst()
        val screenName: String = confPromptQuerier.getScreenName(confInst) ?: ""
        if (screenName.isEmpty()) {
            Logger2.info(TAG, "handleUserConfirm called, need input screen name")

            eventBus.post(mainScope,
                ZmMeetingDialogEvent.ShowDialogEvent(
                    action = ZmMeetingDialogEvent.Action.SHOW,
                    dialogParams = DialogParams(
                        isEndMeetingDialogShow = false,
                        isJoinMeetingDialogShow = true,
                        sdkDialogShow = false,
                      meetingTitle =  screenName
                    )
                )
            )
            return
        }

        // Reached only with a non-empty screen name; if no confirmation is needed, nothing else is
        // checked.
        if (!confPromptQuerier.needUserConfirm(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm return, don't need confirm")
            return
        }

        // Each check from here through needPromptUnmuteAudioPrivacyWhenJoinMeeting only logs and
        // returns without posting an event, so a true result from any of them skips the
        // video-privacy step at the end.
        if (confPromptQuerier.needPromptJoinMeetingDisclaimer(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needPromptJoinMeetingDisclaimer")
            return
        }

        if (confPromptQuerier.needPromptOnZoomJoinDisclaimer(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needPromptOnZoomJoinDisclaimer")
            return
        }

        if (confPromptQuerier.needPromptInternalMMRModeGuestJoinDisclaimer(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needPromptInternalMMRModeGuestJoinDisclaimer")
            return
        }

        if (confPromptQuerier.needPromptJoinWebinarDisclaimer(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needPromptJoinWebinarDisclaimer")
            return
        }

        if (confPromptQuerier.needPromptLoginWhenJoin(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needPromptLoginWhenJoin")
            return
        }

        if (confPromptQuerier.needConfirmGDPR(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needConfirmGDPR")
            return
        }

        if (confPromptQuerier.needPromptChinaMeetingPrivacy(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needPromptChinaMeetingPrivacy")
            return
        }

        if (confPromptQuerier.needPromptGuestParticipantLoginWhenJoin(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needPromptGuestParticipantLoginWhenJoin")
            return
        }

        if (confPromptQuerier.needPromptUnmuteAudioPrivacyWhenJoinMeeting(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needPromptUnmuteAudioPrivacyWhenJoinMeeting")
            return
        }

        // Reached only when every earlier check was false. It confirms after 500 ms on mainScope
        // with the arguments false, false, true, using confInst captured before the delay. If this
        // check is false, the method ends with no action.
        if (confPromptQuerier.needConfirmVideoPrivacyWhenJoinMeeting(confInstInfo)) {
            Logger2.info(TAG, "handleUserConfirm called, needConfirmVideoPrivacyWhenJoinMeeting")
            mainScope.launch {
                // Short delay before confirming
                delay(500)
                sdk.nativeModule().confModule().confInfoReader().setUserConfirmVideoPrivacy(confInst, false, false,true)
            }
        }
    }

    companion object {

        /**
         * Log tag passed to every Logger2 call in this class.
         */
        private const val TAG = "ZmUserInteractCallback"

    }

}
