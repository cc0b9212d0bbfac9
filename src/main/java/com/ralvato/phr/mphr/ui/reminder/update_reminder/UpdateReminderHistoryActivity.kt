package com.ralvato.phr.mphr.ui.reminder.update_reminder

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityUpdateReminderHistoryBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.ui.components.MDReminderStatusUpdateDialog
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opened by a tap on a reminder notification. The extras name the reminders due
 * ("ReminderId", ids each followed by a comma) and their time ("ReminderTime", "hh:mm a"); the
 * status dialog records each dose as taken or skipped, and the screen then closes.
 */
class UpdateReminderHistoryActivity : MDBaseActivity() {

    private lateinit var activityUpdateReminderHistoryBinding: ActivityUpdateReminderHistoryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var apiUtil: APIUtil

    private lateinit var updateReminderHistoryModel: UpdateReminderHistoryModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityUpdateReminderHistoryBinding = ActivityUpdateReminderHistoryBinding.inflate(layoutInflater)
        setContentView(activityUpdateReminderHistoryBinding.root)
        UIUtil.applyViewInsertForToolbar(activityUpdateReminderHistoryBinding.reminderHistoryToolbar)
        UIUtil.applyViewInsertForBottomView(activityUpdateReminderHistoryBinding.reminderHistoryMainLayout)
        updateReminderHistoryModel =
            ViewModelProvider(this, viewModelFactory)[UpdateReminderHistoryModel::class.java]
        activityUpdateReminderHistoryBinding.reminderHistoryBackBtn.setOnClickListener {
            onBackPressed()
        }
        showReminderStatusDialog()
    }

    // The notification reuses this screen when it is on top (SINGLE_TOP), with new extras.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        showReminderStatusDialog()
    }

    private fun showReminderStatusDialog() {
        val scheduledTime = intent.getStringExtra("ReminderTime") ?: ""
        loadReminders()
        if (updateReminderHistoryModel.reminderCustomPOJOList.isEmpty()) {
            finish()
            return
        }
        val dialogWidth = UIUtil.getScreenWidth(this) -
                resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) * 2
        val dialog = MDReminderStatusUpdateDialog(this, dialogWidth)
        dialog.setReminderStatusUpdateDialogListener(object :
            MDReminderStatusUpdateDialog.ReminderStatusUpdateDialogListener {
            override fun onTakenClick(
                takenReminderPOJO: ArrayList<ReminderCustomPOJO>,
                skipReminderPOJO: ArrayList<ReminderCustomPOJO>
            ) {
                updateReminderStatus(takenReminderPOJO, skipReminderPOJO, scheduledTime)
            }

            override fun onBackPress() {
            }

            override fun onSkipClick(reminderPOJO: ArrayList<ReminderCustomPOJO>) {
                updateReminderStatus(arrayListOf(), reminderPOJO, scheduledTime)
            }

            override fun onEditClick(
                reminderPOJO: ReminderPOJO,
                drugName: String,
                drugDirection: String,
                startDate: String,
                endDate: String
            ) {
            }

            override fun onHistoryClick(reminderPOJO: ReminderPOJO, drugName: String, drugDirection: String) {
            }
        })
        // Closing the dialog without an answer closes the screen.
        dialog.setOnCancelListener { finish() }
        dialog.setSource(updateReminderHistoryModel.reminderCustomPOJOList)
        dialog.setFromSelectALl(updateReminderHistoryModel.reminderCustomPOJOList.size > 1)
        dialog.setCurrentReminder(true)
        dialog.setScheduledTime(scheduledTime)
        dialog.show()
    }

    /**
     * Reads the notified reminders and their medication or supplement from the local database.
     * Reminders whose module is no longer stored are left out.
     */
    private fun loadReminders() {
        updateReminderHistoryModel.reminderPOJOList = arrayListOf()
        updateReminderHistoryModel.reminderCustomPOJOList = arrayListOf()
        val reminderIds = intent.getStringExtra("ReminderId")?.split(",")?.filter { it.isNotBlank() }.orEmpty()
        reminderIds.distinct().forEach { reminderId ->
            val reminderPOJO =
                updateReminderHistoryModel.getReminderPOJOForReminderId(reminderId)?.firstOrNull() ?: return@forEach
            val reminderMap = reminderPOJO.reminderMap.firstOrNull() ?: return@forEach
            val moduleId = reminderMap.moduleId ?: return@forEach
            val selectedModuleObject: Any? = when (reminderMap.type) {
                "Medication" -> updateReminderHistoryModel.getMedicationsWithMedicationId(moduleId).firstOrNull()
                "supplement".replaceFirstChar { it.uppercase() } ->
                    updateReminderHistoryModel.getSupplementsWithSupplementId(moduleId).firstOrNull()
                else -> null
            }
            if (selectedModuleObject != null) {
                updateReminderHistoryModel.reminderPOJOList.add(reminderPOJO)
                updateReminderHistoryModel.reminderCustomPOJOList.add(ReminderCustomPOJO().apply {
                    reminder = reminderPOJO.reminder
                    this.reminderMap = reminderPOJO.reminderMap
                    reminderFrequencyMap = reminderPOJO.reminderFrequencyMap
                    this.selectedModuleObject = selectedModuleObject
                })
            }
        }
    }

    private fun updateReminderStatus(
        takenReminderPOJO: ArrayList<ReminderCustomPOJO>,
        skipReminderPOJO: ArrayList<ReminderCustomPOJO>,
        scheduledTime: String
    ) {
        progressDialog.show()
        progressDialog.setMessage(R.string.update_data_str)
        updateReminderHistoryModel.reminderAddHistoryListToLocalDB.clear()
        updateReminderHistoryModel.failedAddReminderHistory.clear()
        updateReminderHistoryModel.addHistoryErrorMsg = ""
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                takenReminderPOJO.forEach {
                    addReminderHistory(it, MDReminderStatusUpdateDialog.REMINDER_STATUS_TAKEN, scheduledTime)
                }
                skipReminderPOJO.forEach {
                    addReminderHistory(it, MDReminderStatusUpdateDialog.REMINDER_STATUS_SKIPPED, scheduledTime)
                }
                updateReminderHistoryModel.addOrUpdateReminderHistoryInLocalDb(
                    updateReminderHistoryModel.reminderAddHistoryListToLocalDB
                )
            }
            progressDialog.dismiss()
            if (updateReminderHistoryModel.failedAddReminderHistory.isNotEmpty()) {
                UIUtil.showToast(
                    this@UpdateReminderHistoryActivity,
                    updateReminderHistoryModel.addHistoryErrorMsg.ifBlank { getString(R.string.requestFailedTryAgain) },
                    Toast.LENGTH_LONG
                )
            }
            finish()
        }
    }

    private suspend fun addReminderHistory(reminder: ReminderCustomPOJO, status: Int, scheduledTime: String) {
        // The reminder's own patient, which the notification may name instead of the selected one
        val patientId = reminder.reminderMap.firstOrNull()?.patientId
            ?: authManager.selectedPatientLive.value?.practicePatientId ?: ""
        val reminderHistoryPOJO = ModelUtil.formReminderHistoryPOJO(reminder, status, scheduledTime)
        val result = updateReminderHistoryModel.addReminderHistory(
            reminderHistoryPOJO, reminder.reminder?.reminderId ?: "", patientId
        )
        if (result is ReminderHistoryPOJO) {
            updateReminderHistoryModel.reminderAddHistoryListToLocalDB.add(result)
        } else {
            updateReminderHistoryModel.failedAddReminderHistory.add(reminder)
            updateReminderHistoryModel.addHistoryErrorMsg = (result as? APIResponseError)?.errorMsg ?: ""
        }
    }
}
