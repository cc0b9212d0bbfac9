package com.ralvato.phr.mphr.service.reminders

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.reminder.update_reminder.UpdateReminderHistoryActivity
import com.ralvato.phr.mphr.util.NotificationUtil

class NotificationBroadcastReceiver : BroadcastReceiver() {
    private val TAG = "NotificationBroadcastReceiver"

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // A missing id defaults to 0, so such notifications share one id and one PendingIntent.
        val notificationID = intent.getIntExtra("NotificationID", 0)
        val title =
            intent.getStringExtra("titleExtra") ?: context.getString(R.string.notification_title)
        val message =
            intent.getStringExtra("messageExtra") ?: context.getString(R.string.notification_message)

        // launches Update  Reminder History Activity upon tapping the notification
        val resultIntent = Intent(context, UpdateReminderHistoryActivity::class.java)
        resultIntent.putExtra("ReminderId", intent.getStringExtra("ReminderId"))
        resultIntent.putExtra(
            "ReminderTime",
            intent.getStringExtra("ReminderTime")
        )
        // An existing instance at the top of the task is reused instead of stacking a new one.
        resultIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The notification id as request code keeps each reminder's PendingIntent distinct;
        // UPDATE_CURRENT refreshes the extras for a reused id, and IMMUTABLE is required on newer
        // Android versions.
        val resultPendingIntent =
            PendingIntent.getActivity(
                context,
                notificationID,
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        NotificationUtil.showNotification(
            "reminder_channel_id",
            context,
            notificationID,
            title,
            message,
            resultPendingIntent
        )
    }
}
