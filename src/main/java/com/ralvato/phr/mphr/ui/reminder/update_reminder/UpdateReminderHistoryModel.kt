/*
 * Backs the reminder history update flow by forwarding reminder, medication and supplement
 * lookups, plus remote add and update calls, to the repository. It also keeps lists that a caller
 * collects results into. Remote add and update are suspend functions, so they must run inside a
 * coroutine. Local saves take a whole list at once through addOrUpdateReminderHistoryInLocalDb.
 */
package com.ralvato.phr.mphr.ui.reminder.update_reminder

import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.model.repository.ReminderRepository

import java.util.ArrayList

class UpdateReminderHistoryModel(private val reminderRepository: ReminderRepository) : ViewModel() {
  /**
   * The add and update lists each have their own failure list and error message, so the two kinds
   * of remote call can be tracked apart; this class only holds them and never fills them.
   */
  val reminderAddHistoryListToLocalDB = arrayListOf<ReminderHistoryPOJO>()
  val failedAddReminderHistory = arrayListOf<ReminderCustomPOJO>()
  var reminderPOJOList = arrayListOf<ReminderPOJO>()
  var reminderCustomPOJOList = arrayListOf<ReminderCustomPOJO>()
  val failedUpdateReminderHistory = arrayListOf<ReminderCustomPOJO>()
  val reminderUpdateHistoryListToLocalDB = arrayListOf<ReminderHistoryPOJO>()
  var addHistoryErrorMsg = ""
  var updateHistoryErrorMsg = ""

  fun getReminderPOJOForReminderId(reminderId: String) =
    reminderRepository.getReminderPOJOForReminderId(reminderId)

  /**
   * Returns whatever the repository call gives; nothing here catches a failure.
   */
  suspend fun addReminderHistory(
    reminderHistoryPOJO: ReminderHistoryPOJO,
    reminderId: String,
    patientId: String
  ) =
    reminderRepository.addReminderHistory(reminderHistoryPOJO, reminderId, patientId)

  suspend fun updateReminderHistory(
    reminderHistoryPOJO: ReminderHistoryPOJO,
    reminderId: String,
    patientId: String
  ) =
    reminderRepository.updateReminderHistory(reminderHistoryPOJO, reminderId, patientId)

  fun addOrUpdateReminderHistoryInLocalDb(
    reminderHistoryPOJO: ArrayList<ReminderHistoryPOJO>
  ) = reminderRepository.addOrUpdateReminderHistoryInLocalDb(reminderHistoryPOJO)

  fun getMedicationsWithMedicationId(medicationId: String): List<Medications> =
    reminderRepository.getMedicationsWithMedicationId(medicationId)

  fun getSupplementsWithSupplementId(supplementId: String): List<Supplements> =
    reminderRepository.getSupplementsWithSupplementId(supplementId)
}
