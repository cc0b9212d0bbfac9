package com.ralvato.phr.mphr.model.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Ties a reminder to a module, patient and practice; local ids default to 0 and cloud ids to null.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = Reminder::class, parentColumns = ["localReminderId"], childColumns = ["localReminderId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ReminderMap (

    //Local Id
    @PrimaryKey(autoGenerate = true) var localReminderMapId: Long = 0,

    //Cloud Id
    var reminderMapId: String? = null,

    //Cloud Id
    var reminderId:String? = null,

    //Local Id
    var localReminderId:Long = 0,

    //Module ID of the reminder
    var moduleId: String? = null,

    var type:String? = null,

    //Id of the patient
    var patientId: String? = null,

    //Id of the practice
    var practiceId: String? = null
)
