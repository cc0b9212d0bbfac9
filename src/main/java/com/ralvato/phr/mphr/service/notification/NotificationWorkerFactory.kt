/*
 * Creates the two device registration workers for WorkManager, giving each a
 * NotificationRepository drawn from the injected Provider at creation time.
 */
package com.ralvato.phr.mphr.service.notification

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralvato.phr.mphr.model.repository.NotificationRepository
import com.ralvato.phr.mphr.util.AuthManager
import javax.inject.Provider

class NotificationWorkerFactory(
    val notificationRepository: Provider<NotificationRepository>,
    val authManager: Provider<AuthManager>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        Log.d("NotificationWorkerFactory", "createWorker called with $workerClassName")
        // A name that cannot be resolved makes Class.forName throw ClassNotFoundException, which
        // is not caught here.
        val workerClass = Class.forName(workerClassName)
        return when (workerClass) {
            RegisterDeviceWorker::class.java -> RegisterDeviceWorker(
                appContext, workerParameters, notificationRepository.get()
            )

            UnRegisterDeviceWorker::class.java -> UnRegisterDeviceWorker(
                appContext, workerParameters, notificationRepository.get()
            )

            else -> null // Return null for unknown worker types
        }
    }
}
