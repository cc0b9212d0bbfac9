package com.ralvato.phr.mphr.model

import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.ReminderMap

/**
 * The history row may be null, but both lists default to empty, never null.
 */
class ReminderHistoryPOJO {
        var reminderHistory: ReminderHistory? = null
        var reminderMap: List<ReminderMap> = ArrayList()
        var reminderFrequencyMap: List<ReminderFrequencyMap> = ArrayList()
}
