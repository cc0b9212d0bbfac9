package com.ralvato.phr.mphr.model.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * Room entity. An id of 0 lets Room assign the key on insert.
 */
@Entity
data class FrequencyAlarmMap (
    @field:PrimaryKey(autoGenerate = true)
    var localFrequencyAlarmMapId: Long = 0,
    var localFrequencyMapId: Long = 0,
    var scheduledTime: DateTime? = null,
    var patientId: String? = null
)
