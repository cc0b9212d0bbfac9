package com.ralvato.phr.mphr.model

/**
 * The reminder fetch delivers ReminderPOJO items, which the reminder worker reads under this name
 * before storing them.
 */
typealias ReminderData = ReminderPOJO
