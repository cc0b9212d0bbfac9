/*
 * Holds the working state of the add-or-edit reminder screen and passes add, update and delete
 * requests for reminderPOJO to ReminderRepository, returning the repository's LiveData. Callers
 * fill reminderPOJO before calling, since addReminder and updateReminder send it as it stands at
 * call time. The two local-database methods hand their lists straight to the repository and return
 * its result.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.model.repository.ReminderRepository

import org.joda.time.DateTime

class AddReminderViewModel(private val reminderRepository: ReminderRepository) : ViewModel() {

    var reminderPOJO = ReminderPOJO()
    var reminderTimingMap =
        HashMap<Int, ArrayList<DateTime?>>()                                                                                                                                                                       //Map to check time exist on that particular date or not
    /**
     * Seven flags, all false at start; callers index it from 0 to 6.
     */
    var selectedWeekDay = arrayListOf(false, false, false, false, false, false, false)
    var dosageName = ""
    var drugDirection = ""
    /**
     * Nullable, unlike the other text fields, but they start empty rather than null.
     */
    var startDate: String? = ""
    var endDate: String? = ""
    var medicationObj =
        PatMedPOJO()
    var supplementObj =
        PatientSupplements()
    var isDataEdited = false

    fun addReminder(): LiveData<Any> {
        return reminderRepository.addReminder(reminderPOJO)
    }

    fun updateReminder(): LiveData<Any> {
        return reminderRepository.updateReminder(reminderPOJO)
    }


    fun deleteReminder(): LiveData<Any> {
        // Only the first reminderMap entry supplies moduleId and practiceId. An empty map sends
        // empty strings, and a missing reminder sends a null id.
        val reminderId: String? = reminderPOJO.reminder?.reminderId
        val moduleId: String = reminderPOJO.reminderMap.firstOrNull()?.moduleId ?: ""
        val practiceId: String = reminderPOJO.reminderMap.firstOrNull()?.practiceId ?: ""
        return reminderRepository.deleteReminder(reminderId, moduleId, practiceId)
    }

    fun addOrUpdateMedicationsInLocalDb(medicationsArrList: ArrayList<Medications>): ArrayList<Medications> {
        return reminderRepository.addOrUpdateMedicationsInLocalDb(medicationsArrList)
    }

    fun addOrUpdateSupplementsInLocalDb(supplementsArrList: ArrayList<Supplements>): ArrayList<Supplements> {
        return reminderRepository.addOrUpdateSupplementsInLocalDb(supplementsArrList)
    }

}
