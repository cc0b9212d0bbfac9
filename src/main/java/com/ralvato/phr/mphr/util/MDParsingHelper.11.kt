package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.Allergy
import com.ralvato.phr.mphr.model.Announcements
import com.ralvato.phr.mphr.model.LabOrderDetail
import com.ralvato.phr.mphr.model.LabParamHistoryPOJO
import com.ralvato.phr.mphr.model.MedicalRecordEntry
import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.model.MedicalRecordParamValueMap
import com.ralvato.phr.mphr.model.MedicalRecordParams
import com.ralvato.phr.mphr.model.MedicalRecordValues
import com.ralvato.phr.mphr.model.MedicalRecords
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.ParamHistoryEntryPOJO
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.model.PatientAllergyCommonData
import com.ralvato.phr.mphr.model.ReviewMedicalRecordEntries
import com.google.gson.JsonObject
import org.joda.time.DateTime

class MDParsingHelper {
    companion object {

        /**
         * A response without output_string yields an empty group instead of an error.
         */
        fun formLabResultDetail(respObj: JsonObject): MedicalRecordGroup {
            val medicalRecordGroup = MedicalRecordGroup()
            val outputStr = respObj.getAsJsonObject("output_string")
            if (outputStr != null) {
                medicalRecordGroup.reportStatus = outputStr.getString("RESULT_STATUS")
                medicalRecordGroup.groupId = outputStr.getString("group_id")
                medicalRecordGroup.labId = outputStr.getString("lab_id")
                medicalRecordGroup.labName = outputStr.getString("lab_name")
                val resultDate = outputStr.getString("result_date") ?: ""
                // The result date is parsed once and shared by every entry in the group. A blank
                // or missing result_date leaves every entry's date null instead of failing.
                val resultTime = if (resultDate.isNotBlank()) DateTime.parse(resultDate, ModelUtil.sqlTimeStampForLabResultDateFormattor()) else null
                val entryList = ArrayList<MedicalRecordEntry>()
                outputStr.getAsJsonArray("records")?.forEach { record ->
                    val recordObj = record.asJsonObject ?: return@forEach
                    val entry = MedicalRecordEntry()
                    entry.medicalRecordEntryId = recordObj.getString("entry_id")
                    entry.isPDFAvailable = recordObj.getBoolean("is_pdf_avail") ?: false
                    // Only an interpretation equal to "Abnormal", ignoring case, flags the entry.
                    // A missing interpretation counts as normal.
                    entry.isAbnormalResult = (recordObj.getString("interpretation") ?: "").equals("Abnormal", ignoreCase = true)
                    val medicalRecord = MedicalRecords()
                    medicalRecord.medicalRecordName = recordObj.getString("record_name") ?: ""
                    medicalRecord.medicalRecordId = recordObj.getString("record_id") ?: ""
                    entry.medicalRecord = medicalRecord
                    entry.date = resultTime
                    entry.isViewOpened = true
                    val paramArray = recordObj.getAsJsonArray("parameters")
                    val paramValueMapList = ArrayList<MedicalRecordParamValueMap>()
                    paramArray?.forEach { param ->
                        val paramObj = param?.asJsonObject ?: return@forEach
                        val paramValueMap = MedicalRecordParamValueMap()
                        val recordValues = MedicalRecordValues()
                        val recordParams = MedicalRecordParams()
                        recordParams.medicalRecordParamId = paramObj.getString("param_id")
                        recordParams.parameterName = paramObj.getString("param_name")
                        recordParams.recordunit = paramObj.getString("unit") ?: ""
                        recordValues.interpretation = paramObj.getString("interpretation")
                        recordValues.referenceMax = paramObj.getString("ref_max")
                        recordValues.referenceMin = paramObj.getString("ref_min")
                        recordValues.recordvalue = paramObj.getString("param_value")
                        recordValues.range = paramObj.getString("range")
                        recordValues.medicalRecordParamId
                        paramValueMap.medicalRecordParam = recordParams
                        paramValueMap.medicalRecordValue = recordValues
                        paramValueMapList.add(paramValueMap)
                    }
                    entry.mrParamValueMapList = paramValueMapList
                    entryList.add(entry)
                }
                medicalRecordGroup.medicalRecordEntryList = entryList
                val messageToPatient = outputStr.getString("message_to_patient")
                val reviewerName = outputStr.getString("reviewer_name")
                // Only a null message counts as absent here, while the reviewer name also counts
                // as absent when blank. So an empty message with no reviewer still creates a
                // review note.
                if (messageToPatient == null && reviewerName.isNullOrBlank()) {
                    return medicalRecordGroup
                }
                // The reviewer's note is attached to the first record of the group
                val reviewEntries = ReviewMedicalRecordEntries()
                reviewEntries.messageToPatient = messageToPatient
                reviewEntries.reviewerName = reviewerName
                // With no records the review note is dropped silently, because firstOrNull gives
                // null.
                medicalRecordGroup.medicalRecordEntryList.firstOrNull()?.reviewMedicalRecordEntry = reviewEntries
            }
            return medicalRecordGroup
        }

        fun formLabOrderList(respObj: JsonObject): ArrayList<LabOrderDetail> {
            val outputStr = respObj.getJsonObject("output_string")
            val memberObjMap = outputStr?.getJsonObject("practice_id_vs_mem_obj")
            val labOrderList = outputStr?.getJsonArray("lab_order_list")
            // A missing output_string or lab_order_list gives an empty list. Each list element is
            // cast to JsonObject. When the member map is absent, no order gets a member.
            return labOrderList?.map { getLabOrderDetail(it as JsonObject, memberObjMap) } as ArrayList<LabOrderDetail>? ?: ArrayList()
        }

        fun formLabParamHistory(respObj: JsonObject): LabParamHistoryPOJO {
            val labParamHistoryPOJO = LabParamHistoryPOJO()
            val outputStr = respObj.getJsonObject("output_string")
            labParamHistoryPOJO.paramName = outputStr?.getString("PARAM_NAME")
            val paramHistoryObj = outputStr?.getAsJsonObject("PARAM_HISTORY")
            labParamHistoryPOJO.stringValue = paramHistoryObj?.getBoolean("IS_STRING_VALUE")
            val historyArray = paramHistoryObj?.getJsonArray("HISTORY")
            // History entries keep the server's order. Each DATE is parsed with the generic
            // display format, and a missing HISTORY array adds nothing.
            val paramHistoryEntryList = historyArray?.map { historyEntry ->
                val historyEntryObj = historyEntry as JsonObject
                val paramHistoryEntry = ParamHistoryEntryPOJO()
                paramHistoryEntry.value = historyEntryObj.getString("VALUE")
                paramHistoryEntry.date = DateTime.parse(historyEntryObj.getString("DATE"), ModelUtil.genericDateDisplayFormattor())
                paramHistoryEntry.note = historyEntryObj.getString("NOTE")
                paramHistoryEntry
            } ?: ArrayList()
            // Entries are appended to the list the POJO already holds, not assigned as a new list.
            labParamHistoryPOJO.paramHistoryEntryList.addAll(paramHistoryEntryList)
            return labParamHistoryPOJO
        }

        private fun getLabOrderDetail(jsonObject: JsonObject, practiceIdVsMemberObj: JsonObject?): LabOrderDetail {
            val labOrderDetail = LabOrderDetail()
            labOrderDetail.fileSize = jsonObject.getString("FILE_SIZE")
            labOrderDetail.isDeleted = jsonObject.getString("IS_DELETED")
            labOrderDetail.practiceId = jsonObject.getString("PRACTICE_ID")
            labOrderDetail.senderId = jsonObject.getString("SENDER_ID")
            labOrderDetail.sharedDate = jsonObject.getString("SHARED_DATE")
            labOrderDetail.ehrFileEntryId = jsonObject.getString("EHR_FILE_ENTRY_ID")
            labOrderDetail.receiverId = jsonObject.getString("RECEIVER_ID")
            labOrderDetail.fileId = jsonObject.getString("FILE_ID")
            labOrderDetail.fileName = jsonObject.getString("FILE_NAME")
            labOrderDetail.uploadedBy = jsonObject.getString("UPLOADED_BY")
            val date = jsonObject.getString("DATE") ?: ""
            // A blank or missing DATE leaves the date unset rather than formatting an empty
            // string.
            if (date.isNotBlank()) {
                labOrderDetail.date = UIUtil.formatDate(date, ModelUtil.charmApiDateFormat())
            }
            // Only the exact string "true" marks the order read. Any other value, including
            // "TRUE", leaves readStatus at its default.
            if (jsonObject.getString("READ_STATUS") == "true") {
                labOrderDetail.readStatus = true
            }
            labOrderDetail.timeOfUpload = jsonObject.getString("TIME_OF_UPLOAD")
            labOrderDetail.fileType = jsonObject.getString("FILE_TYPE")
            labOrderDetail.messageToPatient = jsonObject.getString("MESSAGE_TO_PATIENT")
            labOrderDetail.phrFileMapId = jsonObject.getString("PHR_FILE_MAP_ID")
            if (practiceIdVsMemberObj != null) {
                // Uploader details are looked up by practice id, then by uploader id
                val memberObj = practiceIdVsMemberObj.getJsonObject(labOrderDetail.practiceId ?: "")
                    ?.getJsonObject(labOrderDetail.uploadedBy ?: "")
                if (memberObj != null) {
                    val member = Member()
                    // The member id comes from the uploader key, since the member object itself is
                    // not read for an id.
                    member.memberId = labOrderDetail.uploadedBy
                    member.fullName = memberObj.getString("MEMBER_NAME")
                    member.prefix = memberObj.getString("PREFIX")
                    member.degree = memberObj.getString("DEGREE")
                    member.specialization = memberObj.getString("SPECIALIZATION")
                    labOrderDetail.member = member
                }
            }
            return labOrderDetail
        }

        /**
         * The same status string is stamped on every allergy in the list, because the items
         * themselves do not supply it here.
         */
        fun formPatientAllergyList(respObj: JsonObject, status: String): ArrayList<PatientAllergy> {
            val medRecList = ArrayList<PatientAllergy>()
            val output = respObj.getAsJsonObject("output_string")
            output?.getAsJsonArray("DATA_LIST")?.forEach {
                val medRecObj = it?.asJsonObject ?: return@forEach
                val patAllObj = formPatientAllergyObj(medRecObj, status)
                medRecList.add(patAllObj)
            }
            return medRecList
        }

        fun formPatientAllergyObj(patientAllergyObj: JsonObject, status: String): PatientAllergy {
            val patAllergy = PatientAllergy()
            patAllergy.addedByPatient = patientAllergyObj.getBoolean("ADDED_BY_PATIENT") ?: false
            patAllergy.allergyMapId = patientAllergyObj.getString("ALLERGY_MAP_ID") ?: ""
            val date = patientAllergyObj.getString("OBSERVED_DATE")
            // Observed and resolved dates are parsed only when present. Otherwise they keep the
            // PatientAllergy defaults.
            if (date != null) {
                patAllergy.observedDate = DateTime.parse(date, ModelUtil.charmDisplayDateFormat())
            }
            val resDate = patientAllergyObj.getString("RESOLVED_DATE")
            if (resDate != null) {
                patAllergy.resolvedDate = DateTime.parse(resDate, ModelUtil.charmDisplayDateFormat())
            }
            patAllergy.reactions = patientAllergyObj.getString("REACTIONS")
            patAllergy.severity = patientAllergyObj.getString("SEVERITY") ?: ""
            patAllergy.status = status
            val allergy = Allergy()
            allergy.allergy = patientAllergyObj.getString("ALLERGY") ?: ""
            allergy.allergyId = patientAllergyObj.getString("ALLERGY_ID") ?: ""
            allergy.allergyType = patientAllergyObj.getString("ALLERGY_TYPE") ?: ""
            patAllergy.allergy = allergy
            // The raw JSON of the allergy is kept alongside the parsed fields.
            patAllergy.toString = patientAllergyObj.toString()
            return patAllergy
        }

        fun formPatientAllergyCommonData(respObj: JsonObject): PatientAllergyCommonData {
            val patAllergyCData = PatientAllergyCommonData()
            val out = respObj.getAsJsonObject("output_string")
            if (out != null) {
                val severityList = ArrayList<String>()
                val statusList = ArrayList<String>()
                val typeList = ArrayList<String>()

                val severityArr = out.getAsJsonArray("ALLERGY_SEVERITY")
                // Each element is read with asString, so these arrays are expected to hold plain
                // values rather than objects. A missing array leaves its list empty but still
                // assigned.
                severityArr?.forEach { severityList.add(it.asString) }

                val statusArr = out.getAsJsonArray("ALLERGY_STATUS")
                statusArr?.forEach { statusList.add(it.asString) }

                val typeArr = out.getAsJsonArray("ALLERGY_TYPE")
                typeArr?.forEach { typeList.add(it.asString) }

                patAllergyCData.allergySeverityList = severityList
                patAllergyCData.allergyStatusList = statusList
                patAllergyCData.allergyTypeList = typeList
            }
            return patAllergyCData
        }

        fun formAnnouncementList(respObj: JsonObject): ArrayList<Announcements> {
            val announcementList = ArrayList<Announcements>()
            val output = respObj.getAsJsonObject("output_string")
            if (output != null) {
                // Each key of output_string is a practice announcement id, and its value is the
                // announcement object.
                for (entry in output.entrySet()) {
                    val announcementObj = entry.value?.asJsonObject ?: continue
                    val announcement = Announcements()
                    announcement.announcementId = announcementObj.getString("ANNOUNCEMENT_ID")
                    announcement.content = announcementObj.getString("CONTENT")
                    announcement.isDeleted = announcementObj.getBoolean("IS_DELETED")
                    announcement.isRead = announcementObj.getBoolean("IS_READ") ?: false
                    announcement.practiceAnnouncementId = entry.key
                    announcement.practiceId = announcementObj.getString("PRACTICE_ID")
                    announcement.senderId = announcementObj.getString("SENDER_ID")
                    announcement.status = announcementObj.getString("STATUS")
                    announcement.subject = announcementObj.getString("SUBJECT")
                    // TIME is parsed before the deleted check, so deleted announcements are parsed
                    // too.
                    announcement.time = DateTime.parse(announcementObj.getString("TIME"), ModelUtil.sqlTimeStampForAnnouncementDateFormattor())
                    // An announcement is dropped only when IS_DELETED is true. A missing flag
                    // keeps it in the list.
                    if (announcement.isDeleted != true) {
                        announcementList.add(announcement)
                    }
                }
            }
            return announcementList
        }

        /**
         * Returns an empty string when output_string or ANNOUNCEMENT_CONTENT is missing.
         */
        fun formAnnouncementDetailStr(respObj: JsonObject): String {
            val output = respObj.getAsJsonObject("output_string")
            var detailStr = ""
            if (output != null) {
                detailStr = output.getString("ANNOUNCEMENT_CONTENT") ?: ""
            }
            return detailStr
        }
    }
}
