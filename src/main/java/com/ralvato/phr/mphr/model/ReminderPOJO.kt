package com.ralvato.phr.mphr.model

import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderMap

/**
 * Not a data class, so no equals or copy. The reminder starts null and the lists start empty.
 */
class ReminderPOJO {
    var reminder: Reminder? = null
    var reminderMap: List<ReminderMap> = ArrayList()
    var reminderFrequencyMap: List<ReminderFrequencyMap> = ArrayList()
}
