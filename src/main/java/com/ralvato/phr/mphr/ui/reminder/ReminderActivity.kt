/*
 * Loads the selected patient's medications, supplements and reminders in a fixed chain, shows
 * reminders in a two-tab pager, schedules their notifications and starts the add, edit and history
 * screens. onCreate shows a progress dialog and calls fetchMedicationList, which pages until the
 * server reports no more pages, then calls fetchSupplementList, which pages the same way and then
 * calls getReminders. getReminders stores the reminders locally, passes the new ones to
 * scheduleReminder and scheduleAlarmForEachEntry, asks for today's history of both module types
 * and only then builds the tabs. All of these steps share the lists, page counters, filter and
 * current reminder held by reminderViewModel. The floating menu leads to PrescriptionActivity and
 * then AddOrEditReminderActivity, whose result is added to the view model lists before the adapter
 * refreshes.
 */
package com.ralvato.phr.mphr.ui.reminder

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityReminderBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.FrequencyAlarmMapCustomPOJO
import com.ralvato.phr.mphr.model.FloatingActionMenuItem
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity
import com.ralvato.phr.mphr.ui.reminder.add_reminder.AddOrEditReminderActivity
import com.ralvato.phr.mphr.ui.reminder.reminder_history.ReminderHistoryActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.NotificationUtil
import com.ralvato.phr.mphr.util.PermissionUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import org.joda.time.DateTime
import unnamed.MdFloatingActionMenu

class ReminderActivity : MDBaseActivity() {

    /**
     * Assigned in onCreate; every method that touches a view depends on it, so none of them may
     * run before onCreate.
     */
    private lateinit var activityReminderBinding: ActivityReminderBinding

    /**
     * The same injected adapter backs the pager and is told about filter changes and add or edit
     * results.
     */
    @Inject
    lateinit var reminderViewPagerAdapter: ReminderViewPagerAdapter

    /**
     * Created in onCreate from the injected factory; the chained fetch callbacks use it to pass
     * lists and page numbers from one step to the next.
     */
    private lateinit var reminderViewModel: ReminderViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in initializePermissionResultLauncher before the notification request in onCreate,
     * and reused by permissionDeniedCallBack to ask again.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Compose state for the floating menu; the menu reports each toggle through its callback,
     * which writes the new value back here.
     */
    var isMenuExpanded: MutableState<Boolean> =
        mutableStateOf(false)

    /**
     * Order matters: the permission launcher is built before the permission request that uses it,
     * and the view model exists before fetchMedicationList reads its page number.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityReminderBinding = ActivityReminderBinding.inflate(layoutInflater)
        setContentView(activityReminderBinding.root)

        // Make the toolbar accommodate the status bar height
        UIUtil.applyViewInsertForToolbar(activityReminderBinding.reminderListToolbar)
        UIUtil.applyViewInsertForBottomView(activityReminderBinding.reminderMainLayout)

        initializePermissionResultLauncher()

        reminderViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[ReminderViewModel::class.java]
        setUpFilterPopMenu()
        setOnclickListener()
        // The dialog stays up through the whole fetch chain until history arrives or an error
        // branch dismisses it.
        progressDialog.show()
        progressDialog.setMessage(R.string.loading_reminder)
        // Starts the medications, supplements, reminders chain; tabs appear only at its end.
        fetchMedicationList()

        PermissionUtil.requestNotificationPermission(
            this,
            ::permissionAcceptCallBack,
            requestPermissionLauncher
        )
        // The floating menu is composed last, after the fetch chain has started.
        setFloatingButtonContent()
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * created, as the Activity Result API requires. Only RESULT_OK continues to the add screen; a
     * cancelled pick is ignored.
     */
    private val selectedModuleResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showAddReminderFragment(result.data)
            }
        }

    /**
     * Shared by the toolbar back button and the cancel choice of every retry dialog, so each exit
     * uses the same slide-out animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Set click listener on the back button
     */
    private fun setOnclickListener() {
        activityReminderBinding.reminderListBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Setup filter popup menu for reminders
     */
    private fun setUpFilterPopMenu() {
        // The four filter titles are plain strings; the chosen title itself is stored as the
        // filter value.
        val filterPopupMenuAnchor = activityReminderBinding.reminderFilterBtnAnchor
        val filterPopupMenu = PopupMenu(this, filterPopupMenuAnchor, Gravity.START)
        filterPopupMenu.menu.add("All")
        filterPopupMenu.menu.add("Active")
        filterPopupMenu.menu.add("Upcoming")
        filterPopupMenu.menu.add("Completed")
        filterPopupMenu.setOnMenuItemClickListener { menuItem ->
            reminderViewModel.reminderFilterSelected = menuItem.title?.toString() ?: ""
            // Index 1 is the second tab, labelled all_str in renderTabView; only that page is told
            // the filter changed.
            reminderViewPagerAdapter.onFilterChange(1)
            true
        }
        activityReminderBinding.reminderFilterBtn.setOnClickListener {
            filterPopupMenu.show()
        }
    }

    /**
     * Setup viewpager and tab layout
     */
    private fun renderTabView() {
        // Keeps neighbouring pages alive up to the configured limit so switching tabs does not
        // rebuild them.
        activityReminderBinding.reminderViewPager.offscreenPageLimit = ModelUtil.viewPagerOffScreenPageLimit
        activityReminderBinding.reminderViewPager.adapter = reminderViewPagerAdapter
        // Labels are picked by tab position, 0 for today_str and 1 for all_str, so the adapter
        // must expose at most two pages or tabName[position] throws.
        val tabName = arrayListOf(getString(R.string.today_str), getString(R.string.all_str))

        // attach links tab clicks and pager swipes so each keeps the other in step.
        TabLayoutMediator(
            activityReminderBinding.reminderTabLayout,
            activityReminderBinding.reminderViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabName[position]
        }.attach()

        activityReminderBinding.reminderViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The add button is shown on every page change; the filter button is hidden on the
            // first tab and shown on the second.
            override fun onPageSelected(position: Int) {
                activityReminderBinding.reminderFabAdd.visibility = View.VISIBLE
                when (position) {
                    0 -> {
                        activityReminderBinding.reminderFilterBtn.visibility = View.GONE
                    }
                    else -> {
                        activityReminderBinding.reminderFilterBtn.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Builds the two menu entries, medications and supplements; each passes its own localized
     * label as the module id, so receivers must compare against the same string resources.
     */
    private fun setFloatingButtonContent() {
        val fabMenuItems = ArrayList<FloatingActionMenuItem>()
        activityReminderBinding.reminderFabAdd.setContent {
            fabMenuItems.add(
                FloatingActionMenuItem(
                    label = getString(R.string.medications_str),
                    icon = R.drawable.ic_tablet,
                    onClick = {
                        val moduleId = getString(R.string.medications_str)
                        showSelectedReminderModuleItem(moduleId)
                    },
                    backgroundColor = colorResource(id = R.color.white),
                    contentColor = colorResource(R.color.colorPrimary)
                )
            )
            fabMenuItems.add(
                FloatingActionMenuItem(
                    label = getString(R.string.supplements_str),
                    icon = R.drawable.ic_supplements,
                    onClick = {
                        val moduleId = getString(R.string.supplements_str)
                        showSelectedReminderModuleItem(moduleId)
                    },
                    backgroundColor = colorResource(id = R.color.white),
                    contentColor = colorResource(R.color.colorPrimary)
                )
            )

            MPHRTheme {
                // The menu reads isMenuExpanded and reports each expand or collapse through the
                // trailing lambda.
                MdFloatingActionMenu(items = fabMenuItems, isMenuExpanded = isMenuExpanded) {
                    isMenuExpanded.value = it
                }
            }
        }
    }

    /**
     * Open the prescription screen to pick an item of the selected module type
     */
    private fun showSelectedReminderModuleItem(moduleId: String) {
        // Launched through selectedModuleResultLauncher, so an OK result from this screen
        // continues into showAddReminderFragment.
        val intent = Intent(this, PrescriptionActivity::class.java)
        intent.putExtra("isFromReminder", true)
        intent.putExtra("moduleId", moduleId)
        selectedModuleResultLauncher.launch(intent)
    }

    /**
     * To show add reminder activity
     */
    private fun showAddReminderFragment(data: Intent?) {
        // Copies the three picked-item extras as strings; when the result has no data, each extra
        // is put as null.
        val intent = Intent(this, AddOrEditReminderActivity::class.java)
        intent.putExtra("isAddReminder", true)
        intent.putExtra(
            "ResponseReminderModuleObject",
            data?.getStringExtra("ResponseReminderModuleObject")
        )
        intent.putExtra("practiceId", data?.getStringExtra("practiceId"))
        intent.putExtra("moduleId", data?.getStringExtra("moduleId"))
        // The result lands in addOrEditReminderResultLauncher, shared with the edit flow.
        addOrEditReminderResultLauncher.launch(intent)
    }

    /**
     * Handles both add and edit results. The module type is compared with "Medication" and with
     * "supplement" after upper-casing its first char, which gives "Supplement". On API 33 and
     * above the typed getParcelableExtra is used; older versions use the untyped overload. Any
     * other type adds nothing.
     */
    private val addOrEditReminderResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultData = result.data
                val moduleType = resultData?.getStringExtra("ResponseReminderModuleType")
                if (moduleType == "Medication") {
                    val medicationActivity: Medications? = if (Build.VERSION.SDK_INT >= 33) {
                        resultData?.getParcelableExtra(
                            "ResponseReminderModuleObject", Medications::class.java
                        )
                    } else {
                        resultData?.getParcelableExtra("ResponseReminderModuleObject")
                    }
                    medicationActivity?.let {
                        reminderViewModel.medicationList.add(it)
                    }
                } else if (moduleType
                    == "supplement".replaceFirstChar { char -> char.uppercase() }
                ) {
                    val supplementActivity: Supplements? = if (Build.VERSION.SDK_INT >= 33) {
                        resultData?.getParcelableExtra(
                            "ResponseReminderModuleObject", Supplements::class.java
                        )
                    } else {
                        resultData?.getParcelableExtra("ResponseReminderModuleObject")
                    }
                    supplementActivity?.let {
                        reminderViewModel.supplementList.add(it)
                    }
                }
                // Runs for every OK result, even when no object was read, so the pages always
                // redraw after add or edit.
                reminderViewPagerAdapter.refreshData()
            }
        }

    /**
     * Update reminder details
     */
    fun showEditReminderFragment(
        name: String,
        direction: String,
        startDate: String,
        isHistoryPresent: Boolean,
        endDate: String
    ) {
        val intent = Intent(this, AddOrEditReminderActivity::class.java)
        intent.putExtra("isAddReminder", false)
        intent.putExtra("DrugName", name)
        intent.putExtra("DrugDirection", direction)
        intent.putExtra("ReminderModuleStartDate", startDate)
        intent.putExtra("ReminderModuleEndDate", endDate)
        intent.putExtra("IsHistoryPresent", isHistoryPresent)
        intent.putExtra(
            "ReminderPOJO",
            reminderViewModel.reminderPOJO.let { it1 ->
                MDJsonBuilder.formReminderJsonObjWithLocalId(it1)
            }.toString()
        )
        // When the reminder part is null, the id extra is put as null.
        intent.putExtra(
            "ReminderModuleId",
            reminderViewModel.reminderPOJO.reminder?.reminderId
        )
        addOrEditReminderResultLauncher.launch(intent)
    }

    /**
     * Show reminder history
     */
    fun showReminderHistory(
        reminderPOJO: ReminderPOJO,
        drugName: String,
        drugDirection: String
    ) {
        val intent = Intent(this, ReminderHistoryActivity::class.java)
        intent.putExtra("DrugName", drugName)
        intent.putExtra("DrugDirection", drugDirection)
        intent.putExtra(
            "ReminderPOJO",
            reminderPOJO.let {
                MDJsonBuilder.formReminderJsonObjWithLocalId(it)
            }.toString()
        )
        intent.putExtra("ReminderModuleId", reminderPOJO.reminder?.reminderId)
        startActivity(intent)
    }

    /**
     * Make get reminder api call
     */
    private fun getReminders() {
        // With no selected patient, the id falls back to an empty string and the request is still
        // made.
        val authUser = authManager.selectedPatientLive.value
        val patId = authUser?.practicePatientId ?: ""

        // Only a non-null ArrayList or APIResponseError is acted on; any other value is ignored.
        reminderViewModel.getReminders(patId).observe(this) { dataFetched ->
            dataFetched?.let {
                if (dataFetched is ArrayList<*>) {
                    // Cleared before adding so a retry or repeat delivery does not duplicate
                    // entries.
                    reminderViewModel.reminderPOJOList.clear()

                    // The returned Pair's first list fills the display list and its second list
                    // goes to scheduleReminder.
                    val addOrUpdateReminderInLocalDb =
                        reminderViewModel.addOrUpdateReminderInLocalDb(
                            dataFetched as ArrayList<ReminderPOJO>
                        )
                    reminderViewModel.reminderPOJOList.addAll(addOrUpdateReminderInLocalDb.first)
                    scheduleReminder(addOrUpdateReminderInLocalDb.second)

                    //Get history for medication
                    var fromDate = DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                    var endDate = DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                    // Two history calls run, one per module type; the first to answer dismisses
                    // the progress dialog.
                    getModuleRemindersHistory(
                        fromDate, endDate,
                        "Medication"
                    )
                    //Get history for supplement
                    fromDate = DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                    endDate = DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                    getModuleRemindersHistory(
                        fromDate, endDate,
                        "supplement".replaceFirstChar { char -> char.uppercase() })

                    // The pager is built only after reminders arrive, so the tabs never appear
                    // before data.
                    renderTabView()
                } else if (dataFetched is APIResponseError) {
                    // The server's message is shown if present, otherwise requestFailedTryAgain;
                    // retry reruns this request alone, cancel leaves the screen.
                    progressDialog.dismiss()
                    val messageToDisplay =
                        dataFetched.errorMsg
                            ?: getString(R.string.requestFailedTryAgain)
                    UIUtil.showRetryAndCancelDialog(
                        this, messageToDisplay, R.string.retry_str, false
                    ) {
                        if (it) {
                            progressDialog.show()
                            progressDialog.setMessage(R.string.loading_reminder)
                            getReminders()
                        } else {
                            onBackPressed()
                        }
                    }
                }
            }
        }
    }

    /**
     * Groups alarm times for the new reminders into one map keyed by DateTime, then schedules one
     * alarm per key.
     */
    private fun scheduleReminder(newReminders: java.util.ArrayList<ReminderPOJO>) {
        val scheduler = HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>()
        val currentDateTime = DateTime.now()
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(this)
        // The stored time is read as a string, with an empty default when the key is missing.
        val lastAlarmScheduledTime =
            sharedPreference.getString("lastAlarmScheduleTime", "")
        // When UIUtil.formatDate returns null, the current time is used instead.
        val lastScheduledDateTime =
            UIUtil.formatDate(lastAlarmScheduledTime, ModelUtil.charmFlowsheetDateTimeFieldFormat())
                ?: DateTime.now()
        // The window end is the last schedule time plus reminderSchedulerTimeRange hours; for
        // example 10:00 plus 24 hours gives 10:00 the next day.
        val lastScheduledTime = lastScheduledDateTime.plusHours(ModelUtil.reminderSchedulerTimeRange)
        // Every reminder writes into the same map, so reminders due at the same DateTime share one
        // entry.
        for (reminder in newReminders) {
            ModelUtil.scheduleReminder(
                currentDateTime,
                lastScheduledTime,
                reminder,
                scheduler
            )
        }
        val authUser = authManager.selectedPatientLive.value
        // With no selected patient, an empty Patient is passed so the scheduling still runs.
        scheduleAlarmForEachEntry(schedulerList = scheduler, patient = authUser ?: Patient())
    }

    /**
     * Make get reminder history api call
     */
    private fun getModuleRemindersHistory(fromDate: String, endDate: String, type: String) {
        reminderViewModel.getModuleRemindersHistory(fromDate, endDate, type)
            .observe(this) { dataFetched ->
                if (dataFetched != null) {
                    // Any non-null result dismisses the dialog, success or error.
                    progressDialog.dismiss()
                    if (dataFetched is ArrayList<*>) {
                        // as? falls back to an empty list, which skips the loop and the save.
                        val fetchedRemindersHistory =
                            dataFetched as? ArrayList<ReminderHistoryPOJO> ?: arrayListOf()
                        if (fetchedRemindersHistory.isNotEmpty()) {
                            for (reminderHistory in fetchedRemindersHistory) {
                                // A null map id becomes an empty string for the lookup; only the
                                // first matching reminder is used.
                                val loadedReminderList =
                                    reminderViewModel.getReminderPOJOForReminderId(
                                        reminderHistory.reminderHistory?.reminderMapId ?: ""
                                    )
                                val loadedReminder = loadedReminderList?.firstOrNull()
                                if (loadedReminder != null) {
                                    // Keeps only frequency maps whose time equals the history's
                                    // reminder time; for example a reminder at 08:00 and 20:00
                                    // with history at 20:00 keeps just the 20:00 map.
                                    reminderHistory.reminderFrequencyMap =
                                        loadedReminder.reminderFrequencyMap.filter {
                                            it.time == reminderHistory.reminderHistory?.reminderTime
                                        }
                                    // Takes the id of the first kept map, or null when none
                                    // matched.
                                    reminderHistory.reminderHistory?.frequencyMapId =
                                        reminderHistory.reminderFrequencyMap.firstOrNull()?.frequencyMapId
                                    reminderHistory.reminderMap = loadedReminder.reminderMap
                                }
                            }
                            // Entries with no matching reminder are saved as received, without
                            // frequency or reminder map.
                            reminderViewModel.addOrUpdateReminderHistoryInLocalDb(
                                fetchedRemindersHistory
                            )
                        }
                    } else if (dataFetched is APIResponseError) {
                        // Unlike getReminders this shows a fixed message; retry repeats only this
                        // module type with the same dates.
                        UIUtil.showRetryAndCancelDialog(
                            this, R.string.requestFailedTryAgain,
                            R.string.retry_str, false
                        ) {
                            if (it) {
                                progressDialog.show()
                                progressDialog.setMessage(R.string.loading_reminder)
                                getModuleRemindersHistory(fromDate, endDate, type)
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Fetch medication list
     */
    private fun fetchMedicationList() {
        // Each call requests one page and registers a new observer. A Pair means success, with the
        // page's items first and a more-pages flag second.
        reminderViewModel
            .fetchMedicationList(
                "All",
                reminderViewModel.medicationPageNo
            ).observe(this) { it1 ->
                it1?.let {
                    if (it1 is Pair<*, *>) {
                        // Items accumulate across pages in medicationListTemp and are converted
                        // only once the last page arrives.
                        reminderViewModel.medicationListTemp.addAll(
                            it1.first as ArrayList<PatMedPOJO>
                        )
                        // More pages remain while the second value is true
                        if (it1.second as Boolean) {
                            reminderViewModel.medicationPageNo++
                            fetchMedicationList()
                        } else {
                            // The whole temp list is converted for the database, saved, and the
                            // saved result appended to medicationList before supplements are
                            // fetched.
                            reminderViewModel.medicationList.addAll(
                                reminderViewModel.addOrUpdateMedicationsInLocalDb(
                                    MDParsingHelper.formMedicationListForDB(
                                        reminderViewModel.medicationListTemp, this
                                    )
                                )
                            )
                            fetchSupplementList()
                        }
                    } else {
                        // A non-Pair value is an error; since the page number was not incremented,
                        // retry asks for the same page again.
                        progressDialog.dismiss()
                        UIUtil.showRetryAndCancelDialog(
                            this, R.string.requestFailedTryAgain,
                            R.string.retry_str, false
                        ) {
                            if (it) {
                                progressDialog.show()
                                progressDialog.setMessage(R.string.loading_reminder)
                                fetchMedicationList()
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Fetch supplement list
     */
    private fun fetchSupplementList() {
        // Mirrors fetchMedicationList for supplements: pages accumulate in supplementListTemp
        // while the flag is true.
        reminderViewModel.fetchSupplements(
            "All",
            reminderViewModel.supplementPageNo
        )
            .observe(this) {
                it?.let {
                    if (it is Pair<*, *>) {
                        reminderViewModel.supplementListTemp.addAll(
                            it.first as ArrayList<PatientSupplements>
                        )
                        if (it.second as Boolean) {
                            reminderViewModel.supplementPageNo++
                            fetchSupplementList()
                        } else {
                            // After the last page the list is converted, saved and appended to
                            // supplementList, then reminders are fetched.
                            reminderViewModel.supplementList.addAll(
                                reminderViewModel.addOrUpdateSupplementsInLocalDb(
                                    MDParsingHelper.formSupplementListForDB(reminderViewModel.supplementListTemp)
                                )
                            )
                            getReminders()
                        }
                    } else {
                        // Retry repeats the current supplement page; cancel leaves the screen.
                        progressDialog.dismiss()
                        UIUtil.showRetryAndCancelDialog(
                            this, R.string.requestFailedTryAgain,
                            R.string.retry_str, false
                        ) {
                            if (it) {
                                progressDialog.show()
                                progressDialog.setMessage(R.string.loading_reminder)
                                fetchSupplementList()
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Public so other components can show or hide the add button; onPageSelected also shows it on
     * every tab change.
     */
    fun showFab() {
        activityReminderBinding.reminderFabAdd.visibility = View.VISIBLE
    }

    fun hideFab() {
        activityReminderBinding.reminderFabAdd.visibility = View.GONE
    }

    /**
     * Returns the raw View visibility constant, such as View.VISIBLE or View.GONE.
     */
    fun floatingActionButtonVisibility(): Int {
        return activityReminderBinding.reminderFabAdd.visibility
    }

    /**
     * For each alarm time, saves one FrequencyAlarmMap and schedules one notification covering
     * every reminder due then.
     */
    private fun scheduleAlarmForEachEntry(
        schedulerList: HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>,
        patient: Patient
    ) {
        val notificationMessage = applicationContext.getString(R.string.notification_message)
        schedulerList.entries.forEach { alarm ->
            val alarmMapEntity = FrequencyAlarmMap()
            // The time comes from the group's first item; an empty group leaves it null, and the
            // trigger time then becomes 0.
            alarmMapEntity.scheduledTime =
                alarm.value.firstOrNull()?.scheduledTime
            alarmMapEntity.patientId = patient.practicePatientId
            val alarmScheduledTime = alarmMapEntity.scheduledTime?.millis ?: 0L
            // The saved row's returned id becomes both the notification id and the value stored on
            // each frequency map.
            val freqAlarmMapAdded =
                reminderViewModel.addFrequencyAlarmMap(alarmMapEntity)
            var reminderId = ""
            var isMedication = false
            var isSupplement = false
            alarm.value.forEach {
                reminderViewModel.updateNotificationId(
                    localFrequencyMapId = it.localFrequencyMapId, freqAlarmMapAdded.toString()
                )

                // Ids are joined with a trailing comma; for example reminders a and b give "a,b,".
                reminderId += it.reminderId + ","
                // The two flags record which module types appear in the group so the title can
                // name them.
                if (it.moduleType == "Medication") {
                    isMedication = true
                } else if (it.moduleType == "supplement"
                        .replaceFirstChar { char -> char.uppercase() }
                ) {
                    isSupplement = true
                }
            }

            val titleString = NotificationUtil.getNotificationTitle(
                isMedication, isSupplement, applicationContext, patient
            )

            // The time text uses "hh:mm a", so 14:05 is shown as 02:05 PM.
            NotificationUtil.scheduleNotification(
                applicationContext,
                titleString,
                notificationMessage,
                alarmScheduledTime,
                freqAlarmMapAdded.toInt(), reminderId, alarmMapEntity.scheduledTime?.toString("hh:mm a")
            )
        }
    }

    /**
     * Built once in onCreate; the same launcher is used for the first request and for asking again
     * after a denial.
     */
    private fun initializePermissionResultLauncher() {
        requestPermissionLauncher =
            PermissionUtil.getPermissionResultLauncher(this,
                ::permissionAcceptCallBack,
                R.string.allow_notification, null, false,
                ::permissionDeniedCallBack)
    }

    /**
     * Only POST_NOTIFICATIONS is acted on; any other granted permission is ignored.
     */
    private fun permissionAcceptCallBack(permissions: Array<String>) {
        permissions.forEach { permission ->
            when (permission) {
                Manifest.permission.POST_NOTIFICATIONS -> {
                    // Ask for the exact alarm permission when it is not granted
                    if (!PermissionUtil.canScheduleExactAlarms(applicationContext)) {
                        UIUtil.showAlarmAndReminderDialog(this)
                    }
                }
            }
        }
    }

    /**
     * A denial asks again for the same permissions through the same launcher.
     */
    private fun permissionDeniedCallBack(permissions: Array<String>) {
        PermissionUtil.requestPermission(permissions, requestPermissionLauncher)
    }
}
