/*
 * Holds the working state of the reminder screens and passes each data call through to
 * ReminderRepository or PrescriptionRepository. Most calls forward their arguments unchanged;
 * getReminders and the two fetch calls add fixed values. No method in the class reads or writes
 * its fields, so callers set, fill and clear them directly. Calls that return LiveData<Any> emit
 * untyped values, so the observer has to check each value's type. The suspend calls have to run
 * inside a coroutine.
 */
package com.ralvato.phr.mphr.ui.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.model.repository.ReminderRepository

import org.joda.time.DateTime

/**
 * Both repositories come in through the constructor, so the view model has to be built by a
 * factory that supplies them; the default no-argument factory cannot create it.
 */
class ReminderViewModel(
    private val reminderRepository: ReminderRepository,
    private val prescriptionRepository: PrescriptionRepository
) : ViewModel() {


    //Storing reminder response till all pages are loaded
    var reminderPOJO = ReminderPOJO()
    var reminderPOJOList: ArrayList<ReminderPOJO> = ArrayList()

    //List will be used while displaying filtered list of medications
    var medicationList: ArrayList<Medications> = ArrayList()
    var supplementList: ArrayList<Supplements> = ArrayList()
    //List will be used to display paginated list of medications.
    var medicationListTemp = ArrayList<PatMedPOJO>()
    /**
     * These hold page results as PatMedPOJO and PatientSupplements, while the filtered lists above
     * hold the Medications and Supplements entity types.
     */
    var supplementListTemp = ArrayList<PatientSupplements>()

    //Current Reminders will contain only the ReminderCustomPOJO related to the current date.
    var currentReminder = HashMap<DateTime, ArrayList<ReminderCustomPOJO>>()

    //Failed Reminder Histories
    val failedAddReminderHistory = ArrayList<ReminderCustomPOJO>()
    /**
     * These are val, so callers add to and clear the same list instances rather than replacing
     * them.
     */
    val failedUpdateReminderHistory = ArrayList<ReminderCustomPOJO>()

    //Used to load multiple pages of medications
    var medicationPageNo = 1
    /**
     * Both counters start at 1 and are meant to be passed as pageNo to fetchMedicationList and
     * fetchSupplements; callers advance them.
     */
    var supplementPageNo = 1

    //Below are used to filter current and all reminders based on the filter applied or selected (tab changed)
    var allRemindersList: ArrayList<ReminderCustomPOJO> = ArrayList()
    var filteredRemindersList: ArrayList<ReminderCustomPOJO> = ArrayList()
    /**
     * Starts as "All" until a caller stores another filter value.
     */
    var reminderFilterSelected = "All"

    /**
     * Passes null for the first three repository arguments, so patientId is the only value
     * supplied.
     */
    fun getReminders(patientId: String): LiveData<Any> = reminderRepository.getReminders(null, null, null, patientId)

    fun getModuleRemindersHistory(fromDate: String, toDate: String, type: String): LiveData<Any> =
        reminderRepository.getModuleRemindersHistory(fromDate, toDate, type)
    /**
     * The result may be null, so callers must handle null as well as an empty list.
     */
    fun getReminderPOJOForCurrentDate(patientId: String?): ArrayList<ReminderPOJO>? =
        reminderRepository.getReminderPOJOForCurrentDate(patientId)
    fun getReminderPOJOForReminderId(reminderId: String): ArrayList<ReminderPOJO>? =
        reminderRepository.getReminderPOJOForReminderId(reminderId)
    fun getReminderHistoryPOJOForCurrentDate(localReminderMapId: Long): ArrayList<ReminderHistoryPOJO>? =
        reminderRepository.getReminderHistoryPOJOForCurrentDate(localReminderMapId)

    /**
     * Both fetch calls always pass true as the third repository argument, and forward type and
     * pageNo unchanged.
     */
    fun fetchMedicationList(type: String, pageNo: Int): LiveData<Any> = prescriptionRepository.getMedications(type, pageNo, true)
    fun fetchSupplements(type: String, pageNo: Int): LiveData<Any> = prescriptionRepository.getSupplements(type, pageNo, true)

    /**
     * Returns the repository's Pair as is; what each of the two lists holds is set by the
     * repository.
     */
    fun addOrUpdateReminderInLocalDb(reminderPOJO: ArrayList<ReminderPOJO>): Pair<ArrayList<ReminderPOJO>, ArrayList<ReminderPOJO>> =
        reminderRepository.addOrUpdateReminderInLocalDb(reminderPOJO)
    fun getAllReminders(patientId: String?) = reminderRepository.getAllReminders(patientId)
    /**
     * reminderId may be null and is forwarded as is; both history calls suspend, so they must run
     * in a coroutine.
     */
    suspend fun addReminderHistory(reminderHistoryPOJO: ReminderHistoryPOJO, reminderId: String?, patientId: String) =
        reminderRepository.addReminderHistory(reminderHistoryPOJO, reminderId, patientId)
    suspend fun updateReminderHistory(reminderHistoryPOJO: ReminderHistoryPOJO, reminderId: String?, patientId: String) =
        reminderRepository.updateReminderHistory(reminderHistoryPOJO, reminderId, patientId)
    fun addOrUpdateReminderHistoryInLocalDb(reminderHistoryPOJO: ArrayList<ReminderHistoryPOJO>) =
        reminderRepository.addOrUpdateReminderHistoryInLocalDb(reminderHistoryPOJO)
    fun getReminderHistory(reminderId: String): List<ReminderHistory> = reminderRepository.getReminderHistory(reminderId)
    fun addFrequencyAlarmMap(frequencyAlarmMap: FrequencyAlarmMap) = reminderRepository.addFrequencyAlarmMap(frequencyAlarmMap)
    fun updateNotificationId(localFrequencyMapId: Long, notificationId: String?) = reminderRepository.updateNotificationId(localFrequencyMapId,notificationId)

    fun addOrUpdateMedicationsInLocalDb(medicationsArrList: ArrayList<Medications>) =
        reminderRepository.addOrUpdateMedicationsInLocalDb(medicationsArrList)
    fun addOrUpdateSupplementsInLocalDb(supplementsArrList: ArrayList<Supplements>) =
        reminderRepository.addOrUpdateSupplementsInLocalDb(supplementsArrList)

    /**
     * Declared as val, so each list instance lasts as long as the view model and callers fill and
     * clear it in place.
     */
    val reminderAddHistoryListToLocalDB = ArrayList<ReminderHistoryPOJO>()
    val reminderUpdateHistoryListToLocalDB = ArrayList<ReminderHistoryPOJO>()

    /**
     * Both messages start empty and are plain vars for callers to overwrite.
     */
    var addHistoryErrorMsg = ""
    var updateHistoryErrorMsg = ""

}
