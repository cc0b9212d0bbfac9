/*
 * Registers the device for push notifications as one-time background work.
 * enqueueRegisterDeviceWork checks two conditions and then queues a single uniquely named
 * expedited request. doWork delegates to the repository and maps its outcome to a WorkManager
 * Result. getForegroundInfo supplies the notification WorkManager shows when expedited work runs
 * as a foreground service on older Android versions.
 */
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

class RegisterDeviceWorker(
    context: Context, // Context (e.g., Application context)
    workerParams: WorkerParameters, // Worker parameters (e.g., input data, tags)
    private val notificationRepository: NotificationRepository // Custom dependency you want to include
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "RegisterDeviceWorker"

        /**
         * Queues nothing when the device is already marked registered, or when the
         * "isUserSuccessfullyLoggedId" preference is false or absent.
         */
        fun enqueueRegisterDeviceWork(appContext: Context) {
            val isAlreadyRegistered = NotificationUtil.isDeviceRegisteredForNotifications(appContext)
            if(isAlreadyRegistered){
                Log.d(TAG, "isDeviceRegisteredForNotifications true, skipping registration")
                return
            }
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            val isUserSuccessfullyLoggedIn = sharedPreferences.getBoolean("isUserSuccessfullyLoggedId", false)
            if(!isUserSuccessfullyLoggedIn){
                Log.d(TAG, "IS_USER_SUCCESSFULLY_LOGGED_IN false, skipping device registration")
                return
            }

            // When the expedited quota is used up, the request runs as ordinary work instead of
            // being rejected.
            val workRequest = OneTimeWorkRequestBuilder<RegisterDeviceWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            // With KEEP, a pending or running request under this name turns later calls into
            // no-ops, so repeated token changes do not stack registrations.
            val uniqueWorkName = TAG
            WorkManager.getInstance(appContext)
                .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, workRequest)

        }
    }

    /**
     * A false result returns retry, so WorkManager runs it again after backoff. An exception
     * returns failure, which is final for this request.
     */
    override suspend fun doWork(): Result {
        return try {
            val result = notificationRepository.checkAndRegisterDevice()
            if (result) {
                Log.d(TAG, "registerDevice successfully")
                Result.success()
            } else {
                Log.d(TAG, "registerDevice failed")
                Result.retry()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error during registerDevice", e)
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // A new time-based id is generated on every call.
        val notificationId = NotificationUtil.generateUniqueTimeBasedId()
        return ForegroundInfo(notificationId, createNotificationForForeground())

    }

    fun createNotificationForForeground(): Notification{
        // This uses the same "message_channel_id" channel as the incoming message notifications.
        return NotificationCompat.Builder(applicationContext, "message_channel_id")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(applicationContext.getString(R.string.registering_your_device))
            .setContentText(applicationContext.getString(R.string.this_process_may_take_few_moments))
            .build()

    }
}
