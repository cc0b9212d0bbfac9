package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.Diagnosis
import com.ralvato.phr.mphr.model.MedicalCondition
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.Metric
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.PatientVitals
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.ShareDocRestriction
import com.ralvato.phr.mphr.model.Tracker
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.DateTime

// Companion helpers that turn JSON responses into members, sharing restrictions,
// medical conditions, states and vitals.
class MDParsingHelper {

    companion object {

        fun formMemberList(respObj: JsonObject): ArrayList<Member> {
            val memberList = ArrayList<Member>()
            // A missing output_string yields an empty list. A value of another JSON type throws on
            // the cast.
            respObj.getAsJsonArray("output_string")?.let { jsonArr ->

                for (element in jsonArr) {
                    // Gson's asJsonObject throws for a non-object element rather than returning
                    // null, so this ?. never skips an element.
                    element.asJsonObject?.let { jsnObj ->
                        val member = Member()

                        member.fullName = getString(jsnObj, "FULL_NAME")
                        member.memberId = getString(jsnObj, "MEMBER_ID")
                        member.prefix = getString(jsnObj, "PREFIX")
                        member.specialization = getString(jsnObj, "SPECIALIZATION")
                        // This must be set before the practice is built below, which reuses it as
                        // the practice id.
                        member.practiceId = getString(jsnObj, "PRACTICE_ID")

                        //form the practice object using id and name
                        val practice = PracticeList(member.practiceId,
                            getString(jsnObj, "PRACTICE_NAME"))
                        member.practice = practice

                        member.fullName = getString(jsnObj, "FULL_NAME")
                        memberList.add(member)
                    }
                }
            }

            return memberList
        }

        /**
         * Form the object used to restrict sharing of documents.
         * @param practiceId is the id of the member's practice.
         */
        fun formShareDocRestriction(respObj: JsonObject, practiceId: String): ShareDocRestriction {
            val docRestriction = ShareDocRestriction()
            // The practice id is always set, even when the response carries no output object.
            docRestriction.practiceId = practiceId

            // Sharing stays allowed when the flag is absent. Without output_string, the flag keeps
            // the model's default.
            respObj.getAsJsonObject("output_string")?.let { respOutputStr ->
                docRestriction.isShareAllowed = getBoolean(respOutputStr, "is_document_share_allowed") ?: true
            }
            return docRestriction
        }

        fun formMedicalConditionList(respObj: JsonObject): ArrayList<PatientMedicalCondition> {

            val patientMedConList = ArrayList<PatientMedicalCondition>()

            respObj.getAsJsonObject("output_string")?.let { outputStr ->
                outputStr.getAsJsonArray("DATA_LIST")?.let { jsonAray ->

                    for(element in jsonAray) {
                        element.asJsonObject?.let { jsnObj ->
                            patientMedConList.add(formMedicalConditionObj(jsnObj))
                        }
                    }
                }
            }

            return patientMedConList
        }


        fun formMedicalConditionObj(medConditionObj: JsonObject): PatientMedicalCondition {

            val patientMedicalCondition = PatientMedicalCondition()

            /** If DIAGNOSIS is not blank it means it is the predefined data i.e. publish data */
            val predefinedDiagnosis = getString(medConditionObj, "DIAGNOSIS")

            // A non-blank DIAGNOSIS marks published data, which carries its onset under FROM_DATE.
            // Patient-added conditions use DATE_OF_ONSET and carry the map id and notes instead.
            if (!predefinedDiagnosis.isNullOrBlank()) {
                /** publish data */
                patientMedicalCondition.addedByPatient = false

                val dateOfOnset = getString(medConditionObj, "FROM_DATE")
                if (!dateOfOnset.isNullOrBlank()) {
                    // A malformed date throws here and fails the whole condition list.
                    val dateTime = DateTime.parse(dateOfOnset, ModelUtil.charmDisplayDateFormat())
                    patientMedicalCondition.dateOfOnset = dateTime
                }

                val diagnosis= Diagnosis()
                diagnosis.diagnosisLong = predefinedDiagnosis
                patientMedicalCondition.diagnosis = diagnosis
            } else {
                patientMedicalCondition.addedByPatient = true
                patientMedicalCondition.medicalConditionMapId = getString(medConditionObj, "MEDICAL_CONDITION_MAP_ID")
                patientMedicalCondition.notes = getString(medConditionObj, "NOTES")

                val dateOfOnset = getString(medConditionObj, "DATE_OF_ONSET")
                if (!dateOfOnset.isNullOrBlank()) {
                    val dateTime = DateTime.parse(dateOfOnset, ModelUtil.charmDisplayDateFormat())
                    patientMedicalCondition.dateOfOnset = dateTime
                }

                val medicalCondition = MedicalCondition()
                medicalCondition.medicalConditionId = getString(medConditionObj, "MEDICAL_CONDITION_ID")
                medicalCondition.medicalConditionName = getString(medConditionObj, "MEDICAL_CONDITION_NAME")

                patientMedicalCondition.medicalCondition = medicalCondition
            }
            patientMedicalCondition.status = getString(medConditionObj, "STATUS")
            // The raw JSON is kept alongside the parsed fields.
            patientMedicalCondition.toString = medConditionObj.toString()

            return patientMedicalCondition

        }

        fun formMedicalConditionCommonData(respObj: JsonObject): ArrayList<MedicalCondition> {

            val medicalConditionList = ArrayList<MedicalCondition>()

            respObj.getAsJsonObject("output_string")?.let { outputStr ->
                outputStr.getAsJsonArray("SEARCH_STRING")?.let { jsonAray ->

                    for(element in jsonAray) {
                        element.asJsonObject?.let { jsnObj ->
                            val medicalCondition = MedicalCondition()
                            medicalCondition.medicalConditionId = getString(jsnObj, "id")
                            medicalCondition.medicalConditionName = getString(jsnObj, "name")
                            medicalConditionList.add(medicalCondition)
                        }
                    }
                }
            }

            return medicalConditionList

        }

        fun getStateList(respObj: JsonObject) : ArrayList<String> {
            val stateList = ArrayList<String>()
            respObj.getAsJsonArray("output_string")?.let { jsonArr ->
                for(element in jsonArr) {
                    // Each element must be a JSON primitive; null or nested values throw.
                    stateList.add(element.asString)
                }
            }

            return stateList
        }

        fun getVitalsForDashboard(respObj: JsonObject): ArrayList<PatientVitals> {

            val patientVitalsList = ArrayList<PatientVitals>()

            respObj.getAsJsonObject("output_string")?.let { outputJsonObj ->
                outputJsonObj.getAsJsonObject("VITALS")?.let { vitalsJsonObj ->

                    vitalsJsonObj.getAsJsonArray("Blood Pressure")?.let { jsonAray ->
                        for(element in jsonAray) {
                            element.asJsonObject?.let { jsnObj ->
                                val patientVitals = PatientVitals()

                                val day = getString(jsnObj, "DAY") ?: ""
                                val month = getString(jsnObj, "MONTH") ?: ""
                                val year = getString(jsnObj, "YEAR") ?: ""
                                // Missing parts become empty strings, so the parse throws and
                                // aborts the whole dashboard list instead of skipping the entry.
                                patientVitals.dateOfEntry = DateTime.parse("$month $day, $year", ModelUtil.charmDisplayDateFormat())

                                patientVitals.trackedValue = getString(jsnObj, "TRACKED_VALUE")
                                patientVitals.metricName = getString(jsnObj, "METRIC_NAME")

                                // The tracker name comes from the array key, because entries in
                                // this array do not carry it.
                                patientVitals.trackerName = "Blood Pressure"

                                patientVitals.trackedValueUnit = getString(jsnObj, "TRACKED_VALUE_UNIT")
                                patientVitalsList.add(patientVitals)
                            }
                        }
                    }

                    vitalsJsonObj.getAsJsonArray("General")?.let { jsonAray ->
                        for(element in jsonAray) {
                            element.asJsonObject?.let { jsnObj ->
                                val patientVitals = PatientVitals()

                                val day = getString(jsnObj, "DAY") ?: ""
                                val month = getString(jsnObj, "MONTH") ?: ""
                                val year = getString(jsnObj, "YEAR") ?: ""
                                // This uses the same month-day-year string and display format as
                                // the blood pressure block, so it has the same failure on missing
                                // parts.
                                patientVitals.dateOfEntry = DateTime.parse("$month $day, $year", ModelUtil.charmDisplayDateFormat())

                                patientVitals.metricName = getString(jsnObj, "METRIC_NAME")
                                patientVitals.trackerName = "General"
                                patientVitals.trackedValueUnit = getString(jsnObj, "TRACKED_VALUE_UNIT")
                                patientVitals.trackedValue = getString(jsnObj, "TRACKED_VALUE")
                                patientVitalsList.add(patientVitals)
                            }
                        }
                    }
                }
            }
            return patientVitalsList
        }

        fun getVitalUnitType(respObj: JsonObject): String {
            var unitSystem = ""
            // This returns an empty string when the output object or the unit system is missing.
            respObj.getAsJsonObject("output_string")?.let { jsnObj ->
                unitSystem = getString(jsnObj, "unit_system") ?: ""

            }
            return unitSystem
        }

        fun getVitalTrackerList(respObj: JsonObject): ArrayList<TrackerMetricMap> {
            val trackerMetricMapList = ArrayList<TrackerMetricMap>()

            respObj.getAsJsonArray("output_string")?.let { jsnAray ->

                for (element in jsnAray) {
                    element.asJsonObject?.let { trackerObj ->
                        trackerMetricMapList.add(getVitalTrackerObj(trackerObj))
                    }
                }
            }
            return trackerMetricMapList
        }

        fun getVitalTrackerObj(trackerObj: JsonObject, metricId: String? = null): TrackerMetricMap {
            val trackerMetricMap = TrackerMetricMap()

            val tracker = Tracker()
            tracker.trackerId = getString(trackerObj, "tracker_id")
            tracker.trackerName = getString(trackerObj, "tracker_name")
            // Trackers and metrics count as non-default unless the flag says otherwise.
            tracker.isDefaultTracker = getBoolean(trackerObj, "is_default_tracker") ?: false

            trackerObj.getAsJsonArray("metric_list")?.let { metricArray ->
                for (element in metricArray) {
                    element.asJsonObject?.let { metricObj ->
                        val metric = Metric()

                        metric.metricId = getString(metricObj, "metric_id")
                        metric.metricName = getString(metricObj, "metric_name")
                        metric.metricUnit = getString(metricObj, "metric_unit")
                        metric.isDefaultMetric = getBoolean(metricObj, "is_default_metric") ?: false

                        //The default General tracker keeps all its metrics; other trackers keep
                        //only the given metric when a metric id is specified
                        val trackerName = tracker.trackerName
                        // A default tracker whose name contains "General" (any case) keeps every
                        // metric. Any other tracker drops metrics whose id differs from a
                        // non-blank metricId.
                        if (!tracker.isDefaultTracker || trackerName == null || !trackerName.contains("General", true)) {
                            if (!metricId.isNullOrBlank() && metric.metricId != metricId) {
                                // This exits only this metric's lambda, so the loop goes on with
                                // the next metric.
                                return@let
                            }
                        }

                        trackerMetricMap.metricList.add(metric)
                    }
                }
            }
            trackerMetricMap.tracker = tracker
            trackerMetricMap.toString = trackerObj.toString()

            return trackerMetricMap
        }

        fun getMetricDetailList(respObj: JsonObject, trackerId: String, metricId: String): ArrayList<PatientVitalTracker> {

            val respOutputStr = respObj.getAsJsonObject("output_string")
            val tempPatientVitalsList = ArrayList<PatientVitals>()

            val tracker = Tracker()
            tracker.trackerId = trackerId

            respOutputStr?.let { jsnObj ->
                val metricsHistoryAray = jsnObj.getAsJsonArray("metric_history")
                // The metric name is read once from the output object and copied onto every
                // history entry. The id comes from the caller.
                val metricName = getString(jsnObj, "metric_name")

                metricsHistoryAray?.let { jsnAray ->
                    for (element in jsnAray) {
                        element.asJsonObject?.let { patientVitalsObj ->
                            val patientVitals = getPatientVitals(patientVitalsObj, metricName, metricId, trackerId)
                            tempPatientVitalsList.add(patientVitals)
                        }
                    }
                }
            }
            // Flat history entries are regrouped into one tracker entry per date, all sharing the
            // same Tracker instance.
            return getPatientVitalTrackerList(tempPatientVitalsList, tracker)
        }

        fun getPatientVitalTrackerList(tempPatientVitalsList: ArrayList<PatientVitals>
                                               , tracker: Tracker ): ArrayList<PatientVitalTracker> {


            val patientVitalTrackerList = ArrayList<PatientVitalTracker>()

            // Group the vitals by entry date, newest group first
            while (tempPatientVitalsList.isNotEmpty()) {
                // The first item always matches itself, null dates included, so each pass removes
                // at least one item and the loop ends. The caller's list is emptied as a side
                // effect.
                val patientVitalTemp = tempPatientVitalsList.first()
                val patientVitalsSubList = ArrayList<PatientVitals>()

                for (patientVitalObj in tempPatientVitalsList) {
                    // Items are grouped by exact instant, so two entries on the same day but at
                    // different times land in separate groups.
                    if (patientVitalObj.dateOfEntry?.millis == patientVitalTemp.dateOfEntry?.millis) {
                        patientVitalsSubList.add(patientVitalObj)
                    }
                }

                val pvt = PatientVitalTracker()
                pvt.tracker = tracker

                pvt.patientVitalsList.addAll(patientVitalsSubList)

                // A null date is boxed into Joda's object constructor, which treats null as the
                // current time.
                pvt.dateOfEntry = DateTime(patientVitalTemp.dateOfEntry?.millis)
                patientVitalTrackerList.add(pvt)

                // This relies on PatientVitals equality. Each group is removed before the next
                // pass takes the new first item.
                tempPatientVitalsList.removeAll(patientVitalsSubList)
            }

            // The sort is stable, so groups with equal dates keep their input order.
            if (patientVitalTrackerList.size > 1)
                patientVitalTrackerList.sortByDescending { it.dateOfEntry }

            return patientVitalTrackerList
        }

        fun getPatientVitals(metricHistoryObj: JsonObject, metricName: String?
                                     , metricId: String?, trackerId: String): PatientVitals {
            val patientVitals = PatientVitals()

            patientVitals.metricName = metricName
            patientVitals.metricId = metricId
            patientVitals.trackerId = trackerId

            patientVitals.trackedValue = getString(metricHistoryObj, "tracked_value")
            patientVitals.trackedValueUnit = getString(metricHistoryObj, "tracked_unit")
            patientVitals.notes = getString(metricHistoryObj, "notes")
            patientVitals.entryId = getString(metricHistoryObj, "entry_id")
            // Entries from metric history use the vitals format, not the display format used for
            // dashboard vitals and conditions.
            patientVitals.dateOfEntry = DateTime.parse(getString(metricHistoryObj, "date_of_entry")
                , ModelUtil.charmDateFormatForVitals())

            return patientVitals
        }


    }
}
