/*
 * Runs a scheduled job that sets local alarms for the appointments of a signed-in, online user
 * that fall before tomorrow. After onStartJob, the work passes through three stages, and each
 * stage sends one LiveData request per patient. The first stage reads section config and keeps
 * patients whose appointment module is enabled. The second reads unread counts and keeps patients
 * with upcoming appointments. The third reads the upcoming appointment lists. Each stage counts
 * the replies and moves on only when the count equals its patient list size and no error has
 * arrived. Every branch that ends the work calls stopThisService, which on first use schedules the
 * daily periodic job and then finishes this run.
 */
package com.ralvato.phr.mphr.service.appointmentReminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.work.Configuration

import com.ralvato.phr.mphr.MPHRApplication
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.UnreadCount
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.service.MDBaseJobService
import com.ralvato.phr.mphr.service.reminders.NotificationBroadcastReceiver
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.PermissionUtil

import java.util.ArrayList
import java.util.concurrent.Executors

import javax.inject.Inject

import org.joda.time.DateTime

class AppointmentReminderJobService : MDBaseJobService() {

    /**
     * Passed to the scheduler as the Context when stopThisService schedules the periodic job.
     */
    @Inject
    lateinit var mPHRApplication: MPHRApplication

    /**
     * Read only for the logged-in flag in checkAndStartSync; stopThisService uses the default
     * shared preferences instead.
     */
    @Inject
    lateinit var pref: SharedPreferences

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var appointmentRepository: AppointmentRepository

    @Inject
    lateinit var miscRepository: MiscRepository

    /**
     * Set in onStartJob and handed back to jobFinished, so the finish call refers to the run that
     * started it. It stays null until the first onStartJob.
     */
    private var jobParams: JobParameters? = null

    init {
        Configuration.Builder().setJobSchedulerJobIdRange(ModelUtil.minJobSchedulerJobIdRange, ModelUtil.maxJobSchedulerJobIdRange).build()
    }

    /**
     * Records the job, makes sure the reminder channel exists, and hands the login and network
     * check to a pool thread so this method returns at once. It returns whatever the base class
     * returns.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        jobParams = params
        // Notification channels exist only from Android O, so older versions skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ModelUtil.createNotificationChannel(
                applicationContext,
                channelId,
                getString(R.string.appointment_reminder_heading),
                getString(R.string.appointment_reminder_msg)
            )
        }
        Executors.newCachedThreadPool().execute { checkAndStartSync() }
        return super.onStartJob(params)
    }

    /**
     * Only a user who is marked as logged in and is online moves on; in both other cases the job
     * finishes straight away.
     */
    private fun checkAndStartSync() {
        Log.d(TAG, "checkForStartingSync()")
        // A missing key reads as false, so a device that has never logged in is treated as signed
        // out.
        if (pref.getBoolean("isUserSuccessfullyLoggedId", false)) {
            if (authManager.isUserOnline) {
                startSyncingData()
            } else {
                Log.d(TAG, "Device offline")
                stopThisService()
            }
        } else {
            Log.d(TAG, "not a signedInUser")
            stopThisService()
        }
    }


    private fun startSyncingData() {
        Log.d(TAG, " start appointment sync ")
        Looper.prepare()
        // The first stage runs on the main thread because LiveData.observeForever must be called
        // there. Its callbacks then also arrive on the main thread, which is why the counters in
        // each stage need no locking.
        Handler(Looper.getMainLooper()).post { checkAppointmentIsEnabled() }
        // Nothing is posted to this thread's own looper, so it quits at once and the thread ends.
        Looper.myLooper()?.quitSafely()
        Looper.loop()
    }


    /**
     * Stage one fetches each patient's section config and keeps the patients whose appointment
     * module is enabled. With three patients, two of them enabled, the third reply brings
     * totalResp to 3 and getAppointmentCount starts with two patients.
     */
    private fun checkAppointmentIsEnabled() {
        Log.d(TAG, "checkAppointmentIsEnabled()")
        // Captured before the requests go out; the stage is complete when totalResp reaches this
        // value.
        val size = authManager.patientList.size
        var totalResp = 0
        var isErrorOccured = false
        val patientListWithEnabledAppointment = ArrayList<Patient>()
        for (patient in authManager.patientList) {
            Log.d(TAG, "SectionConfig Called :" + patient.practicePatientId)
            val patientSection = miscRepository.getPatientSection(patient)
            patientSection.observeForever {
                if (it != null) {
                    when (it) {
                        is SectionConfigList -> {
                            // Counted even after a failure, but once isErrorOccured is set no
                            // reply moves the work forward.
                            totalResp++
                            if (!isErrorOccured) {
                                Log.d(TAG, "SectionConfig Fetched :" + patient.practicePatientId)
                                // Stored on the patient before the check, because isModuleEnabled
                                // receives that patient.
                                patient.sectionConfigList = it
                                if (ModelUtil.isModuleEnabled(
                                        authManager.selectedPatientSection,
                                        "appointment",
                                        patient
                                    )
                                ) {
                                    patientListWithEnabledAppointment.add(patient)
                                }
                                // Only the reply that brings the count up to the total moves on to
                                // the next stage, whatever order the replies arrive in.
                                if (size == totalResp) {
                                    if (patientListWithEnabledAppointment.isNotEmpty()) {
                                        getAppointmentCount(patientListWithEnabledAppointment)
                                    } else {
                                        Log.d(
                                            TAG,
                                            "no patients found with appointment enabled"
                                        )
                                        stopThisService()
                                    }
                                }
                            }
                        }
                        is APIResponseError -> {
                            totalResp++
                            if (!isErrorOccured) {
                                Log.d(TAG, "SectionConfig failed :" + patient.practicePatientId)
                                // One failure ends the stage: the flag stops any later reply,
                                // success or error, from moving on or stopping the job a second
                                // time.
                                isErrorOccured = true
                                stopThisService()
                            }
                        }
                    }
                    patientSection.removeObservers(this)
                }
            }
        }
    }

    /**
     * Stage two keeps the patients whose unread count reports at least one upcoming appointment.
     * If two patients have counts of 0 and 2, only the second is passed to getAppointmentList; if
     * all counts are zero, the job finishes.
     */
    private fun getAppointmentCount(patientList: ArrayList<Patient>) {
        val size = patientList.size
        var totalResp = 0
        var isErrorOccured = false
        Log.d(TAG, "getAppointmentCount()")
        val patientListWithAppointment = ArrayList<Patient>()
        for (patient in patientList) {
            Log.d(TAG, "Appointment Count Called :" + patient.practicePatientId)
            val unreadCount = miscRepository.getUnreadCount(patient)
            unreadCount.observeForever {
                if (it != null) {
                    when (it) {
                        is UnreadCount -> {
                            Log.d(TAG, "Appointment Count fetched :" + patient.practicePatientId)
                            totalResp++
                            if (!isErrorOccured) {
                                if (it.upcomingAppointmentCount > 0) {
                                    patientListWithAppointment.add(patient)
                                }
                                if (size == totalResp) {
                                    if (patientListWithAppointment.isNotEmpty()) {
                                        getAppointmentList(patientListWithAppointment)
                                    } else {
                                        Log.d(
                                            TAG,
                                            "no patients found with upcoming appointment count"
                                        )
                                        stopThisService()
                                    }
                                }
                            }
                        }
                        is APIResponseError -> {
                            totalResp++
                            if (!isErrorOccured) {
                                Log.d(TAG, "Appointment Count failed :" + patient.practicePatientId)
                                isErrorOccured = true
                                stopThisService()
                            }
                        }
                    }
                    unreadCount.removeObservers(this)
                }
            }
        }
    }

    /**
     * Stage three collects, for every remaining patient, the upcoming appointments that fall
     * before the start of tomorrow and hands them all to updateAlarm together.
     */
    private fun getAppointmentList(patientList: ArrayList<Patient>) {
        Log.d(TAG, "getAppointmentList()")
        val size = patientList.size
        var totalResp = 0
        var isErrorOccured = false
        val appointmentList = ArrayList<Appointment>()
        // Midnight at the start of tomorrow in the default time zone. Run at 10:00 on day D, this
        // is D+1 00:00, so an appointment at 15:00 on D is kept and one at 09:00 on D+1 is not.
        val time = DateTime.now().withTimeAtStartOfDay().plusDays(1)
        for (patient in patientList) {
            Log.d(TAG, "Appointment list called :" + patient.practicePatientId)
            val upcomingAppointment = appointmentRepository.getUpcomingAppointment(patient)
            upcomingAppointment.observeForever {
                if (it != null) {
                    when (it) {
                        is ArrayList<*> -> {
                            Log.d(TAG, "Appointment list fetched :" + patient.practicePatientId)
                            totalResp++
                            if (!isErrorOccured) {
                                for (appointment in it as ArrayList<Appointment>) {
                                    // Joda treats a null instant as now, so an appointment without
                                    // a date passes this test; updateAlarm then sets no alarm for
                                    // it.
                                    if (time.isAfter(appointment.appointmentDate)) {
                                        // Ties each appointment to its patient, because this list
                                        // gathers appointments from all patients.
                                        appointment.patient = patient
                                        appointmentList.add(appointment)
                                    }
                                }
                                if (size == totalResp) {
                                    if (appointmentList.isNotEmpty()) {
                                        updateAlarm(appointmentList)
                                    } else {
                                        Log.d(TAG, "no appointments found to schedule")
                                        stopThisService()
                                    }
                                }
                            }
                        }
                        is APIResponseError -> {
                            totalResp++
                            if (!isErrorOccured) {
                                Log.d(TAG, "Appointment list failed :" + patient.practicePatientId)
                                isErrorOccured = true
                                stopThisService()
                            }
                        }
                    }
                    upcomingAppointment.removeObservers(this)
                }
            }
        }
    }

    /**
     * Sets one alarm per appointment that sends a broadcast to NotificationBroadcastReceiver, with
     * the app name as the title and a fixed message, then finishes the job.
     */
    private fun updateAlarm(appointmentList: ArrayList<Appointment>) {
        Log.d(TAG, "${appointmentList.size} count of appointments found")
        appointmentList.forEach { appointment ->
            val intent =
                Intent(applicationContext, NotificationBroadcastReceiver::class.java).apply {
                    putExtra(titleExtra, applicationContext.getString(R.string.app_name))
                    putExtra(messageExtra, "You have an up coming appointment")
                }
            // creating pending intant
            val pendingIntentAlarm = PendingIntent.getBroadcast(
                applicationContext,
                notificationID,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            //Setting the alarm
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm fires two hours before the start. A 14:30 start rings at 12:30, given in
            // epoch millis. Appointments without a date get no alarm.
            appointment.appointmentDate?.minusHours(2)?.millis?.let {
                // Exact alarms need permission on newer Android versions. Without it the alarm is
                // set with set, which the system may deliver later than asked.
                if (PermissionUtil.canScheduleExactAlarms(applicationContext)) {
                    // Exact and allowed while idle, so the alarm still fires while the device
                    // dozes; RTC_WAKEUP wakes the device at that wall-clock time.
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        it, pendingIntentAlarm
                    )
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, it, pendingIntentAlarm)
                }
            }
        }
        // Reached once every alarm is set, so this run finishes even if no appointment had a date.
        stopThisService()
    }

    /**
     * Ends the run. The first time, the flag in the default preferences is false, so it is set and
     * the job is scheduled to repeat daily under the regular job id; later calls skip that step.
     * Finishing with false tells the scheduler not to retry this run.
     */
    private fun stopThisService() {
        Log.d(TAG, "stopThisService() stopSelf()")
        val prefManager = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        if (!prefManager.getBoolean("isAppointmentReminderPeriodic", false)) {
            // commit writes synchronously, so the flag is stored before the periodic job is
            // scheduled.
            prefManager.edit().putBoolean("isAppointmentReminderPeriodic", true).commit()
            scheduleAppointmentReminderJobService(mPHRApplication, true)
        }
        jobFinished(jobParams, false)
    }

    companion object {

        /**
         * Exposes the private channel id to other classes.
         */
        fun getChannelId(): String = channelId

        /**
         * Builds a job that needs any network connection and, when isPeriodic is set, repeats
         * every 24 hours. isHomePage picks a separate job id, so the home page job and the regular
         * job do not replace each other. Scheduling again under the same id replaces the pending
         * job that has that id.
         */
        fun scheduleAppointmentReminderJobService(
            context: Context,
            isPeriodic: Boolean,
            isHomePage: Boolean = false
        ) {
            val jobId = if (isHomePage) APPOINTMENT_REMINDER_JOB_FOR_HOMEPAGE_ID else APPOINTMENT_REMINDER_JOB_ID
            val jobInfo = JobInfo.Builder(jobId, ComponentName(context, AppointmentReminderJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            if (isPeriodic) jobInfo.setPeriodic(AlarmManager.INTERVAL_DAY)
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(jobInfo.build())
        }

        private const val TAG = "AppointmentReminderJS"
        /**
         * The channel created in onStartJob; it is a different value from the top-level channelID.
         */
        private const val channelId = "com.ralvato.phr.mphr.service.AppointmentReminder"
        /**
         * Separate ids for the regular job and the home page job; scheduling with an id already in
         * use replaces that job.
         */
        private const val APPOINTMENT_REMINDER_JOB_ID = 39
        private const val APPOINTMENT_REMINDER_JOB_FOR_HOMEPAGE_ID = 40
    }
}
