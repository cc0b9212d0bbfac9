/*
 * Shared top-level keys, channel ID and request code for the scheduled reminder.
 */
@file:JvmName("DummyActivityKt")

package com.ralvato.phr.mphr.ui.dashboard

const val titleExtra = "titleExtra"
const val messageExtra = "messageExtra"
const val channelID = "Appointment notification"
const val notificationID = 102
