/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: one push, its sender and its data.
 * Not the vendor's code; written from its caller (service/notification/MdNotificationService).
 * The public constructor lets the host or a test hand a push on.
 */
package com.google.firebase.messaging

class RemoteMessage(val from: String?, val data: Map<String, String>)
