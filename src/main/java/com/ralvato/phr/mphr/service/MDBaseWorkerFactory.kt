/*
 * Builds the app's single WorkManager worker factory, which passes worker creation on to a
 * reminder factory and a notification factory. Both get Providers rather than instances, so they
 * can fetch each repository and AuthManager when they need them.
 */
package com.ralvato.phr.mphr.service

import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory

import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.NotificationRepository
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.service.notification.NotificationWorkerFactory
import com.ralvato.phr.mphr.service.reminders.ReminderWorkerFactory
import com.ralvato.phr.mphr.util.AuthManager

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class MDBaseWorkerFactory @Inject constructor(
    reminderRepository: Provider<ReminderRepository>,
    authManager: Provider<AuthManager>,
    prescriptionRepository: Provider<PrescriptionRepository>,
    miscRepository: Provider<MiscRepository>,
    notificationRepository: Provider<NotificationRepository>
) : DelegatingWorkerFactory() {
    init {
        // Added factories are asked in the order they were added, and the first one to return a
        // worker for a class name creates it. The reminder factory is therefore asked before the
        // notification factory.
        addFactory(
            ReminderWorkerFactory(
                reminderRepository,
                authManager,
                prescriptionRepository,
                miscRepository
            ) as WorkerFactory
        )
        addFactory(NotificationWorkerFactory(notificationRepository, authManager) as WorkerFactory)
    }
}
