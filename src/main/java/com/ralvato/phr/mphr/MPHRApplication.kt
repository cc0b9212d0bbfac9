/*
 * Application class that builds the Dagger graph, gives WorkManager an injected configuration and
 * runs process-wide startup work in a fixed order. onCreate calls super first, which injects
 * fields such as workerConfiguration. It then prepares date-time support and native database code,
 * clears temporary files and sets the custom-app flag that later steps read. Last, it starts
 * analytics, reminder scheduling, auth setup and notification channels.
 */
package com.ralvato.phr.mphr

import android.app.Activity
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import com.ralvato.phr.mphr.di.DaggerAppComponent
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService
import com.ralvato.phr.mphr.service.reminders.FetchReminderDataWorker
import com.ralvato.phr.mphr.service.reminders.ScheduleReminderPerDayWorker
import com.ralvato.phr.mphr.util.AppticsUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.NotificationUtil
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import java.io.File
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid

class MPHRApplication : DaggerApplication(), Configuration.Provider {

    @Inject
    lateinit var workerConfiguration: Configuration
    var currentActivity: Activity? = null
    override fun onCreate() {
        // Must stay first, because DaggerApplication injects the lateinit fields here and
        // getWorkManagerConfiguration throws if it is called before that.
        super.onCreate()
        JodaTimeAndroid.init(this)
        // Throws UnsatisfiedLinkError and aborts startup if the native library is not packaged.
        System.loadLibrary("sqlcipher")
        deleteTemporaryFolders()
        FileUtil.deleteSwaasaFiles(applicationContext)
        // Set before initAppticsSdk, which reads this flag to decide whether to start analytics.
        BuildUtil.setCustomApp(resources.getBoolean(R.bool.const_is_custom_app))
        initAppticsSdk()
        addAppointmentScheduler()
        AuthManager.oAuthAppInit(this)
        initAppLock()
        createNotificationChannels()

    }

    private fun createNotificationChannels() {
        NotificationUtil.createNotificationChannels(this)
    }

    /**
     * Every launch empties filesDir/Temp but keeps the folder, or creates the folder if it is
     * absent; the mkdir result is not checked.
     */
    private fun deleteTemporaryFolders() {
        val tempFileDir = File(applicationContext.filesDir, "Temp")
        if (tempFileDir.exists()) {
            FileUtil.deleteChildInDirectory(tempFileDir)
        } else {
            tempFileDir.mkdir()
        }
    }

    /**
     * Runs only for logged-in users. The prescription workers are enqueued once, because the flag
     * written after enqueuing makes later launches skip them. The appointment job is rescheduled
     * on every launch while its periodic flag is set.
     */
    private fun addAppointmentScheduler() {
        val sPref = PreferenceManager.getDefaultSharedPreferences(this)
        if (!sPref.getBoolean("isUserSuccessfullyLoggedId", false)){
            return
        }else{
            if (sPref.getBoolean("isAppointmentReminderPeriodic",false)){
                AppointmentReminderJobService.scheduleAppointmentReminderJobService(this, true)
            }
            if (!sPref.getBoolean("isPrescriptionReminderSchedulerStarted", false))
            {
                FetchReminderDataWorker.fetchReminderDataRequest(this)
                ScheduleReminderPerDayWorker.scheduleReminderPerDayWorkRequest(this)
                sPref.edit().putBoolean("isPrescriptionReminderSchedulerStarted", true).apply()
            }
        }
        AuthManager.oAuthAppInit(this)
    }

    private fun initAppticsSdk(){
        if (BuildUtil.isCustomApp()){
            return
        }
        AppticsUtil.initApptics(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().create(this)
    }

    override fun getWorkManagerConfiguration(): Configuration {
        return workerConfiguration
    }
    private fun setStrictModeForDebug() {
    }

    private fun initAppLock() {
    }
}
