/*
 * Runs a Zoom SDK meeting whose settings all come from the launching intent's extras. onCreate
 * shows the progress layout, fits the toolbar and connecting layout to the system bars, tints the
 * toolbar and starts SDK initialization with the domain and JWT extras. Initialization is
 * asynchronous: only a zero result in onZoomSDKInitializeResult registers this activity as the
 * meeting listener, configures the meeting UI and calls startOrJoinMeeting. The user type extra
 * chooses between starting as host and joining. Status callbacks retry a failed meeting once and
 * close the activity on disconnect, and onDestroy removes the listener.
 */
package zalsabex

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import zalsabex.CvlModelUtil.Companion.cvlMeetingNumIntent
import zalsabex.CvlModelUtil.Companion.cvlSdkJwt
import zalsabex.CvlModelUtil.Companion.cvlStartTime
import zalsabex.CvlModelUtil.Companion.cvlThemeColor
import zalsabex.CvlModelUtil.Companion.cvlTopic
import zalsabex.CvlModelUtil.Companion.cvlUserDisplayName
import zalsabex.CvlModelUtil.Companion.cvlUserIdIntent
import zalsabex.CvlModelUtil.Companion.cvlUserTypeIntent
import zalsabex.CvlModelUtil.Companion.cvlWebDomain
import zalsabex.CvlModelUtil.Companion.cvlZakIntent
import zalsabex.CvlModelUtil.Companion.videoCallHost
import com.ralvato.videocall.databinding.LayoutCvlProgressBarBinding
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingOptions
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.StartMeetingOptions
import us.zoom.sdk.StartMeetingParamsWithoutLogin
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener


class CharmVideoCallActivity : AppCompatActivity(), MeetingServiceListener,
	ZoomSDKInitializeListener {

	/**
	 * Assigned first in onCreate, because both inset helpers and the toolbar tint read it.
	 */
	lateinit var binding: LayoutCvlProgressBarBinding
	val TAG = "SampleActivity"
	/**
	 * Becomes true after the first failure retry and is never reset, so a retry happens at most
	 * once per activity instance.
	 */
	private var retried = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = LayoutCvlProgressBarBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Make the layouts edge-to-edge
		enableEdgeToEdge()

		// Insert padding for the system bars
		setToolBarInsert()
		setBottomBarInsert()

		// Get the theme color passed in the intent
		val themeColor = intent.getIntExtra(cvlThemeColor, Color.BLUE)

		// Apply the theme color to the toolbar
		binding.zmMeetingWaitingRoomToolbar.setBackgroundColor(themeColor)

		// The meeting is not started here; startOrJoinMeeting runs only after a successful
		// initialize callback.
		initZoomSdk()
	}

	/**
	 * The bottom padding is read once, outside the listener, so each inset pass adds to the
	 * layout's own padding instead of to the previous result; with a base of 16px and a 48px
	 * bottom bar, every pass gives 64px rather than growing to 112px on the second pass.
	 */
	private fun setBottomBarInsert() {
		val initialPaddingBottom = binding.zmMeetingConnectingLayout.paddingBottom
		ViewCompat.setOnApplyWindowInsetsListener(binding.zmMeetingConnectingLayout) { v, insets ->
			val systemBars = insets.getInsets(
				WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()

			)
			binding.zmMeetingConnectingLayout.setPadding(
				binding.zmMeetingConnectingLayout.paddingLeft,
				binding.zmMeetingConnectingLayout.paddingTop,
				binding.zmMeetingConnectingLayout.paddingRight,
				initialPaddingBottom + systemBars.bottom
			)
			insets
		}
		// Asks for a fresh inset pass so the listener runs even if insets were dispatched before
		// it was set.
		ViewCompat.requestApplyInsets(binding.zmMeetingConnectingLayout)

	}

	/**
	 * Grows the toolbar by the top inset and pushes its content down by the same amount; with an
	 * action bar of 168px and a 72px status bar, the height becomes 240px and the top padding
	 * 72px.
	 */
	private fun setToolBarInsert() {
		ViewCompat.setOnApplyWindowInsetsListener(binding.zmMeetingWaitingRoomToolbar) { v, insets ->
			val systemBars = insets.getInsets(
				WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
			)

			// Retrieve the standard ActionBar height dynamically
			val actionBarSizeTypedValue = binding.zmMeetingWaitingRoomToolbar.context.theme.obtainStyledAttributes(
				intArrayOf(android.R.attr.actionBarSize)
			)
			// Falls back to 0 when the theme defines no actionBarSize, leaving the height equal to
			// the top inset alone.
			val actionBarHeight = actionBarSizeTypedValue.getDimensionPixelSize(0, 0)
			actionBarSizeTypedValue.recycle()

			binding.zmMeetingWaitingRoomToolbar.apply {
				layoutParams.height = actionBarHeight + systemBars.top
				setPadding(
					paddingLeft,
					systemBars.top,
					paddingRight,
					paddingBottom
				)
			}
			// The insets are returned unconsumed, so other views still receive them.
			insets
		}
		ViewCompat.requestApplyInsets(binding.zmMeetingWaitingRoomToolbar)
	}

	/**
	 * This activity is both the context and the init listener, so the result arrives in
	 * onZoomSDKInitializeResult; missing extras are passed on as null.
	 */
	fun initZoomSdk() {
		val sdk = ZoomSDK.getInstance()
		val webDomain = intent.getStringExtra(cvlWebDomain)
		val sdkJwt = intent.getStringExtra(cvlSdkJwt)
		val params = ZoomSDKInitParams()
		params.domain = webDomain
		params.jwtToken = sdkJwt
		sdk.initialize(this, this, params)
	}

	override fun onMeetingStatusChanged(
		meetingStatus: MeetingStatus?,
		errorCode: Int,
		internalErrorCode: Int
	) {
		Log.d(TAG, "meetingStatus $meetingStatus errorCode $errorCode")
		// A null status is ignored, even for the retry and disconnect checks below.
		if (meetingStatus == null) {
			return
		}

		// A failed status retries the start or join once with the same intent extras; a second
		// failure is not retried, so a meeting that keeps failing does not loop.
		if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED && !retried) {
			retried = true
			startOrJoinMeeting()
		}

		// Disconnecting closes the screen through backPressed, so the activity does not stay on
		// the progress layout once the meeting ends.
		if (meetingStatus == MeetingStatus.MEETING_STATUS_DISCONNECTING) {
			backPressed()
		}
	}

	/**
	 * Runs the default back handling, tells the SDK to leave the current meeting, then finishes
	 * the activity.
	 */
	private fun backPressed() {
		super.onBackPressed()
		val inMeetingService = ZoomSDK.getInstance().inMeetingService
		inMeetingService.leaveCurrentMeeting(true)
		finish()
	}

	override fun onDestroy() {
		val sdk = ZoomSDK.getInstance()
		// The listener is added only after a successful initialize, so removal is limited to that
		// case.
		if (sdk.isInitialized) {
			sdk.meetingService.removeListener(this)
		}

		super.onDestroy()
	}

	override fun onZoomAuthIdentityExpired() {

	}

	override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
		Log.d(
			TAG,
			"onZoomSDKInitializeResult, errorCode=$errorCode, internalErrorCode=$internalErrorCode"
		)

		// Any non-zero code is only logged, and the activity stays on the progress screen.
		if (errorCode == 0) {
			registerMeetingServiceListener()
			ZoomSDK.getInstance().zoomUIService.enableMinimizeMeeting(false)
			ZoomSDK.getInstance().zoomUIService.hideMiniMeetingWindow()
			ZoomSDK.getInstance().zoomUIService.disablePIPMode(true)
			ZoomSDK.getInstance().zoomUIService.hideReactionsOnMeetingUI(true)
			ZoomSDK.getInstance().zoomUIService.hideCloudWhiteboardShareButton(true)
			ZoomSDK.getInstance().zoomUIService.hideCloudWhiteboardAboutButton(true)

			ZoomSDK.getInstance().meetingSettingsHelper.setCustomizedMeetingUIEnabled(
				false
			)
			ZoomSDK.getInstance().meetingSettingsHelper.setClaimHostWithHostKeyActionEnabled(false)
			ZoomSDK.getInstance().meetingSettingsHelper.enable720p(false)
			ZoomSDK.getInstance().meetingSettingsHelper.enableCloudWhiteboard(false)
			ZoomSDK.getInstance().meetingSettingsHelper.hiddenQA(true)
			ZoomSDK.getInstance().meetingSettingsHelper.enableShowMyMeetingElapseTime(true)
			startOrJoinMeeting()
		}
	}

	/**
	 * Shows a toast and does nothing else if the SDK is not initialized. A user type of "HOST"
	 * starts the meeting with the ZAK token, while any other value, including a missing one, joins
	 * with only the meeting number and display name.
	 */
	fun startOrJoinMeeting() {
		val zoomSDK = ZoomSDK.getInstance()
		if (!zoomSDK.isInitialized) {
			Toast.makeText(this, "ZoomSDK has not been initialized successfully", Toast.LENGTH_LONG)
				.show()
			return
		}

		val meetingNumber = intent.getStringExtra(cvlMeetingNumIntent)
		intent.getStringExtra(cvlUserIdIntent)
		val userToken = intent.getStringExtra(cvlZakIntent)
		// A missing user type becomes an empty string, which never equals videoCallHost and so
		// leads to the join path.
		val userType = intent.getStringExtra(cvlUserTypeIntent) ?: ""
		val userName = intent.getStringExtra(cvlUserDisplayName)
		intent.getStringExtra(cvlStartTime)
		intent.getStringExtra(cvlTopic)
		val meetingService = zoomSDK.meetingService
		if (userType == videoCallHost) {
			val opts = StartMeetingOptions()
			opts.setMeetingParams()
			val params4WithoutLogin = StartMeetingParamsWithoutLogin()
			params4WithoutLogin.zoomAccessToken = userToken
			params4WithoutLogin.userType = 0
			params4WithoutLogin.meetingNo = meetingNumber
			params4WithoutLogin.displayName = userName
			// The return code is only logged, so a failed start is only retried through the status
			// callback.
			val ret = meetingService.startMeetingWithParams(this, params4WithoutLogin, opts)
			Log.d(TAG, "onClickBtnStartMeeting, ret=$ret")
		} else {
			val opts = JoinMeetingOptions()
			opts.setMeetingParams()
			val joinParams = JoinMeetingParams().apply {
				this.meetingNo = meetingNumber
				this.displayName = userName
			}
			val ret = meetingService.joinMeetingWithParams(this, joinParams, opts)
			Log.d(TAG, "onClickBtnStartMeeting, ret=$ret")
		}

	}

	/**
	 * Both the start and the join path apply this same option set, which hides driving mode, the
	 * end message, invite, share, audio disconnect and phone dial-in and dial-out while keeping
	 * the bottom toolbar and title bar visible.
	 */
	fun MeetingOptions.setMeetingParams() {
		no_driving_mode = true
		no_meeting_end_message = true
		no_invite = true
		no_share = true
		no_disconnect_audio = true
		no_dial_in_via_phone = true
		no_dial_out_to_phone = true
		no_bottom_toolbar = false
		no_titlebar = false
	}

	private fun registerMeetingServiceListener() {
		val meetingService = ZoomSDK.getInstance().meetingService
		// With the safe call, registration is skipped without an error when meetingService is
		// null.
		meetingService?.addListener(this)
	}

	override fun onMeetingParameterNotification(meetingParameter: MeetingParameter?) {

	}
}
