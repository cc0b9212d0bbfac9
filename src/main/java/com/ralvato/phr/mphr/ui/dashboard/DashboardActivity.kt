/*
 * Runs the selected patient's dashboard. It keeps a two-page ViewPager2 in step with a bottom
 * menu, and a toolbar whose name, avatar and announcement badge follow LiveData. A floating menu
 * appears only when the permission checks allow messaging or booking. onCreate requests the
 * patient's details; when they arrive, afterPatientDetails decides the menu and starts the
 * restriction, unread count, questionnaire and vital unit fetches. Screens started through the
 * launchers or onActivityResult clear a fetch flag on DashboardViewModel and then call
 * refreshDashboard. The restriction list fetched here is filtered and passed to the message,
 * compose and profile screens.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import coil.ImageLoader
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityDashboardBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.FloatingActionMenuItem
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.UnreadCount
import com.ralvato.phr.mphr.service.notification.RegisterDeviceWorker
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.announcement.AnnouncementListActivity
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity
import com.ralvato.phr.mphr.ui.dashboard.compose.PatientImageItem
import com.ralvato.phr.mphr.ui.dashboard.user_profile.UserProfileActivity
import com.ralvato.phr.mphr.ui.message.compose.ComposeMessageActivity
import com.ralvato.phr.mphr.ui.message.messageDetail.MessageDetailActivity
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MdInAppUpdateActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso
import unnamed.MdFloatingActionMenu
import javax.inject.Inject

/**
 * Home of a signed-in patient: the home feed and My Health pages, the toolbar with the patient's
 * avatar (profile) and the announcement bell, and the floating menu to write a message or book an
 * appointment. Screens it starts for a result refresh the parts of the feed they can change.
 */
class DashboardActivity : MdInAppUpdateActivity() {

    lateinit var binding: ActivityDashboardBinding
    /**
     * Comes from ViewModelProvider with the injected factory, so the same instance, with its fetch
     * flags, survives configuration changes of this activity.
     */
    lateinit var dashboardViewModel: DashboardViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * One adapter instance receives the section configuration, feed refreshes and scroll locking,
     * and the pager builds its pages through it.
     */
    @Inject
    lateinit var dashboardViewPagerAdapter: DashboardViewPagerAdapter

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sharedPreference: SharedPreferences

    /**
     * Compose state shared by the floating menu and onBackPressed. Setting it to false from Back
     * therefore also collapses the drawn menu.
     */
    private val isFabMenuExpanded = mutableStateOf(false)
    /**
     * Recorded when the profile screen opens. profileLauncher compares it with the selected
     * patient on return to tell whether another patient was chosen.
     */
    private var profilePatientId: String? = null

    /**
     * Set when the compose restriction request fails; nothing in this class sets it back to false.
     */
    var isComposeRestrictionFetchFailed = false

    /**
     * Pages that follow the patient's section configuration get it, or the progress and error
     * states, through DashboardViewPagerAdapter.updateCallback.
     */
    interface DashboardFragmentsCallback {
        fun startPopulate(sectionConfig: SectionConfigList?, isFromWeb: Boolean)
        fun showProgress()
        fun showErrorPage()
    }

    /**
     * Announcements mark no section stale, so their result only reloads the feeds and the unread
     * count that drives the bell badge.
     */
    private val unreadCountLauncher = resultLauncher { }
    private val messageLauncher = resultLauncher { dashboardViewModel.isMessageFetch = false }
    private val billingLauncher = resultLauncher { dashboardViewModel.isInvoiceFetch = false }
    private val questionnaireLauncher = resultLauncher { dashboardViewModel.isQuestionnaireFetch = false }
    private val appointmentLauncher = resultLauncher { dashboardViewModel.isUpcomingAppointmentFetch = false }
    private val wellnessLauncher = resultLauncher { dashboardViewModel.isVitalsFetch = false }
    /**
     * Unlike the launchers above, this one ignores results other than RESULT_OK and never calls
     * refreshDashboard.
     */
    private val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A null id on both sides counts as the same patient, so no restart happens in that
            // case.
            if (authManager.selectedPatientLive.value?.practicePatientId != profilePatientId) {
                // Another patient was chosen: the dashboard starts again for that patient.
                val intent = Intent(applicationContext, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes this activity and the rest of its task, leaving
                // the new dashboard as the only screen on the back stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else if (result.data?.getBooleanExtra("PATIENT_IMAGE_UPDATED", false) == true) {
                // imageReloadKey is read inside the toolbar's composable. Raising it, for example
                // from 0 to 1, recomposes PatientImageItem with the new key without restarting the
                // dashboard.
                dashboardViewModel.imageReloadKey.intValue += 1
            }
        }

    /**
     * Registers a launcher whose result marks the sections it names as stale, then reloads the
     * feed and the unread counts.
     */
    private fun resultLauncher(markStale: () -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // markStale runs first so the cleared flag is already in place when refreshDashboard
            // asks the adapter to update its feeds.
            markStale()
            refreshDashboard()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs viewModelFactory to be injected by now; the lateinit property throws if it is
        // still unset.
        dashboardViewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.dashboardToolbar)

        binding.dashboardViewPager.adapter = dashboardViewPagerAdapter
        // Menu item ids 0 and 1 equal the page positions. The selection listener can therefore use
        // itemId as the page index, and onPageSelected can use the position as the menu index.
        binding.dashboardBottomSheet.menu.add(0, 0, 0, R.string.dashboard_home_str)
        binding.dashboardBottomSheet.menu.add(0, 1, 1, R.string.dashboard_my_health_str)
        binding.dashboardBottomSheet.setOnItemSelectedListener { item ->
            binding.dashboardViewPager.currentItem = item.itemId
            true
        }
        // Keeps the checked menu item in step when the user swipes. After a menu tap it just
        // re-checks the item that was already chosen.
        binding.dashboardViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.dashboardBottomSheet.menu.getItem(position).isChecked = true
            }
        })

        binding.patientImageView.setOnClickListener { intentToUserProfile() }
        binding.dashboardToolbarText.setOnClickListener { intentToUserProfile() }
        // The bell goes through unreadCountLauncher, so coming back from announcements refreshes
        // the badge count.
        binding.dashboardToolbarAnnoucementImg.setOnClickListener {
            updateUnreadCountLauncher(Intent(this, AnnouncementListActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // Each change of the selected patient resets the whole toolbar composable. With no
        // patient, the name is blank and the avatar area draws nothing.
        authManager.selectedPatientLive.observe(this) { patient ->
            binding.dashboardToolbarText.text = patient?.fullName ?: ""
            binding.patientImageView.setContent {
                MPHRTheme {
                    if (patient != null) {
                        PatientImageItem(
                            patient.isPhotoAvailableOnline,
                            APIList.getPatientImageURL(patient.practicePatientId ?: ""),
                            imageLoader, 36.dp, patient,
                            MdTheme.typography.medium14TextStyle,
                            dashboardViewModel.imageReloadKey.intValue
                        )
                    }
                }
            }
        }
        // For example, a count of 5 shows "5" and 150 shows "99+". Zero, or a null UnreadCount,
        // hides the badge.
        dashboardViewModel.unreadCountLive.observe(this) { unreadCount: UnreadCount? ->
            val count = unreadCount?.practiceAnnouncementCount ?: 0
            binding.dashboardToolbarAnnouncementUnreadCount.text = if (count > 99) "99+" else "$count"
            binding.dashboardToolbarAnnouncementUnreadCount.visibility =
                if (count > 0) View.VISIBLE else View.GONE
        }
        // The menu starts hidden and is shown only if afterPatientDetails finds a permitted
        // action.
        hideFab()
        fetchPatientDetails()
        // The device is registered for push once a patient is chosen; logout unregisters it.
        RegisterDeviceWorker.enqueueRegisterDeviceWork(applicationContext)
    }

    /**
     * Section configuration and demographics of the selected patient. The home page loads its
     * feed once the configuration arrives; with an error it loads with the one stored before.
     */
    private fun fetchPatientDetails() {
        // Observed for the activity's lifetime, so every later emission runs these branches again.
        // A null emission matches neither branch and is skipped by the check below.
        dashboardViewModel.getPatientDetails().observe(this) {
            when (it) {
                is SectionConfigList -> {
                    dashboardViewModel.isSelectedPatientFetch = true
                    // The configuration goes both to fragmentCallbackLive for its observers and
                    // straight to the adapter for the pages.
                    dashboardViewModel.fragmentCallbackLive.value = it
                    dashboardViewPagerAdapter.updateCallback(it, true)
                }
                is APIResponseError -> {
                    dashboardViewModel.isPatientFailed = true
                    dashboardViewModel.fragmentCallbackLive.value = null
                    dashboardViewPagerAdapter.updateCallback(null, true)
                }
            }
            // Success and error both continue here. The menu decision and the follow-up fetches
            // therefore run even when the details request failed.
            if (it != null) {
                afterPatientDetails()
            }
        }
    }

    private fun afterPatientDetails() {
        val section = authManager.selectedPatientSection
        // Booking needs the privilege, the appointment module in the section and the PHR entry.
        // Messaging needs only the privilege and the message module. Each && chain stops at its
        // first false check.
        dashboardViewModel.isBookAppointmentAllowed =
            RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_APPOINTMENT, this) &&
                ModelUtil.isModuleEnabled(section, "appointment") &&
                ModelUtil.isPHREntryEnabled(authManager, "appointment")
        dashboardViewModel.isComposeMessageAllowed =
            RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_MESSAGES, this) &&
                ModelUtil.isModuleEnabled(section, "message")
        // When neither action is allowed, the menu content is never set and the menu stays hidden.
        if (dashboardViewModel.isComposeMessageAllowed || dashboardViewModel.isBookAppointmentAllowed) {
            setFloatingButtonContent()
            showFab()
        }
        fetchComposeRestriction()
        dashboardViewModel.fetchUnreadCount()
        dashboardViewModel.getQuestionnaireHPList()
        dashboardViewModel.getVitalUnitSystem()
    }

    /**
     * A message tapped on the home page before the restrictions arrived is opened once they do; a
     * failure drops it.
     */
    fun fetchComposeRestriction() {
        // Results that are neither a list nor an APIResponseError, null included, change nothing.
        dashboardViewModel.getComposeMsgRestriction().observe(this) { result ->
            if (result is ArrayList<*>) {
                // filterIsInstance drops elements of any other type, and the ArrayList constructor
                // copies the rest into a new list.
                dashboardViewModel.composeMsgRestrictionList =
                    ArrayList(result.filterIsInstance<ComposeMsgRestriction>())
                // True when at least one practice is unrestricted and allows app messaging. For
                // example, [restricted, open] gives true and an empty list gives false.
                dashboardViewModel.isComposeAvailable =
                    dashboardViewModel.composeMsgRestrictionList.any { !it.isMessageRestrict && it.allowPHRMessaging }
                dashboardViewModel.isComposeMsgRestrictionFetched = true
                // The flag marks a message tap that is waiting on this result. Clearing it first
                // keeps a later emission from opening the message a second time.
                if (dashboardViewModel.isComposeDetailClicked) {
                    dashboardViewModel.isComposeDetailClicked = false
                    progressDialog.dismiss()
                    dashboardViewModel.message?.let { intentToMessageDetail(it) }
                }
            } else if (result is APIResponseError) {
                // The waiting tap, if any, is dropped with a toast that shows the server's message
                // or a generic one.
                isComposeRestrictionFetchFailed = true
                if (dashboardViewModel.isComposeDetailClicked) {
                    dashboardViewModel.isComposeDetailClicked = false
                    progressDialog.dismiss()
                    UIUtil.showToast(this, result.errorMsg ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                }
            }
        }
    }

    private fun intentToMessageDetail(messages: com.ralvato.phr.mphr.model.Messages) {
        // Only the restrictions of the message's own practice are sent. If there are none, a
        // restriction built from the practice id alone is added, using an empty string when the
        // message has no practice id.
        val restrictionList = dashboardViewModel.composeMsgRestrictionList
            .filter { it.practiceId == messages.practiceId }.toMutableList()
        if (restrictionList.isEmpty())
            restrictionList.add(ComposeMsgRestriction(practiceId = messages.practiceId ?: ""))
        val intent = Intent(this, MessageDetailActivity::class.java)
        intent.putExtra("messageId", messages.messageId)
        intent.putExtra("practiceId", messages.practiceId)
        intent.putExtra("messageDate", messages.messageDate?.toString(ModelUtil.sqlTimeStampFormattor()))
        intent.putExtra("messageReceipientId", messages.messageRecipient?.messageRecipientId)
        intent.putExtra("messageComposeMsgRestrictionList", MDJsonBuilder.formComposeMsgRestrictionList(restrictionList))
        // Request code 10 returns through onActivityResult, which clears isMessageFetch there
        // instead of through messageLauncher.
        startActivityForResult(intent, 10)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun setFloatingButtonContent() {
        // The item list is rebuilt on each recomposition and reads the two permission flags at
        // that moment.
        binding.dashboardFabAdd.setContent {
            val fabMenuItems = ArrayList<FloatingActionMenuItem>()
            if (dashboardViewModel.isComposeMessageAllowed) {
                fabMenuItems.add(
                    FloatingActionMenuItem(
                        label = getString(R.string.new_message),
                        icon = R.drawable.ic_messages,
                        onClick = { intentToComposeMessage() },
                        backgroundColor = colorResource(id = R.color.white),
                        contentColor = colorResource(R.color.colorPrimary)
                    )
                )
            }
            if (dashboardViewModel.isBookAppointmentAllowed) {
                fabMenuItems.add(
                    FloatingActionMenuItem(
                        label = getString(R.string.book_appointment_str),
                        icon = R.drawable.ic_appointment,
                        onClick = { intentToBookAppointment() },
                        backgroundColor = colorResource(id = R.color.white),
                        contentColor = colorResource(R.color.colorPrimary)
                    )
                )
            }
            MPHRTheme {
                MdFloatingActionMenu(items = fabMenuItems, isMenuExpanded = isFabMenuExpanded) {
                    isFabMenuExpanded.value = it
                    // The home page stays still while the menu covers it.
                    dashboardViewPagerAdapter.updateScroll(it)
                }
            }
        }
    }

    /**
     * With no practice open for messages from the app, the restriction message is shown instead.
     */
    private fun intentToComposeMessage() {
        // Uses the same test as isComposeAvailable, so only open practices are offered.
        val composeMsgRestrictionList = dashboardViewModel.composeMsgRestrictionList.filter {
            !it.isMessageRestrict && it.allowPHRMessaging
        }
        // Before the restrictions arrive, or after a failed fetch, the fetched flag is false.
        // Compose then opens with an empty restriction list instead of the toast.
        if (dashboardViewModel.isComposeMsgRestrictionFetched && composeMsgRestrictionList.isEmpty()) {
            UIUtil.showToast(this, R.string.message_restriction_msg, Toast.LENGTH_LONG)
            return
        }
        val intent = Intent(this, ComposeMessageActivity::class.java)
        intent.putExtra("messageComposeMsgRestrictionList", MDJsonBuilder.formComposeMsgRestrictionList(composeMsgRestrictionList))
        intent.putExtra("messageComposeFromDashboard", true)
        // Goes through messageLauncher, so returning marks messages stale and refreshes the
        // dashboard.
        intentToMessageWithResult(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun intentToUserProfile() {
        // Stored before launch so profileLauncher has the patient to compare against.
        profilePatientId = authManager.selectedPatientLive.value?.practicePatientId
        val intent = Intent(this, UserProfileActivity::class.java)
        intent.putExtra(
            "messageComposeMsgRestrictionList",
            MDJsonBuilder.formComposeMsgRestrictionList(dashboardViewModel.composeMsgRestrictionList.filter {
                !it.isMessageRestrict && it.allowPHRMessaging
            })
        )
        profileLauncher.launch(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun intentToBookAppointment() {
        val intent = Intent(this, BookAppointmentActivity::class.java)
        intent.putExtra("appointmentIsFromDashboard", true)
        // Shares the launcher used by intentToAppointmentWithResult, so returning marks upcoming
        // appointments stale.
        appointmentLauncher.launch(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Pages start their screens through these so that each return clears its matching fetch flag
     * and refreshes the dashboard.
     */
    fun intentToMessageWithResult(intent: Intent) = messageLauncher.launch(intent)

    fun intentToBillingWithResult(intent: Intent) = billingLauncher.launch(intent)

    fun intentToQuestionnaireWithResult(intent: Intent) = questionnaireLauncher.launch(intent)

    fun intentToAppointmentWithResult(intent: Intent) = appointmentLauncher.launch(intent)

    fun intentToWellnessWithResult(intent: Intent) = wellnessLauncher.launch(intent)

    fun updateUnreadCountLauncher(intent: Intent) = unreadCountLauncher.launch(intent)

    /**
     * Returns the raw View visibility constant; showFab and hideFab set VISIBLE or GONE.
     */
    fun floatingActionButtonVisiiblity(): Int = binding.dashboardFabMainRl.visibility

    fun showFab() {
        binding.dashboardFabMainRl.visibility = View.VISIBLE
    }

    fun hideFab() {
        binding.dashboardFabMainRl.visibility = View.GONE
    }

    /**
     * Results of screens the home and My Health pages start themselves: 10 message detail,
     * 0 invoice and other modules, 7 prescriptions, 6 health passport, 8 wellness.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes not listed return without refreshing. Code 6 refreshes without clearing any flag.
        when (requestCode) {
            10 -> dashboardViewModel.isMessageFetch = false
            0 -> dashboardViewModel.isInvoiceFetch = false
            7 -> dashboardViewModel.isActiveMedicationFetch = false
            8 -> dashboardViewModel.isVitalsFetch = false
            6 -> {}
            else -> return
        }
        refreshDashboard()
    }

    private fun refreshDashboard() {
        dashboardViewPagerAdapter.updateFeeds()
        dashboardViewModel.fetchUnreadCount()
    }

    override fun onBackPressed() {
        // Back first closes the floating menu, then leaves My Health for the home page.
        if (isFabMenuExpanded.value) {
            isFabMenuExpanded.value = false
            // Releases the home page that the open menu held still, as the menu's own callback
            // does when it collapses.
            dashboardViewPagerAdapter.updateScroll(false)
        } else if (binding.dashboardViewPager.currentItem != 0) {
            binding.dashboardViewPager.currentItem = 0
        } else {
            super.onBackPressed()
        }
    }
}
