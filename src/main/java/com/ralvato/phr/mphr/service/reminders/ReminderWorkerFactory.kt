package com.ralvato.phr.mphr.service.reminders

import android.content.Context

import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.util.AuthManager

import javax.inject.Provider

/**
 * Providers defer building each dependency until a worker is actually created.
 */
class ReminderWorkerFactory(
    val reminderRepository: Provider<ReminderRepository>,
    val authManager: Provider<AuthManager>,
    val prescriptionRepository: Provider<PrescriptionRepository>,
    val miscRepository: Provider<MiscRepository>
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Checked at every worker creation, so logging out stops these workers the next time
        // WorkManager tries to run them.
        val isLoggedIn = PreferenceManager.getDefaultSharedPreferences(appContext)
            .getBoolean("isUserSuccessfullyLoggedId", false)
        if (isLoggedIn){
            return when (workerClassName) {
                // Matched on the fully qualified class name stored with the work, so moving or
                // renaming these classes breaks matching for already-queued work.
                ScheduleReminderPerDayWorker::class.java.name ->
                    ScheduleReminderPerDayWorker(
                        appContext, workerParameters,
                        reminderRepository.get(), authManager.get()
                    )
                FetchReminderDataWorker::class.java.name ->
                    FetchReminderDataWorker(
                        appContext, workerParameters,
                        authManager.get(), reminderRepository.get(), prescriptionRepository.get(), miscRepository.get()
                    )
                else ->
                    // Default case to satisfy the when requirement
                    null
            }
        }else{
            // Logged out: all workers are cancelled, then null is returned, so no worker is built
            // here.
            authManager.get().cancelAllWorker()
            return null
        }

    }
}
