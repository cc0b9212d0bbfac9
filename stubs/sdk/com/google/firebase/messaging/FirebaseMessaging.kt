/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging. Not the vendor's code; written from
 * its callers (model/repository/NotificationRepository, service/notification/MdNotificationService).
 * No messaging service is contacted: the registration token is a random id made once per install
 * and kept in this stand-in's own SharedPreferences file, "firebase_messaging_stand_in".
 */
package com.google.firebase.messaging

import android.app.ActivityThread
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** The install's token; the task fails when no application is running to keep it. */
    val token: Task<String>
        get() {
            val context: Context = ActivityThread.currentApplication()
                ?: return Tasks.forException(IllegalStateException("No application is running"))
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            synchronized(this) {
                var value = prefs.getString(KEY_TOKEN, null)
                if (value == null) {
                    value = UUID.randomUUID().toString()
                    prefs.edit().putString(KEY_TOKEN, value).commit()
                }
                return Tasks.forResult(value)
            }
        }

    companion object {
        private const val PREFS_NAME = "firebase_messaging_stand_in"
        private const val KEY_TOKEN = "token"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
