/*
 * Test screen that schedules and cancels one appointment reminder through AlarmManager. onCreate
 * registers the notification channel and then wires two buttons: one schedules a broadcast to
 * NotificationBroadcastReceiver 18 seconds ahead, and the other cancels it. Both paths build a
 * PendingIntent with the same receiver class and the same request code, notificationID, so the
 * cancel call finds the alarm that scheduling set.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralvato.phr.mphr.databinding.DummyLayoutBinding
import com.ralvato.phr.mphr.service.reminders.NotificationBroadcastReceiver
import com.ralvato.phr.mphr.util.UIUtil
import java.util.Calendar

class DummyActivity : AppCompatActivity() {

    lateinit var binding : DummyLayoutBinding
    val TAG = "DummyActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DummyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //creating notfication channel when the activity is created
        createNotificationChannel()

        //set time for the notification on the click of a button
        binding.pushView.setOnClickListener {
            scheduleNotification()
        }
        binding.Cancel.setOnClickListener{
            cancelNotification()
        }
    }

    private fun cancelNotification() {
        val intent = Intent(applicationContext, NotificationBroadcastReceiver::class.java)
        // PendingIntent matching ignores extras, so this bare intent refers to the broadcast that
        // scheduleNotification registered, because it has the same component and request code. If
        // nothing is scheduled, the cancel below does nothing.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext, notificationID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        alarmManager.cancel(pendingIntent)

        UIUtil.showToast(this, "Notification canceled", Toast.LENGTH_SHORT)
    }

    private fun createNotificationChannel()
    {
        // Notification channels exist only from API 26, so older versions register nothing.
        // Creating a channel whose ID already exists keeps a single channel, so this can run on
        // every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Notify Channel"
            val descriptionText = "A Description of the Channel"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    //time for the notification: 18 seconds from now
    private fun getTime(): Long {
        Log.d(TAG, "getTime() - ${Calendar.getInstance().time}")
        return Calendar.getInstance().time.time + 18000
    }

    //schedule the notification
    private fun scheduleNotification(){
        Log.d(TAG, "scheduleNotification()")
        val intent = Intent(applicationContext, NotificationBroadcastReceiver::class.java) //intent declaration
        val title = "You have an appointment"
        val message = "Tap to view"
        intent.putExtra(titleExtra, title)
        intent.putExtra(messageExtra, message)

        // FLAG_UPDATE_CURRENT overwrites the extras of an existing matching PendingIntent. Setting
        // an alarm with the same PendingIntent replaces the earlier one, so repeated taps
        // reschedule one alarm instead of adding more. FLAG_IMMUTABLE is required for
        // PendingIntents from API 31.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            notificationID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val time = getTime()
        // RTC_WAKEUP compares the wall-clock millis from getTime and wakes the device. Any
        // exception is only logged, and the toast after this block is shown whether or not the
        // alarm was set.
        try {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                time,
                pendingIntent
            )
        }catch (e: java.lang.Exception ){
            Log.d(TAG, "scheduleNotification() - Exception: ${e.message}")
        }

        UIUtil.showToast(this, "Notification scheduled", Toast.LENGTH_SHORT)
    }



}
