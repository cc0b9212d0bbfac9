/*
 * Holds a reminder id with its Joda-Time date and time, both null by default.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class ReminderScheduler
(
        var reminderId: String? = null,
        var reminderDateTime: DateTime? = null
)
