package com.ralvato.phr.mphr.model.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Day and time entry of a reminder; a reminder may have many of these.
 *
 * day defaults to -1.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = Reminder::class, parentColumns = ["localReminderId"], childColumns = ["localReminderId"],
        onDelete = ForeignKey.SET_NULL
    )]
)
data class ReminderFrequencyMap (
    @PrimaryKey(autoGenerate = true) var localFrequencyMapId: Long = 0L,
    var frequencyMapId: String? = null,

    var reminderId: String? = null,
    var localReminderId: Long? = null,

    @ColumnInfo(name = "day") var day: Int = -1,
    @ColumnInfo(name = "time") var time: String? = null,
    @ColumnInfo(name = "isDeleted") var isDeleted: Boolean = false,

    var notificationId: String? = null
)
