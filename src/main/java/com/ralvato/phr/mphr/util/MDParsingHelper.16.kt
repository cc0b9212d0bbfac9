package com.ralvato.phr.mphr.util

import android.util.Log
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.HealthMetric
import com.ralvato.phr.mphr.model.OpenTokCredentials
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.PatientVitals
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.Tracker
import com.ralvato.phr.mphr.model.TrackerCommonData
import com.ralvato.phr.mphr.model.ZoomCredentials
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.LocalDate

// Parses JSON responses from the server into vitals, metrics, trackers, patients, messaging
// restrictions, telehealth credentials and document identifiers.
class MDParsingHelper {
    companion object {


        /**
         * Collects vitals from every metric history under this tracker, then groups them with the
         * tracker through getPatientVitalTrackerList.
         */
        fun getVitalDetailList(
            respObj: JsonObject,
            trackerId: String,
            metric: String = ""
        ): ArrayList<PatientVitalTracker> {

            var patientVitalsTrackerList = ArrayList<PatientVitalTracker>()
            val outputJsonObject = respObj.getAsJsonObject("output_string")
            val patientVitalsList: ArrayList<PatientVitals> = arrayListOf()
            val tracker = Tracker()
            tracker.trackerId = trackerId

            // Without "output_string" the result still comes from getPatientVitalTrackerList, with
            // an empty vitals list and a tracker that has only its ID set.
            outputJsonObject?.apply {
                val historyListJsonArray = outputJsonObject.getAsJsonArray("history")
                tracker.trackerName = outputJsonObject.getString("tracker_name")

                historyListJsonArray?.apply {
                    val historyJsonIterator = this.iterator()
                    while (historyJsonIterator.hasNext()) {
                        // Gson's asJsonObject throws if a history entry is not a JSON object;
                        // nothing here catches it, so the exception reaches the caller.
                        val historyJsonObject = historyJsonIterator.next()?.asJsonObject
                        historyJsonObject?.apply {
                            val metricId = getString("metric_id")
                            val metricUnit = getString("metric_current_unit")
                            val metricName = getString("metric_name")
                            val metricHistoryListJsonArray =
                                historyJsonObject.getAsJsonArray("metric_history")

                            metricHistoryListJsonArray?.apply {
                                val metricHistoryJsonIterator = metricHistoryListJsonArray.iterator()
                                while (metricHistoryJsonIterator.hasNext()) {
                                    val metricHistoryJsonObject =
                                        metricHistoryJsonIterator.next()?.asJsonObject
                                    metricHistoryJsonObject?.apply {
                                        val patientVitals =
                                            getPatientVitals(
                                                metricHistoryJsonObject,
                                                metricName,
                                                metricId,
                                                trackerId
                                            )

                                        // A blank metric keeps every vital; otherwise only the matching metric
                                        if (metric.isBlank() || metric == patientVitals.metricId) {
                                            patientVitalsList.add(patientVitals)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            patientVitalsTrackerList =
                getPatientVitalTrackerList(patientVitalsList, tracker)

            return patientVitalsTrackerList
        }

        fun getHealthMetricUnitList(respObj: JsonObject): ArrayList<String> {
            val list = ArrayList<String>()

            // Gson returns null when "output_string" is absent, giving an empty list, but throws
            // if the member exists and is not an array.
            val outputJsonArray: JsonArray? = respObj.getAsJsonArray("output_string")
            outputJsonArray?.apply {
                val iterator: Iterator<JsonElement?> = this.iterator()
                while (iterator.hasNext()) {
                    val element: JsonElement? = iterator.next()
                    val metricUnit = element?.asString ?: ""
                    list.add(metricUnit)
                }
            }

            return list
        }

        fun getHealthMetricList(respObj: JsonObject): ArrayList<HealthMetric> {
            val healthMetricList = ArrayList<HealthMetric>()

            val outputJsonArray: JsonArray? = respObj.getAsJsonArray("output_string")
            outputJsonArray?.apply {
                val iterator: Iterator<JsonElement?> = this.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val jsonObj: JsonObject? = element?.asJsonObject
                    jsonObj?.apply {
                        val healthMetric = HealthMetric()
                        healthMetric.description = jsonObj.getString("DESCRIPTION")
                        healthMetric.healthMetricId = jsonObj.getString("HEALTH_METRIC_ID")
                        healthMetric.healthMetricName = jsonObj.getString("HEALTH_METRIC_NAME")
                        healthMetric.healthMetricUnit = jsonObj.getString("HEALTH_METRIC_UNIT")

                        healthMetricList.add(healthMetric)
                    }
                }
            }


            return healthMetricList
        }

        fun getWellnessCommonData(respObj: JsonObject): TrackerCommonData {
            val wellnessCommonData = TrackerCommonData()
            // A missing "output_string" returns an empty TrackerCommonData instead of failing.
            val outputJson = respObj.getAsJsonObject("output_string") ?: return wellnessCommonData

            outputJson.apply {
                val trackerListJsonObj = outputJson.getAsJsonObject("EXIST_TRACKER")
                trackerListJsonObj?.apply {

                    val trackerMap: Iterator<Map.Entry<String, JsonElement>> =
                        trackerListJsonObj.entrySet().iterator()

                    // Trackers are added in the order Gson yields the object's entries.
                    while (trackerMap.hasNext()) {
                        val item: Map.Entry<String, JsonElement> = trackerMap.next()
                        val trackerJson = item.value?.asJsonObject
                        trackerJson?.apply {
                            val tracker = Tracker()
                            tracker.trackerId = this.getString("TRACKER_ID")
                            tracker.trackerUnitSystem =
                                this.getString("TRACKER_UNIT_SYSTEM")
                            // The tracker name comes from the map key, not from a field inside the
                            // tracker object.
                            tracker.trackerName = item.key

                            wellnessCommonData.trackerList.add(tracker)
                        }
                    }

                }

                val healthMetricsListJsonArray = outputJson.getAsJsonArray("METRICS_LIST")
                healthMetricsListJsonArray?.apply {

                    val iterator: Iterator<JsonElement?> = this.iterator()
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        val metricJsonObj: JsonObject? = element?.asJsonObject
                        metricJsonObj?.apply {
                            val healthMetric = HealthMetric()
                            healthMetric.healthMetricId =
                                metricJsonObj.getString("HEALTH_METRIC_ID")
                            healthMetric.healthMetricName =
                                metricJsonObj.getString("HEALTH_METRIC_NAME")
                            healthMetric.healthMetricUnit =
                                metricJsonObj.getString("HEALTH_METRIC_UNIT")
                            healthMetric.description =
                                metricJsonObj.getString("DESCRIPTION")

                            wellnessCommonData.healthMetricList.add(healthMetric)
                        }
                    }

                }
            }



            return wellnessCommonData
        }

        /**
         * Parses a JSON array string into patients; each full name is the first name, a space,
         * then the last name.
         */
        fun formPatientList(patientListStr: String): ArrayList<Patient> {
            val patientList = ArrayList<Patient>()

            try {
                val patientListJsonArray = ModelUtil.parseStringAsJsonArray(patientListStr)
                patientListJsonArray?.apply {
                    val patientJsonIterator = this.iterator()
                    while (patientJsonIterator.hasNext()) {
                        val patientJsonObj = patientJsonIterator.next().asJsonObject
                        patientJsonObj.apply {
                            var patient = Patient()
                            patient.practicePatientId = getString("patient_id")
                            patient.firstName = getString("first_name")
                            patient.lastName = getString("last_name")
                            patient.fullName = patient.firstName + " " + patient.lastName
                            patient.healthPassportAvailable = this.getBoolean("is_health_passport_available") ?: false
                            // A missing or blank date of birth leaves dateOfBirth unset rather
                            // than failing the parse.
                            val dobStr = getString("date_of_birth") ?: ""
                            if (dobStr.isNotBlank()) {
                                patient.dateOfBirth = LocalDate.parse(
                                    dobStr,
                                    ModelUtil.charmApiDateFormat()
                                )
                            }

                            patient.gender = getString("gender")
                            patient.unitSystem = getString("unit_system")
                            // Unlike the other flags, photo availability defaults to true when the
                            // field is absent.
                            patient.photoAvailableOnline = this.getBoolean("is_photo_available") ?: true
                            // The patient is added before its practices are parsed; the practice
                            // list and Bluefin flag set later still show in the list because the
                            // same object is mutated.
                            patientList.add(patient)
                            val practiceJsonArray = getAsJsonArray("practice_list")

                            val practiceList = arrayListOf<PracticeList>()

                            practiceJsonArray?.apply {
                                val practiceJsonIterator = practiceJsonArray.iterator()
                                while (practiceJsonIterator.hasNext()) {
                                    val practiceJsonObj = practiceJsonIterator.next()?.asJsonObject
                                    practiceJsonObj?.apply {
                                        val practiceObj = PracticeList()
                                        practiceObj.practiceId = getString("practice_id")
                                        practiceObj.practiceName = getString("practice_name")
                                        practiceObj.isActive = getBoolean("is_active") ?: false
                                        practiceObj.facilityList = getString("facility_list")
                                        practiceObj.isBluefinEnabled = getBoolean("IS_BLUEFIN_ENABLED") ?: false
                                        if(practiceObj.isBluefinEnabled)
                                            // One Bluefin-enabled practice is enough to mark the
                                            // whole patient as Bluefin-enabled, and nothing here
                                            // sets it back to false.
                                            patient.isBluefinEnabled = true

                                        practiceList.add(practiceObj)
                                    }
                                }
                            }

                            if (practiceList.isNotEmpty()) {
                                patient.practiceList = practiceList
                                if (!patientList.mapNotNull { it.practicePatientId }
                                        .contains(patient.practicePatientId)) {
                                    patientList.add(patient)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse failure, including a date of birth that does not match the API date
                // format, ends parsing at that patient and returns only the patients added before
                // it.
                Log.d("patientParseException", e.toString())
            }

            return patientList
        }

        fun formComposeMsgRestrictionList(respStr: String): ArrayList<ComposeMsgRestriction> {
            val respList = ArrayList<ComposeMsgRestriction>()

            try {
                val listJsonArray = ModelUtil.parseStringAsJsonArray(respStr)
                listJsonArray?.forEach {
                    val respObj = it?.asJsonObject
                    respObj?.apply {
                        val obj = ComposeMsgRestriction()
                        // Absent fields default to messaging allowed, message restriction on, zero
                        // characters allowed and an empty practice ID.
                        obj.allowPHRMessaging = getBoolean("allowPHRMessaging") ?: true
                        obj.messageRestrict = getBoolean("isMessageRestrict") ?: true
                        obj.noOfCharsAllowed = getInt("noOfCharsAllowed") ?: 0
                        obj.practiceId = getString("practiceId") ?: ""
                        respList.add(obj)
                    }
                }

            } catch (e: Exception) {
                // A failure part-way returns the restrictions parsed before it; only the exception
                // text is logged.
                Log.d("cmpMsgRstParseException", e.toString())
            }

            return respList
        }

        /**
         * Returns one of three types, so callers must check the result: OpenTokCredentials when
         * the platform is exactly "OPENTOK" (case-sensitive), APIResponseError when the meeting ID
         * or SDK JWT is missing or blank, and ZoomCredentials otherwise.
         */
        fun parseZoomCredential(jsonObject: JsonObject): Any {

            val telehealthJsonObject: JsonObject? =
                jsonObject.getAsJsonObject("telehealth")

            if (telehealthJsonObject?.getString("platform")
                    .equals("OPENTOK")
            ) {
                val credentials = OpenTokCredentials()
                credentials.joinUrl = telehealthJsonObject?.getString("join_url")
                credentials.password =
                    telehealthJsonObject?.getString("meeting_password")
                return (credentials)
            }

            // Any non-OpenTok response must carry both a "telehealth" and a "meeting" object; if
            // either is absent the non-null assertions throw instead of returning
            // APIResponseError.
            val meetingJsonObject: JsonObject =
                telehealthJsonObject!!.getAsJsonObject("meeting")!!

            val webDomain = meetingJsonObject.getString("ZOOM_DOMAIN")?.trim()

            val sdkKey = meetingJsonObject.getString("SDK_KEY")?.trim()
            val sdkSecret = meetingJsonObject.getString("SDK_SECRET")?.trim()
            val userType = meetingJsonObject.getString("USER_TYPE")?.trim()
            val userName = meetingJsonObject.getString("MEMBER_NAME")?.trim()
            val userId = meetingJsonObject.getString("USER_ID")?.trim()
            val meetingId = meetingJsonObject.getString("ID")?.trim()
            val zoomToken = meetingJsonObject.getString("TOKEN")?.trim()
            val zakToken = meetingJsonObject.getString("ZAK")?.trim()
            val sdkJwtToken = meetingJsonObject.getString("SDK_JWT")
            // Only the meeting ID and SDK JWT are required here; the other credential fields may
            // be null in the returned object.
            if (meetingId.isNullOrBlank() || sdkJwtToken.isNullOrBlank()) {
                return APIResponseError()
            } else {
                val credentials = ZoomCredentials()
                credentials.webDomain = webDomain
                credentials.userType = userType
                credentials.userId = userId
                credentials.meetingId = meetingId
                credentials.zoomToken = zoomToken
                credentials.zak = zakToken
                credentials.sdkJwt = sdkJwtToken

                return (credentials)
            }


        }


        fun parseSupportDocumentId(respObj: JsonObject): String {
            var fileIdListStr = ""

            val attachmentsJsonArray = respObj.getAsJsonArray("attachments")
            // A response without "attachments" throws here; an empty array gives an empty string.
            attachmentsJsonArray!!.forEach { attachment ->
                val fileId = attachment.asJsonObject.getString("file_id")
                // Every ID is followed by a comma, so file IDs "a" and "b" produce "a,b," with a
                // trailing comma.
                fileIdListStr += "$fileId,"
            }

            return fileIdListStr
        }
    }
}
