/*
 * A Room result that joins a ReminderHistory row to the ReminderMap and ReminderFrequencyMap rows
 * that match its two ids.
 */
package com.ralvato.phr.mphr.model

import androidx.room.Embedded
import androidx.room.Relation
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.ReminderMap

class ReminderHistoryPOJO {
        @Embedded
        var reminderHistory: ReminderHistory? = null
        /**
         * Room fills this list from rows with an equal localReminderMapId, so it stays empty when
         * none match.
         */
        @Relation(parentColumn = "localReminderMapId", entityColumn = "localReminderMapId")
        var reminderMap: List<ReminderMap> = ArrayList()
        /**
         * Matched by localFrequencyMapId, a separate key from the one the map list uses.
         */
        @Relation(parentColumn = "localFrequencyMapId", entityColumn = "localFrequencyMapId")
        var reminderFrequencyMap: List<ReminderFrequencyMap> = ArrayList()
}
