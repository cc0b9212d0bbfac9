package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.ReminderMap
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.joda.time.DateTime

class MDParsingHelper {
    companion object {
        /**
         * Builds a reminder, its map and its frequency maps from a server reminder whose duration
         * entries each hold a list of time objects.
         */
        private fun formReminderObject(reminderJson: JsonObject, patientId: String): ReminderPOJO {
            val reminderPOJO = ReminderPOJO()

            val dReminderObj = Reminder()
            val dReminderMap = ReminderMap()
            dReminderMap.moduleId = reminderJson.getString("module_id")
            dReminderObj.addedBy = reminderJson.getString("added_by")
            dReminderMap.practiceId = reminderJson.getString("practice_id")
            // The patient id comes from the caller, not from the JSON.
            dReminderMap.patientId = patientId
            dReminderMap.type = reminderJson.getString("type")
            dReminderObj.reminderId = reminderJson.getString("reminder_id")
            val startDateStr = reminderJson.getString("start_date")
            if (startDateStr != null) {
                dReminderObj.startDate = UIUtil.formatDate(startDateStr, ModelUtil.charmDisplayDateFormat())
            }
            val endDateStr = reminderJson.getString("end_date")
            if (endDateStr != null) {
                dReminderObj.endDate = UIUtil.formatDate(endDateStr, ModelUtil.charmDisplayDateFormat())
            }

            // Missing dates count as today when deciding the status
            val startDateStartOfDay = dReminderObj.startDate?.withTimeAtStartOfDay() ?: DateTime.now().withTimeAtStartOfDay()
            val endDateStartOfDay = dReminderObj.endDate?.withTimeAtStartOfDay() ?: DateTime.now().withTimeAtStartOfDay()
            val currentDateStartOfDay = DateTime.now().withTimeAtStartOfDay()
            dReminderObj.reminderStatus = when {
                // Completed wins over Upcoming: with end yesterday and start tomorrow the status
                // is Completed. Dates are cut to the day, so a reminder ending today stays Active.
                endDateStartOfDay.isBefore(currentDateStartOfDay) -> "Completed"
                startDateStartOfDay.isAfter(currentDateStartOfDay) -> "Upcoming"
                else -> "Active"
            }

            dReminderMap.reminderId = reminderJson.getString("reminder_id")
            val dFrequencyMapList = ArrayList<ReminderFrequencyMap>()
            val frequencyJson = reminderJson.getJsonObject("frequency")

            val durationArray = frequencyJson?.let { it.getJsonArray("duration") }
            if (durationArray != null) {
                for (durationItem in durationArray) {
                    // Every duration element must be a JSON object; anything else throws
                    // ClassCastException.
                    val durationJson = durationItem as JsonObject
                    val day = durationJson.getString("day")
                    val timeArray = durationJson.getJsonArray("time")
                    if (timeArray != null) {
                        for (timeItem in timeArray) {
                            // Each time entry is keyed by its frequency map id
                            val timeJson = timeItem as JsonObject
                            // Only the first key is read; any further keys in the same time object
                            // are dropped.
                            val key = timeJson.keySet().firstOrNull() ?: ""
                            val dFrequencyMap = ReminderFrequencyMap()
                            dFrequencyMap.reminderId = dReminderObj.reminderId
                            dFrequencyMap.frequencyMapId = key
                            // "not_configured" and a missing day both become -1; "3" becomes 3,
                            // and any other non-numeric text throws NumberFormatException.
                            dFrequencyMap.day = if (day == "not_configured") -1 else day?.toInt() ?: -1
                            dFrequencyMap.time = timeJson.getString(key)
                            dFrequencyMapList.add(dFrequencyMap)
                        }
                    }
                }
            }
            dReminderObj.frequencyUnit = frequencyJson?.let { it.getString("frequency_unit") }
            dReminderObj.frequency = frequencyJson?.let { it.getString("frequency_value") }
            // A missing is_deleted counts as not deleted.
            dReminderObj.isDeleted = reminderJson.getBoolean("is_deleted") ?: false
            reminderPOJO.reminder = dReminderObj
            reminderPOJO.reminderFrequencyMap = dFrequencyMapList
            reminderPOJO.reminderMap = arrayListOf(dReminderMap)
            return reminderPOJO
        }

        /**
         * Builds a ReminderPOJO from JSON that already carries local ids, with one time per
         * duration entry.
         */
        fun formReminderObjectWithLocalId(reminderJson: JsonObject): ReminderPOJO {
            val reminderPOJO = ReminderPOJO()

            val dReminderObj = Reminder()
            val dReminderMap = ReminderMap()
            dReminderMap.moduleId = reminderJson.getString("module_id")
            dReminderObj.addedBy = reminderJson.getString("added_by")
            dReminderMap.practiceId = reminderJson.getString("practice_id")
            dReminderMap.type = reminderJson.getString("type")
            // The payload must carry localReminderMapId; Gson's get returns null for a missing
            // key, so asLong then throws.
            dReminderMap.localReminderMapId = reminderJson.get("localReminderMapId").asLong
            dReminderObj.reminderId = reminderJson.getString("reminder_id")
            val startDateStr = reminderJson.getString("start_date")
            if (startDateStr != null) {
                dReminderObj.startDate = UIUtil.formatDate(startDateStr, ModelUtil.charmDisplayDateFormat())
            }
            val endDateStr = reminderJson.getString("end_date")
            if (endDateStr != null) {
                dReminderObj.endDate = UIUtil.formatDate(endDateStr, ModelUtil.charmDisplayDateFormat())
            }

            // Raw dates are compared with midnight today, so a start date later today counts as
            // Upcoming and a missing end date never counts as Completed.
            val currentDateStartOfDay = DateTime.now().withTimeAtStartOfDay()
            dReminderObj.reminderStatus = when {
                dReminderObj.endDate?.isBefore(currentDateStartOfDay) == true -> "Completed"
                dReminderObj.startDate?.isAfter(currentDateStartOfDay) == true -> "Upcoming"
                else -> "Active"
            }
            dReminderMap.reminderId = reminderJson.getString("reminder_id")
            val dFrequencyMapList = ArrayList<ReminderFrequencyMap>()

            val frequencyJson = reminderJson.getAsJsonObject("frequency")
            // Unlike formReminderObject, frequency and duration are required here; an absent one
            // throws instead of giving an empty list.
            val durationArray = frequencyJson.getAsJsonArray("duration")

            for (durationItem in durationArray) {
                val durationJson = durationItem as JsonObject
                val day = durationJson.getString("day")
                // Here each duration entry holds one time string and its own ids, so one frequency
                // map is made per entry rather than per time.
                val time = durationJson.getString("time")
                val localFrequencyMapId = durationJson.get("localFrequencyMapId")

                val dFrequencyMap = ReminderFrequencyMap()
                dFrequencyMap.reminderId = dReminderObj.reminderId
                dFrequencyMap.day = if (day == "not_configured") -1 else day?.toInt() ?: -1
                dFrequencyMap.time = time
                dFrequencyMap.localFrequencyMapId = localFrequencyMapId.asLong
                dFrequencyMap.frequencyMapId = durationJson.getString("frequencyMapId")
                dFrequencyMapList.add(dFrequencyMap)
            }
            dReminderObj.frequencyUnit = frequencyJson.getString("frequency_unit")
            dReminderObj.frequency = frequencyJson.getString("frequency_value")
            dReminderObj.isDeleted = reminderJson.getBoolean("is_deleted") ?: false
            reminderPOJO.reminder = dReminderObj
            reminderPOJO.reminderFrequencyMap = dFrequencyMapList
            reminderPOJO.reminderMap = arrayListOf(dReminderMap)
            return reminderPOJO
        }

        /**
         * Returns null when output_string is absent and an empty list when it is an empty array,
         * so callers can tell the two apart.
         */
        fun parseReminderObject(respObj: JsonObject, patientId: String): ArrayList<ReminderPOJO>? {
            val reminderPOJOList = ArrayList<ReminderPOJO>()
            val reminderArray = respObj.getJsonArray("output_string")
            if (reminderArray != null) {
                for (item in reminderArray) {
                    val reminderJson = item as JsonObject
                    val reminderPOJO = formReminderObject(reminderJson, patientId)
                    reminderPOJOList.add(reminderPOJO)
                }
                return reminderPOJOList
            }
            return null
        }

        fun parseReminderId(respObj: JsonObject): String? {
            val errorJson = respObj.getJsonObject("output_string")
            return errorJson?.let { it.getString("reminder_id") }
        }

        fun parseReminderErrorMessage(respObj: JsonObject): String? {
            val errorJson = respObj.getJsonObject("output_string")
            return errorJson?.let { it.getString("message") }
        }

        fun parseHistoryId(respObj: JsonObject): String? {
            val errorJson = respObj.getJsonObject("output_string")
            return errorJson?.let { it.getString("reminder_history_id") }
        }

        fun parseHistoryErrorMessage(respObj: JsonObject): String? {
            val errorJson = respObj.getJsonObject("output_string")
            return errorJson?.let { it.getString("message") }
        }

        fun parseUpdateHistory(respObj: JsonObject): Boolean {
            val errorJson = respObj.getJsonObject("output_string")
            val msg = errorJson?.let { it.getString("result") }
            // Only the exact text "Success" counts; a missing output_string or result gives false.
            return msg == "Success"
        }

        /**
         * output_string is an array of arrays of reminders, each with its own history list; one
         * POJO is produced per history entry. Returns an empty list, not null, when output_string
         * is absent.
         */
        fun parseModuleReminderHistoryObject(respObj: JsonObject): ArrayList<ReminderHistoryPOJO> {
            val reminderHistoryPOJOList = ArrayList<ReminderHistoryPOJO>()
            val reminderHistoryArray = respObj.getJsonArray("output_string")
            if (reminderHistoryArray != null) {
                for (item in reminderHistoryArray) {
                    for (dItem in item as JsonArray) {
                        val reminderHistoryJson = dItem as JsonObject
                        val dReminderMap = ReminderMap()
                        dReminderMap.moduleId = reminderHistoryJson.getString("module_id")
                        dReminderMap.type = reminderHistoryJson.getString("type")
                        dReminderMap.reminderId = reminderHistoryJson.getString("reminder_id")
                        val historyArray = reminderHistoryJson.getJsonArray("history")
                        if (historyArray != null) {
                            for (historyItem in historyArray) {
                                val reminderHistoryPOJO = ReminderHistoryPOJO()
                                // All history entries of one reminder share this same ReminderMap
                                // instance.
                                reminderHistoryPOJO.reminderMap = arrayListOf(dReminderMap)
                                val reminderHistory = historyItem as JsonObject
                                val dReminderHistory = ReminderHistory()
                                // The history row is keyed by the reminder id, not by a separate
                                // map id.
                                dReminderHistory.reminderMapId = dReminderMap.reminderId
                                dReminderHistory.historyId = reminderHistory.getString("history_id")
                                dReminderHistory.reminderTime = reminderHistory.getString("reminder_time")
                                dReminderHistory.status = reminderHistory.getInt("status")
                                val statusUpdatedDate = reminderHistory.getString("status_updated_date")
                                val statusUpdatedTime = reminderHistory.getString("status_updated_time")
                                // Date and time are joined with one space and parsed as a single
                                // date-time value.
                                dReminderHistory.statusUpdatedTime = UIUtil.formatDate("$statusUpdatedDate $statusUpdatedTime", ModelUtil.charmFlowsheetDateTimeFieldFormat())

                                val frequencyMap = ReminderFrequencyMap()
                                // Read here as an int, with -1 when absent;
                                // parseReminderHistoryObject reads the same field as text and also
                                // accepts "not_configured".
                                val day = reminderHistory.getInt("reminder_day")
                                frequencyMap.day = day ?: -1
                                frequencyMap.time = reminderHistory.getString("reminder_time")

                                reminderHistoryPOJO.reminderHistory = dReminderHistory
                                reminderHistoryPOJO.reminderFrequencyMap = arrayListOf(frequencyMap)
                                reminderHistoryPOJOList.add(reminderHistoryPOJO)
                            }
                        }
                    }
                }
            }
            return reminderHistoryPOJOList
        }

        /**
         * Turns a history array for one known reminder into POJOs, taking the map fields and local
         * ids from the stored reminder.
         */
        fun parseReminderHistoryObject(respObj: JsonObject, reminderPOJO: ReminderPOJO): ArrayList<ReminderHistoryPOJO>? {
            val reminderHistoryPOJOList = ArrayList<ReminderHistoryPOJO>()
            val reminderHistoryArray = respObj.getJsonArray("output_string")
            if (reminderHistoryArray != null) {
                for (item in reminderHistoryArray) {
                    val reminderHistoryPOJO = ReminderHistoryPOJO()
                    val dReminderMap = ReminderMap()
                    // Map fields are copied from the first stored map of the given reminder; an
                    // empty list falls back to defaults and a local id of 0.
                    dReminderMap.moduleId = reminderPOJO.reminderMap.firstOrNull()?.moduleId ?: ""
                    dReminderMap.type = reminderPOJO.reminderMap.firstOrNull()?.type ?: ""
                    dReminderMap.reminderId = reminderPOJO.reminder?.reminderId ?: ""
                    dReminderMap.practiceId = reminderPOJO.reminderMap.firstOrNull()?.practiceId ?: ""
                    dReminderMap.localReminderMapId = reminderPOJO.reminderMap.firstOrNull()?.localReminderMapId ?: 0
                    reminderHistoryPOJO.reminderMap = arrayListOf(dReminderMap)
                    val reminderHistoryJson = item as JsonObject
                    val reminderHistory = ReminderHistory()
                    reminderHistory.historyId = reminderHistoryJson.getString("history_id")
                    reminderHistory.status = reminderHistoryJson.getInt("status")
                    reminderHistory.reminderMapId = dReminderMap.reminderId
                    reminderHistory.reminderTime = reminderHistoryJson.getString("reminder_time")
                    val statusUpdatedDate = reminderHistoryJson.getString("status_updated_date")
                    val statusUpdatedTime = reminderHistoryJson.getString("status_updated_time")
                    reminderHistory.statusUpdatedTime = UIUtil.formatDate("$statusUpdatedDate $statusUpdatedTime", ModelUtil.charmFlowsheetDateTimeFieldFormat())

                    val frequencyMap = ReminderFrequencyMap()
                    val day = reminderHistoryJson.getString("reminder_day")
                    // Uses the same day mapping as when reminders are stored, so "not_configured"
                    // entries match a stored day of -1 in the lookup below.
                    frequencyMap.day = if (day == "not_configured") -1 else day?.toInt() ?: -1
                    frequencyMap.time = reminderHistoryJson.getString("reminder_time")
                    // Take the local id of the stored frequency map with the same day and time
                    frequencyMap.localFrequencyMapId = reminderPOJO.reminderFrequencyMap.filter { it.day == frequencyMap.day && it.time == frequencyMap.time }.firstOrNull()?.localFrequencyMapId ?: 0
                    reminderHistoryPOJO.reminderHistory = reminderHistory
                    reminderHistoryPOJO.reminderFrequencyMap = arrayListOf(frequencyMap)

                    reminderHistoryPOJOList.add(reminderHistoryPOJO)
                }
                return reminderHistoryPOJOList
            }
            return null
        }
    }
}
