/*
 * Holds a reminder with its map, frequency map and history rows in mutable fields, plus one
 * selected object.
 */
package com.ralvato.phr.mphr.model

import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderMap

class ReminderCustomPOJO {
    var reminder: Reminder? = null
    /**
     * Typed as Any?, so readers must cast it to the type the writer stored.
     */
    var selectedModuleObject: Any? = null
    var reminderMap: List<ReminderMap> = ArrayList()
    var reminderFrequencyMap: List<ReminderFrequencyMap> = ArrayList()
    var reminderHistory: List<ReminderHistoryPOJO> = ArrayList()
}
