/*
 * A Room result that pairs one ReminderFrequencyMap row with a ReminderMap row through
 * localReminderId.
 */
package com.ralvato.phr.mphr.model

import androidx.room.Embedded
import androidx.room.Relation
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderMap

class ReminderFrequencyMapPOJO {
        @Embedded
        var reminderFrequencyMap: ReminderFrequencyMap? = null
        /**
         * A single-object relation, so it holds one matching row, or null when none matches.
         */
        @Relation(parentColumn = "localReminderId", entityColumn = "localReminderId")
        var reminderMap: ReminderMap? = null
}
