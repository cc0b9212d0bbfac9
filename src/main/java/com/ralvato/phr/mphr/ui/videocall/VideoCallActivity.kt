/*
 * Fetches video-call credentials for an appointment and sends the user on to the matching meeting.
 * onCreate copies the appointment and practice ids from the intent into the view model and, when
 * online, starts the credential request. The observer branches on the result type: Zoom
 * credentials launch CharmVideoCallActivity with extras, OpenTok credentials show a passcode
 * dialog or open the join URL in the browser, and anything else shows a retry dialog. The view
 * model's finishOnResume flag is shared by onCreate and onResume so that returning to this screen
 * closes it.
 */
package com.ralvato.phr.mphr.ui.videocall

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import zalsabex.CharmVideoCallActivity
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.OpenTokCredentials
import com.ralvato.phr.mphr.model.ZoomCredentials
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.components.compose.OpenTokMeetingDialog
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.videocall.databinding.LayoutCvlProgressBarBinding
import javax.inject.Inject

class VideoCallActivity : MDBaseActivity() {

    /**
     * Inflated in onCreate before the UIUtil inset calls, which read its toolbar and connecting
     * layout.
     */
    lateinit var binding: LayoutCvlProgressBarBinding
    val TAG = "VideoCallActivity"
    private lateinit var videoCallViewModel: VideoCallViewModel
    lateinit var imm: InputMethodManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = LayoutCvlProgressBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModelFactory must already be injected at this point, or the lateinit access throws
        // UninitializedPropertyAccessException.
        videoCallViewModel = ViewModelProvider(this, viewModelFactory)[VideoCallViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.zmMeetingWaitingRoomToolbar)
        UIUtil.applyViewInsertForBottomView(binding.zmMeetingConnectingLayout)
        progressDialog = ProgressDialog(this)

        // Reset on every creation so the first onResume only arms the flag and does not close the
        // screen.
        videoCallViewModel.finishOnResume = false
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


        val canFinish = intent.getBooleanExtra("zmToFinish", false)
        val uri = intent.data
        val action = ""

        if (action.isBlank()) {
            var videoMeetingId = intent.getStringExtra("videoMeetingId")
            var videoMeetingName = intent.getStringExtra("videoMeetingName")
        }
        // Kept in the view model so retries from the error dialog and zoomRectStatus reuse the
        // same ids; either may be null.
        videoCallViewModel.appointmentId = intent.getStringExtra("appointmentId")
        videoCallViewModel.practiceId = intent.getStringExtra("practiceId")

        // When offline, only the error dialog appears; its retry button requests credentials
        // directly, without checking connectivity again.
        if (authManager.isUserOnline()) {
            getVideoCallCredentialsForConsultation(videoCallViewModel.appointmentId ?: "")
        } else {
            showErrorDialogForVideoCallCredentials(
                videoCallViewModel.appointmentId,
                getString(R.string.no_internet_connection_try_again)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // isPassCodeAllowed is cleared at pause, resume and destroy, so this activity never leaves
        // it set.
        isPassCodeAllowed = false
    }

    override fun onResume() {
        super.onResume()
        isPassCodeAllowed = false
        // Example: onCreate sets false, the first onResume sets true, and after the user returns
        // from the launched meeting the second onResume sees true and backs out.
        if (videoCallViewModel.finishOnResume) {
            onBackPressed()
        } else {
            videoCallViewModel.finishOnResume = true
        }
    }

    override fun onBackPressed() {
        Log.d(TAG, "backpressed")
        // Delegates to backPressed, which calls super.onBackPressed directly, so this override is
        // not re-entered.
        backPressed()
    }

    override fun onDestroy() {
        isPassCodeAllowed = false
        super.onDestroy()
    }

    /**
     * Zoom/OpenTok Video Call Credentials
     */
    private fun getVideoCallCredentialsForConsultation(appointmentId: String) {
        try {
            // Observes whatever LiveData the view model returns, bound to this activity's
            // lifecycle; a null emission is ignored by the let below.
            videoCallViewModel.getVideoCallCredentialsForConsultation(appointmentId)
                .observe(this) {
                    it?.let {
                        if (it is ZoomCredentials) {

                            videoCallViewModel.zoomCredentials = it
                            // Display name falls back in order: credentials displayName, then the
                            // selected patient's fullName, then "User"; e.g. a null displayName
                            // with patient "Ann Lee" sends "Ann Lee".
                            val meetingNo = videoCallViewModel.zoomCredentials?.displayName
                                ?: authManager.selectedPatientLive.value?.fullName
                                ?: "User"
                            val color = ContextCompat.getColor(this, R.color.toolbarBg)
                            val intent = Intent(
                                applicationContext,
                                CharmVideoCallActivity::class.java
                            )

                            intent.putExtra(
                                "zmWebDomain",
                                videoCallViewModel?.zoomCredentials?.webDomain
                            )
                            intent.putExtra(
                                "meetingNum",
                                videoCallViewModel?.zoomCredentials?.meetingId
                            )
                            intent.putExtra(
                                "UserId",
                                videoCallViewModel?.zoomCredentials?.userId
                            )
                            // A missing userType in the credentials is replaced by
                            // ModelUtil.videoCallAttendee.
                            intent.putExtra(
                                "userType",
                                videoCallViewModel.zoomCredentials?.userType
                                    ?: ModelUtil.videoCallAttendee
                            )
                            intent.putExtra(
                                "zmUserDisplayName",
                                meetingNo
                            )
                            // Passed as a resolved color int, not a resource id.
                            intent.putExtra("zmThemeColor", color)
                            intent.putExtra(
                                "zak",
                                videoCallViewModel?.zoomCredentials?.zak
                            )
                            intent.putExtra(
                                "cvlSdkJwt",
                                videoCallViewModel?.zoomCredentials?.sdkJwt
                            )

                            startActivity(intent)
                            // Zero animation ids remove the transition when switching to the call
                            // activity.
                            overridePendingTransition(0, 0)
                        } else if (it is OpenTokCredentials) {
                            opentokWorkFlow(it)
                        } else {
                            // Any result that is neither credential type dismisses the progress
                            // dialog and offers a retry with the same appointment id.
                            progressDialog.dismiss()
                            showErrorDialogForVideoCallCredentials(
                                appointmentId,
                                getString(R.string.request_failed_try_again)
                            )
                        }
                    }
                }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request or registering the observer land
            // here; they are logged and no dialog is shown.
            Log.d(TAG, e.toString())
        }
    }

    // Password-protected meetings show the passcode dialog first; others open directly in the browser
    private fun opentokWorkFlow(data: OpenTokCredentials) {
        // Stored so intentJoinMeetingViaBrowser can read joinUrl from the view model after the
        // dialog closes.
        videoCallViewModel.openTokCredentials = data
        if (!data.password.isNullOrBlank()) {
            // Replaces the progress-bar layout with a Compose tree holding only the passcode
            // dialog.
            setContent {
                MPHRTheme {
                    ShowOpenTokMeetingDialog(passcodeString = data.password ?: "")
                }
            }
        } else {
            intentJoinMeetingViaBrowser()
        }
    }

    private fun intentJoinMeetingViaBrowser(){
        // A missing joinUrl becomes an empty string and is still handed to UIUtil.
        val meetingUrl = videoCallViewModel.openTokCredentials?.joinUrl ?: ""
        UIUtil.openUrlInChromeInAppStack(this, meetingUrl)
        progressDialog.dismiss()
        // The activity closes right after handing the meeting to the browser.
        finish()
    }

    /**
     * showDialog is remembered across recompositions; confirming copies the passcode to the
     * clipboard as plain text labelled "password" and joins via the browser, while dismissing
     * closes the activity without joining.
     */
    @Composable
    fun ShowOpenTokMeetingDialog(passcodeString: String) {
        var showDialog by remember { mutableStateOf(true) }
        if (showDialog) {
            OpenTokMeetingDialog(
                passcodeString = passcodeString,
                onConfirm = {
                    // Copy passcode to clipboard
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("password", passcodeString)
                    clipboard.setPrimaryClip(clip)

                    showDialog = false
                    intentJoinMeetingViaBrowser()
                },
                onDismiss = {
                    showDialog = false
                    progressDialog.dismiss()
                    finish()
                }
            )
        }
    }

    /**
     * Not cancelable, so the user must pick retry, which requests credentials again for the same
     * id, or cancel, which runs backPressed.
     */
    private fun showErrorDialogForVideoCallCredentials(appointmentId: String?, msg: String) {
        val builder = AlertDialog.Builder(this)
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        getVideoCallCredentialsForConsultation(appointmentId ?: "")
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        Log.d(TAG, "alert cancel")
                        backPressed()
                    }
                }
            }
        builder.run {
            setMessage(msg)
            setPositiveButton(R.string.retry_str, dialogClickListener)
            setNegativeButton(R.string.cancel_str, dialogClickListener)
            setCancelable(false)
        }.show()
    }


    /**
     * Codes 99 and 100 both show the generic error dialog with retry; any other code is ignored.
     */
    fun zoomRectStatus(statusCode: Int) {

        when (statusCode) {
            99 -> {
                showErrorDialogForVideoCallCredentials(
                    videoCallViewModel.appointmentId,
                    getString(R.string.error_occurred_try_again)
                )
            }
            100 -> {
                showErrorDialogForVideoCallCredentials(
                    videoCallViewModel.appointmentId,
                    getString(R.string.error_occurred_try_again)
                )
            }
        }
    }

    /**
     * Calls super.onBackPressed rather than this class's override, then finishes and applies a
     * fade in/out transition.
     */
    private fun backPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun onFinish() {
    }

    companion object {
        val ACTION_RETURN_FROM_MEETING = "com.ralvato.phr.mphr.ui.videoCall"
        val EXTRA_TAB_ID = "tabId"
    }
}
