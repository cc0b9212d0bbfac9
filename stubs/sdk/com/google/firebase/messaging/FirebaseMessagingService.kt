/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService. Not the vendor's code;
 * written from its subclass (service/notification/MdNotificationService). No messaging service
 * delivers pushes here: the host or a test hands one on by calling onMessageReceived with a
 * RemoteMessage on the created service.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    /** Called when the install's token changes. */
    open fun onNewToken(token: String) {
    }

    /** Called with each push sent to this install. */
    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
