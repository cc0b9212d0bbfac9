package com.ralvato.phr.mphr.model

import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderMap

/**
 * A plain class, so equality is by identity. Both fields start null and must be null-checked.
 */
class ReminderFrequencyMapPOJO {
        var reminderFrequencyMap: ReminderFrequencyMap? = null
        var reminderMap: ReminderMap? = null
}
