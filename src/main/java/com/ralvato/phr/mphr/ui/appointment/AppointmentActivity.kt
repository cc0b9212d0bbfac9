/*
 * Shows a patient's appointments in four chip tabs: upcoming with past, requested, denied and wait
 * list. Each tab is backed by RecyclerViews with injected adapters, and the screen offers booking,
 * cancelling, deleting, joining a video call, opening a questionnaire and contacting the practice.
 * The selected tab and one fetch flag per list live in AppointmentViewModel. Each show method
 * restyles its chip, records the tab through changeTabSelected, and then either fetches through a
 * LiveData, shows the cached list or shows the error page. Deletions, the booking result and the
 * Try again button reset those flags and reload. RESULT_OK is returned on back when something
 * changed.
 */
package com.ralvato.phr.mphr.ui.appointment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAppointmentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity
import com.ralvato.phr.mphr.ui.components.MDCancelAppointmentDialog
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Extends MDBaseActivity, whose authManager, handler and progressDialog are used below. Tab
 * numbers are used throughout: 1 is upcoming with past, 2 is requested, 3 is denied and 4 is wait
 * list. The same numbers are matched against appointmentCode on Appointment and in the booking
 * result to pick the list to update.
 */
class AppointmentActivity : MDBaseActivity() {

    /**
     * Log tag for the debug lines that print each tab chip's left edge whenever that tab is shown.
     */
    private val TAG = "AppointmentActivity"
    /**
     * Inflated in onCreate, and every view access goes through it. Being lateinit, it throws if
     * anything reads it before onCreate assigns it.
     */
    lateinit var activityAppointmentBinding: ActivityAppointmentBinding

    /**
     * Registered during construction, because the Activity Result API needs registration before
     * the activity starts. The booking button launches it to open BookAppointmentActivity. Only
     * RESULT_OK with a non-null data intent does anything; any other result is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                // Forwards the booking result to this activity's own caller and marks that a
                // success must be reported on back. The "appointmentCode" extra picks which list
                // to reload and defaults to 1 when absent. For example, code 2 clears the
                // requested flag and reloads at once only if tab 2 is showing; otherwise the next
                // visit to tab 2 refetches because its flag is null.
                data?.let {
                    setResult(Activity.RESULT_OK, it)
                    appointmentViewModel.isAppointmentSuccessCallbackToBeSent = true
                    when (it.getIntExtra("appointmentCode", 1)) {
                        // Upcoming Appointment
                        1 -> {
                            // Only the upcoming flag and the combined flag are cleared, so the
                            // past list keeps its cached result and showAppointment refetches just
                            // the upcoming list.
                            appointmentViewModel.isUpcomingAppointmentFetched = null
                            appointmentViewModel.isAppointmentFetched = false
                            // The list is reloaded now only if its tab is on screen. isFirst true
                            // is needed because that tab is already current and would otherwise be
                            // skipped.
                            if (appointmentViewModel.currentTabSelected == 1) {
                                showAppointment(true)
                            }
                        }
                        // Requested Appointment
                        2 -> {
                            appointmentViewModel.isRequestedAppointmentFetched =
                                null
                            if (appointmentViewModel.currentTabSelected == 2) {
                                showRequestedAppointment(true)
                            }
                        }
                        //Wait List Appointment
                        4 -> {
                            appointmentViewModel.isWaitListAppointmentFetched =
                                null
                            if (appointmentViewModel.currentTabSelected == 4) {
                                showWaitingListAppointment(true)
                            }
                        }
                        else -> {
                            // Codes other than 1, 2 and 4, including 3, take the same path as the
                            // wait list.
                            appointmentViewModel.isWaitListAppointmentFetched =
                                null
                            if (appointmentViewModel.currentTabSelected == 4) {
                                showWaitingListAppointment(true)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Holds the selected tab, the per-list fetch flags and the compose restriction list. It is
     * obtained in onCreate from viewModelFactory, so as a ViewModel it outlives configuration
     * changes while the views are rebuilt.
     */
    private lateinit var appointmentViewModel: AppointmentViewModel

    /**
     * Image loader handed to MDCancelAppointmentDialog when an upcoming appointment is cancelled.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Factory used to build AppointmentViewModel. Like every injected field here, it must be set
     * before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Adapter for tab 1's upcoming list. Its click callbacks are set in onCreate, and its
     * removeAppointment result drives the empty-state check after a cancel.
     */
    @Inject
    lateinit var upcomingAppointmentListAdapter: UpcomingAppointmentListAdapter

    /**
     * Adapter for tab 1's past list, filled through addAppointments when the past fetch succeeds.
     */
    @Inject
    lateinit var pastAppointmentListAdapter: PastAppointmentListAdapter

    /**
     * Adapter for tab 2. Its delete callback goes through the confirmation dialog.
     */
    @Inject
    lateinit var requestedAppointmentListAdapter: RequestedAppointmentListAdapter

    /**
     * Adapter for tab 4. It is paired with a heading view that is hidden together with the list
     * when the list is empty.
     */
    @Inject
    lateinit var waitListAppointmentListAdapter: WaitListAppointmentListAdapter

    /**
     * Adapter for tab 3. Its delete callback goes through the same confirmation dialog as tabs 2
     * and 4.
     */
    @Inject
    lateinit var deniedAppointmentListAdapter: DeniedAppointmentListAdapter

    /**
     * Sets up the screen once. The binding and view model come first because every later step
     * reads them. After them come the list adapters, the compose restriction data, the tab and
     * button listeners and the adapter callbacks, with the booking button's visibility settled
     * last. Tab 1 is loaded immediately with isFirst true, so it fetches even if it is already the
     * stored tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAppointmentBinding = ActivityAppointmentBinding.inflate(layoutInflater)
        setContentView(activityAppointmentBinding.root)
        // Uses the injected factory, so the view model's own dependencies are supplied there
        // rather than created here.
        appointmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(AppointmentViewModel::class.java)

        // Window insets for toolbar and bottom view
        UIUtil.applyViewInsertForToolbar(activityAppointmentBinding.appointmentToolbar)
        UIUtil.applyViewInsertForBottomView(activityAppointmentBinding.appointmentMainView)

        // Each list gets its own vertical LinearLayoutManager, because a RecyclerView layout
        // manager can be attached to only one RecyclerView at a time.
        activityAppointmentBinding.appointmentListUpcomingAppointmentRV.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        activityAppointmentBinding.appointmentListUpcomingAppointmentRV.adapter =
            upcomingAppointmentListAdapter
        activityAppointmentBinding.appointmentListPastAppointmentRV.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        activityAppointmentBinding.appointmentListPastAppointmentRV.adapter =
            pastAppointmentListAdapter
        activityAppointmentBinding.appointmentListDeniedAppointmentRV.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        activityAppointmentBinding.appointmentListDeniedAppointmentRV.adapter =
            deniedAppointmentListAdapter
        activityAppointmentBinding.appointmentListRequestedAppointmentRV.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        activityAppointmentBinding.appointmentListRequestedAppointmentRV.adapter =
            requestedAppointmentListAdapter
        activityAppointmentBinding.appointmentListWaitingListAppointmentRV.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        activityAppointmentBinding.appointmentListWaitingListAppointmentRV.adapter =
            waitListAppointmentListAdapter

        UIUtil.makePlusColorPrimary(activityAppointmentBinding.appointmentListAppointmentNoDataInfoTV)

        // The caller passes the restriction list as a string extra, and a missing extra is parsed
        // as an empty string. isComposeAvailable becomes true when at least one entry is both
        // unrestricted and allows PHR messaging. An empty list gives false, which makes
        // contactPractice show the restriction message.
        val composeMsgRestrictionListStringDocument = intent.getStringExtra("messageComposeMsgRestrictionList")
        var composeRestrictionList = MDParsingHelper.formComposeMsgRestrictionList(composeMsgRestrictionListStringDocument ?: "")
        appointmentViewModel.composeRestrictedList = composeRestrictionList
        appointmentViewModel.isComposeAvailable = composeRestrictionList.any { !it.isMessageRestrict && it.allowPHRMessaging }

        // The custom app build hides the background layout. The same build flag also changes how
        // the booking button is shown below and in onScrollListener.
        if (BuildUtil.isCustomApp()) {
            activityAppointmentBinding.appointmentBgLayout.visibility = View.GONE
        }

        // Loads tab 1 with isFirst true. The tab buttons below call the show methods without it,
        // so tapping the tab that is already current only restyles and recentres its chip.
        showAppointment(true)
        activityAppointmentBinding.appointmentListAppointmentTabBtn.setOnClickListener {
            showAppointment()
        }
        activityAppointmentBinding.appointmentListRequestedTabBtn.setOnClickListener {
            showRequestedAppointment()
        }
        activityAppointmentBinding.appointmentListDeniedTabBtn.setOnClickListener {
            showDeniedAppointment()
        }
        // Gives the error page's Try again button a fixed height from resources. If the button has
        // no layout params, its height is left as is.
        val deniedBtnLayoutParam = activityAppointmentBinding.appointmentErrorPage.errorPageTryAgainBtn.layoutParams
        deniedBtnLayoutParam?.let{
            it.height = resources.getDimensionPixelSize(R.dimen.appointment_error_button_height )
        }
        // Makes the changed height take effect on the next layout pass.
        activityAppointmentBinding.appointmentErrorPage.errorPageTryAgainBtn.requestLayout()
        activityAppointmentBinding.appointmentListWaitingListTabBtn.setOnClickListener {
            showWaitingListAppointment()
        }

        // Without ADD_APPOINTMENT the booking button is hidden. For builds other than the custom
        // app, the check at the end of onCreate sets its visibility again.
        if (!RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_APPOINTMENT, applicationContext)) {
            activityAppointmentBinding.appointmentBookFab.hide()
        }

        // Booking goes through resultLauncher, so the result handler above can reload the list
        // that matches the returned appointmentCode.
        activityAppointmentBinding.appointmentBookFab.setOnClickListener {
            val addNewInvitationIntent = Intent(this, BookAppointmentActivity::class.java)
            resultLauncher.launch(addNewInvitationIntent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        activityAppointmentBinding.appointmentBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Retries the current tab. It hides the error page, clears that tab's fetch flags so the
        // show method refetches, and passes isFirst true because the tab is already selected. For
        // tab 1, both list flags and the combined flag are cleared, so upcoming and past are both
        // refetched. Any value other than 1, 2 or 3 goes to the wait-list branch.
        activityAppointmentBinding.appointmentErrorPage.errorPageTryAgainBtn.setOnClickListener {
            activityAppointmentBinding.appointmentErrorPage.root.visibility = View.GONE
            when (appointmentViewModel.currentTabSelected) {
                1 -> {
                    appointmentViewModel.isUpcomingAppointmentFetched = null
                    appointmentViewModel.isPastAppointmentFetched = null
                    appointmentViewModel.isAppointmentFetched = false
                    if (appointmentViewModel.currentTabSelected == 1) {
                        showAppointment(true)
                    }
                }
                2 -> {
                    appointmentViewModel.isRequestedAppointmentFetched =
                        null
                    if (appointmentViewModel.currentTabSelected == 2) {
                        showRequestedAppointment(true)
                    }
                }
                3 -> {
                    appointmentViewModel.isDeniedAppointmentFetched = null
                    if (appointmentViewModel.currentTabSelected == 3) {
                        showDeniedAppointment(true)
                    }
                }
                else -> {
                    appointmentViewModel.isWaitListAppointmentFetched = null
                    if (appointmentViewModel.currentTabSelected == 4) {
                        showWaitingListAppointment(true)
                    }
                }
            }
        }

        // Every list's scroll events drive the booking button through onScrollListener.
        setOnScrollChangeListener()

        // Callbacks from the upcoming list. Card taps do nothing here, while video, questionnaire
        // and delete taps start activities or dialogs.
        upcomingAppointmentListAdapter.setVideoCallBtnClickListener(
            object : UpcomingAppointmentListAdapter.OnClickListener {
                override fun onCardClick() {
                }

                override fun onVideoCallBtnClickListener(appointment: Appointment) {

                    // Only one call may be open at a time: when ModelUtil reports a call in
                    // progress, a long toast is shown instead of launching. The appointment time
                    // is sent formatted with charmCompleteDateYearFormatter, and a null date sends
                    // a null extra.
                    val isVideoCallInProgress = ModelUtil.isVideoCallInProgress()
                    if (!isVideoCallInProgress) {

                        val videoCallIntent = Intent(this@AppointmentActivity, VideoCallActivity::class.java)
                        videoCallIntent.putExtra("appointmentId", appointment.appointmentId)
                        videoCallIntent.putExtra("practiceId", appointment.practiceId)
                        videoCallIntent.putExtra("appointmentTime", appointment.appointmentDate?.toString(ModelUtil.charmCompleteDateYearFormatter()))
                        videoCallIntent.putExtra("memberName", UIUtil.formMemberName(appointment.member))
                        startActivity(videoCallIntent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    } else {
                        UIUtil.showToast(this@AppointmentActivity, R.string.video_call_already_in_meeting_str, Toast.LENGTH_LONG)
                    }
                }

                // Opens the questionnaire for this appointment, passing only its id.
                override fun onQuestionnaireClickListener(appointment: Appointment) {
                    val appointmentQuestionnaireIntent = Intent(this@AppointmentActivity, QuestionnaireActivity::class.java)
                    appointmentQuestionnaireIntent.putExtra("appointmentId", appointment.appointmentId)
                    startActivity(appointmentQuestionnaireIntent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }

                // appointmentCancelOption decides the outcome. Null shows the cancel restriction
                // message. An empty string opens the cancel dialog. Any other text is inserted
                // into appointment_cancel_error_msg and shown instead. Only position is used
                // later, to remove the row once the cancel succeeds; parentPosition and
                // isFromToday are not read.
                override fun onDelete(appointment: Appointment, position: Int, parentPosition: Int, isFromToday: Boolean) {
                    if (appointment.appointmentCancelOption == null) {
                        val cancelError = this@AppointmentActivity.getString(R.string.cancel_appointment_restriction_msg)
                        this@AppointmentActivity.showCancelAppointmentComposeView(cancelError)
                    } else {
                        if (appointment.appointmentCancelOption?.length == 0) {
                            deleteUpcomingAppointment(appointment, position)
                        } else {
                            val error = this@AppointmentActivity.getString(R.string.appointment_cancel_error_msg, appointment.appointmentCancelOption)
                            this@AppointmentActivity.showCancelAppointmentComposeView(error)
                        }
                    }
                }
            })

        // The requested, denied and wait-list adapters share one callback type. Each of their
        // deletes goes through a yes/no confirmation before any request is made.
        requestedAppointmentListAdapter.setAppointmentDeleteListener(object : AppointmentDeleteListener {
            override fun onDelete(appointment: Appointment, position: Int) {
                showConfirmDeleteAppointment(appointment, position)
            }
        })

        deniedAppointmentListAdapter.setAppointmentDeleteListener(object : AppointmentDeleteListener {
            override fun onDelete(appointment: Appointment, position: Int) {
                showConfirmDeleteAppointment(appointment, position)
            }
        })

        waitListAppointmentListAdapter.setAppointmentDeleteListener(object : AppointmentDeleteListener {
            override fun onDelete(appointment: Appointment, position: Int) {
                showConfirmDeleteAppointment(appointment, position)
            }
        })

        // For builds other than the custom app, the booking button is shown only when the user has
        // ADD_APPOINTMENT and PHR entry is enabled for "appointment". This overrides the earlier
        // hide. In the custom app, only the privilege check above applies.
        if(!BuildUtil.isCustomApp()) {
            if ((RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_APPOINTMENT, applicationContext) && ModelUtil.isPHREntryEnabled(authManager, "appointment"))) {
                activityAppointmentBinding.appointmentBookFab.visibility = View.VISIBLE
            } else {
                activityAppointmentBinding.appointmentBookFab.visibility = View.GONE
            }
        }
    }

    /**
     * Makes the compose view visible and fills it with the cancel restriction content carrying the
     * given message. The contact-practice dialog uses the same compose view, and each setContent
     * call replaces what was there before.
     */
    private fun showCancelAppointmentComposeView(cancelError: String) {
        activityAppointmentBinding.appointmentComposeview.visibility = View.VISIBLE
        activityAppointmentBinding.appointmentComposeview.setContent {
            CancelAppointmentComposeContent(cancelError, this)()
        }
    }

    /**
     * Shows the message in the same compose view used for cancel restrictions.
     */
    private fun showContactPracticeMessageDialog(message: String) {
        activityAppointmentBinding.appointmentComposeview.visibility = View.VISIBLE
        activityAppointmentBinding.appointmentComposeview.setContent {
            ContactPracticeDialogHost(message, this)()
        }
    }

    /**
     * Callable from outside this class. It opens message compose only when three checks pass: the
     * "message" module is enabled for the selected patient, isComposeAvailable is true, and the
     * user has ADD_MESSAGES. If any check fails, control falls through to the restriction message.
     */
    fun contactPractice() {
        if (ModelUtil.isModuleEnabled(authManager.getSelectedPatientSection(), "message")) {
            if (appointmentViewModel.isComposeAvailable && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_MESSAGES, applicationContext)) {
                intentToContactPractice()
                return
            }
        }
        val error = this@AppointmentActivity.getString(R.string.message_restriction_msg)
        showContactPracticeMessageDialog(error)
    }

    /**
     * Passes on only the entries that pass the isComposeAvailable test. They are re-serialised
     * with MDJsonBuilder under the same extra key this activity read them from, so
     * ComposeMessageActivity receives the allowed subset in the same form.
     */
    private fun intentToContactPractice() {
        val intent = Intent(this, ComposeMessageActivity::class.java)
        val composeMsgRestrictionList =
            appointmentViewModel.composeRestrictedList.filter { !it.isMessageRestrict && it.allowPHRMessaging }
        intent.putExtra(
            "messageComposeMsgRestrictionList",
            MDJsonBuilder.formComposeMsgRestrictionList(composeMsgRestrictionList)
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Attaches the same handler to all five lists, passing on only the new and old vertical
     * offsets.
     */
    private fun setOnScrollChangeListener() {
        activityAppointmentBinding.appointmentListUpcomingAppointmentRV.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            onScrollListener(scrollY, oldScrollY)
        }

        activityAppointmentBinding.appointmentListPastAppointmentRV.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            onScrollListener(scrollY, oldScrollY)
        }

        activityAppointmentBinding.appointmentListRequestedAppointmentRV.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            onScrollListener(scrollY, oldScrollY)
        }

        activityAppointmentBinding.appointmentListWaitingListAppointmentRV.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            onScrollListener(scrollY, oldScrollY)
        }

        activityAppointmentBinding.appointmentListDeniedAppointmentRV.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            onScrollListener(scrollY, oldScrollY)
        }
    }

    private fun onScrollListener(scrollY: Int, oldScrollY: Int) {
        // Any exception from the checks below is caught and dropped, leaving the button as it was.
        try {
            // Scrolling down hides the booking button. Scrolling up shows it again only if the
            // user holds the ADD_APPOINTMENT privilege and, for builds other than the custom app,
            // PHR entry is enabled for "appointment". An equal offset changes nothing.
            if (scrollY > oldScrollY) {
                // Visibility is checked first, so hide and show are called only when the button's
                // state actually changes.
                if (activityAppointmentBinding.appointmentBookFab.visibility == View.VISIBLE) {
                    activityAppointmentBinding.appointmentBookFab.hide()
                }
            } else if (RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_APPOINTMENT, applicationContext) && scrollY < oldScrollY
                && (BuildUtil.isCustomApp() || ModelUtil.isPHREntryEnabled(authManager, "appointment"))) {
                if (activityAppointmentBinding.appointmentBookFab.visibility != View.VISIBLE) {
                    activityAppointmentBinding.appointmentBookFab.show()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows tab 1, which pairs the upcoming and past lists. Work beyond restyling happens only
     * when the tab was not already current or isFirst is set. If isAppointmentFetched is false,
     * each list whose flag is null is fetched. Otherwise the cached lists are shown and the
     * upcoming adapter is refreshed.
     */
    private fun showAppointment(isFirst: Boolean = false) {
        activityAppointmentBinding.appointmentListRequestedTab.visibility =
            View.GONE
        activityAppointmentBinding.appointmentListDeniedTab.visibility = View.GONE
        activityAppointmentBinding.appointmentListWaitingListTab.visibility = View.GONE
        focusOnView(
            activityAppointmentBinding.appointmentTabLayout,
            activityAppointmentBinding.appointmentListAppointmentTabBtn
        )
        Log.d(
            TAG,
            activityAppointmentBinding.appointmentListAppointmentTabBtn.left.toString()
        )
        activityAppointmentBinding.appointmentListAppointmentTabBtn.setChipBackgroundColorResource(
            R.color.appointmentSelectedTab
        )
        activityAppointmentBinding.appointmentListAppointmentTabBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.appointmentSelectedTabTxtColor
            )
        )
        activityAppointmentBinding.appointmentListAppointmentTabBtn.setTypeface(
            UIUtil.getFont(
                this,
                R.font.open_sans_medium
            )
        )
        // True when tab 1 was current before this call. The selected style above is applied first,
        // and changeTabSelected resets only the previously selected chip, so this chip keeps its
        // new style.
        val alreadySelected =
            changeTabSelected(1)

        if (!alreadySelected || isFirst) {
            // The container stays hidden and the progress view stays visible until both lists have
            // settled.
            if (!appointmentViewModel.isAppointmentFetched) {
                activityAppointmentBinding.appointmentListAppointmentTab.visibility =
                    View.GONE
                activityAppointmentBinding.appointmentProgress.root.visibility =
                    View.VISIBLE
                // Each of the two fetch observers finishes tab 1 only when it sees both flags
                // non-null, so the result that arrives second decides the outcome. For example,
                // upcoming may arrive first with a list: its flag becomes true, past is still
                // null, and nothing else happens. If past then arrives as APIResponseError, its
                // flag becomes false, both are set, and the error page replaces the tab.
                if (appointmentViewModel.isUpcomingAppointmentFetched == null) {
                    appointmentViewModel.fetchUpcomingAppointment().observe(this, { data ->
                        data?.let {
                            when (data) {
                                is ArrayList<*> -> {
                                    // An empty upcoming list swaps the RecyclerView for the
                                    // no-data layout. The past list gets no such check.
                                    val appointmentList = data as ArrayList<Appointment>
                                    upcomingAppointmentListAdapter.setAppointments(appointmentList)
                                    if (appointmentList.isEmpty()) {
                                        activityAppointmentBinding.appointmentListAppointmentNoDataLayout.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListUpcomingAppointmentRV.visibility =
                                            View.GONE
                                    } else {
                                        activityAppointmentBinding.appointmentListAppointmentNoDataLayout.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentListUpcomingAppointmentRV.visibility =
                                            View.VISIBLE
                                    }
                                    appointmentViewModel.isUpcomingAppointmentFetched = true
                                }
                                is APIResponseError -> {
                                    // A result that is neither a list nor an APIResponseError sets
                                    // no flag, leaving it null.
                                    appointmentViewModel.isUpcomingAppointmentFetched = false
                                }
                            }

                            // isAppointmentFetched is set once both results are in, even when one
                            // failed. Later calls then skip fetching until Try again or a booking
                            // result clears it.
                            if (appointmentViewModel.isUpcomingAppointmentFetched != null && appointmentViewModel.isPastAppointmentFetched != null) {
                                activityAppointmentBinding.appointmentListAppointmentTab.visibility =
                                    View.VISIBLE
                                appointmentViewModel.isAppointmentFetched = true
                                // When both succeeded, a layout listener is attached to the past
                                // list. The progress view is hidden 50 ms later through the base
                                // activity's handler.
                                if (appointmentViewModel.isPastAppointmentFetched != false && appointmentViewModel.isUpcomingAppointmentFetched != false) {
                                    activityAppointmentBinding.appointmentListPastAppointmentRV.viewTreeObserver.addOnGlobalLayoutListener(
                                        ShowAppointmentLayoutListener(this)
                                    )
                                    handler.postDelayed({
                                        activityAppointmentBinding.appointmentProgress.root.visibility =
                                            View.GONE
                                    }, 50)
                                } else {
                                    activityAppointmentBinding.appointmentListAppointmentTab.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentProgress.root.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentErrorPage.root.visibility =
                                        View.VISIBLE
                                }

                                if (appointmentViewModel.isUpcomingAppointmentFetched == false || appointmentViewModel.isPastAppointmentFetched == false) {
                                    activityAppointmentBinding.appointmentListAppointmentTab.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentProgress.root.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentErrorPage.root.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    })
                }
                // The past list is fetched only when its flag is null. After a booking result only
                // the upcoming flag is reset, so a cached past list is reused here.
                if (appointmentViewModel.isPastAppointmentFetched == null) {
                    appointmentViewModel.fetchPastAppointment()
                        .observe(this, { data ->
                            data?.let {
                                when (data) {
                                    is ArrayList<*> -> {
                                        val appointmentList = data as ArrayList<Appointment>
                                        // Past results go through addAppointments, not
                                        // setAppointments as used for the upcoming list.
                                        pastAppointmentListAdapter.addAppointments(appointmentList)
                                        appointmentViewModel.isPastAppointmentFetched = true
                                    }
                                    is APIResponseError -> {
                                        appointmentViewModel.isPastAppointmentFetched = false
                                    }
                                }

                                if (appointmentViewModel.isUpcomingAppointmentFetched != null && appointmentViewModel.isPastAppointmentFetched != null) {
                                    activityAppointmentBinding.appointmentListAppointmentTab.visibility =
                                        View.VISIBLE
                                    appointmentViewModel.isAppointmentFetched = true
                                    // This success path attaches
                                    // ShowAppointmentPastLayoutListener. Unlike the upcoming
                                    // observer, it does not hide the progress view itself.
                                    if (appointmentViewModel.isPastAppointmentFetched != false && appointmentViewModel.isUpcomingAppointmentFetched != false) {
                                        activityAppointmentBinding.appointmentListPastAppointmentRV.viewTreeObserver.addOnGlobalLayoutListener(
                                            ShowAppointmentPastLayoutListener(this)
                                        )
                                    } else {
                                        activityAppointmentBinding.appointmentListAppointmentTab.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentProgress.root.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentErrorPage.root.visibility =
                                            View.VISIBLE
                                    }

                                    if (appointmentViewModel.isUpcomingAppointmentFetched == false || appointmentViewModel.isPastAppointmentFetched == false) {
                                        activityAppointmentBinding.appointmentListAppointmentTab.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentProgress.root.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentErrorPage.root.visibility =
                                            View.VISIBLE
                                    }
                                }
                            }
                        })
                }
            } else {
                // Cached branch: both lists were loaded earlier, so the container is shown and the
                // upcoming adapter is told to rebind all rows.
                activityAppointmentBinding.appointmentListAppointmentTab.visibility =
                    View.VISIBLE
                upcomingAppointmentListAdapter.notifyDataSetChanged()
                activityAppointmentBinding.appointmentProgress.root.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Shows tab 2. A null flag fetches, true shows the cached list, and false shows the error page
     * without refetching. Only Try again, or a booking result with code 2, clears the flag back to
     * null. Nothing past restyling happens when the tab was already current and isFirst is false.
     */
    private fun showRequestedAppointment(isFirst : Boolean = false) {
        activityAppointmentBinding.appointmentListAppointmentTab.visibility =
            View.GONE
        activityAppointmentBinding.appointmentListDeniedTab.visibility = View.GONE
        activityAppointmentBinding.appointmentListWaitingListTab.visibility = View.GONE
        Log.d(
            TAG,
            activityAppointmentBinding.appointmentListRequestedTabBtn.left.toString()
        )
        focusOnView(
            activityAppointmentBinding.appointmentTabLayout,
            activityAppointmentBinding.appointmentListRequestedTabBtn
        )
        activityAppointmentBinding.appointmentListRequestedTabBtn.setChipBackgroundColorResource(
            R.color.appointmentSelectedTab
        )
        activityAppointmentBinding.appointmentListRequestedTabBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.appointmentSelectedTabTxtColor
            )
        )
        activityAppointmentBinding.appointmentListRequestedTabBtn.setTypeface(
            UIUtil.getFont(
                this,
                R.font.open_sans_medium
            )
        )
        val alreadySelected =
            changeTabSelected(2)

        if (!alreadySelected||isFirst) {
            if (appointmentViewModel.isRequestedAppointmentFetched == null) {
            activityAppointmentBinding.appointmentListRequestedTab.visibility =
                View.GONE
            activityAppointmentBinding.appointmentProgress.root.visibility =
                View.VISIBLE
            appointmentViewModel.fetchRequestedAppointment()
                .observe(this, {
                    // Null emissions are skipped. The progress view is hidden on any result, but
                    // the list container is shown only if tab 2 is still selected, because the
                    // user may have switched tabs while the request ran.
                    it?.let {
                        activityAppointmentBinding.appointmentProgress.root.visibility =
                            View.GONE
                        if (appointmentViewModel.currentTabSelected == 2) {
                            activityAppointmentBinding.appointmentListRequestedTab.visibility =
                                View.VISIBLE
                        } else {
                            activityAppointmentBinding.appointmentListRequestedTab.visibility =
                                View.GONE
                        }
                        when (it) {
                            is ArrayList<*> -> {
                                val appointmentList =
                                    it as ArrayList<Appointment>
                                // Results are appended with addAppointments. An empty list swaps
                                // the RecyclerView for the no-data layout.
                                requestedAppointmentListAdapter.addAppointments(
                                    appointmentList
                                )
                                if (appointmentList.isEmpty()) {
                                    activityAppointmentBinding.appointmentListRequestedNoDataLayout.visibility =
                                        View.VISIBLE
                                    activityAppointmentBinding.appointmentListRequestedAppointmentRV.visibility =
                                        View.GONE
                                } else {
                                    activityAppointmentBinding.appointmentListRequestedNoDataLayout.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentListRequestedAppointmentRV.visibility =
                                        View.VISIBLE
                                }
                                appointmentViewModel.isRequestedAppointmentFetched =
                                    true
                            }
                            is APIResponseError -> {
                                // A failure stores false, so later visits show the error page
                                // until Try again clears the flag.
                                appointmentViewModel.isRequestedAppointmentFetched =
                                    false
                                activityAppointmentBinding.appointmentListRequestedTab.visibility =
                                    View.GONE
                                activityAppointmentBinding.appointmentProgress.root.visibility =
                                    View.GONE
                                activityAppointmentBinding.appointmentErrorPage.root.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                })
        } else if (appointmentViewModel.isRequestedAppointmentFetched == true) {
            // The list loaded earlier is shown as it is, without refetching.
            activityAppointmentBinding.appointmentListRequestedTab.visibility =
                View.VISIBLE
            activityAppointmentBinding.appointmentProgress.root.visibility =
                View.GONE
        } else {
            // The last fetch failed, so the error page is shown again.
            activityAppointmentBinding.appointmentListRequestedTab.visibility =
                View.GONE
            activityAppointmentBinding.appointmentProgress.root.visibility =
                View.GONE
            activityAppointmentBinding.appointmentErrorPage.root.visibility =
                View.VISIBLE
            }
        }
    }

    /**
     * Shows tab 3 with the same flag handling as tab 2, using the denied flag, list and no-data
     * layout. Only Try again resets this flag, because the booking result handler sends code 3 to
     * the wait-list branch.
     */
    private fun showDeniedAppointment(isFirst : Boolean = false) {
        activityAppointmentBinding.appointmentListAppointmentTab.visibility =
            View.GONE
        activityAppointmentBinding.appointmentListRequestedTab.visibility =
            View.GONE
        activityAppointmentBinding.appointmentListWaitingListTab.visibility = View.GONE
        focusOnView(
            activityAppointmentBinding.appointmentTabLayout,
            activityAppointmentBinding.appointmentListDeniedTabBtn
        )
        Log.d(
            TAG,
            activityAppointmentBinding.appointmentListDeniedTabBtn.left.toString()
        )
        activityAppointmentBinding.appointmentListDeniedTabBtn.setChipBackgroundColorResource(
            R.color.appointmentSelectedTab
        )
        activityAppointmentBinding.appointmentListDeniedTabBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.appointmentSelectedTabTxtColor
            )
        )
        activityAppointmentBinding.appointmentListDeniedTabBtn.setTypeface(
            UIUtil.getFont(
                this,
                R.font.open_sans_medium
            )
        )
        val alreadySelected =
            changeTabSelected(3)

        if (!alreadySelected||isFirst) {
            if (appointmentViewModel.isDeniedAppointmentFetched == null) {
                activityAppointmentBinding.appointmentListDeniedTab.visibility =
                    View.GONE
                activityAppointmentBinding.appointmentProgress.root.visibility =
                    View.VISIBLE
                appointmentViewModel.fetchDeniedAppointment()
                    .observe(this, {
                        it?.let {
                            activityAppointmentBinding.appointmentProgress.root.visibility =
                                View.GONE
                            // The container is visible only if tab 3 is still current when the
                            // result arrives.
                            if (appointmentViewModel.currentTabSelected == 3) {
                                activityAppointmentBinding.appointmentListDeniedTab.visibility =
                                    View.VISIBLE
                            } else {
                                activityAppointmentBinding.appointmentListDeniedTab.visibility =
                                    View.GONE
                            }
                            when (it) {
                                is ArrayList<*> -> {
                                    val appointmentList =
                                        it as ArrayList<Appointment>
                                    deniedAppointmentListAdapter.addAppointments(
                                        appointmentList
                                    )
                                    if (appointmentList.isEmpty()) {
                                        activityAppointmentBinding.appointmentListDeniedNoDataLayout.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListDeniedAppointmentRV.visibility =
                                            View.GONE
                                    } else {
                                        activityAppointmentBinding.appointmentListDeniedNoDataLayout.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentListDeniedAppointmentRV.visibility =
                                            View.VISIBLE
                                    }
                                    appointmentViewModel.isDeniedAppointmentFetched = true
                                }
                                is APIResponseError -> {
                                    // A failure stores false, so the error page is shown on later
                                    // visits until Try again resets the flag.
                                    appointmentViewModel.isDeniedAppointmentFetched = false
                                    activityAppointmentBinding.appointmentListDeniedTab.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentProgress.root.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentErrorPage.root.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    })
            } else if (appointmentViewModel.isDeniedAppointmentFetched == true) {
                activityAppointmentBinding.appointmentListDeniedTab.visibility =
                    View.VISIBLE
                activityAppointmentBinding.appointmentProgress.root.visibility =
                    View.GONE
            } else {
                activityAppointmentBinding.appointmentListDeniedTab.visibility =
                    View.GONE
                activityAppointmentBinding.appointmentProgress.root.visibility =
                    View.GONE
                activityAppointmentBinding.appointmentErrorPage.root.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Shows tab 4 with the same flag handling as tabs 2 and 3. The wait list also has a heading
     * that follows the list's visibility.
     */
    private fun showWaitingListAppointment(isFirst :Boolean = false) {
        activityAppointmentBinding.appointmentListAppointmentTab.visibility =
            View.GONE
        activityAppointmentBinding.appointmentListDeniedTab.visibility = View.GONE
        activityAppointmentBinding.appointmentListRequestedTab.visibility = View.GONE
        focusOnView(
            activityAppointmentBinding.appointmentTabLayout,
            activityAppointmentBinding.appointmentListWaitingListTabBtn
        )
        Log.d(
            TAG,
            activityAppointmentBinding.appointmentListWaitingListTabBtn.left.toString()
        )
        activityAppointmentBinding.appointmentListWaitingListTabBtn.setChipBackgroundColorResource(
            R.color.appointmentSelectedTab
        )
        activityAppointmentBinding.appointmentListWaitingListTabBtn.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.appointmentSelectedTabTxtColor
            )
        )
        activityAppointmentBinding.appointmentListWaitingListTabBtn.setTypeface(
            UIUtil.getFont(
                this,
                R.font.open_sans_medium
            )
        )
        val alreadySelected =
            changeTabSelected(4)

        if (!alreadySelected||isFirst) {
            if (appointmentViewModel.isWaitListAppointmentFetched == null) {
                activityAppointmentBinding.appointmentListWaitingListTab.visibility =
                    View.GONE
                activityAppointmentBinding.appointmentProgress.root.visibility =
                    View.VISIBLE
                appointmentViewModel.fetchWaitingListAppointment()
                    .observe(this, {
                        it?.let {
                            activityAppointmentBinding.appointmentProgress.root.visibility =
                                View.GONE
                            if (appointmentViewModel.currentTabSelected == 4) {
                                activityAppointmentBinding.appointmentListWaitingListTab.visibility =
                                    View.VISIBLE
                            } else {
                                activityAppointmentBinding.appointmentListWaitingListTab.visibility =
                                    View.GONE
                            }
                            when (it) {
                                is ArrayList<*> -> {
                                    val appointmentList =
                                        it as ArrayList<Appointment>
                                    waitListAppointmentListAdapter.addAppointments(
                                        appointmentList
                                    )
                                    if (appointmentList.isEmpty()) {
                                        activityAppointmentBinding.appointmentListWaitingListNoDataLayout.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListWaitingListAppointmentRV.visibility =
                                            View.GONE
                                        // The heading is hidden together with an empty list and
                                        // shown together with a non-empty one.
                                        activityAppointmentBinding.appointmentListWaitingListAppointmentHeadingTV.visibility =
                                            View.GONE
                                    } else {
                                        activityAppointmentBinding.appointmentListWaitingListNoDataLayout.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentListWaitingListAppointmentRV.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListWaitingListAppointmentHeadingTV.visibility =
                                            View.VISIBLE
                                    }
                                    appointmentViewModel.isWaitListAppointmentFetched =
                                        true
                                }
                                is APIResponseError -> {
                                    // A failure stores false. A booking result with code 4 or any
                                    // unmatched code, or Try again, sets the flag back to null.
                                    appointmentViewModel.isWaitListAppointmentFetched =
                                        false
                                    activityAppointmentBinding.appointmentListWaitingListTab.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentProgress.root.visibility =
                                        View.GONE
                                    activityAppointmentBinding.appointmentErrorPage.root.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    })
            } else if (appointmentViewModel.isWaitListAppointmentFetched == true) {
                activityAppointmentBinding.appointmentListWaitingListTab.visibility =
                    View.VISIBLE
                activityAppointmentBinding.appointmentProgress.root.visibility =
                    View.GONE
            } else {
                activityAppointmentBinding.appointmentListWaitingListTab.visibility =
                    View.GONE
                activityAppointmentBinding.appointmentProgress.root.visibility =
                    View.GONE
                activityAppointmentBinding.appointmentErrorPage.root.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Returns true when selectedTab was already current. Otherwise it gives the previously
     * selected chip the unselected background, text colour and default font, then stores
     * selectedTab in the view model. Any stored value other than 2, 3 or 4 resets the tab 1 chip.
     * For example, moving from 3 to 1 resets the denied chip and returns false, while calling with
     * 1 while on 1 changes nothing and returns true.
     */
    private fun changeTabSelected(selectedTab: Int): Boolean {
        val alreadySelected = appointmentViewModel.currentTabSelected == selectedTab
        if (appointmentViewModel.currentTabSelected != selectedTab) {
            // The default font is loaded only when a chip actually needs resetting.
            val fontDefault = UIUtil.getFont(
                this,
                R.font.open_sans
            )
            when (appointmentViewModel.currentTabSelected) {
                2 -> {
                    activityAppointmentBinding.appointmentListRequestedTabBtn.setChipBackgroundColorResource(
                        R.color.appointmentUnSelectedTab
                    )
                    activityAppointmentBinding.appointmentListRequestedTabBtn.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.appointmentUnSelectedTabTxtColor
                        )
                    )
                    activityAppointmentBinding.appointmentListRequestedTabBtn.setTypeface(
                        fontDefault
                    )
                }
                3 -> {
                    activityAppointmentBinding.appointmentListDeniedTabBtn.setChipBackgroundColorResource(
                        R.color.appointmentUnSelectedTab
                    )
                    activityAppointmentBinding.appointmentListDeniedTabBtn.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.appointmentUnSelectedTabTxtColor
                        )
                    )
                    activityAppointmentBinding.appointmentListDeniedTabBtn.setTypeface(
                        fontDefault
                    )
                }
                4 -> {
                    activityAppointmentBinding.appointmentListWaitingListTabBtn.setChipBackgroundColorResource(
                        R.color.appointmentUnSelectedTab
                    )
                    activityAppointmentBinding.appointmentListWaitingListTabBtn.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.appointmentUnSelectedTabTxtColor
                        )
                    )
                    activityAppointmentBinding.appointmentListWaitingListTabBtn.setTypeface(
                        fontDefault
                    )
                }
                else -> {
                    activityAppointmentBinding.appointmentListAppointmentTabBtn.setChipBackgroundColorResource(
                        R.color.appointmentUnSelectedTab
                    )
                    activityAppointmentBinding.appointmentListAppointmentTabBtn.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.appointmentUnSelectedTabTxtColor
                        )
                    )
                    activityAppointmentBinding.appointmentListAppointmentTabBtn.setTypeface(
                        fontDefault
                    )
                }
            }
            // Stored last, so the when above still sees the previous tab.
            appointmentViewModel.currentTabSelected =
                selectedTab
        }
        return alreadySelected
    }

    /**
     * Centres child in the horizontal tab strip at x = (left + right - strip width) / 2. For
     * example, a chip spanning 300 to 500 in a strip 400 wide gives 200, which puts the chip's
     * centre, 400, in the middle of the visible range 200 to 600. The scroll is posted to the base
     * activity's handler instead of running inside the caller.
     */
    private fun focusOnView(scroll: HorizontalScrollView, child: View) {
        handler.post {
            scroll.smoothScrollTo(
                (child.left + child.right - scroll.width) / 2,
                0
            )
        }
    }

    /**
     * Opens the cancel dialog at the screen width minus the horizontal margin on both sides. For
     * example, a 1080 px screen with a 48 px margin gives 984 px. The reason typed in the dialog
     * is passed to deleteAppointment together with the row position.
     */
    private fun deleteUpcomingAppointment(appointment: Appointment, position : Int) {
        val marginWidth =
            this.resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin)
        val width = UIUtil.getScreenWidth(this) - marginWidth * 2
        val dialog = MDCancelAppointmentDialog(this, width, picasso)
        dialog.appointment = appointment
        dialog.setCancelAppointmentListener(object : MDCancelAppointmentDialog.CancelAppointmentListener {
            override fun onCancelAppointmentClick(reason: String) {
                deleteAppointment(appointment, position, reason)
            }
        })
        dialog.show()
    }

    /**
     * Sends the delete or cancel request, showing progressDialog until a non-null result arrives.
     * reasonToCancel is set only for upcoming cancels; confirmation-dialog deletes leave it null.
     * appointmentCode picks which adapter removes the row at position. The value removeAppointment
     * returns is compared with 0 to switch that list to its empty state.
     */
    private fun deleteAppointment(appointment: Appointment, position:Int, reasonToCancel :String? = null) {
        progressDialog.show()
        appointmentViewModel.deleteAppointment(appointment,reasonToCancel).observe(this, {
            it?.let { data ->
                progressDialog.dismiss()
                // A Boolean result takes the success path and an APIResponseError shows an error
                // toast. Any other result does nothing beyond dismissing the progress dialog.
                when(data) {
                    is Boolean -> {
                            when (appointment.appointmentCode) {
                                1 -> {
                                    // Only upcoming cancels set the success flag, so onBackPressed
                                    // reports RESULT_OK. Deletions from the other lists do not set
                                    // it.
                                    appointmentViewModel.isAppointmentSuccessCallbackToBeSent = true
                                    val upcomingAppointmentAvailable =
                                        upcomingAppointmentListAdapter.removeAppointment(position)
                                    // A layout listener is attached to the upcoming list before
                                    // its empty-state views are switched.
                                    activityAppointmentBinding.appointmentListUpcomingAppointmentRV.viewTreeObserver.addOnGlobalLayoutListener(
                                        DeleteAppointmentLayoutListener(
                                            this
                                        )
                                    )
                                    if (upcomingAppointmentAvailable == 0) {
                                        activityAppointmentBinding.appointmentListAppointmentNoDataLayout.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListUpcomingAppointmentRV.visibility =
                                            View.GONE
                                    } else {
                                        activityAppointmentBinding.appointmentListAppointmentNoDataLayout.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentListUpcomingAppointmentRV.visibility =
                                            View.VISIBLE
                                    }

                                    UIUtil.showToast(
                                        this,
                                        R.string.appointment_cancel_success_msg,
                                        Toast.LENGTH_LONG
                                    )
                                }
                                2 -> {
                                    val requestedAppointmentAvailable =
                                        requestedAppointmentListAdapter.removeAppointment(position)
                                    if (requestedAppointmentAvailable == 0) {
                                        activityAppointmentBinding.appointmentListRequestedNoDataLayout.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListRequestedAppointmentRV.visibility =
                                            View.GONE
                                    } else {
                                        activityAppointmentBinding.appointmentListRequestedNoDataLayout.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentListRequestedAppointmentRV.visibility =
                                            View.VISIBLE
                                    }

                                    UIUtil.showToast(
                                        this,
                                        R.string.appointment_delete_success_msg,
                                        Toast.LENGTH_LONG
                                    )
                                }
                                3 -> {
                                    val deniedAppointmentAvailable =
                                        deniedAppointmentListAdapter.removeAppointment(position)
                                    if (deniedAppointmentAvailable == 0) {
                                        activityAppointmentBinding.appointmentListDeniedNoDataLayout.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListDeniedAppointmentRV.visibility =
                                            View.GONE
                                    } else {
                                        activityAppointmentBinding.appointmentListDeniedNoDataLayout.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentListDeniedAppointmentRV.visibility =
                                            View.VISIBLE
                                    }

                                    UIUtil.showToast(
                                        this,
                                        R.string.appointment_delete_success_msg,
                                        Toast.LENGTH_LONG
                                    )
                                }
                                else -> {
                                    // Codes other than 1, 2 and 3 remove from the wait list. Its
                                    // success toast uses the cancel wording, as code 1 does, while
                                    // codes 2 and 3 use the delete wording.
                                    val waitListAppointmentAvailable =
                                        waitListAppointmentListAdapter.removeAppointment(position)
                                    if (waitListAppointmentAvailable == 0) {
                                        activityAppointmentBinding.appointmentListWaitingListNoDataLayout.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListWaitingListAppointmentRV.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentListWaitingListAppointmentHeadingTV.visibility =
                                            View.GONE
                                    } else {
                                        activityAppointmentBinding.appointmentListWaitingListNoDataLayout.visibility =
                                            View.GONE
                                        activityAppointmentBinding.appointmentListWaitingListAppointmentRV.visibility =
                                            View.VISIBLE
                                        activityAppointmentBinding.appointmentListWaitingListAppointmentHeadingTV.visibility =
                                            View.VISIBLE
                                    }

                                    UIUtil.showToast(
                                        this,
                                        R.string.appointment_cancel_success_msg,
                                        Toast.LENGTH_LONG
                                    )
                                }
                            }
                        }

                    is APIResponseError -> {
                        // The error wording matches the success toasts: codes 1 and 4 get the
                        // cancel error and all others get the delete error.
                        when (appointment.appointmentCode) {
                            1 -> {
                                UIUtil.showToast(
                                    this,
                                    R.string.error_appointment_cancel_msg,
                                    Toast.LENGTH_LONG
                                )
                            }
                            4 -> {
                                UIUtil.showToast(
                                    this,
                                    R.string.error_appointment_cancel_msg,
                                    Toast.LENGTH_LONG
                                )
                            }
                            else -> {
                                UIUtil.showToast(
                                    this,
                                    R.string.error_appointment_delete_msg,
                                    Toast.LENGTH_LONG
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Confirms a delete from the requested, denied or wait-list tabs, with a separate message for
     * wait-list items (code 4). Yes calls deleteAppointment without a reason, and No only closes
     * the dialog.
     */
    private fun showConfirmDeleteAppointment(appointment: Appointment, position:Int) {
        val builder = AlertDialog.Builder(this)
        if (appointment.appointmentCode == 4) {
            builder.setMessage(R.string.appointment_wait_list_delete_confirmation_msg)
        } else {
            builder.setMessage(R.string.appointment_delete_confirmation_msg)
        }
        builder.setPositiveButton(R.string.yes_str) { _, _ -> deleteAppointment(appointment, position) }
        builder.setNegativeButton(R.string.no_str) { _, _ -> }
        val dialog = builder.create()
        // getButton returns the dialog's buttons once it has been shown, so both buttons are
        // restyled in the show listener.
        dialog.setOnShowListener {
            (it as AlertDialog).apply {
                val negativeBtn = getButton(AlertDialog.BUTTON_NEGATIVE)
                negativeBtn.setBackgroundResource(R.drawable.item_ripple_dashboard_navigation_background)
                negativeBtn.setTextColor(ContextCompat.getColor(this@AppointmentActivity, R.color.colorAccent))
                val negBtnLayoutParam =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // Margins are in pixels: 20 on every side for No, and 20 on the right only for
                // Yes.
                negBtnLayoutParam.setMargins(20,20,20,20)

                val positiveBtn = getButton(AlertDialog.BUTTON_POSITIVE)
                positiveBtn.setBackgroundResource(R.drawable.item_ripple_dashboard_navigation_background)
                positiveBtn.setTextColor(ContextCompat.getColor(this@AppointmentActivity, R.color.colorAccent))
                val posBtnLayoutParam =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                posBtnLayoutParam.setMargins(0,0,20,0)
                negativeBtn.layoutParams = negBtnLayoutParam
                positiveBtn.layoutParams = posBtnLayoutParam
            }
        }
        dialog.show()
    }

    /**
     * Delete callback shared by the requested, denied and wait-list adapters. position is the
     * adapter row removed after a successful delete.
     */
    interface AppointmentDeleteListener {
        fun onDelete(appointment: Appointment, position: Int)
    }

    /**
     * Returns RESULT_OK to the caller when an upcoming cancel or a booking result marked a change.
     * setResult runs before super.onBackPressed, so the result is in place before the activity
     * finishes.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (appointmentViewModel.isAppointmentSuccessCallbackToBeSent) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
        // A fade transition is used on leaving, unlike the slide transitions used when opening
        // other screens from here.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
