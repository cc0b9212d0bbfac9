/*
 * Room data access for reminders, their links to a patient or module, their frequency slots, alarm
 * rows and history entries, plus the medications and supplements a reminder can point to. Incoming
 * lists go through the addOrUpdate methods. Each one looks every record up by its server id,
 * applies a deletion flag, and otherwise updates the stored row or inserts a new one, writing the
 * generated local ids back onto the objects passed in. Room generates the abstract methods, and
 * the concrete ones call them in sequence. A reminder's map and frequency rows must be stored
 * before its history, which copies their local ids. The DateTime overloads pass epoch milliseconds
 * to the millisecond queries.
 */
package com.ralvato.phr.mphr.model.database.dao

import android.util.Log

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.ralvato.phr.mphr.model.ReminderFrequencyMapPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.FrequencyAlarmMap
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.ReminderMap
import com.ralvato.phr.mphr.model.database.entity.Supplements

import org.joda.time.DateTime

/**
 * An abstract class rather than an interface, so the multi-step upsert and delete helpers can sit
 * beside the Room-generated queries and call them directly.
 */
@Dao
abstract class MiscDao {

    @Transaction
    @Query("select * from reminder where isDeleted=0 and localReminderId in (select localReminderId from ReminderMap where moduleId=:moduleId)")
    abstract fun getReminderPOJOForModuleId(moduleId: String): List<ReminderPOJO>?

    @Transaction
    @Query("select * from reminder where isDeleted=0 and reminderId=:reminderId")
    abstract fun getReminderPOJOForReminderId(reminderId: String): List<ReminderPOJO>?

    @Transaction
    @Query("select * from ReminderHistory where isDeleted=0 and historyId=:historyId")
    abstract fun getReminderHistoryPOJOForHistoryId(historyId: String): List<ReminderHistoryPOJO>?

    @Transaction
    @Query(
        "select * from reminder where isDeleted=0 and strftime('%Y-%m-%d',:currentDateInMillis/1000/ 86400 * 86400,'unixepoch') between strftime('%Y-%m-%d',startDate/1000/ 86400 * 86400,'unixepoch') and strftime('%Y-%m-%d',endDate/1000/ 86400 * 86400,'unixepoch') and localReminderId in (select localReminderId from ReminderMap where patientId=:practicePatientId)"
    )
    /**
     * Compares whole UTC calendar days, not instants. Each millisecond value is integer-divided by
     * 1000 and by 86400, then multiplied by 86400, which drops the time of day before strftime
     * formats the date. For example, 1,700,000,000,000 ms becomes 1,699,920,000 seconds, the
     * midnight that starts that day. A null practicePatientId matches no rows, because SQL's
     * patientId = NULL is never true.
     */
    abstract fun getReminderPOJOForCurrentDateInMillis(
        currentDateInMillis: Long,
        practicePatientId:String?
    ): List<ReminderPOJO>?

    @Transaction
    @Query(
        "select * from reminder where isDeleted=0 and strftime('%Y-%m-%d',endDate/1000/ 86400 * 86400,'unixepoch')>=strftime('%Y-%m-%d',:startDateTime/1000/ 86400 * 86400,'unixepoch') and strftime('%Y-%m-%d',startDate/1000/ 86400 * 86400,'unixepoch')<=strftime('%Y-%m-%d',:endDateTime/1000/ 86400 * 86400,'unixepoch') and localReminderId in (select localReminderId from ReminderMap where patientId=:practicePatientId)"
    )
    /**
     * Returns reminders whose day span overlaps the requested span: the reminder ends on or after
     * the first day and starts on or before the last day. Both ends are truncated to UTC days, as
     * in the single-date query above.
     */
    abstract fun getReminderPOJOForDateRangeInMillis(
        startDateTime: Long,
        endDateTime: Long,
        practicePatientId:String?
    ): List<ReminderPOJO>?

    @Transaction
    @Query("select * from reminder where isDeleted=0 and localReminderId in (select localReminderId from ReminderMap where patientId=:patientId)")
    abstract fun getAllReminders(patientId:String): List<ReminderPOJO>?

    @Transaction
    @Query(
        "update ReminderFrequencyMap set notificationId = :notificationId where localFrequencyMapId=:localReminderMapId"
    )
    /**
     * The first argument is compared against localFrequencyMapId, so callers pass a frequency
     * row's local id despite the parameter name.
     */
    abstract fun updateNotificationIdInFrequencyMap(localReminderMapId: Long, notificationId: String?)

    /**
     * The pair of <= and >= conditions is an equality test on scheduledTime. As with the other
     * patient filters, a null patient id yields null.
     */
    @Transaction
    @Query(
        "select localFrequencyAlarmMapId from FrequencyAlarmMap where scheduledTime <= :reminderTime and scheduledTime >= :reminderTime and patientId = :practicePatientId"
    )
    /**
     * The id of the alarm already scheduled for the patient at exactly this time; its row id is
     * the notification id. Null when there is none.
     */
    abstract fun getNotificationIdForReminderTime(reminderTime: Long, practicePatientId:String?): Long?

    fun addOrUpdateReminders(reminderPOJOArrayList: ArrayList<ReminderPOJO>): Pair<ArrayList<ReminderPOJO>, ArrayList<ReminderPOJO>> {
        // Gathers stored frequency rows that no incoming row matched. The list is declared outside
        // the loop, so it accumulates across all reminders in this call.
        val reminderFrequencyMapArrList = ArrayList<ReminderFrequencyMap>()
        //maintaining arrList for sync call
        val newReminderPOJOArrayList = ArrayList<ReminderPOJO>()
        // Each incoming reminder is matched to a stored one by its server reminderId. A match
        // keeps the stored localReminderId, and anything else is inserted as new.
        for (reminderPOJO in reminderPOJOArrayList) {
            var localReminderId: Long = 0
            val reminderId = reminderPOJO.reminder?.reminderId ?: ""
            val existingReminderPOJO =
                getReminderPOJOForReminderId(reminderId)?.firstOrNull()

            //deleting the stored reminder if the incoming record is marked as deleted
            if (reminderPOJO.reminder?.isDeleted == true) {
                if (existingReminderPOJO != null) {
                    deleteReminderPOJO(existingReminderPOJO)
                }
                continue
            }

            // Reusing the stored local id makes the @Update below target the existing row, since
            // Room's @Update matches on the primary key.
            if (existingReminderPOJO != null) {
                localReminderId = existingReminderPOJO.reminder?.localReminderId ?: 0
                reminderPOJO.reminder?.localReminderId = localReminderId
                reminderPOJO.reminder?.let {
                    Log.d("MiscDao","")
                    internalUpdateReminder(it)
                }
            } else {
                // Only reminders inserted here go into the second list of the returned pair. The
                // first list is the whole input, including skipped deleted records, with local ids
                // filled in.
                reminderPOJO.reminder?.let {
                    localReminderId = insertReminder(it)
                    it.localReminderId = localReminderId
                    newReminderPOJOArrayList.add(reminderPOJO)
                }
            }
            // Only the first reminder map is stored. It reuses the stored map's local id when
            // there is one and otherwise gets a fresh row.
            reminderPOJO.reminderMap.firstOrNull()?.let { reminderMap ->
                if (existingReminderPOJO != null) {
                    val existingReminderMap = existingReminderPOJO.reminderMap.firstOrNull()
                    // If the stored reminder has no map, the incoming map is inserted for it.
                    if (existingReminderMap != null) {
                        val localReminderMapId = existingReminderMap.localReminderMapId
                        reminderMap.localReminderId = localReminderId
                        reminderMap.localReminderMapId = localReminderMapId
                        internalUpdateReminderMap(reminderMap)
                    } else {
                        reminderMap.localReminderId = localReminderId
                        reminderMap.reminderId = reminderPOJO.reminder?.reminderId
                        reminderMap.localReminderMapId = internalInsertReminderMap(reminderMap)
                    }
                } else {
                    reminderMap.localReminderId = localReminderId
                    reminderMap.reminderId = reminderPOJO.reminder?.reminderId
                    reminderMap.localReminderMapId = internalInsertReminderMap(reminderMap)
                }
            }
            // Matches incoming frequency rows to stored ones by the day+time key below.
            // localArrayList records the positions of stored rows that were matched, so the others
            // can be deleted afterwards.
            var flag: Boolean
            val localArrayList = ArrayList<Int>()
            for (reminderFrequencyMap in reminderPOJO.reminderFrequencyMap) {
                flag = false
                var index = 0
                val dateTimeExactString = getDateTimeStringForFrequencyMap(reminderFrequencyMap)
                if (existingReminderPOJO != null) {
                    if (existingReminderPOJO.reminderFrequencyMap?.isNotEmpty() == true) {
                        for (existingReminderFrequencyMap in existingReminderPOJO.reminderFrequencyMap) {
                            val existingDateTimeWithDay =
                                getDateTimeStringForFrequencyMap(
                                    existingReminderFrequencyMap
                                )
                            // A null key on either side never matches, so a row without a time is
                            // always inserted. If several stored rows share the key, the incoming
                            // row is updated once for each, and it ends with the last one's ids.
                            if (dateTimeExactString != null && existingDateTimeWithDay != null && dateTimeExactString == existingDateTimeWithDay) {
                                reminderFrequencyMap.localReminderId = localReminderId

                                reminderFrequencyMap.localFrequencyMapId =
                                    existingReminderFrequencyMap.localFrequencyMapId

                                // Carrying the stored notificationId over keeps the link between
                                // this slot and the alarm already scheduled for it.
                                reminderFrequencyMap.notificationId =
                                    existingReminderFrequencyMap.notificationId

                                internalUpdateReminderFrequencyMap(reminderFrequencyMap)
                                localArrayList.add(index)
                                flag = true
                            }
                            index += 1
                        }
                    }
                }
                // No stored row had the same key, so this slot is new. It is inserted, and the
                // generated id is written back onto the incoming object.
                if (!flag) {
                    reminderFrequencyMap.localReminderId = localReminderId
                    reminderFrequencyMap.reminderId = reminderPOJO.reminder?.reminderId
                    reminderFrequencyMap.localFrequencyMapId =
                        internalInsertReminderFrequencyMap(reminderFrequencyMap)
                }
            }
            // Stored slots whose positions were not recorded above have no counterpart in the
            // incoming record and are queued for deletion.
            if (existingReminderPOJO != null) {
                var index = 0
                if (existingReminderPOJO.reminderFrequencyMap?.isNotEmpty() == true) {
                    for (existingReminderFrequencyMap in existingReminderPOJO.reminderFrequencyMap) {
                        if (!localArrayList.contains(index)) {
                            reminderFrequencyMapArrList.add(existingReminderFrequencyMap)
                        }
                        index += 1
                    }
                }
            }
            // Runs once per reminder with the accumulated list. Room deletes each entry by its
            // primary key.
            internalDeleteReminderFrequencyMap(reminderFrequencyMapArrList)
        }
        return Pair(reminderPOJOArrayList, newReminderPOJOArrayList)
    }

    /**
     * Builds the matching key by appending the time to the day's text. For example, a day printing
     * as 2 and a time of 08:00 give 208:00. A missing or blank time gives null, which makes the
     * slot unmatchable.
     */
    private fun getDateTimeStringForFrequencyMap(reminderFrequencyMap: ReminderFrequencyMap): String? {
        val time = reminderFrequencyMap.time ?: ""
        val day = reminderFrequencyMap.day.toString()
        if (time.isNotBlank() && day.isNotBlank()) {
            return day + time
        }
        return null
    }

    /**
     * Removes a reminder and its child rows and returns false if any step throws. When at most one
     * live reminder still references the same module id, the linked medication or supplement row
     * is deleted as well. The type field selects which one: Medication or Supplement.
     */
    fun deleteReminderPOJO(reminderPOJO: ReminderPOJO): Boolean {
        try {
            var moduleId = reminderPOJO.reminderMap.firstOrNull()?.moduleId ?: ""
            getReminderPOJOForModuleId(moduleId)?.let {
                if (it.size <= 1) {
                    if (reminderPOJO.reminderMap.firstOrNull()?.type == "Medication") {
                        moduleId = reminderPOJO.reminderMap.firstOrNull()?.moduleId ?: ""
                        deleteMedicationsWithMedicationId(moduleId)
                    } else if (reminderPOJO.reminderMap.firstOrNull()?.type == "Supplement".replaceFirstChar { it.uppercase() }) {
                        moduleId = reminderPOJO.reminderMap.firstOrNull()?.moduleId ?: ""
                        deleteSupplementsWithSupplementId(moduleId)
                    }
                }
            }
            // Child rows are removed before the reminder row itself, so no frequency or map row is
            // left pointing at a reminder that is gone.
            for (reminderFrequencyMap in reminderPOJO.reminderFrequencyMap) {
                internalDeleteReminderFrequencyMap(arrayListOf(reminderFrequencyMap))
            }
            for (reminderMap in reminderPOJO.reminderMap) {
                internalDeleteReminderMap(reminderMap)
            }
            reminderPOJO.reminder?.let {
                internalDeleteReminder(it)
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Upserts history entries by server historyId and returns only those actually written. A
     * deleted entry removes its stored copy and is never returned.
     */
    fun addOrUpdateReminderHistory(reminderHistoryPOJOArrList: ArrayList<ReminderHistoryPOJO>): ArrayList<ReminderHistoryPOJO> {
        val reminderHistoryPOJOArrListForSync = ArrayList<ReminderHistoryPOJO>()
        for (reminderHistoryPOJO in reminderHistoryPOJOArrList) {
            val historyId = reminderHistoryPOJO.reminderHistory?.historyId ?: ""
            val existingReminderHistoryPOJO =
                getReminderHistoryPOJOForHistoryId(historyId)?.firstOrNull()
            if (reminderHistoryPOJO.reminderHistory?.isDeleted == true) {
                if (existingReminderHistoryPOJO != null) {
                    internalDeleteReminderHistory(existingReminderHistoryPOJO.reminderHistory)
                }
                continue
            }
            // A history row is saved only when its first frequency row and first reminder map
            // already have non-zero local ids. Those come from addOrUpdateReminders, which must
            // run first. Otherwise the entry is silently skipped.
            reminderHistoryPOJO.reminderFrequencyMap.firstOrNull()?.let { reminderFrequencyMap ->
                if (reminderFrequencyMap.localFrequencyMapId != 0L) {
                    reminderHistoryPOJO.reminderHistory?.localFrequencyMapId =
                        reminderFrequencyMap.localFrequencyMapId
                    reminderHistoryPOJO.reminderMap.firstOrNull()?.let { reminderMap ->
                        if (reminderMap.localReminderMapId != 0L) {
                            reminderHistoryPOJO.reminderHistory?.localReminderMapId =
                                reminderMap.localReminderMapId
                            // A stored entry supplies its local id so the branch below updates it.
                            // A value of 0 means insert and keep the generated id.
                            if (existingReminderHistoryPOJO != null) {
                                reminderHistoryPOJO.reminderHistory?.localHistoryId =
                                    existingReminderHistoryPOJO.reminderHistory?.localHistoryId
                                        ?: 0
                            }
                            reminderHistoryPOJO.reminderHistory?.let {
                                if (it.localHistoryId != 0L) {
                                    internalUpdateReminderHistory(it)
                                } else {
                                    it.localHistoryId = internalInsertReminderHistory(it)
                                }
                                reminderHistoryPOJOArrListForSync.add(reminderHistoryPOJO)
                            }
                        }
                    }
                }
            }
        }
        return reminderHistoryPOJOArrListForSync
    }

    @Query("select * from FrequencyAlarmMap where localFrequencyAlarmMapId=:localFrequencyAlarmMapId")
    abstract fun getFrequencyAlarmMapForNotificationId(localFrequencyAlarmMapId: Long): List<FrequencyAlarmMap>

    /**
     * Returns every frequency row that shares the given notificationId.
     */
    @Query("select * from ReminderFrequencyMap where notificationId=:notificationId")
    abstract fun getReminderFrequencyMapForNotificationId(notificationId: String): List<ReminderFrequencyMapPOJO>

    /**
     * REPLACE makes a conflicting insert overwrite the existing row. The returned Long is the new
     * row id, which the helpers store as the local id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReminder(reminder: Reminder?): Long

    @Update
    abstract fun internalUpdateReminder(reminder: Reminder?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun internalInsertReminderMap(reminderMap: ReminderMap?): Long

    @Update
    abstract fun internalUpdateReminderMap(reminderMap: ReminderMap?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun internalInsertReminderFrequencyMap(reminderFrequencyMap: ReminderFrequencyMap?): Long

    @Update
    abstract fun internalUpdateReminderFrequencyMap(reminderFrequencyMap: ReminderFrequencyMap?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun internalInsertReminderHistory(reminderHistory: ReminderHistory?): Long

    @Delete
    abstract fun internalDeleteReminderHistory(reminderHistory: ReminderHistory?)

    /**
     * Deletes history through the map rows of a server reminder id, because history rows refer to
     * a map's local id, not to the reminder directly.
     */
    @Query("Delete from ReminderHistory where localReminderMapId in (select localReminderMapId from ReminderMap where reminderId=:reminderId)")
    abstract fun deleteReminderHistoryForReminderId(reminderId: String?)

    @Query("Select * from ReminderHistory where localReminderMapId in (select localReminderMapId from ReminderMap where reminderId=:reminderId)")
    abstract fun getReminderHistoryForReminderId(reminderId: String?): List<ReminderHistory>?

    @Delete
    abstract fun internalDeleteFrequencyAlarmMap(frequencyAlarmMap: FrequencyAlarmMap?)

    /**
     * Takes the whole list in one call. Entries are matched to stored rows by primary key.
     */
    @Delete
    abstract fun internalDeleteReminderFrequencyMap(reminderFrequencyMapArrList: ArrayList<ReminderFrequencyMap>?)

    @Update
    abstract fun internalUpdateReminderHistory(reminderHistory: ReminderHistory?)

    @Delete
    abstract fun internalDeleteReminderMap(reminderMap: ReminderMap?)

    @Delete
    abstract fun internalDeleteReminder(reminder: Reminder?)


    /**
     * A hard delete by server id, used when the last reminder for a medication goes away. The
     * upsert below instead keeps deleted rows flagged.
     */
    @Query("delete from medications where medicationId=:medicationId")
    abstract fun deleteMedicationsWithMedicationId(medicationId: String)

    @Query("delete from Supplements where supplementId=:supplementId")
    abstract fun deleteSupplementsWithSupplementId(supplementId: String)

    fun deleteReminderFrequencyMapList(reminderFrequencyMapArrList: ArrayList<ReminderFrequencyMap>) {
        internalDeleteReminderFrequencyMap(reminderFrequencyMapArrList)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun internalInsertFrequencyAlarmMap(frequencyAlarmMap: FrequencyAlarmMap): Long

    @Update
    abstract fun internalUpdateFrequencyAlarmMap(frequencyAlarmMap: FrequencyAlarmMap)

    /**
     * Returns the generated row id. getNotificationIdForReminderTime later reads this id back as
     * the notification id.
     */
    fun addFrequencyAlarmMap(frequencyAlarmMap: FrequencyAlarmMap): Long {
        return this.internalInsertFrequencyAlarmMap(frequencyAlarmMap)
    }

    @Query("select * from FrequencyAlarmMap")
    abstract fun getAllFrequencyAlarmMap(): List<FrequencyAlarmMap>?

    fun deleteAllFrequencyAlarmMap() {
        val allFrequencyAlarmMap = getAllFrequencyAlarmMap()
        allFrequencyAlarmMap?.let {
            for (index in allFrequencyAlarmMap) {
                internalDeleteFrequencyAlarmMap(index)
            }
        }
    }

    fun deleteFrequencyAlarmMap(frequencyAlarmMap: ArrayList<FrequencyAlarmMap>) {
        for (frequencyAlarm in frequencyAlarmMap) {
            internalDeleteFrequencyAlarmMap(frequencyAlarm)
        }
    }

    /**
     * Converts the DateTime to epoch milliseconds, so the exact-time match depends on the
     * millisecond value, including seconds and milliseconds.
     */
    fun getNotificationIdForReminderTime(reminderTime: DateTime, practicePatientId:String?): Long? =
        this.getNotificationIdForReminderTime(reminderTime.millis,practicePatientId)

    fun getReminderPOJOForCurrentDate(date: DateTime, practicePatientId:String?): List<ReminderPOJO>? =
        this.getReminderPOJOForCurrentDateInMillis(
            date.millis,
            practicePatientId
        )

    fun getReminderPOJOForDateRange(
        startDateTime: DateTime,
        endDateTime: DateTime,
        practicePatientId:String?
    ): List<ReminderPOJO>? =
        this.getReminderPOJOForDateRangeInMillis(
            startDateTime.millis,
            endDateTime.millis,
            practicePatientId
        )

    @Query("select * from medications where medicationId=:medicationId")
    abstract fun getMedicationsWithMedicationId(medicationId: String): List<Medications>?


    @Query("select * from Supplements where supplementId=:supplementId")
    abstract fun getSupplementsWithSupplementId(supplementId: String): List<Supplements>?

    @Query("select * from Supplements")
    abstract fun getSupplements(): List<Supplements>

    /**
     * Runs the same query as getAllMedications below.
     */
    @Query("select * from medications")
    abstract fun getMedications(): List<Medications>?

    @Query("select * from medications")
    abstract fun getAllMedications(): List<Medications>?

    @Query(
        "select * from ReminderHistory where strftime('%Y-%m-%d',statusUpdatedTime/1000/ 86400 * 86400,'unixepoch')>=strftime('%Y-%m-%d',:startOfDay/ 86400/1000* 86400,'unixepoch') and strftime('%Y-%m-%d',statusUpdatedTime/1000/ 86400 * 86400,'unixepoch')<=strftime('%Y-%m-%d',:endOfDay/1000/ 86400 * 86400,'unixepoch') and localReminderMapId = :localReminderMapId"
    )
    /**
     * This query reads no isDeleted column. The start bound divides by 86400 before 1000, but with
     * integer division this yields the same day as the other bounds. For example,
     * 1,700,000,000,000 becomes 19,675 days either way.
     */
    abstract fun getReminderHistoryPOJOForCurrentDate(startOfDay: Long, endOfDay: Long, localReminderMapId: Long): List<ReminderHistoryPOJO>

    fun getReminderHistoryPOJOForCurrentDate(startOfDay: DateTime, endOfDay: DateTime, localReminderMapId: Long) =
        getReminderHistoryPOJOForCurrentDate(startOfDay.millis, endOfDay.millis, localReminderMapId)

    fun addMedications(medications: Medications): Long = internalInsertMedications(medications)

    /**
     * Physically deletes every medication row, unlike addOrUpdateMedications, which only flags
     * deletions.
     */
    fun deleteAllMedications() {
        val allMedications = getAllMedications()
        allMedications?.let {
            for (medications in allMedications) {
                internalDeleteMedications(medications)
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun internalInsertMedications(medications: Medications): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun internalInsertSupplements(supplements: Supplements): Long

    @Update
    abstract fun internalUpdateMedications(medications: Medications)

    @Update
    abstract fun internalUpdateSupplements(supplements: Supplements)

    @Delete
    abstract fun internalDeleteMedications(medications: Medications)

    @Delete
    abstract fun internalDeleteSupplements(supplements: Supplements)

    /**
     * Upserts medications by server medicationId. A deleted incoming record is written over the
     * stored row with isDeleted set, so it becomes a soft delete, and it is left out of the
     * returned list. A deleted record with no stored copy is ignored.
     */
    fun addOrUpdateMedications(medicationsArrList: ArrayList<Medications>): ArrayList<Medications> {
        val updatedMedicationsArrList = ArrayList<Medications>()
        for (medications in medicationsArrList) {
            val localMedicationId: Long
            val medicationId = medications.medicationId ?: ""
            val existingMedications = getMedicationsWithMedicationId(medicationId)?.firstOrNull()
            if (medications.isDeleted) {
                if (existingMedications != null) {
                    medications.localMedicationId = existingMedications.localMedicationId
                    medications.isDeleted = true
                    internalUpdateMedications(medications)
                }
                continue
            }
            if (existingMedications != null) {
                medications.localMedicationId = existingMedications.localMedicationId
            }
            // A non-zero local id, either copied from the stored row or already set by the caller,
            // leads to an update. Zero means insert, and the generated id is written back.
            if (medications.localMedicationId != 0L) {
                internalUpdateMedications(medications)
            } else {
                localMedicationId = internalInsertMedications(medications)
                medications.localMedicationId = localMedicationId
            }
            updatedMedicationsArrList.add(medications)
        }
        return updatedMedicationsArrList
    }

    /**
     * Follows the same rules as addOrUpdateMedications, keyed by supplementId: deletions are soft,
     * and only inserted or updated rows are returned.
     */
    fun addOrUpdateSupplements(supplementsArrList: ArrayList<Supplements>): ArrayList<Supplements> {
        val updatedSupplementArrList = ArrayList<Supplements>()
        for (supplements in supplementsArrList) {
            val localSupplementId: Long
            val supplementId = supplements.supplementId ?: ""
            val existingSupplements =
                getSupplementsWithSupplementId(supplementId)?.firstOrNull()
            if (supplements.isDeleted) {
                if (existingSupplements != null) {
                    supplements.localSupplementId = existingSupplements.localSupplementId
                    supplements.isDeleted = true
                    internalUpdateSupplements(supplements)
                }
                continue
            }

            if (existingSupplements != null) {
                supplements.localSupplementId = existingSupplements.localSupplementId
            }
            // Updates when a local id is known from the lookup or from the caller. Otherwise it
            // inserts and writes the new row id back.
            if (supplements.localSupplementId != 0L) {
                internalUpdateSupplements(supplements)
            } else {
                localSupplementId = internalInsertSupplements(supplements)
                supplements.localSupplementId = localSupplementId
            }
            updatedSupplementArrList.add(supplements)
        }
        return updatedSupplementArrList
    }
}
