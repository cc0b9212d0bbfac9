package com.ralvato.phr.mphr.model.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * Leaving localReminderId at 0L lets Room assign the key on insert. ReminderFrequencyMap rows
 * point at that key, and deleting a reminder sets their localReminderId to null.
 */
@Entity
data class Reminder (
    @PrimaryKey(autoGenerate = true) var localReminderId : Long = 0L,
    var reminderId: String? = null,

    @ColumnInfo(name = "createdTime") var createdTime: DateTime? = null,
    @ColumnInfo(name = "modifiedTime") var modifiedTime: DateTime? = null,

    @ColumnInfo(name = "startDate") var startDate: DateTime? = null,
    @ColumnInfo(name = "frequency") var frequency: String? = null,
    @ColumnInfo(name = "frequencyUnit") var frequencyUnit: String? = null,
    @ColumnInfo(name = "endDate") var endDate: DateTime? = null,
    @ColumnInfo(name = "isDeleted") var isDeleted: Boolean = false,

    @ColumnInfo(name = "notificationType") var notificationType: String? = null,
    @ColumnInfo(name = "addedBy") var addedBy : String? = null,
    var templateId: String? = null,
    @ColumnInfo(name = "localStatus") var localStatus: SyncStatus = SyncStatus.NOT_SYNCED,
    var reminderStatus: String? = null
)
