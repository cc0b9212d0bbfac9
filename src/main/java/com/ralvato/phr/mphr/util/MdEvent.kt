/*
 * String constants for event names from account, reminder, appointment and message actions.
 */
package com.ralvato.phr.mphr.util

/**
 * Reminders, appointments and messages each have a success and a failure name, while account has
 * login success plus two logout names.
 */
object MdEvent{
    const val LogoutOnSuccess = "LogoutOnSuccess"
    const val LogoutOnKeyStoreCorrupt = "LogoutOnKeyStoreCorrupt"
    const val LoginOnSuccess = "LoginOnSuccess"
    const val AddReminderOnSuccess = "AddReminderOnSuccess"
    const val AddReminderOnFailure = "AddReminderFailure"
    const val UpdateReminderOnSuccess = "UpdateReminderOnSuccess"
    const val UpdateReminderOnFailure = "UpdateReminderOnFailure"
    const val BookAppointmentOnSuccess = "BookAppointmentOnSuccess"
    const val BookAppointmentOnFailure = "BookAppointmentOnFailure"
    const val SendMessageOnSuccess = "SendMessageOnSuccess"
    const val SendMessageOnFailure = "SendMessageOnFailure"
}
