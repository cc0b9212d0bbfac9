/*
 * Constants for the reminder alarm: a channel id, the PendingIntent request code, and the two
 * intent extra keys that updateAlarm uses.
 */
package com.ralvato.phr.mphr.service.appointmentReminder

const val channelID = "channel1"
const val notificationID = 1
const val titleExtra = "titleExtra"
const val messageExtra = "messageExtra"
