package com.ralvato.phr.mphr.model.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * Room reminder row. localReminderId stays 0 until insert, when Room assigns it, while reminderId
 * may stay null. New rows start as NOT_SYNCED. Room needs a type converter to store the Joda
 * DateTime columns.
 */
@Entity
data class Reminder (
    @PrimaryKey(autoGenerate = true) var localReminderId : Long = 0L,
    var reminderId: String? = null,

    @ColumnInfo(name = "created_time") var createdTime: DateTime? = null,
    @ColumnInfo(name = "modified_time") var modifiedTime: DateTime? = null,

    @ColumnInfo(name = "start_date") var startDate: DateTime? = null,
    @ColumnInfo(name = "frequency") var frequency: String? = null,
    @ColumnInfo(name = "frequencyUnit") var frequencyUnit: String? = null,
    @ColumnInfo(name = "endDate") var endDate: DateTime? = null,
    @ColumnInfo(name = "is_deleted") var isDeleted: Boolean = false,

    @ColumnInfo(name = "reminder_type") var notificationType: String? = null,
    @ColumnInfo(name = "added_by") var addedBy : String? = null,
    var templateId: String? = null,
    @ColumnInfo(name = "LocalStatus") var localStatus: SyncStatus = SyncStatus.NOT_SYNCED,
    var reminderStatus: String? = null
)
