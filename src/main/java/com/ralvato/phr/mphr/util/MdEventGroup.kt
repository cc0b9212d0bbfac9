/*
 * String constants for four group names: account, reminder, message and appointment.
 */
package com.ralvato.phr.mphr.util

object MdEventGroup{
    const val Account = "Account"
    const val Reminder = "Reminder"
    const val Message = "Message"
    const val Appointment = "Appointment"

}
