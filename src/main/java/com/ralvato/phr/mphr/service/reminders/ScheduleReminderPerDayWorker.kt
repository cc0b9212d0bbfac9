/*
 * Periodically rebuilds the local reminder notifications for each patient of a logged-in user.
 * WorkManager runs doWork every 12 hours. Each run first cancels all previously scheduled
 * notifications and deletes their stored alarm maps. It then schedules from reminders already in
 * the local database, or, until a fetch has succeeded, downloads each patient's reminders, stores
 * them and schedules from those. Scheduling groups the reminders due within the scheduler time
 * range by scheduled time and saves one FrequencyAlarmMap per group; its local id is also the
 * notification id, so a later run can cancel it.
 */
package com.ralvato.phr.mphr.service.reminders

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.FrequencyAlarmMapCustomPOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap
import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.NotificationUtil
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

const val SCHEDULE_REMINDER_WORKER = "ScheduleReminderPerDayWorker"
class ScheduleReminderPerDayWorker constructor(
    ctx: Context,
    params: WorkerParameters,
    val reminderRepository: ReminderRepository,
    val authManager: AuthManager
) : Worker(ctx, params) {

    companion object {
        /**
         * Each call enqueues another 12-hour periodic request, and the tag lets the work be looked
         * up or cancelled by tag.
         */
        fun scheduleReminderPerDayWorkRequest(context: Context) {
            val periodicWorkRequest = PeriodicWorkRequest.Builder(
                ScheduleReminderPerDayWorker::class.java,
                12L,
                TimeUnit.HOURS
            ).addTag(SCHEDULE_REMINDER_WORKER).build()
            WorkManager.getInstance(context)
                .enqueue(periodicWorkRequest)

        }
    }

    /**
     * Does nothing when the login flag is unset. Cancelling comes before scheduling in both
     * branches, so alarms left by an earlier run are cleared before new ones are made. The result
     * is success even when nothing was scheduled.
     */
    override fun doWork(): Result {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        if (prefs.getBoolean("isUserSuccessfullyLoggedId",false)) {
            val patientList = authManager.getPatientList()
            // The fetch flag is set as soon as any one patient's fetch succeeds, so later runs
            // take the local path for every patient.
            if (prefs.getBoolean("isReminderDataFetched",false)) {
                cancelPastScheduledAlarm()
                scheduleAlarmForEachPatient(patientList)
            } else {
                cancelPastScheduledAlarm()
                getReminderForAllPatient(patientList)
            }
            // Formatted with the flowsheet date format and stored as lastAlarmScheduleTime.
            val currentTime = DateTime.now().toString(ModelUtil.charmFlowsheetDateTimeFieldFormat())
            prefs.edit().putString("lastAlarmScheduleTime",currentTime).apply()
        }
        return Result.success()
    }


    private fun scheduleAlarm(patient: Patient) {
        val schedulerList = HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>()
        val startDate = DateTime.now()
        // The window runs from now to reminderSchedulerTimeRange hours ahead.
        val endDate = DateTime.now().plusHours(ModelUtil.reminderSchedulerTimeRange)
        val reminders = reminderRepository.getReminderPOJOForDateRange(startDate,endDate,patient.practicePatientId)
        reminders?.forEach {
            // Fills schedulerList keyed by DateTime, so reminders that share a key end up in one
            // list and therefore in one notification.
            ModelUtil.scheduleReminder(startDate, endDate, it, schedulerList)
        }
        scheduleAlarmForEachEntry(schedulerList, patient)
    }


    private fun scheduleAlarmForEachEntry(
        schedulerList: HashMap<DateTime, ArrayList<FrequencyAlarmMapCustomPOJO>>,
        patient: Patient
    ) {
        val message = applicationContext.getString(R.string.notification_message)
        // One notification per scheduled time, covering every reminder due at that time
        schedulerList.entries.forEach { map ->
            val list = map.value
            val frequencyAlarmMap = FrequencyAlarmMap()
            frequencyAlarmMap.scheduledTime = list.firstOrNull()?.scheduledTime
            frequencyAlarmMap.patientId = patient.practicePatientId
            // Falls back to 0 when the group's first entry has no scheduled time.
            val timeInMillis = frequencyAlarmMap.scheduledTime?.millis ?: 0L
            // The returned local id becomes the notification id and is written onto each frequency
            // map in the group, linking each reminder to the alarm that fires it.
            val localFrequencyAlarmMapId = reminderRepository.addFrequencyAlarmMap(frequencyAlarmMap)
            var reminderIds = ""
            var isScheduled = false
            var isSupplementScheduled = false
            list.forEach {
                reminderRepository.updateNotificationId(it.localFrequencyMapId,localFrequencyAlarmMapId.toString())
                // Builds a comma-separated list with a trailing comma; for example, ids 4 and 7
                // give "4,7,".
                reminderIds += "${it.reminderId},"
                when (it.moduleType) {
                    "Medication" -> {
                        isScheduled = true
                    }
                    "supplement".replaceFirstChar { it.uppercase() } -> {
                        isSupplementScheduled = true
                    }
                }
            }
            val title = NotificationUtil.getNotificationTitle(isScheduled, isSupplementScheduled, applicationContext, patient)
            NotificationUtil.scheduleNotification(applicationContext, title, message, timeInMillis, localFrequencyAlarmMapId.toInt(), reminderIds, frequencyAlarmMap.scheduledTime?.toString("hh:mm a"))
        }

    }

    private fun getReminderForAllPatient(patientList: ArrayList<Patient>) {
        for (it in patientList) {
            getReminder(it)
        }
    }

    private fun scheduleAlarmForEachPatient(patientList: ArrayList<Patient>) {
        for (it in patientList) {
            scheduleAlarm(it)
        }
    }

    private fun getReminder(patient: Patient) {
       val result = reminderRepository.getReminderSynchronize(null, null, null, patient.practicePatientId.orEmpty())
        // Any result that is not a list leaves the fetch flag unset, so the next run tries the
        // download again.
        if (result is ArrayList<*>) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
                .putBoolean("isReminderDataFetched",true).apply()
            val reminderList: ArrayList<ReminderPOJO> = result as ArrayList<ReminderPOJO>
            reminderRepository.addOrUpdateReminderInLocalDb(reminderList)
            scheduleAlarm(patient)
        }
    }

    private fun cancelScheduledAlarm(scheduledAlarm: ArrayList<FrequencyAlarmMap>) {
        val title = applicationContext.getString(R.string.notification_title)
        val message = applicationContext.getString(R.string.notification_message)
        scheduledAlarm.forEach {
            // Uses the same alarm map id that was passed when the notification was scheduled.
            NotificationUtil.cancelNotification(applicationContext, title, message, it.localFrequencyAlarmMapId.toInt())
        }

    }

    private fun cancelPastScheduledAlarm() {
        val prevScheduledAlarm = reminderRepository.getAllFrequencyAlarmMap()
        // Cancels before deleting, because the stored maps hold the ids of the notifications that
        // are pending.
        cancelScheduledAlarm(prevScheduledAlarm as ArrayList<FrequencyAlarmMap>)
        reminderRepository.deleteAllFrequencyAlarmMap()
    }
}
