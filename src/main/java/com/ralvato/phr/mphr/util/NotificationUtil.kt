/*
 * Helpers for local notifications. They create the reminder and message channels, post a
 * notification to a channel, set and cancel alarms that NotificationBroadcastReceiver handles, and
 * keep notification ids and device registration state in default shared preferences.
 * scheduleNotification and cancelNotification both build a broadcast PendingIntent with the
 * notification ID as request code. saveNotificationIds gathers ids under a preference key,
 * getNotificationIds reads them, and clearNotificationForIds cancels those notifications and drops
 * the key.
 */
package com.ralvato.phr.mphr.util

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.service.reminders.NotificationBroadcastReceiver
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object NotificationUtil {
    private const val TAG = "NotificationUtil"
    const val REMINDER_CHANNEL_ID = "reminder_channel_id"
    private const val REMINDER_CHANNEL_NAME = "Reminder"
    private const val REMINDER_CHANNEL_DESCRIPTION = "Reminder"
    const val MESSAGE_CHANNEL_ID = "message_channel_id"
    private const val MESSAGE_CHANNEL_NAME = "Message"
    private const val MESSAGE_CHANNEL_DESCRIPTION = "Message"

    /**
     * Channels exist only from Android O, so on older versions this does nothing. Each channel is
     * created only if its ID isn't registered yet, so repeat calls leave existing channels
     * unchanged.
     */
    fun createNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (notificationManager.getNotificationChannel(REMINDER_CHANNEL_ID) == null) {
                val reminderChannel = NotificationChannel(
                    REMINDER_CHANNEL_ID,
                    REMINDER_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = REMINDER_CHANNEL_DESCRIPTION
                }
                notificationManager.createNotificationChannel(reminderChannel)
            }

            if (notificationManager.getNotificationChannel(MESSAGE_CHANNEL_ID) == null) {
                val messageChannel = NotificationChannel(
                    MESSAGE_CHANNEL_ID,
                    MESSAGE_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = MESSAGE_CHANNEL_DESCRIPTION
                }
                notificationManager.createNotificationChannel(messageChannel)
            }
        }
    }


    /**
     * The receiver string is the channel ID. The notification is posted only when PermissionUtil
     * reports POST_NOTIFICATIONS as granted; otherwise it is just logged. Auto-cancel removes it
     * when tapped.
     */
    fun String.showNotification(
        applicationContext: Context,
        notificationId: Int,
        title: String,
        message: String,
        pendingIntent: PendingIntent
    ) {
        val builder = NotificationCompat.Builder(applicationContext, this)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        if (PermissionUtil.checkPermission(applicationContext, arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
            notificationManager.notify(notificationId, builder.build())
        } else {
            Log.d(TAG, "Notification permission not granted, cannot show notification")
        }
    }
    @JvmName("showNotificationOf") fun showNotification(channelId: String, applicationContext: Context, notificationId: Int, title: String, message: String, pendingIntent: PendingIntent) =
        channelId.showNotification(applicationContext, notificationId, title, message, pendingIntent)

    /**
     * Sets an RTC_WAKEUP alarm at time, in epoch milliseconds, that broadcasts to
     * NotificationBroadcastReceiver with these extras. Scheduling the same notificationID again
     * matches the same PendingIntent, so FLAG_UPDATE_CURRENT swaps in the new extras and the
     * earlier alarm is replaced.
     */
    fun scheduleNotification(
        applicationContext: Context,
        title: String,
        message: String,
        time: Long,
        notificationID: Int,
        reminderIdArr: String,
        timeString: String?
    ) {
        val intent = Intent(applicationContext, NotificationBroadcastReceiver::class.java).apply {
            putExtra("titleExtra", title)
            putExtra("messageExtra", message)
            putExtra("NotificationID", notificationID)
            putExtra("ReminderId", reminderIdArr)
            putExtra("ReminderTime", timeString)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            notificationID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Exact alarms are used only when they are allowed; otherwise the system may deliver the
        // inexact alarm later.
        if (PermissionUtil.canScheduleExactAlarms(applicationContext)) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }

    /**
     * Matches the alarm by request code and receiver class. Extras don't take part in
     * PendingIntent matching, so leaving out the reminder extras still finds the alarm set by
     * scheduleNotification.
     */
    fun cancelNotification(
        applicationContext: Context, title: String, message: String, notificationID: Int
    ) {
        val intent = Intent(applicationContext, NotificationBroadcastReceiver::class.java).apply {
            putExtra("titleExtra", title)
            putExtra("messageExtra", message)
            putExtra("NotificationID", notificationID)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            notificationID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Both flags true takes precedence over either one alone. Each title string is formatted with
     * the patient's first name.
     */
    fun getNotificationTitle(
        isMedication: Boolean, isSupplement: Boolean, applicationContext: Context, patient: Patient?
    ): String {
        return when {
            isMedication && isSupplement -> applicationContext.getString(
                R.string.notification_title_medication_and_supplements, patient?.firstName
            )
            isMedication -> applicationContext.getString(
                R.string.notification_title_medication, patient?.firstName
            )
            isSupplement ->applicationContext.getString(
                R.string.notification_title_supplements, patient?.firstName
            )
            else -> applicationContext.getString(R.string.notification_title, patient?.firstName)
        }
    }


    fun clearAllNotification(applicationContext: Context) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    fun isDeviceRegisteredForNotifications(applicationContext: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        return prefs.getBoolean("isDeviceRegisteredForNotification", false)
    }

    fun savePayloadForUnregisteredDevice(applicationContext: Context, payload: String) {
        val setupPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        setupPrefs.edit().putString("unregisteredDevicePayload", payload).commit()
    }

    /**
     * Parses what savePayloadForUnregisteredDevice stored; a top-level value that isn't a JSON
     * object makes asJsonObject throw.
     */
    fun getPayloadForUnregisteredDevice(applicationContext: Context): JsonObject {
        val setupPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val payload = JsonParser.parseString(setupPrefs.getString("unregisteredDevicePayload", null)).asJsonObject
        return payload
    }

    /**
     * Removes the registration flag that isDeviceRegisteredForNotifications reads, plus the
     * installation ID, in one commit; the saved payload stays.
     */
    fun clearDeviceRegistrationPerf(appContext: Context) {
        val setupPrefs = PreferenceManager.getDefaultSharedPreferences(appContext)
        setupPrefs.edit().apply {
            remove("isDeviceRegisteredForNotification")
            remove("installationIdForNotification")
            commit()
        }
    }

    /**
     * Adds ids to the set stored under preferenceKey, and duplicates merge. The set is copied
     * first, because the one returned by getStringSet must not be changed in place. If the read
     * throws, for example when the key holds a non-set value, nothing is written.
     */
    fun saveNotificationIds(context: Context, ids: Collection<String>, preferenceKey: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        val existingIds = try {
            prefs.getStringSet(preferenceKey, mutableSetOf())?.toMutableSet()
        } catch (e: Exception) {
            Log.e(TAG, "Exception while retrieving notification IDs from SharedPreferences", e)
            null
        }

        if (existingIds == null) {
            Log.d(TAG, "Failed to retrieve notification IDs from SharedPreferences")
            return
        }

        existingIds.addAll(ids)

        prefs.edit().putStringSet(preferenceKey, existingIds).commit()
    }

    /**
     * Returns an empty set when the key is missing.
     */
    fun getNotificationIds(prefs: SharedPreferences, preferenceKey: String): Set<String> {
        return prefs.getStringSet(preferenceKey, mutableSetOf()) ?: emptySet()
    }

    /**
     * Cancels each stored ID that parses as an Int and skips the others, then removes the whole
     * key so that later saves start a new set. An exception while cancelling also skips the
     * removal.
     */
    fun clearNotificationForIds(context: Context, notificationIds: Set<String>, preferenceKey: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            notificationIds.forEach { notificationsId ->
                notificationsId.toIntOrNull()?.let { notificationManager.cancel(it) }
            }
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            prefs.edit().remove(preferenceKey).commit()
        } catch (e: Exception) {
            Log.e(TAG, "Error clearing notifications for IDs: $notificationIds", e)
        }
    }

    /**
     * Wall-clock milliseconds taken modulo Int.MAX_VALUE so the result fits in an Int. For
     * example, 1,000,000,000,000 minus 465 × 2,147,483,647 gives 1,420,104,145. Two calls in the
     * same millisecond return the same value.
     */
    fun generateUniqueTimeBasedId(): Int {
        val now = System.currentTimeMillis()
        return (now % Int.MAX_VALUE).toInt()
    }


}
