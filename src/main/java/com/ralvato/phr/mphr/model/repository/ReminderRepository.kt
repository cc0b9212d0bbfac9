/*
 * Connects reminder data between the remote web service, the Room database (through miscDao) and
 * scheduled local notifications for the patient selected in AuthManager. Each network method first
 * checks that the user is online and that a patient id is present. It then hands back an untyped
 * result: a parsed object or true on success, or an APIResponseError describing the failure. The
 * LiveData variants post this result once, while the synchronous and suspend variants return it.
 * Adding or updating a reminder runs in a fixed order: send it to the server, fetch that
 * practice's reminders again, write them locally, then schedule notifications. Notifications
 * firing at the same instant share a single FrequencyAlarmMap row. That row's id is the
 * notification id, and it is stored on each frequency map row that uses it, so cancelling one
 * reminder can rebuild the shared notification for the reminders that remain.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.FrequencyAlarmMapCustomPOJO
import com.ralvato.phr.mphr.model.ReminderFrequencyMapPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.model.database.mPHRDB
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AppticsUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.NotificationUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.JsonObject

import java.util.concurrent.Executor

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

@Singleton
class ReminderRepository @Inject constructor(val webService: WebService,
                                             private val authManager: AuthManager,
                                             private val executor: Executor,
                                             private val appContext: Context,
                                             private val db: mPHRDB,
                                             val apiUtil: APIUtil) {

    /**
     * Fetches reminders asynchronously and posts exactly one value: the parsed reminder list or an
     * APIResponseError. The local database is not touched here; callers decide whether to store
     * the list.
     */
    fun getReminders(practiceId:String?, type:String?, moduleId:String?, patientId: String): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline) {
            // patientId is non-null, so this check only rejects blank ids, which yield an error
            // with a message but without the offline code.
            if (!patientId.isNullOrBlank()) {
                val call = webService.getReminders(patientId, practiceId, type, moduleId)
                apiUtil.initiateRequest(call,
                        object : MDCallback(authManager) {
                            override fun onMDSuccess(respObj: JsonObject) {
                                // A null parse result is treated as a server-side refusal, and the
                                // error text is read from the same response.
                                val reminderPOJOArrList = MDParsingHelper.parseReminderObject(respObj, patientId)
                                if (reminderPOJOArrList != null) {
                                    data.postValue(reminderPOJOArrList)
                                } else {
                                    val reminderPOJOArrListErrorObj = APIResponseError()
                                    reminderPOJOArrListErrorObj.errorMsg = MDParsingHelper.parseReminderErrorMessage(respObj)
                                    data.postValue(reminderPOJOArrListErrorObj)
                                }

                            }

                            override fun onMDFailure(error: APIResponseError) {
                                data.postValue(error)
                            }
                        })
            } else {
                val reminderPOJOArrListErrorObj = APIResponseError()
                reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                data.postValue(reminderPOJOArrListErrorObj)
            }
        } else {
            val reminderPOJOArrListErrorObj = APIResponseError()
            // charmApiCode -10 marks the offline case, so callers can tell it apart from server-side
            // errors.
            reminderPOJOArrListErrorObj.charmApiCode = ModelUtil.errorInternetConnectionCode
            reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.internet_connection_error)
            data.postValue(reminderPOJOArrListErrorObj)
        }
        return data
    }

    /**
     * Blocking counterpart of getReminders that returns instead of posting. Results differ
     * slightly: a null parse result is returned as null rather than wrapped in an
     * APIResponseError, and any non-JsonObject response from synchronizeAPICall is passed through
     * unchanged.
     */
    fun getReminderSynchronize(practiceId:String?, type:String?, moduleId:String?, patientId: String): Any? {

        var reminderPOJOArrListErrorObj: Any? = null
        if (authManager.isUserOnline) {
            if (!patientId.isNullOrBlank()) {
                val call = webService.getReminders(patientId, practiceId, type, moduleId)
                val respObj = authManager.synchronizeAPICall(call)

                Log.d("MDCallbackResponse", "$respObj")
                return if (respObj is JsonObject) {
                    MDParsingHelper.parseReminderObject(respObj, patientId)
                } else {
                    respObj
                }
            } else {
                reminderPOJOArrListErrorObj = APIResponseError()
                reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.error_patient_id_not_found)
            }
        } else {
            reminderPOJOArrListErrorObj = APIResponseError()
            reminderPOJOArrListErrorObj.charmApiCode = ModelUtil.errorInternetConnectionCode
            reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.internet_connection_error)
        }
        // Only reached on the blank-id or offline branches, since the online branch returns
        // directly.
        return reminderPOJOArrListErrorObj
    }

    /**
     * Creates a reminder with two chained requests. The add call must yield a reminder id; then
     * the reminders for the first reminderMap entry's practice, type and module are fetched again,
     * stored locally, and notifications are scheduled. The LiveData gets true only after all of
     * that; otherwise it gets the first error met.
     */
    fun addReminder(reminderPOJO: ReminderPOJO): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline) {
            val reminderJsonElement = MDJsonBuilder.formReminderJsonObj(reminderPOJO)
            // A missing selected patient becomes "", which falls into the patient-id-not-found
            // branch below. The patient comes from authManager, not from the POJO.
            val practicePatientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if (!practicePatientId.isNullOrBlank()) {

                val call = webService.addReminder(practicePatientId, reminderJsonElement)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        AppticsUtil.addEvent("Reminder", "AddReminderOnSuccess")
                        // Writes the server id into the caller's object.
                        // addReminderScheduleNotification later uses it to look up the stored copy
                        // of this reminder.
                        reminderPOJO.reminder?.reminderId = MDParsingHelper.parseReminderId(respObj)

                        if (reminderPOJO.reminder?.reminderId != null) {
                            // When reminderMap is empty, all three filters are null and the
                            // request is made without them.
                            val call = webService.getReminders(practicePatientId, reminderPOJO.reminderMap.firstOrNull()?.practiceId
                                    , reminderPOJO.reminderMap.firstOrNull()?.type, reminderPOJO.reminderMap.firstOrNull()?.moduleId)
                            apiUtil.initiateRequest(call,
                                    object : MDCallback(authManager) {
                                        override fun onMDSuccess(respObj: JsonObject) {
                                            var reminderPOJOArrList = MDParsingHelper.parseReminderObject(respObj, practicePatientId)
                                            if (reminderPOJOArrList != null) {

                                                //custom part to add data to Room DB
                                                addOrUpdateReminderInLocalDb(reminderPOJOArrList)
                                                // Must follow the database write. The scheduler
                                                // reloads this reminder by id, and only the stored
                                                // copy reflects what the server returned.
                                                addReminderScheduleNotification(reminderPOJO)
                                                data.postValue(true)
                                            } else {
                                                val reminderAPIErrorObj = APIResponseError()
                                                reminderAPIErrorObj.errorMsg = MDParsingHelper.parseReminderErrorMessage(respObj)
                                                data.postValue(reminderAPIErrorObj)
                                            }

                                        }

                                        override fun onMDFailure(error: APIResponseError) {
                                            data.postValue(error)
                                        }
                                    })

                        } else {
                            // Reached when the add succeeded at transport level but no reminder id
                            // could be parsed.
                            AppticsUtil.addEvent("Reminder", "AddReminderFailure")
                            val reminderAPIErrorObj = APIResponseError()
                            reminderAPIErrorObj.errorMsg = MDParsingHelper.parseReminderErrorMessage(respObj)
                            data.postValue(reminderAPIErrorObj)
                        }
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                val reminderPOJOArrListErrorObj = APIResponseError()
                reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                data.postValue(reminderPOJOArrListErrorObj)

            }
        } else {
            val reminderPOJOArrListErrorObj = APIResponseError()
            reminderPOJOArrListErrorObj.charmApiCode = ModelUtil.errorInternetConnectionCode
            reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.internet_connection_error)
            data.postValue(reminderPOJOArrListErrorObj)
        }
        return data
    }

    /**
     * Schedules notifications for a newly stored reminder, but only if it is active today. After
     * preferring the database copy over the argument, it builds alarm slots from now until 24
     * hours past the last recorded schedule time and hands them to scheduleAlarmForEachEntry.
     */
    fun addReminderScheduleNotification(reminderPOJO: ReminderPOJO){
        var reminderPOJO = reminderPOJO

        // A missing reminder id becomes "", and an empty or null result keeps the caller's POJO.
        val reminderPOJOArrayList = getReminderPOJOForReminderId(reminderPOJO.reminder?.reminderId?:"")
        if (reminderPOJOArrayList != null && reminderPOJOArrayList.size > 0){
            reminderPOJO = reminderPOJOArrayList.firstOrNull()?:reminderPOJO
        }
        val startDate = reminderPOJO.reminder?.startDate
        val endDate = reminderPOJO.reminder?.endDate
        // True when the start or end date falls on today's calendar day, whatever its time. For
        // example, a reminder ending today at 08:00 still matches at 20:00.
        val datesAreSame = (startDate?.withTimeAtStartOfDay()?.isEqual(DateTime.now().withTimeAtStartOfDay())?:false) ||
                (endDate?.withTimeAtStartOfDay()?.isEqual(DateTime.now().withTimeAtStartOfDay())?:false)
        // True when now lies strictly between start and end. For example, a start of last Monday
        // and an end of next Monday match. A null date makes either test false, so a reminder
        // without dates is never scheduled.
        val dateIsBetween = (startDate?.isBeforeNow?:false) && (endDate?.isAfterNow?:false)
        // A reminder starting next week fails both tests and returns here with nothing scheduled.
        if (!datesAreSame && !dateIsBetween){
            return
        }
        // Keyed by the exact alarm DateTime. Each list holds the entries
        // ModelUtil.scheduleReminder assigns to that instant, so one notification can be built per
        // time.
        val schedulerList = HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>()
        val currentDateTime = DateTime.now()

        val endCalendar = PreferenceManager.getDefaultSharedPreferences(appContext).getString("lastAlarmScheduleTime", "")
        // If the stored time cannot be parsed into a DateTime, the window ends 24 hours from now.
        // Otherwise it ends 24 hours after the stored time.
        val endDateTimeObj = UIUtil.formatDate(endCalendar, ModelUtil.charmFlowsheetDateTimeFieldFormat())?:DateTime.now()
        val endDateTime = endDateTimeObj.plusHours(24)

        // Fills schedulerList in place; nothing is scheduled until scheduleAlarmForEachEntry runs.
        ModelUtil.scheduleReminder(currentDateTime, endDateTime, reminderPOJO, schedulerList)
        scheduleAlarmForEachEntry(schedulerList)
    }

    /**
     * Reschedules after an edit by comparing frequency maps, matched on localFrequencyMapId,
     * between the updated reminder and the pre-update snapshot. For example, old ids {1,2} and new
     * ids {2,3} cancel the alarm for 1, schedule 3 and leave 2 untouched. existingReminderPOJO
     * must be captured before the new data is written locally.
     */
    fun updateReminderScheduleNotification(reminderPOJO: ReminderPOJO, existingReminderPOJO: ReminderPOJO){
        var reminderPOJO = reminderPOJO
        // The updated reminder is reloaded from the database so its frequency maps carry their
        // stored local ids.
        val reminderPOJOArrayList = getReminderPOJOForReminderId(reminderPOJO.reminder?.reminderId?:"")
        if (reminderPOJOArrayList != null && reminderPOJOArrayList.size > 0){
            reminderPOJO = reminderPOJOArrayList.firstOrNull()?:reminderPOJO
        }
        //Delete old notification and reschedule
        val reminderFrequencyMapExistingIds = ArrayList<Long>(10)
        for (reminderFrequencyMap in reminderPOJO.reminderFrequencyMap){
            reminderFrequencyMapExistingIds.add(reminderFrequencyMap.localFrequencyMapId)
        }

        val reminderFrequencyMapOldIds = ArrayList<Long>(10)
        for (reminderFrequencyMap in existingReminderPOJO.reminderFrequencyMap){
            reminderFrequencyMapOldIds.add(reminderFrequencyMap.localFrequencyMapId)
        }

        // Entries present now but absent before; only these get new alarms.
        val addedFrequencyMapExistingEntries = ArrayList<ReminderFrequencyMap>()
        for (reminderFrequencyMap in reminderPOJO.reminderFrequencyMap){
            if (!reminderFrequencyMapOldIds.contains(reminderFrequencyMap.localFrequencyMapId)){
                addedFrequencyMapExistingEntries.add(reminderFrequencyMap)
            }
        }

        // Entries present before but gone now; only these have their alarms cancelled.
        val removedFrequencyMapExistingEntries = ArrayList<ReminderFrequencyMap>()
        for (reminderFrequencyMap in existingReminderPOJO.reminderFrequencyMap){
            if (!reminderFrequencyMapExistingIds.contains(reminderFrequencyMap.localFrequencyMapId)){
                removedFrequencyMapExistingEntries.add(reminderFrequencyMap)
            }
        }
        //delete alarms
        if (removedFrequencyMapExistingEntries.isNotEmpty()){
            // Cancelling runs even when the reminder is no longer active today, unlike scheduling
            // below.
            cancelExistingAlarm(removedFrequencyMapExistingEntries)
        }

        // Nothing new is scheduled when no frequency maps were added, for example when only the
        // text of the reminder changed.
        if (addedFrequencyMapExistingEntries.isNotEmpty()) {
            val startDate = reminderPOJO.reminder?.startDate
            val endDate = reminderPOJO.reminder?.endDate
            val todayDateTime = DateTime.now().withTimeAtStartOfDay()
            // Here startDate and endDate are truncated to the day before being compared to today's
            // midnight. A date carrying a time of day other than midnight therefore still matches
            // when it falls on today.
            val datesAreSame = (startDate?.withTimeAtStartOfDay()?.isEqual(todayDateTime) ?: false) || (endDate?.withTimeAtStartOfDay()?.isEqual(todayDateTime) ?: false)
            val dateIsBetween = (startDate?.isBeforeNow ?: false) && (endDate?.isAfterNow ?: false)

            // Same activity test as addReminderScheduleNotification: a start or end on today's
            // date, or now strictly inside the range.
            if (datesAreSame || dateIsBetween) {
                val schedulerList = HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>()
                val currentDateTime = DateTime.now()

                val endCalendar = PreferenceManager.getDefaultSharedPreferences(appContext).getString("lastAlarmScheduleTime", "")
                val endDateTimeObj = UIUtil.formatDate(endCalendar, ModelUtil.charmFlowsheetDateTimeFieldFormat())
                        ?: DateTime.now()
                val endDateTime = endDateTimeObj.plusHours(24)

                // Built with the same reminder and reminderMap but only the added frequency
                // entries. scheduleReminder therefore creates slots for new times and does not
                // duplicate alarms for unchanged ones.
                val removedReminderPOJO = ReminderPOJO()
                removedReminderPOJO.reminder = reminderPOJO.reminder
                removedReminderPOJO.reminderMap = reminderPOJO.reminderMap
                removedReminderPOJO.reminderFrequencyMap = addedFrequencyMapExistingEntries
                ModelUtil.scheduleReminder(currentDateTime, endDateTime, removedReminderPOJO, schedulerList)
                scheduleAlarmForEachEntry(schedulerList)
            }
        }
    }

    /**
     * Turns time slots into notifications. If a notification already exists for the slot's time
     * and the selected patient, it is cancelled and rescheduled with every reminder id now sharing
     * it. If not, a FrequencyAlarmMap row is inserted and its id becomes the notification id. In
     * both cases the id is written onto the slot's first frequency map, so later lookups by
     * notification id find it.
     */
    private fun scheduleAlarmForEachEntry(schedulerList: HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>) {
        var notificationTitle = appContext.getString(R.string.notification_title)
        val notificationMessage = appContext.getString(R.string.notification_message)
        val patient = authManager.selectedPatientLive.value

        // HashMap iteration order is unspecified, so slots are handled in no particular time
        // order.
        for (schedulerEntry in schedulerList.entries) {
            // Reset for each slot, so the title reflects only the reminders sharing that slot's
            // notification.
            var reminderType = false
            var supplementType = false

            val firstEntry = schedulerEntry.value.firstOrNull()
            val reminderTime = schedulerEntry.key
            // Looks up the alarm row for this exact time and patient. Its id doubles as the
            // notification id.
            val notificationId = getNotificationId(reminderTime, patient?.practicePatientId)
            if (notificationId != null){ //same time entries with same notification id
                // Returns every frequency map already tied to this notification, joined with its
                // reminder map so the module type can be read.
                val reminderFrequencyMapEntriesWithSameNotificationIdAndReminderId = getReminderFrequencyMap(notificationId.toString())
                var reminderIds = ""
                if (reminderFrequencyMapEntriesWithSameNotificationIdAndReminderId != null) {
                    for (entry in reminderFrequencyMapEntriesWithSameNotificationIdAndReminderId) {
                        reminderIds += "${entry.reminderFrequencyMap?.reminderId},"

                        // The second test compares against "Supplement". These two flags choose
                        // the notification title.
                        if (entry.reminderMap?.type == "Medication") {
                            reminderType = true
                        } else if (entry.reminderMap?.type == "supplement".replaceFirstChar { it.uppercase() }) {
                            supplementType = true
                        }
                    }
                }

                // The reminder ids form a comma-terminated list. For example, an existing r1 plus
                // a new r2 gives "r1,r2,".
                reminderIds += "${firstEntry?.reminderId},"
                // The old notification is cancelled and then scheduled again under the same id,
                // now carrying the merged reminder list and the updated title.
                NotificationUtil.cancelNotification(appContext, notificationTitle, notificationMessage, notificationId.toInt())
                notificationTitle = NotificationUtil.getNotificationTitle(reminderType, supplementType, appContext, patient)
                NotificationUtil.scheduleNotification(appContext, notificationTitle, notificationMessage, reminderTime.millis,
                        notificationId.toInt(), reminderIds, reminderTime.toString("hh:mm a"))
                // Links the first frequency map of the slot to the shared notification; 0 is
                // passed when the slot has no entry.
                updateNotificationId(firstEntry?.localFrequencyMapId?:0, notificationId.toString())
            }else {
                // Only the time and patient are set; the id returned by the insert becomes the
                // notification id.
                val newFrequencyAlarmMap = FrequencyAlarmMap()
                newFrequencyAlarmMap.scheduledTime = reminderTime
                newFrequencyAlarmMap.patientId = patient?.practicePatientId
                // toInt below keeps only the low 32 bits of this Long id.
                val localFrequencyAlarmMapId = addFrequencyAlarmMap(newFrequencyAlarmMap)
                updateNotificationId(firstEntry?.localFrequencyMapId?:0, localFrequencyAlarmMapId.toString())
                // A new notification starts with just this slot's reminder id, for example "r5,".
                var reminderIds = "${firstEntry?.reminderId},"

                // Here the type comes from the slot entry itself, because no stored frequency maps
                // share this new notification yet.
                if (firstEntry?.moduleType == "Medication") {
                    reminderType = true
                } else if (firstEntry?.moduleType == "supplement".replaceFirstChar { it.uppercase() }) {
                    supplementType = true
                }

                notificationTitle = NotificationUtil.getNotificationTitle(reminderType, supplementType, appContext, patient)
                NotificationUtil.scheduleNotification(appContext, notificationTitle, notificationMessage, reminderTime.millis,
                        localFrequencyAlarmMapId.toInt(), reminderIds, newFrequencyAlarmMap.scheduledTime?.toString("hh:mm a"))
            }
        }
    }

    /**
     * Same two-request shape as addReminder. The edit is sent, success is read as a boolean from
     * the response, reminders for the first reminderMap's practice, type and module are fetched
     * again, then stored, and alarms are adjusted by difference.
     */
    fun updateReminder(reminderPOJO: ReminderPOJO): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline) {
            val practicePatientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            // A missing reminder id is sent as "".
            val reminderId = reminderPOJO.reminder?.reminderId?:""
            val reminderJsonElement = MDJsonBuilder.formReminderJsonObj(reminderPOJO)
            if (!practicePatientId.isNullOrBlank()) {
                val call = webService.updateReminder(practicePatientId, reminderId, reminderJsonElement)
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        AppticsUtil.addEvent("Reminder", "UpdateReminderOnSuccess")
                        // Success is decided by the parsed flag, not by an id as in addReminder.
                        var updateReminderSuccess = MDParsingHelper.parseUpdateHistory(respObj)

                        if (updateReminderSuccess) {
                            // When reminderMap is empty, the fetch is made without practice, type
                            // and module filters.
                            val call = webService.getReminders(practicePatientId, reminderPOJO.reminderMap.firstOrNull()?.practiceId
                                    , reminderPOJO.reminderMap.firstOrNull()?.type, reminderPOJO.reminderMap.firstOrNull()?.moduleId)

                            apiUtil.initiateRequest(call,
                                    object : MDCallback(authManager) {
                                        override fun onMDSuccess(respObj: JsonObject) {
                                            var reminderPOJOArrList = MDParsingHelper.parseReminderObject(respObj, practicePatientId)

                                            if (reminderPOJOArrList != null) {
                                                //custom part to add data to Room DB
                                                val existingReminderObjectArrayList = getReminderPOJOForReminderId(reminderPOJO.reminder?.reminderId?:"")
                                                addOrUpdateReminderInLocalDb(reminderPOJOArrList)
                                                // If the reminder was not stored locally, the
                                                // caller's POJO stands in as the old state.
                                                updateReminderScheduleNotification(reminderPOJO, existingReminderObjectArrayList?.firstOrNull()?:reminderPOJO)
                                                data.postValue(true)
                                            } else {
                                                val reminderAPIErrorObj = APIResponseError()
                                                reminderAPIErrorObj.errorMsg = MDParsingHelper.parseReminderErrorMessage(respObj)
                                                data.postValue(reminderAPIErrorObj)
                                            }

                                        }

                                        override fun onMDFailure(error: APIResponseError) {
                                            data.postValue(error)
                                        }
                                    })

                        } else {
                            val reminderAPIErrorObj = APIResponseError()
                            reminderAPIErrorObj.errorMsg = MDParsingHelper.parseReminderErrorMessage(respObj)
                            data.postValue(reminderAPIErrorObj)
                        }
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        // Logged only when the first update request fails, not when the follow-up
                        // fetch fails.
                        AppticsUtil.addEvent("Reminder", "UpdateReminderOnFailure")
                        data.postValue(error)
                    }
                })
            } else {
                val reminderPOJOArrListErrorObj = APIResponseError()
                reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                data.postValue(reminderPOJOArrListErrorObj)
            }
        } else {
            val reminderPOJOArrListErrorObj = APIResponseError()
            reminderPOJOArrListErrorObj.charmApiCode = ModelUtil.errorInternetConnectionCode
            reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.internet_connection_error)
            data.postValue(reminderPOJOArrListErrorObj)
        }
        return data
    }

    /**
     * Deletes on the server and then locally. Null arguments are sent as "". On success, true is
     * posted even when no stored copy exists, in which case nothing local is removed.
     */
    fun deleteReminder(reminderId:String?, moduleId:String?, practiceId:String?): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline) {
            val practicePatientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if (!practicePatientId.isNullOrBlank()) {
                // The patient comes from authManager, not from the arguments.
                val call = webService.deleteReminder(practicePatientId, reminderId ?: "", moduleId ?: "", practiceId ?: "")
                apiUtil.initiateRequest(call, object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        val deleteSuccessful: Boolean = MDParsingHelper.parseUpdateHistory(respObj)
                        if (deleteSuccessful) {
                            var reminderRecordsToDelete = getReminderPOJOForReminderId(reminderId?:"")
                            // Passes the stored copy, or null when nothing matches, which
                            // deleteReminderFromLocalDB ignores.
                            deleteReminderFromLocalDB(reminderRecordsToDelete?.firstOrNull())
                            data.postValue(true)
                        } else {
                            val reminderAPIErrorObj = APIResponseError()
                            reminderAPIErrorObj.errorMsg = MDParsingHelper.parseReminderErrorMessage(respObj)
                            data.postValue(reminderAPIErrorObj)
                        }
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        data.postValue(error)
                    }
                })
            } else {
                val reminderPOJOArrListErrorObj = APIResponseError()
                reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                data.postValue(reminderPOJOArrListErrorObj)
            }
        } else {
            val reminderPOJOArrListErrorObj = APIResponseError()
            reminderPOJOArrListErrorObj.charmApiCode = ModelUtil.errorInternetConnectionCode
            reminderPOJOArrListErrorObj.errorMsg = appContext.getString(R.string.internet_connection_error)
            data.postValue(reminderPOJOArrListErrorObj)
        }
        return data
    }

    /**
     * Removal order matters. Alarms are cancelled first because cancelExistingAlarm counts the
     * frequency maps still sharing each notification id, and that count must include this
     * reminder's own rows. Deleting the rows first would change which branch it takes.
     */
    fun deleteReminderFromLocalDB(reminderPOJO: ReminderPOJO?) {
        if (reminderPOJO != null) {
            val existingReminderPOJOArrayList = getReminderPOJOForReminderId(reminderPOJO.reminder?.reminderId?:"")
            // Prefers the stored frequency maps, since they carry the notification ids written by
            // scheduleAlarmForEachEntry.
            val reminderFrequencyMaps = existingReminderPOJOArrayList?.firstOrNull()?.reminderFrequencyMap?:reminderPOJO.reminderFrequencyMap
            cancelExistingAlarm(reminderFrequencyMaps)
            deleteReminderInLocalDb(reminderPOJO)
            // History rows are removed by reminder id, so a missing id removes history filed under
            // "".
            deleteReminderHistory(reminderPOJO.reminder?.reminderId?:"")
        }
    }

    /**
     * Cancels the notification behind each frequency map that has a notification id. It then
     * decides whether the shared alarm row can go or the notification must be rebuilt for the
     * other reminders using it. Rows to remove are collected and deleted in one batch at the end.
     */
    private fun cancelExistingAlarm(reminderFrequencyMaps: List<ReminderFrequencyMap>){
        var notificationTitle = appContext.getString(R.string.notification_title)
        val notificationMessage = appContext.getString(R.string.notification_message)
        val patient = authManager.selectedPatientLive.value
        var supplementType = false
        var medicationType = false
        val frequencyAlarmMapsToDelete = ArrayList<FrequencyAlarmMap>()

        for (reminderFrequencyMap in reminderFrequencyMaps) {
            // Reset per entry so each rebuilt title reflects only that notification's remaining
            // reminders.
            supplementType = false
            medicationType = false

            // The id is a String here and is converted with toLong and toInt, so it must hold a
            // number or a NumberFormatException is thrown.
            val notificationId = reminderFrequencyMap.notificationId
            if (notificationId != null) {
                // Includes the frequency map being cancelled, as long as its row has not been
                // deleted yet.
                val reminderFrequencyMapsWithSameNotificationId = getReminderFrequencyMap(notificationId)
                // The alarm row whose id equals the notification id; its scheduledTime is reused
                // when rebuilding.
                val latestEntry = getFrequencyAlarmMap(notificationId.toLong())
                val lastAlarmTime = latestEntry?.firstOrNull()?.scheduledTime

                // Always cancelled first; the branches below decide whether it comes back.
                NotificationUtil.cancelNotification(appContext, notificationTitle, notificationMessage, notificationId.toInt())
                //add new alarm for remaining entries
                if (reminderFrequencyMapsWithSameNotificationId == null || reminderFrequencyMapsWithSameNotificationId.isEmpty()) {
                    // With no frequency maps linked, the alarm row is orphaned and is queued for
                    // deletion.
                    if (latestEntry != null && latestEntry.isNotEmpty()) {
                        latestEntry?.firstOrNull()?.let {
                            frequencyAlarmMapsToDelete.add(it)
                        }
                    }
                } else if (reminderFrequencyMapsWithSameNotificationId.size == 1 && reminderFrequencyMapsWithSameNotificationId.first().reminderFrequencyMap?.reminderId == reminderFrequencyMap.reminderId) {
                    if (latestEntry != null && latestEntry.isNotEmpty()) {
                        latestEntry?.firstOrNull()?.let {
                            frequencyAlarmMapsToDelete.add(it)
                        }
                    }
                } else {
                    // Other reminders still share this time. For example, notification 7 shared by
                    // A (reminder r1) and B (r2) is rebuilt as "r2," when A is cancelled.
                    var remainingReminderIds = ""
                    for (entry in reminderFrequencyMapsWithSameNotificationId) {
                        // Excludes the entry being cancelled by local id, not by reminder id.
                        if (entry.reminderFrequencyMap?.localFrequencyMapId != reminderFrequencyMap.localFrequencyMapId) {
                            remainingReminderIds += "${entry.reminderFrequencyMap?.reminderId},"
                            if (entry.reminderMap?.type == "Medication") {
                                medicationType = true
                            } else if (entry.reminderMap?.type == "supplement".replaceFirstChar { it.uppercase() }) {
                                supplementType = true
                            }
                        }
                    }
                    notificationTitle = NotificationUtil.getNotificationTitle(medicationType, supplementType, appContext, patient)
                    // Reuses the original alarm time. When no alarm row was found, 0 and a null
                    // time label are passed.
                    NotificationUtil.scheduleNotification(appContext, notificationTitle, notificationMessage, lastAlarmTime?.millis
                            ?: 0, notificationId.toInt(), remainingReminderIds, lastAlarmTime?.toString("hh:mm a"))
                }
            }
        }

        // Skipped when nothing qualified, avoiding an empty DAO call.
        if (frequencyAlarmMapsToDelete.isNotEmpty()) {
            deleteFrequencyAlarmMap(frequencyAlarmMapsToDelete)
        }
    }

    /**
     * Posts a history entry and returns a result directly instead of through LiveData. It returns
     * the same POJO with historyId filled in, an APIResponseError, or a non-JsonObject response as
     * received. A missing reminderId is sent as "".
     */
    suspend fun addReminderHistory(reminderHistoryPOJO: ReminderHistoryPOJO, reminderId: String?, patientId: String): Any? {
        var dbRemindersObjAPIError: Any?=null
        if (authManager.isUserOnline) {
            val reminderHistoryJsonElement = MDJsonBuilder.formAddReminderHistoryJsonObj(reminderHistoryPOJO)
            Log.d("MDCallbackPost", "$reminderHistoryJsonElement")
            if (!patientId.isNullOrBlank()) {
                val call = webService.addReminderHistory(patientId, reminderId ?: "", reminderHistoryJsonElement)
                // The parameter patientId is used, not the selected patient in authManager.
                var respObj: Any? = apiUtil.initiateSynchronizeRequest(call)

                Log.d("MDCallbackResponse", "$respObj")
                if (respObj is JsonObject) {
                    // Writes into the caller's object even when parsing yields null; a null id is
                    // then treated as failure.
                    reminderHistoryPOJO!!.reminderHistory?.historyId = MDParsingHelper.parseHistoryId(respObj)

                    if (reminderHistoryPOJO!!.reminderHistory?.historyId != null) {
                        dbRemindersObjAPIError = reminderHistoryPOJO
                    } else {
                        dbRemindersObjAPIError =  APIResponseError()
                        dbRemindersObjAPIError.errorMsg = MDParsingHelper.parseHistoryErrorMessage(respObj)
                    }
                } else {
                    // Non-JsonObject responses are returned unchanged for the caller to interpret.
                    dbRemindersObjAPIError = respObj
                }
            } else {
                dbRemindersObjAPIError =  APIResponseError()
                dbRemindersObjAPIError.errorMsg = appContext.getString(R.string.error_patient_id_not_found)

            }
        } else {
            dbRemindersObjAPIError =  APIResponseError()
            dbRemindersObjAPIError.charmApiCode = ModelUtil.errorInternetConnectionCode
            dbRemindersObjAPIError.errorMsg = appContext.getString(R.string.internet_connection_error)
        }
        return dbRemindersObjAPIError
    }

    /**
     * Updates an existing history entry synchronously. Success is a boolean parsed from the
     * response, and on success the argument is returned unchanged, with no id copied back.
     */
    suspend fun updateReminderHistory(reminderHistoryPOJO: ReminderHistoryPOJO, reminderId: String?, patientId: String): Any? {
        var dbRemindersObjAPIError: Any?=null
        if (authManager.isUserOnline) {
            val reminderHistoryJsonElement = MDJsonBuilder.formUpdateReminderHistoryJsonObj(reminderHistoryPOJO)
            Log.d("MDCallbackPost", "$reminderHistoryJsonElement")
            if (!patientId.isNullOrBlank()) {
                // Missing reminder and history ids are both sent as "".
                val call = webService.updateReminderHistory(patientId, reminderId ?: "", reminderHistoryPOJO.reminderHistory?.historyId?:"", reminderHistoryJsonElement)

                var respObj: Any? = apiUtil.initiateSynchronizeRequest(call)
                if (respObj is JsonObject) {
                    Log.d("MDCallbackResponse", "$respObj")
                    var updateReminderHistorySuccess = MDParsingHelper.parseUpdateHistory(respObj)
                    if (updateReminderHistorySuccess) {
                        dbRemindersObjAPIError = reminderHistoryPOJO
                    } else {
                        dbRemindersObjAPIError =  APIResponseError()
                        dbRemindersObjAPIError.errorMsg = MDParsingHelper.parseHistoryErrorMessage(respObj)
                    }
                } else {
                    // Non-JsonObject responses are returned unchanged, as in addReminderHistory.
                    dbRemindersObjAPIError = respObj
                }
            } else {
                dbRemindersObjAPIError =  APIResponseError()
                dbRemindersObjAPIError.errorMsg = appContext.getString(R.string.error_patient_id_not_found)

            }
        } else {
            dbRemindersObjAPIError =  APIResponseError()
            dbRemindersObjAPIError.charmApiCode = ModelUtil.errorInternetConnectionCode
            dbRemindersObjAPIError.errorMsg = appContext.getString(R.string.internet_connection_error)
        }
        return dbRemindersObjAPIError
    }

    /**
     * Fetches one reminder's history using the reminder id plus the first reminderMap entry's
     * module and practice, with missing values sent as "". fromRange, toRange and isAsc pass
     * straight through to the request.
     */
    fun getRemindersHistory(fromRange:Int, toRange:Int, isAsc:Boolean, reminderPOJO: ReminderPOJO): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline) {
            val practicePatientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if (!practicePatientId.isNullOrBlank()) {
                val call = webService.getRemindersHistory(practicePatientId, reminderPOJO.reminder?.reminderId?:""
                , reminderPOJO.reminderMap.firstOrNull()?.moduleId?:"", fromRange, toRange, isAsc, reminderPOJO.reminderMap.firstOrNull()?.practiceId?:"")
                apiUtil.initiateRequest(call,
                        object : MDCallback(authManager) {
                            override fun onMDSuccess(respObj: JsonObject) {
                                // The reminder is passed to the parser along with the response;
                                // null from the parser becomes an error read from the same
                                // response.
                                val remindersHistoryDrawObject = MDParsingHelper.parseReminderHistoryObject(respObj, reminderPOJO)
                                if (remindersHistoryDrawObject != null) {
                                    data.postValue(remindersHistoryDrawObject)
                                } else {
                                    val remindersHistoryDrawObjectErrorObj = APIResponseError()
                                    remindersHistoryDrawObjectErrorObj.errorMsg = MDParsingHelper.parseReminderErrorMessage(respObj)
                                    data.postValue(remindersHistoryDrawObjectErrorObj)
                                }

                            }

                            override fun onMDFailure(error: APIResponseError) {
                                data.postValue(error)
                            }
                        })
            } else {
                val remindersHistoryDrawObjectErrorObj = APIResponseError()
                remindersHistoryDrawObjectErrorObj.errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                data.postValue(remindersHistoryDrawObjectErrorObj)
            }
        } else {
            val remindersHistoryDrawObjectErrorObj = APIResponseError()
            remindersHistoryDrawObjectErrorObj.charmApiCode = ModelUtil.errorInternetConnectionCode
            remindersHistoryDrawObjectErrorObj.errorMsg = appContext.getString(R.string.internet_connection_error)
            data.postValue(remindersHistoryDrawObjectErrorObj)
        }
        return data
    }

    /**
     * One request is sent per practice enabled for "rx", and the successful results are merged in
     * the order the responses arrive. The LiveData emits once: either the merged list when every
     * practice has answered successfully, or the first failure. With no enabled practices, no
     * request is made and the empty list is posted.
     */
    fun getModuleRemindersHistory(fromDate: String, toDate: String, type:String, isAsc: Boolean = true): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (authManager.isUserOnline) {
            // Practices are taken from ModelUtil for module "rx" rather than from the arguments.
            val practicePatientId = authManager.selectedPatientLive.value?.practicePatientId?:""
            if (!practicePatientId.isNullOrBlank()) {
                val remindersFacilities = ModelUtil.getEnabledPractices(authManager, "rx")
                val remindersFacilitiesNo = remindersFacilities.size   //Use the list of practices available for the patient
                // These three locals are captured and shared by every request's callbacks, tying
                // the separate responses into one emission.
                var respCount = 0
                var isCallbackSent = false
                val completeMedicationInfo = ArrayList<ReminderHistoryPOJO>()
                for (facility in remindersFacilities) {
                    val call = webService.getModuleRemindersHistory(practicePatientId, fromDate, toDate, type, isAsc, facility)
                    apiUtil.initiateRequest(call,
                            object : MDCallback(authManager) {
                                override fun onMDSuccess(respObj: JsonObject) {

                                    // Counted on success and failure alike. For example, with
                                    // three practices, if the second fails its error is posted and
                                    // isCallbackSent blocks the later success from posting.
                                    respCount++
                                    val remindersHistoryList = MDParsingHelper.parseModuleReminderHistoryObject(respObj)
                                    completeMedicationInfo.addAll(remindersHistoryList)
                                    // Posts only when this is the last response and no failure has
                                    // been posted yet.
                                    if (respCount == remindersFacilitiesNo && !isCallbackSent) {
                                        data.postValue(completeMedicationInfo)
                                        isCallbackSent = true
                                    }
                                }

                                override fun onMDFailure(error: APIResponseError) {
                                    // A failure is posted at most once, and only if nothing else
                                    // was posted first.
                                    respCount++
                                    if (!isCallbackSent) {
                                        data.postValue(error)
                                        isCallbackSent = true
                                    }
                                }
                            })
                }
                // Checked after the loop; with no practices no callback ever runs, so the empty
                // list is posted here.
                if (remindersFacilities.isEmpty()) {
                    data.postValue(completeMedicationInfo)
                }
            } else {
                val remindersHistoryDrawObjectErrorObj = APIResponseError()
                remindersHistoryDrawObjectErrorObj.errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                data.postValue(remindersHistoryDrawObjectErrorObj)
            }
        } else {
            val remindersHistoryDrawObjectErrorObj = APIResponseError()
            remindersHistoryDrawObjectErrorObj.charmApiCode = ModelUtil.errorInternetConnectionCode
            remindersHistoryDrawObjectErrorObj.errorMsg = appContext.getString(R.string.internet_connection_error)
            data.postValue(remindersHistoryDrawObjectErrorObj)
        }
        return data
    }

    //add data to Room DB
    fun addOrUpdateReminderInLocalDb(reminderPOJO: ArrayList<ReminderPOJO>): Pair<ArrayList<ReminderPOJO>, ArrayList<ReminderPOJO>> {
        // The add and update flows above ignore the returned pair.
        return db.miscDao().addOrUpdateReminders(reminderPOJO)
    }

    /**
     * Delegates to the DAO and returns its list; this class does not call it itself.
     */
    fun addOrUpdateReminderHistoryInLocalDb(reminderHistoryPOJOArrList: ArrayList<ReminderHistoryPOJO>): ArrayList<ReminderHistoryPOJO> {
        return db.miscDao().addOrUpdateReminderHistory(reminderHistoryPOJOArrList)
    }

    /**
     * as? yields null both when the DAO returns null and when its list is not an ArrayList.
     * Callers treat null like no stored reminder.
     */
    fun getReminderPOJOForReminderId(reminderId: String): ArrayList<ReminderPOJO>? {
        return db.miscDao().getReminderPOJOForReminderId(reminderId) as? ArrayList<ReminderPOJO>
    }

    private fun deleteReminderInLocalDb(reminderPOJO: ReminderPOJO): Boolean {
        return db.miscDao().deleteReminderPOJO(reminderPOJO)
    }

    fun getReminderPOJOForCurrentDate(practicePatientId: String?): ArrayList<ReminderPOJO>? {
        // Today is passed as local midnight, so the DAO gets the same value whatever the time of
        // call.
        return db.miscDao().getReminderPOJOForCurrentDate(DateTime.now().withTimeAtStartOfDay(), practicePatientId) as? ArrayList<ReminderPOJO>
    }

    fun getReminderPOJOForDateRange(startDateTime: DateTime, endDateTime: DateTime, practicePatientId: String?): ArrayList<ReminderPOJO>? {
        return db.miscDao().getReminderPOJOForDateRange(startDateTime, endDateTime, practicePatientId) as? ArrayList<ReminderPOJO>
    }

    fun getReminderHistoryPOJOForCurrentDate(localReminderMapId: Long): ArrayList<ReminderHistoryPOJO>? {
        // The window runs from today's midnight to tomorrow's midnight, so it covers the current
        // calendar day.
        return db.miscDao().getReminderHistoryPOJOForCurrentDate(DateTime.now().withTimeAtStartOfDay(), DateTime.now().plusDays(1).withTimeAtStartOfDay(), localReminderMapId) as? ArrayList<ReminderHistoryPOJO>
    }

    fun getAllReminders(patientId: String?): List<ReminderPOJO> {
        // A null patient id is queried as "", and a null DAO result becomes an empty list.
        return db.miscDao().getAllReminders(patientId ?: "").orEmpty()
    }

    fun getAllFrequencyAlarmMap(): List<FrequencyAlarmMap> {
        return db.miscDao().getAllFrequencyAlarmMap().orEmpty()
    }

    fun deleteAllFrequencyAlarmMap() {
        db.miscDao().deleteAllFrequencyAlarmMap()
    }

    /**
     * Returns the id of the inserted row, which scheduleAlarmForEachEntry then uses as the
     * notification id.
     */
    fun addFrequencyAlarmMap(frequencyAlarmMap: FrequencyAlarmMap): Long {
        return db.miscDao().addFrequencyAlarmMap(frequencyAlarmMap)
    }

    fun getMedicationsWithMedicationId(medicationId: String): List<Medications> {
        return db.miscDao().getMedicationsWithMedicationId(medicationId).orEmpty()
    }

    fun getSupplementsWithSupplementId(supplementId: String): List<Supplements> {
        return db.miscDao().getSupplementsWithSupplementId(supplementId).orEmpty()
    }

    /**
     * Callers pass a frequency map's localFrequencyMapId as localReminderMapId, and the
     * notification id as its decimal string.
     */
    fun updateNotificationId(localReminderMapId: Long, notificationId: String?){
        db.miscDao().updateNotificationIdInFrequencyMap(localReminderMapId, notificationId)
    }

    /**
     * Returns each frequency map linked to this notification, joined with its reminder map for
     * type checks.
     */
    private fun getReminderFrequencyMap(notificationId: String): ArrayList<ReminderFrequencyMapPOJO>?{
        return db.miscDao().getReminderFrequencyMapForNotificationId(notificationId) as? ArrayList<ReminderFrequencyMapPOJO>
    }

    /**
     * A null result is read by scheduleAlarmForEachEntry as no notification at that time, which
     * leads to a new alarm row.
     */
    private fun getNotificationId(reminderTime: DateTime, practicePatientId: String?): Long? {
        return db.miscDao().getNotificationIdForReminderTime(reminderTime, practicePatientId)
    }

    private fun deleteFrequencyAlarmMap(frequencyAlarmMaps: ArrayList<FrequencyAlarmMap>){
        db.miscDao().deleteFrequencyAlarmMap(frequencyAlarmMaps)
    }

    /**
     * Looks up alarm rows by the same number used as the notification id, since the two are equal
     * by construction.
     */
    private fun getFrequencyAlarmMap(localFrequencyAlarmMapId: Long): List<FrequencyAlarmMap>?{
        return db.miscDao().getFrequencyAlarmMapForNotificationId(localFrequencyAlarmMapId)
    }

    /**
     * Removes local history only; the server is not contacted here.
     */
    private fun deleteReminderHistory(reminderId:String){
        db.miscDao().deleteReminderHistoryForReminderId(reminderId)
    }

    /**
     * A null DAO result becomes an empty list.
     */
    fun getReminderHistory(reminderId: String): List<ReminderHistory>{
        return db.miscDao().getReminderHistoryForReminderId(reminderId).orEmpty()
    }

    fun getSupplements(): List<Supplements> {
        return db.miscDao().getSupplements()
    }

    fun getMedications(): List<Medications> {
        return db.miscDao().getMedications().orEmpty()
    }

    /**
     * Delegates to the DAO and returns what it reports; the supplements variant below does the
     * same.
     */
    fun addOrUpdateMedicationsInLocalDb(medicationsArrList: ArrayList<Medications>): ArrayList<Medications> {
        return db.miscDao().addOrUpdateMedications(medicationsArrList)
    }

    fun addOrUpdateSupplementsInLocalDb(supplementsArrList: ArrayList<Supplements>): ArrayList<Supplements> {
        return db.miscDao().addOrUpdateSupplements(supplementsArrList)
    }
}
