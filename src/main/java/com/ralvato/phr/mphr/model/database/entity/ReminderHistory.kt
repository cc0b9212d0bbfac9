package com.ralvato.phr.mphr.model.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * Each link is held as a local Long id and a cloud String id, and nothing here keeps the two in
 * step.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = ReminderFrequencyMap::class, parentColumns = ["localFrequencyMapId"],
            childColumns = ["localFrequencyMapId"], onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ReminderMap::class, parentColumns = ["localReminderMapId"],
            childColumns = ["localReminderMapId"], onDelete = ForeignKey.CASCADE
        )
    ]
)
data class ReminderHistory(

    //Local Id
    @PrimaryKey(autoGenerate = true) var localHistoryId: Long = 0,

    //Cloud Id
    var historyId:String? = null,

    //Cloud Id
    var reminderMapId: String? = null,

    //Local Id
    var localReminderMapId:Long = 0,

    //Cloud Id
    var frequencyMapId:String? = null,

    //Local Id
    var localFrequencyMapId:Long = 0,

    //Status of the reminder
    var status:Int? = null,

    //Time at which the status is updated
    var statusUpdatedTime: DateTime? = null,

    var isDeleted: Boolean = false,
    var reminderTime:String? = null
)
