/*
 * A Room result that loads a Reminder together with every ReminderMap and ReminderFrequencyMap row
 * that shares its localReminderId.
 */
package com.ralvato.phr.mphr.model

import androidx.room.Embedded
import androidx.room.Relation
import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderMap

class ReminderPOJO {
    @Embedded
    var reminder: Reminder? = null
    /**
     * Both relations match on localReminderId, so the embedded Reminder must hold that column for
     * Room to find children.
     */
    @Relation(parentColumn = "localReminderId", entityColumn = "localReminderId")
    var reminderMap: List<ReminderMap> = ArrayList()
    @Relation(parentColumn = "localReminderId", entityColumn = "localReminderId")
    var reminderFrequencyMap: List<ReminderFrequencyMap> = ArrayList()
}
