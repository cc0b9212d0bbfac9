package com.ralvato.phr.mphr.service.notification

import android.app.Notification
import android.content.Context
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.repository.NotificationRepository
import com.ralvato.phr.mphr.util.NotificationUtil

/**
 * Takes the repository through its constructor, so WorkManager's default factory cannot build it;
 * a WorkerFactory must supply the repository.
 */
class UnRegisterDeviceWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val notificationRepository: NotificationRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A false result and a thrown exception both end in failure, not retry, so the unregister
        // is never re-attempted by WorkManager.
        return try {
            // Call your repository's unRegisterDevice function
            val success = notificationRepository.unRegisterDevice()
            if (success) {
                Log.d(tag, "unRegisterDevice successfully")
                Result.success() // Task successful
            } else {
                Log.d(tag, "unRegisterDevice failed")
                Result.failure() // Task failed
            }
        } catch (e: Exception) {
            Log.e(tag, "Error during unRegisterDevice", e)
            Result.failure() // Task failed due to exception
        }
    }

    /**
     * WorkManager may show this notification when expedited work runs as a foreground service on
     * older Android versions.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = createNotificationForForeground()
        // A time-based id keeps this notification from replacing another one already shown.
        return ForegroundInfo(
            NotificationUtil.generateUniqueTimeBasedId(),
            notification
        )
    }

    fun createNotificationForForeground(): Notification {
        return NotificationCompat.Builder(
            applicationContext,
            "message_channel_id"
        ).setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(applicationContext.getString(R.string.unregistering_your_device))
            .setContentText(applicationContext.getString(R.string.this_process_may_take_few_moments))
            .build()
    }

    companion object {
        private const val tag = "UnRegisterDeviceWorker"
        fun enqueueUnregisterDeviceWork(appContext: Context) {
            if (!NotificationUtil.isDeviceRegisteredForNotifications(appContext)) {
                Log.d(
                    tag,
                    "isDeviceRegisteredForNotifications false, skipping unregistration"
                )
                // notification is not registered earlier, so no need to unregister
                return
            }
            //if unregistering is needed, then login is mandatory
            val isUserLoggedIn =
                PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean(
                    "isUserSuccessfullyLoggedId", false
                )
            // A logged-out user leads to clearing the registration flag, so later calls stop at
            // the first check without reading the login flag.
            if (!isUserLoggedIn) {
                Log.d(tag, "IS_USER_SUCCESSFULLY_LOGGED_IN false, skipping device unregistration")
                // clear flag
                NotificationUtil.clearDeviceRegistrationPerf(appContext)
                return
            }


            // When the expedited quota is used up, the request still runs as normal work instead
            // of being rejected.
            val uploadWorkRequest = OneTimeWorkRequestBuilder<UnRegisterDeviceWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            // KEEP leaves any pending or running unregister in place and drops this request, so
            // repeated calls never queue a second one.
            WorkManager.getInstance(appContext)
                .enqueueUniqueWork(
                    tag,
                    ExistingWorkPolicy.KEEP,
                    uploadWorkRequest
                )
        }

    }
}
