package com.ralvato.phr.mphr.ui.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentCurrentReminderBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.ui.components.MDReminderStatusUpdateDialog
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Today's tab of the reminder screen: the doses due today grouped by time, where a dose is marked
 * taken or skipped.
 */
class CurrentReminderFragment : DaggerFragment(), RefreshDataListener {

    private lateinit var fragmentCurrentReminderBinding: FragmentCurrentReminderBinding
    lateinit var reminderViewModel: ReminderViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var currentReminderListAdapter: CurrentReminderListAdapter
    lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCurrentReminderBinding = FragmentCurrentReminderBinding.inflate(inflater, container, false)
        return fragmentCurrentReminderBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the activity and the all-reminders tab, which load the module lists.
        reminderViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ReminderViewModel::class.java)
        progressDialog = ProgressDialog(requireContext())
        setUpCurrentReminderList()
        getCurrentReminders()
        fragmentCurrentReminderBinding.currentReminderListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        fragmentCurrentReminderBinding.currentReminderListSwipeRefreshLayout.setOnRefreshListener {
            fragmentCurrentReminderBinding.currentReminderListSwipeRefreshLayout.isRefreshing = true
            refreshData()
        }
    }

    private fun setUpCurrentReminderList() {
        fragmentCurrentReminderBinding.currentReminderListRV.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        fragmentCurrentReminderBinding.currentReminderListRV.adapter = currentReminderListAdapter
        currentReminderListAdapter.setCurrentReminderListAdapterListener(object :
            CurrentReminderListAdapter.CurrentReminderListAdapterListener {
            override fun onTakenClick(
                takenReminderPOJO: ArrayList<ReminderCustomPOJO>,
                skipReminderPOJO: ArrayList<ReminderCustomPOJO>,
                scheduledTime: String
            ) {
                updateReminderStatus(takenReminderPOJO, skipReminderPOJO, scheduledTime)
            }

            override fun onSkipClick(reminderPOJO: ArrayList<ReminderCustomPOJO>, scheduledTime: String) {
                updateReminderStatus(arrayListOf(), reminderPOJO, scheduledTime)
            }
        })
        // Same FAB behaviour as the all-reminders tab.
        fragmentCurrentReminderBinding.currentReminderListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val reminderActivity = activity as? ReminderActivity ?: return
                if (dy > 0 && reminderActivity.floatingActionButtonVisibility() == View.VISIBLE) {
                    reminderActivity.hideFab()
                } else if (dy < 0 && reminderActivity.floatingActionButtonVisibility() != View.VISIBLE) {
                    reminderActivity.showFab()
                }
            }
        })
    }

    // Resolves the medication or supplement the reminder points to, as the all-reminders tab does
    private fun getSelectedModuleObject(reminderPOJO: ReminderPOJO): Any? {
        val reminderMap = reminderPOJO.reminderMap.firstOrNull()
        return when (reminderMap?.type) {
            "Medication" -> reminderViewModel.medicationList.firstOrNull { it.medicationId == reminderMap.moduleId }
            "supplement".replaceFirstChar { it.uppercase() } ->
                reminderViewModel.supplementList.firstOrNull { it.supplementId == reminderMap.moduleId }
            else -> null
        }
    }

    /**
     * Groups today's doses by their time. Daily entries (day -1) and the weekly entries of today's
     * weekday are due today.
     */
    private fun getCurrentReminders() {
        val patientLive = authManager.selectedPatientLive.value
        val today = DateTime.now().withTimeAtStartOfDay()
        val dayOfWeek = ModelUtil.getFormattedDayOfWeek(today)
        val currentReminder = HashMap<DateTime, ArrayList<ReminderCustomPOJO>>()
        reminderViewModel.getReminderPOJOForCurrentDate(patientLive?.practicePatientId)?.forEach { reminderPOJO ->
            val selectedModuleObject = getSelectedModuleObject(reminderPOJO) ?: return@forEach
            val customPojo = ReminderCustomPOJO()
            customPojo.reminder = reminderPOJO.reminder
            customPojo.reminderMap = reminderPOJO.reminderMap
            customPojo.reminderFrequencyMap = reminderPOJO.reminderFrequencyMap
            customPojo.selectedModuleObject = selectedModuleObject
            customPojo.reminderHistory = reminderViewModel.getReminderHistoryPOJOForCurrentDate(
                reminderPOJO.reminderMap.firstOrNull()?.localReminderMapId ?: 0L
            ) ?: arrayListOf()
            reminderPOJO.reminderFrequencyMap.filter { it.day == -1 || it.day == dayOfWeek }.forEach {
                val scheduledTime = UIUtil.formatDate(
                    "${today.toString(ModelUtil.charmDisplayDateFormat())} ${it.time}",
                    ModelUtil.charmFlowsheetDateTimeFieldFormat()
                ) ?: return@forEach
                val remindersAtTime = currentReminder.getOrPut(scheduledTime) { ArrayList() }
                if (!remindersAtTime.contains(customPojo)) remindersAtTime.add(customPojo)
            }
        }
        reminderViewModel.currentReminder = currentReminder
        renderReminderView()
    }

    private fun renderReminderView() {
        fragmentCurrentReminderBinding.currentReminderListSwipeRefreshLayout.isRefreshing = false
        if (reminderViewModel.currentReminder.isEmpty()) {
            fragmentCurrentReminderBinding.currentReminderCount.visibility = View.GONE
            fragmentCurrentReminderBinding.currentReminderListRV.visibility = View.GONE
            fragmentCurrentReminderBinding.reminderCurrentListNoDataTV.root.visibility = View.VISIBLE
            fragmentCurrentReminderBinding.reminderCurrentListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
            fragmentCurrentReminderBinding.reminderCurrentListNoDataTV.nodataTextView.text =
                getString(R.string.no_reminders_available, getString(R.string.today_str))
            fragmentCurrentReminderBinding.reminderCurrentListNoDataTV.nodataTextViewHint.setText(R.string.reminders_add_hint)
        } else {
            currentReminderListAdapter.setCurrentReminderList(
                reminderViewModel.currentReminder.entries.sortedBy { it.key.millis }.map { Pair(it.key, it.value) }
            )
            fragmentCurrentReminderBinding.currentReminderCount.visibility = View.VISIBLE
            fragmentCurrentReminderBinding.currentReminderCount.text =
                getString(R.string.reminder_count, getString(R.string.today_str))
            fragmentCurrentReminderBinding.currentReminderListRV.visibility = View.VISIBLE
            fragmentCurrentReminderBinding.reminderCurrentListNoDataTV.root.visibility = View.GONE
        }
    }

    /**
     * Records the dose at scheduledTime as taken or skipped for each reminder: an update when a
     * history entry already exists for that time, otherwise an add. Saved entries go to the local
     * database; the list is then redrawn.
     */
    private fun updateReminderStatus(
        takenReminderPOJO: ArrayList<ReminderCustomPOJO>,
        skipReminderPOJO: ArrayList<ReminderCustomPOJO>,
        scheduledTime: String
    ) {
        val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
        progressDialog.show()
        progressDialog.setMessage(R.string.update_data_str)
        reminderViewModel.reminderAddHistoryListToLocalDB.clear()
        reminderViewModel.reminderUpdateHistoryListToLocalDB.clear()
        reminderViewModel.failedAddReminderHistory.clear()
        reminderViewModel.failedUpdateReminderHistory.clear()
        reminderViewModel.addHistoryErrorMsg = ""
        reminderViewModel.updateHistoryErrorMsg = ""
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                takenReminderPOJO.forEach {
                    postReminderHistory(it, MDReminderStatusUpdateDialog.REMINDER_STATUS_TAKEN, scheduledTime, patientId)
                }
                skipReminderPOJO.forEach {
                    postReminderHistory(it, MDReminderStatusUpdateDialog.REMINDER_STATUS_SKIPPED, scheduledTime, patientId)
                }
                reminderViewModel.addOrUpdateReminderHistoryInLocalDb(
                    ArrayList(reminderViewModel.reminderAddHistoryListToLocalDB + reminderViewModel.reminderUpdateHistoryListToLocalDB)
                )
            }
            progressDialog.dismiss()
            val errorMsg = reminderViewModel.addHistoryErrorMsg.ifBlank { reminderViewModel.updateHistoryErrorMsg }
            if (reminderViewModel.failedAddReminderHistory.isNotEmpty() || reminderViewModel.failedUpdateReminderHistory.isNotEmpty()) {
                UIUtil.showToast(
                    requireContext(), errorMsg.ifBlank { getString(R.string.requestFailedTryAgain) }, Toast.LENGTH_LONG
                )
            }
            refreshData()
        }
    }

    private suspend fun postReminderHistory(
        reminder: ReminderCustomPOJO,
        status: Int,
        scheduledTime: String,
        patientId: String
    ) {
        val reminderHistoryPOJO = ModelUtil.formReminderHistoryPOJO(reminder, status, scheduledTime)
        val recordedHistory = MDReminderStatusUpdateDialog.getHistoryForTime(reminder, scheduledTime)?.reminderHistory
        if (recordedHistory?.historyId != null) {
            reminderHistoryPOJO.reminderHistory?.historyId = recordedHistory.historyId
            reminderHistoryPOJO.reminderHistory?.localHistoryId = recordedHistory.localHistoryId
            val result = reminderViewModel.updateReminderHistory(reminderHistoryPOJO, reminder.reminder?.reminderId, patientId)
            if (result is ReminderHistoryPOJO) {
                reminderViewModel.reminderUpdateHistoryListToLocalDB.add(result)
            } else {
                reminderViewModel.failedUpdateReminderHistory.add(reminder)
                reminderViewModel.updateHistoryErrorMsg = (result as? APIResponseError)?.errorMsg ?: ""
            }
        } else {
            val result = reminderViewModel.addReminderHistory(reminderHistoryPOJO, reminder.reminder?.reminderId, patientId)
            if (result is ReminderHistoryPOJO) {
                reminderViewModel.reminderAddHistoryListToLocalDB.add(result)
            } else {
                reminderViewModel.failedAddReminderHistory.add(reminder)
                reminderViewModel.addHistoryErrorMsg = (result as? APIResponseError)?.errorMsg ?: ""
            }
        }
    }

    override fun refreshData() {
        getCurrentReminders()
    }
}
