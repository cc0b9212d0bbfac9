/*
 * Builds the Compose alert shown when joining a meeting fails. Its body joins a message picked by
 * the failure's error code with a confirmation sentence filled from the failure info's join
 * message argument. It has a single OK button. Pressing OK closes the dialog through the
 * controller and then asks the same controller to leave the meeting. The controller and failure
 * info are supplied at construction and are read but not changed here.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.prism.compose.widgets.dialog.ZMPrismDialog
import us.zoom.prism.compose.widgets.dialog.ZMPrismDialogStyle
import us.zoom.proguard.ComposableDialog
import us.zoom.proguard.ConfFailureInfo
import us.zoom.proguard.Logger
import us.zoom.videomeetings.R

/**
 * Holds the controller that owns the dialog's lifetime and the failure details that drive every
 * string shown.
 */
class JoinMeetingFailedDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: ConfFailureInfo
) : ComposableDialog {

    companion object {
        /**
         * Log tag for the confirm handler's log line.
         */
        private val TAG = "JoinMeetingFailedDialog"
    }

    @Composable
    override fun MainPage() {

        // Resolved on each composition, so a locale or configuration change re-reads the string
        // resources.
        val confErrMessage = confErrorMessage()
        // The join message argument is passed as the format argument of the confirmation string.
        val confirm = stringResource(id = R.string.zm_msg_confirm_join_message_90859, param.joinMessageArg())

        // There is no dismiss callback here, so the OK button is the path out of the dialog that
        // this class wires up.
        ZMPrismDialog(
            style = ZMPrismDialogStyle.Standard,
            confirmText = stringResource(id = R.string.zm_btn_ok),
            onConfirmBtnClicked = {
                onConfirm()
            },
            title = stringResource(id = R.string.zm_cmc_deeplink_title_552125),
            body = confErrMessage + "\n\n" + confirm,
        )
    }

    // Maps the meeting failure code to its message; unmatched codes show the generic error with the code.
    @Composable
    private fun confErrorMessage(): String {

        // Codes are compared as Long literals, so errorCode must yield a Long for these branches
        // to match.
        return when (param.errorCode()) {
            1L -> {
                // Network failures also embed the separate network error code, for example
                // errorCode 1 with netErrorCode 5 formats 5 into the network-error text.
                stringResource(id = R.string.zm_msg_conffail_neterror_confirm, param.netErrorCode())
            }
            3L -> {
                stringResource(id = R.string.zm_msg_conffail_retry_confirm)
            }
            11L -> {
                stringResource(id = R.string.zm_msg_conffail_no_mmr_confirm)
            }
            6L -> {
                stringResource(id = R.string.zm_msg_conffail_callover_confirm)
            }
            8L -> {
                stringResource(id = R.string.zm_msg_conffail_callnotthere_confirm_167974)
            }
            10L -> {
                stringResource(id = R.string.zm_msg_conffail_needupdate_confirm)
            }
            12L -> {
                stringResource(id = R.string.zm_msg_conffail_locked_confirm)
            }
            13L -> {
                stringResource(id = R.string.zm_msg_conffail_single_meeting_restricted_confirm)
            }
            14L -> {
                stringResource(id = R.string.zm_msg_conffail_single_meeting_restricted_jbh_confirm)
            }
            19L -> {
                stringResource(id = R.string.zm_msg_conffail_webinar_register_full)
            }
            20L -> {
                stringResource(id = R.string.zm_msg_conffail_webinar_register_with_host_email)
            }
            21L -> {
                stringResource(id = R.string.zm_msg_conffail_webinar_register_with_panelist_email)
            }
            22L -> {
                stringResource(id = R.string.zm_msg_conffail_webinar_register_denied_241555)
            }
            23L -> {
                stringResource(id = R.string.zm_msg_conffail_webinar_register_enforce_login)
            }
            27L -> {
                stringResource(id = R.string.zm_msg_conffail_meeting_name_unvalid)
            }
            28L -> {
                stringResource(id = R.string.zm_msg_conffail_join_webinar_withsameemail)
            }
            61L -> {
                stringResource(id = R.string.zm_msg_conffail_cannot_rejoin_by_removed_44379)
            }
            67L -> {
                stringResource(id = R.string.zm_unable_to_join_meeting_msg_multiple_devices_155685)
            }
            66L -> {
                stringResource(id = R.string.zm_unable_to_join_meeting_msg_93170)
            }
            // Code 9 gets the same generic text as unmatched codes, with the code itself as the
            // format argument.
            9L -> {
                stringResource(id = R.string.zm_msg_conffail_unknownerror_confirm, param.errorCode())
            }

            else -> {
                stringResource(id = R.string.zm_msg_conffail_unknownerror_confirm, param.errorCode())
            }
        }
    }

    /**
     * The dialog is dismissed before the leave request so it is removed from the controller while
     * the meeting is being torn down.
     */
    private fun onConfirm() {
        Logger.e(TAG, "onConfirm called")
        controller.dismissDialog(this)
        controller.onRequestLeaveMeeting()
    }

    private fun onDismiss() {
        controller.dismissDialog(this)
    }
}
