/*
 * Converts server JSON into the app's model objects: patients and practices, medications,
 * supplements and reminders, appointments and slots, bills and cards, questionnaires, messages,
 * lab results, documents, insurance and vitals. Every parser is a stateless function that takes a
 * Gson JsonObject (or a stored JSON string), mostly reads its "output_string" member, and fills
 * new model instances field by field, with dates parsed through the shared ModelUtil formatters.
 * Some parsers filter their results by build type (BuildUtil.isCustomApp) and by the practices
 * ModelUtil.getEnabledPractices reports for a section. Others merge the bundled
 * prescription_common resource with server lists. Small builders such as formReminderObject,
 * formFacilityObj, formMemberObj, formInsuranceObj, getPatientVitals and
 * getPatientVitalTrackerList are reused by the list parsers. Several parsers return Any, mixing a
 * model with APIResponseError, so callers must check the runtime type.
 */
package com.ralvato.phr.mphr.util

import android.content.Context
import android.util.Log
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Allergy
import com.ralvato.phr.mphr.model.Announcements
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.AppointmentConfig
import com.ralvato.phr.mphr.model.AppointmentStatus
import com.ralvato.phr.mphr.model.CardOnFilePOJO
import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Consultation
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.Diagnosis
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.DocumentMetaData
import com.ralvato.phr.mphr.model.DosageUnit
import com.ralvato.phr.mphr.model.DrugDetails
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.FlowsheetEntries
import com.ralvato.phr.mphr.model.Flowsheets
import com.ralvato.phr.mphr.model.HealthMetric
import com.ralvato.phr.mphr.model.HealthPassportModel
import com.ralvato.phr.mphr.model.ImmunizationList
import com.ralvato.phr.mphr.model.InsuranceCommonData
import com.ralvato.phr.mphr.model.InsuredAndGuarantorDetails
import com.ralvato.phr.mphr.model.InsuredEmployerDetails
import com.ralvato.phr.mphr.model.IntakeQuestAllergyEntry
import com.ralvato.phr.mphr.model.IntakeQuestMedicationEntry
import com.ralvato.phr.mphr.model.IntakeQuestSupplementEntry
import com.ralvato.phr.mphr.model.IntakeQuestTemplateEntry
import com.ralvato.phr.mphr.model.IntakeQuestTemplateLabels
import com.ralvato.phr.mphr.model.IntakeQuestTemplateOption
import com.ralvato.phr.mphr.model.IntakeQuestTemplateRating
import com.ralvato.phr.mphr.model.LabOrderDetail
import com.ralvato.phr.mphr.model.LabParamHistoryPOJO
import com.ralvato.phr.mphr.model.Manufacturer
import com.ralvato.phr.mphr.model.MedicalCondition
import com.ralvato.phr.mphr.model.MedicalRecordEntry
import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.model.MedicalRecordParamValueMap
import com.ralvato.phr.mphr.model.MedicalRecordParams
import com.ralvato.phr.mphr.model.MedicalRecordValues
import com.ralvato.phr.mphr.model.MedicalRecords
import com.ralvato.phr.mphr.model.MedicationCommonData
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MemberAvailability
import com.ralvato.phr.mphr.model.MemberWorkTiming
import com.ralvato.phr.mphr.model.MenuList
import com.ralvato.phr.mphr.model.MerchantAccountInfo
import com.ralvato.phr.mphr.model.MessageGroup
import com.ralvato.phr.mphr.model.MessageGroupMap
import com.ralvato.phr.mphr.model.MessageMembersMap
import com.ralvato.phr.mphr.model.MessageReceipients
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.MessagesAttachmentsMap
import com.ralvato.phr.mphr.model.Metric
import com.ralvato.phr.mphr.model.OpenTokCredentials
import com.ralvato.phr.mphr.model.OptionData
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.model.PHRFlowsheets
import com.ralvato.phr.mphr.model.PHRInvoicesDetail
import com.ralvato.phr.mphr.model.PHRReceipts
import com.ralvato.phr.mphr.model.PHRStatementDetail
import com.ralvato.phr.mphr.model.ParamHistoryEntryPOJO
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.model.PatientAllergyCommonData
import com.ralvato.phr.mphr.model.PatientCommonData
import com.ralvato.phr.mphr.model.PatientEncounterList
import com.ralvato.phr.mphr.model.PatientImmunizationCommonData
import com.ralvato.phr.mphr.model.PatientImmunizationHistory
import com.ralvato.phr.mphr.model.PatientImmunizationMap
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.model.PatientMedications
import com.ralvato.phr.mphr.model.PatientMedicationsExt
import com.ralvato.phr.mphr.model.PatientPrescriptionHistory
import com.ralvato.phr.mphr.model.PatientQuesMap
import com.ralvato.phr.mphr.model.PatientSupplementHistory
import com.ralvato.phr.mphr.model.PatientSupplementMap
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.PatientVaccineMap
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.PatientVitals
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.PracticePayer
import com.ralvato.phr.mphr.model.ProceduresList
import com.ralvato.phr.mphr.model.ProceduresListCommonData
import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.ReviewMedicalRecordEntries
import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.ralvato.phr.mphr.model.SOAPWidget
import com.ralvato.phr.mphr.model.SOAPWidgetEntry
import com.ralvato.phr.mphr.model.SOAPWidgetEntryPOJO
import com.ralvato.phr.mphr.model.SOAPWidgetPOJO
import com.ralvato.phr.mphr.model.SOAPWidgetProperty
import com.ralvato.phr.mphr.model.SOAPWidgetSelectableEntry
import com.ralvato.phr.mphr.model.SectionConfig
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.SectionPracticeMap
import com.ralvato.phr.mphr.model.ShareDocRestriction
import com.ralvato.phr.mphr.model.SlotMetaData
import com.ralvato.phr.mphr.model.StateList
import com.ralvato.phr.mphr.model.SupplementCommonData
import com.ralvato.phr.mphr.model.SupplementList
import com.ralvato.phr.mphr.model.Tracker
import com.ralvato.phr.mphr.model.TrackerCommonData
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.ralvato.phr.mphr.model.UnreadCount
import com.ralvato.phr.mphr.model.UsefulInfo
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.ralvato.phr.mphr.model.VaccinesList
import com.ralvato.phr.mphr.model.VisitTypeDetail
import com.ralvato.phr.mphr.model.VisitTypes
import com.ralvato.phr.mphr.model.ZoomCredentials
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.ReminderMap
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.joda.time.LocalDate

// Turns JSON responses from the server into patient, contact, address and reference-data models.
class MDParsingHelper private constructor() {
    /**
     * Every parser sits in this companion object, so callers reach it as
     * MDParsingHelper.formX(...) without an instance. Nothing here holds fields, so no call
     * depends on an earlier one and the functions can be called in any order.
     */
    companion object {

        /**
         * Builds the account's patient list from the output_string array, which must be present.
         * Each patient gets its practices from PRACTICES_LIST. A patient is returned only if at
         * least one practice survives the active and build-type checks below, so a patient with no
         * PRACTICES_LIST array, or whose practices are all dropped, is left out of the result
         * entirely.
         */
        fun formPatientList(patientResp: JsonObject): ArrayList<com.ralvato.phr.mphr.model.Patient> {
            val patients = ArrayList<com.ralvato.phr.mphr.model.Patient>()
            val patientArray = patientResp.getAsJsonArray("output_string")
            for (patientElem in patientArray) {
                val patientObj = patientElem.asJsonObject
                val curPat = com.ralvato.phr.mphr.model.Patient()
                curPat.practicePatientId = getString(patientObj, "PATIENT_ID")
                curPat.firstName = getString(patientObj, "FIRST_NAME")
                curPat.lastName = getString(patientObj, "LAST_NAME")
                // fullName is first and last name joined by exactly one space, built from whatever
                // the two getString calls returned.
                curPat.fullName = "${curPat.firstName} ${curPat.lastName}"
                // When getBoolean yields null the health passport flag defaults to false. The
                // photo flag a few lines down is the only flag in this loop that defaults to true
                // instead.
                curPat.isHealthPassportAvailable =
                    getBoolean(patientObj, "IS_HEALTH_PASSPORT_AVAILABLE") ?: false
                // orEmpty turns a missing birth date into "", so only a non-blank value reaches
                // LocalDate.parse with the API date format, and dateOfBirth otherwise keeps the
                // model default.
                val dateOfBirth = getString(patientObj, "DATE_OF_BIRTH").orEmpty()
                if (dateOfBirth.isNotBlank()) {
                    curPat.dateOfBirth =
                        LocalDate.parse(dateOfBirth, ModelUtil.charmApiDateFormat())
                }
                curPat.gender = getString(patientObj, "GENDER")
                curPat.isSecondaryAccount =
                    getBoolean(patientObj, "SECONDARY_ACCOUNT") ?: false
                curPat.isPhotoAvailableOnline = getBoolean(patientObj, "IS_PHOTO_AVAILABLE") ?: true

                // PRACTICES_LIST may be absent. The null check below then leaves practicesList
                // empty, and the size check at the end drops the patient.
                val practicesArray = patientObj.getAsJsonArray("PRACTICES_LIST")
                val practicesList = ArrayList<com.ralvato.phr.mphr.model.PracticeList>()
                if (practicesArray != null) {
                    for (curPracElem in practicesArray) {
                        // Null array elements are skipped one by one rather than failing the whole
                        // patient.
                        val curPracObj = curPracElem?.asJsonObject
                        if (curPracObj != null) {
                            val curPrac = com.ralvato.phr.mphr.model.PracticeList()
                            curPrac.practiceId = getString(curPracObj, "PRACTICE_ID")
                            curPrac.practiceName = getString(curPracObj, "PRACTICE_NAME")
                            curPrac.easyCareURL = getString(curPracObj, "EASYCARE_URL")
                            curPrac.isActive = getBoolean(curPracObj, "IS_ACTIVE") ?: false
                            // When IS_BLUEFIN_ENABLED is true for any practice, the patient-level
                            // flag is raised. This happens before the inactive and build-type
                            // checks, so a practice that is skipped later still sets the patient
                            // flag.
                            curPrac.isBluefinEnabled =
                                getBoolean(curPracObj, "IS_BLUEFIN_ENABLED") ?: false
                            if (curPrac.isBluefinEnabled) {
                                curPat.isBluefinEnabled = true
                            }
                            // FACILITIES_LIST arrives as one comma-separated string. Empty pieces
                            // are removed and the rest are joined again with ", ", so "a,,b"
                            // becomes "a, b". A missing value leaves facilityList null.
                            val facilityRaw = getString(curPracObj, "FACILITIES_LIST")
                            curPrac.facilityList = facilityRaw
                                ?.split(",")
                                ?.filter { it.isNotBlank() }
                                ?.joinToString(", ")
                            // Inactive practices are dropped before the build-type filter runs, so
                            // the custom-build branch below only ever sees active practices.
                            if (!curPrac.isActive) {
                                continue
                            }
                            // A custom app keeps only its own practice; otherwise the
                            // practice needs both an id and a name.
                            val practiceId = curPrac.practiceId
                            val practiceName = curPrac.practiceName
                            // Traced case by case. In a normal build the second clause is true, so
                            // a practice is skipped only when its id or its name is blank. In a
                            // custom build the first clause is true, so a practice is skipped
                            // unless its id equals BuildUtil.practiceId, even when its name is
                            // blank.
                            if ((BuildUtil.isCustomApp() || practiceId.isNullOrBlank() || practiceName.isNullOrBlank()) &&
                                (!BuildUtil.isCustomApp() || practiceId != BuildUtil.practiceId)
                            ) {
                                continue
                            }
                            if (BuildUtil.isCustomApp()) {
                                curPrac.isActive = true
                            }

                            practicesList.add(curPrac)
                        }
                    }
                }

                // The result keeps the order of output_string. Patients are not deduplicated by id
                // here, unlike the string-based formPatientList overload further down.
                if (practicesList.isNotEmpty()) {
                    curPat.practiceList = practicesList
                    patients.add(curPat)
                }
            }
            return patients
        }

        /**
         * Reads one patient's profile from the output_string object. When that object is missing,
         * the returned Patient is blank, with no contact details or address attached. Only the
         * mobile and landline go into ContactDetails, and the address is read from flat keys on
         * the same object rather than from a nested one.
         */
        fun formPatientObj(respObj: JsonObject): com.ralvato.phr.mphr.model.Patient {
            val patient = com.ralvato.phr.mphr.model.Patient()
            respObj.getAsJsonObject("output_string")?.let { patObj ->
                val contactDetails = com.ralvato.phr.mphr.model.ContactDetails()
                contactDetails.mobile = getString(patObj, "ACC_MOBILE")
                contactDetails.landline = getString(patObj, "ACC_LANDLINE")

                patient.bloodGroup = getString(patObj, "BLOOD_GROUP")
                val dateOfBirth = getString(patObj, "DATE_OF_BIRTH")
                // A blank or missing birth date leaves dateOfBirth untouched instead of reaching
                // the parser. A present value must match the API date format.
                if (!dateOfBirth.isNullOrBlank()) {
                    patient.dateOfBirth =
                        LocalDate.parse(
                            dateOfBirth,
                            ModelUtil.charmApiDateFormat()
                        )
                }
                patient.emergencyContactExtn = getString(patObj, "EMERGENCY_EXTN")
                patient.emergencyContactName = getString(patObj, "EMERGENCY_CONTACT_NAME")
                patient.emergencyContactNumber = getString(patObj, "EMERGENCY_CONTACT_NUMBER")
                patient.firstName = getString(patObj, "FIRST_NAME")
                patient.lastName = getString(patObj, "LAST_NAME")
                patient.fullName = "${patient.firstName} ${patient.lastName}"
                patient.gender = getString(patObj, "GENDER")
                patient.maidenName = getString(patObj, "MAIDEN_NAME")
                patient.maritalStatus = getString(patObj, "MARITAL_STATUS")
                patient.middleName = getString(patObj, "MIDDLE_NAME")
                patient.nickName = getString(patObj, "NICK_NAME")
                patient.practicePatientId = getString(patObj, "PATIENT_ID")

                val postalAddress = com.ralvato.phr.mphr.model.PostalAddress()
                postalAddress.city = getString(patObj, "CITY")
                postalAddress.country = getString(patObj, "COUNTRY")
                postalAddress.line1 = getString(patObj, "LINE_1")
                postalAddress.line2 = getString(patObj, "LINE_2")
                postalAddress.state = getString(patObj, "STATE")
                postalAddress.postalCode = getString(patObj, "POSTALCODE")

                // Only the first entry of contacts is read as the caregiver. Any further contacts
                // are ignored, and an empty or missing array leaves every caregiver field unset.
                patObj.getAsJsonArray("contacts")
                    ?.firstOrNull()
                    ?.asJsonObject
                    ?.let { caregiverObj ->
                        patient.caregiverFirstName = getString(caregiverObj, "FIRST_NAME")
                        patient.caregiverLastName = getString(caregiverObj, "LAST_NAME")
                        patient.caregiverMobile = getString(caregiverObj, "MOBILE")
                        // orEmpty and trim keep a missing half out of the full name. For example,
                        // first name "A" with no last name gives "A" rather than "A " or "A null".
                        val caregiverFirstName = patient.caregiverFirstName.orEmpty()
                        val caregiverLastName = patient.caregiverLastName.orEmpty()
                        patient.caregiverFullName =
                            "$caregiverFirstName $caregiverLastName".trim()
                        // The literal string "null" means no mobile number
                        if (patient.caregiverMobile == "null") {
                            patient.caregiverMobile = null
                        }
                    }

                patient.contactDetails = contactDetails
                patient.postalAddress = postalAddress
                // toString keeps the raw text of the whole response, not only the output_string
                // object that the fields were read from.
                patient.toString = respObj.toString()
            }
            return patient
        }

        /**
         * Collects the dropdown choices for the profile screen. Each list falls back to an empty
         * ArrayList when its key is missing, and the whole object keeps its defaults when
         * output_string is absent. Every array element must be a string.
         */
        fun formPatientCommonData(respObj: JsonObject): PatientCommonData {
            val commonData = PatientCommonData()
            val outObj = respObj.getAsJsonObject("output_string")
            if (outObj != null) {
                // bloodgrp
                commonData.bloodGrpList = outObj.getAsJsonArray("BLOOD_GROUP")?.mapTo(ArrayList<String>()) {
                    it.asString
                } ?: ArrayList()

                // countryList
                val countryObj = outObj.getAsJsonObject("COUNTRY")
                // COUNTRY is an object keyed by country id, with the display name as the value.
                // The entry iterator keeps the object's order.
                val countryIter = countryObj?.entrySet()?.iterator()

                val countries = ArrayList<com.ralvato.phr.mphr.model.DataWithId>()
                if (countryIter != null) {
                    while (countryIter.hasNext()) {
                        val countryEntry = countryIter.next()
                        val countryName = countryEntry.value?.asString ?: ""
                        val countryId = countryEntry.key
                        // The argument order is (name, id). For example, the entry "k1": "Name1"
                        // becomes DataWithId("Name1", "k1").
                        countries.add(com.ralvato.phr.mphr.model.DataWithId(countryName, countryId))
                    }
                }
                commonData.country = countries

                // employment
                commonData.employmentStatus = outObj.getAsJsonArray("EMPLOYMENT_STATUS")?.mapTo(ArrayList<String>()) {
                    it.asString
                } ?: ArrayList()

                // Ethnicity
                commonData.ethnicity = outObj.getAsJsonArray("ETHNICITY")?.mapTo(ArrayList<String>()) {
                    it.asString
                } ?: ArrayList()

                // Gender
                commonData.genderIdentity = outObj.getAsJsonArray("GENDER_IDENTITY")?.mapTo(ArrayList<String>()) {
                    it.asString
                } ?: ArrayList()

                // Marital Status
                commonData.maritalStatus = outObj.getAsJsonArray("MARITAL_STATUS")?.mapTo(ArrayList<String>()) {
                    it.asString
                } ?: ArrayList()

                // race
                commonData.race = outObj.getAsJsonArray("RACE")?.mapTo(ArrayList<String>()) {
                    it.asString
                } ?: ArrayList()

                // smoking
                commonData.smokingStatus = outObj.getAsJsonArray("SMOKING_STATUS")?.mapTo(ArrayList<String>()) {
                    it.asString
                } ?: ArrayList()
            }
            return commonData
        }

        /**
         * Returns the keys of the output_string object as the language list, and the values are
         * never read. Blank keys are skipped, a missing output_string gives an empty list, and the
         * order follows the JSON object's entry order.
         */
        fun formLanguageList(respObj: JsonObject): ArrayList<String> {
            val languages = ArrayList<String>()
            respObj.getAsJsonObject("output_string")?.let { outObj ->
                val countryIter = outObj.entrySet()?.iterator()
                if (countryIter != null) {
                    while (countryIter.hasNext()) {
                        val countryEntry = countryIter.next()
                        val languageId = countryEntry.key
                        // A key that is null or only whitespace is not added, so the list holds
                        // only usable language ids.
                        if (!languageId.isNullOrBlank()) {
                            languages.add(languageId)
                        }
                    }
                }
            }
            return languages
        }

        /**
         * Builds per-practice section settings. Each element of output_string is one practice. Its
         * RECORD and WELLNESS arrays each add SectionConfig entries to that practice's map, and
         * one announcement entry is appended last. The raw response is kept in toString.
         */
        fun formPatientSection(respObj: JsonObject): SectionConfigList {
            val sectionConfigList = SectionConfigList()
            val mainArray = respObj.getAsJsonArray("output_string")
            mainArray?.forEach { elem ->
                val objChild = elem?.asJsonObject
                if (objChild != null) {
                    val sectionPracticeMap = SectionPracticeMap()
                    val recordsArray = objChild.getAsJsonArray("RECORD")
                    // APPOINTMENT_ENABLED is read once per practice. It later replaces
                    // ALLOW_PHR_ENTRY for the "appointment" record section only.
                    val appointmentEnabled = getBoolean(objChild,"APPOINTMENT_ENABLED") ?: false

                    recordsArray?.forEach { recAny ->
                        val recordObj = recAny.asJsonObject
                        if (recordObj != null) {
                            val sectionConfig = SectionConfig()
                            sectionConfig.section = getString(recordObj,"SECTION")
                            sectionConfig.sectionName = getString(recordObj,"SECTION_NAME")
                            // A missing SECTION_ORDER becomes 0, and missing enabled flags become
                            // false, so an incomplete record shows as a disabled section at order
                            // 0.
                            sectionConfig.sectionOrder = getInt(recordObj,"SECTION_ORDER") ?: 0
                            sectionConfig.isDefaultEnabled = getBoolean(recordObj,"IS_DEFAULT_ENABLED") ?: false
                            sectionConfig.isEnabled = getBoolean(recordObj,"IS_ENABLED") ?: false

                            // For the appointment section, the practice-level flag wins even when
                            // the record carries its own ALLOW_PHR_ENTRY. Every other RECORD
                            // section uses its own value.
                            if(sectionConfig.section == "appointment"){
                                sectionConfig.allowPHREntry = appointmentEnabled
                            }else{
                                sectionConfig.allowPHREntry = getBoolean(recordObj,"ALLOW_PHR_ENTRY") ?: false
                            }

                            // sectionConfigList is nullable on the model. If it were null, the
                            // safe call would skip the add without any error.
                            sectionPracticeMap.sectionConfigList?.add(sectionConfig)
                        }
                    }

                    val wellnesswArray = objChild.getAsJsonArray("WELLNESS")
                    // WELLNESS sections are read exactly like RECORD sections but never get the
                    // appointment override.
                    wellnesswArray?.forEach { recAny ->
                        val recordObj = recAny.asJsonObject
                        if (recordObj != null) {
                            val sectionConfig = SectionConfig()
                            sectionConfig.section = getString(recordObj,"SECTION")
                            sectionConfig.sectionName = getString(recordObj,"SECTION_NAME")
                            sectionConfig.sectionOrder = getInt(recordObj,"SECTION_ORDER") ?: 0
                            sectionConfig.isDefaultEnabled = getBoolean(recordObj,"IS_DEFAULT_ENABLED") ?: false
                            sectionConfig.isEnabled = getBoolean(recordObj,"IS_ENABLED") ?: false
                            sectionConfig.allowPHREntry = getBoolean(recordObj,"ALLOW_PHR_ENTRY") ?: false

                            sectionPracticeMap.sectionConfigList?.add(sectionConfig)
                        }
                    }

                    // Announcements get their own section entry, enabled by the practice flag
                    val announcementFlag = getBoolean(objChild,"ANNOUNCEMENT_ENABLED") ?: false

                    // The practice id uses the lowercase key practice_id, unlike the upper-case
                    // keys of the records inside it.
                    sectionPracticeMap.practiceId =  getString(objChild,"practice_id")
                    // The announcement section is built locally rather than read from a record. It
                    // has order 1 and a fixed name, it is never open for patient entry, and both
                    // of its enabled flags follow ANNOUNCEMENT_ENABLED, which defaults to false.
                    val sectionConfig = SectionConfig()
                    sectionConfig.section = "announcement"
                    sectionConfig.sectionName = "Announcements"
                    sectionConfig.sectionOrder = 1

                    sectionConfig.isDefaultEnabled = announcementFlag
                    sectionConfig.isEnabled = announcementFlag
                    sectionConfig.allowPHREntry = false

                    sectionPracticeMap.sectionConfigList?.add(sectionConfig)


                    // One SectionPracticeMap is added for every non-null practice element, even
                    // one without RECORD or WELLNESS arrays. Such a map then holds only the
                    // announcement entry.
                    sectionConfigList.sectionConfigMapList?.add(sectionPracticeMap)
                }

            }
            sectionConfigList.toString = respObj.toString()
            return sectionConfigList
        }

        /**
         * Parses PRESCRIPTION_LIST into PatMedPOJO items through formMedicationObj, stamping each
         * one with the caller's practice id and view status and with the response-wide refill flag
         * and UI type. The response must contain output_string and PRESCRIPTION_LIST, because both
         * are read without a null check.
         */
        fun formMedicationList(respObj: JsonObject, patientId: String, isFromReminder:Boolean = false,
                               practiceId:String, viewTypeStatus:String, respCount:Int): ArrayList<PatMedPOJO> {
            val patMedList = ArrayList<PatMedPOJO>()

            val obj = respObj.getAsJsonObject("output_string")
            val prescriptionArray = obj.getAsJsonArray("PRESCRIPTION_LIST")
            val allowRefill = getBoolean(obj,"ALLOW_RX_REFILL") ?: false
            // ALLOW_RX_REFILL and UI_TYPE sit on the outer object, so every item of one response
            // shares the same two values. They default to false and "".
            val uiType = getString(obj,"UI_TYPE") ?: ""


            //iterate through json array
            prescriptionArray.forEach { elem ->
                val objChild = elem.asJsonObject
                if (objChild != null) {
                    val patMedPojo = formMedicationObj(objChild,patientId)
                    patMedPojo.practiceId = practiceId
                    patMedPojo.status = viewTypeStatus
                    patMedPojo.allowRefill = allowRefill
                    patMedPojo.uiType = uiType

                    // Chart-entered items are always kept, and patient-entered items are kept only
                    // when respCount is 1. For example, with respCount 2 a patient-added item is
                    // dropped; with respCount 1 it goes on to the reminder check.
                    if(patMedPojo.patMed?.isAddedByPatient == false || (patMedPojo.patMed?.isAddedByPatient ==  true && respCount == 1 )) {
                        // In reminder mode, only items carrying at least one reminder are kept.
                        // formMedicationObj leaves reminders at the model default when REMINDERS
                        // is missing or empty.
                        if(!isFromReminder){
                            patMedList.add(patMedPojo)
                        }else{
                            if(patMedPojo.reminders.isNotEmpty()){
                                patMedList.add(patMedPojo)
                            }
                        }
                    }


                }

            }

            return patMedList

        }

        /**
         * Converts parsed medications into Medications rows for the database. Chart items keep
         * their own medication id, the first extension's directions and a display name from
         * UIUtil.getRxDisplayName. Patient-added items use the first history id, directions built
         * by UIUtil.formDirectionsForMedication, and the drug name with its intake appended when
         * the intake is a positive number. Dates, the patient id and the practice id are copied in
         * both cases.
         */
        fun formMedicationListForDB(patMedList: ArrayList<PatMedPOJO>, appContext:Context): ArrayList<Medications> {
            val medicationList = ArrayList<Medications>()
            patMedList.forEach { it ->
                val medications = Medications()
                // A null patMed falls into the else branch, because null == false is false.
                if(it.patMed?.isAddedByPatient ==  false){
                    medications.medicationId = it.patMed?.patientMedicationId
                    medications.directions = it.patMedExt.firstOrNull()?.directions
                    medications.genericDrugName =  UIUtil.getRxDisplayName(it, appContext)
                }else{
                    // Patient-added items take their id from the prescription history, the only
                    // extension list formMedicationObj fills for them.
                    medications.medicationId = it.patMedPHRExt.firstOrNull()?.prescriptionHistoryId
                    medications.directions = UIUtil.formDirectionsForMedication(it)
                    val drugName = it.drugDetail.firstOrNull()?.genericDrugName
                    val numberOfIntake = it.patMedPHRExt.firstOrNull()?.noOfIntakes
                    var intakeUnit = it.patMedPHRExt.firstOrNull()?.intakeUnit ?: ""
                    // A lone "-" means no unit. It is cleared so it does not appear in the display
                    // name.
                    if(intakeUnit == "-") intakeUnit = ""
                    var drugNameIntakeValue = drugName
                    var isValidNumberOfIntake = false
                    if(numberOfIntake != null){
                        // Non-numeric text counts as zero here, so "abc" and "0" both leave the
                        // name without an intake, while "1.5" qualifies.
                        if(numberOfIntake.trim().toFloatOrNull() ?: 0f > 0.0f){
                            isValidNumberOfIntake = true
                        }
                    }
                    if(isValidNumberOfIntake){
                        // For example, drug "X" with intake "2" and unit "tablet" gives "X 2
                        // tablet". With the unit cleared to "" it gives "X 2 " with a trailing
                        // space.
                        drugNameIntakeValue = "$drugName $numberOfIntake $intakeUnit"

                    }
                    // When the intake does not qualify, the plain generic drug name is stored,
                    // which may be null if the item had no DrugDetails.
                    medications.genericDrugName = drugNameIntakeValue

                }
                medications.startDate = it.patMed?.startDate
                medications.endDate = it.patMed?.stopDate
                medications.practicePatientId = it.patMed?.practicePatientId
                medications.practiceId = it.practiceId
                medicationList.add(medications)
            }
            return medicationList
        }

        /**
         * Supplement counterpart of formMedicationListForDB. The display name gets the intake
         * amount and unit when the amount is a positive number. Chart entries take INSTRUCTIONS as
         * directions and the patient supplement id; patient entries take directions from
         * UIUtil.formDirectionsForSupplement and the history id.
         */
        fun formSupplementListForDB(patSupplementList: ArrayList<PatientSupplements>): ArrayList<Supplements> {
            val supplementList = ArrayList<Supplements>()
            patSupplementList.forEach { it ->
                val supplements = Supplements()
                val numberOfIntake =  it.patientSupplementMap?.patientSupplementHistory?.numberOfIntake
                var intakeUnit = it.patientSupplementMap?.patientSupplementHistory?.intakeUnit ?: ""
                // As for medications, a "-" unit is cleared before it can reach the display name.
                if(intakeUnit == "-") intakeUnit = ""
                var drugNameIntakeValue = it.supplement?.supplementName
                var isValidNumberOfIntake = false
                if(numberOfIntake != null){
                    // Example: "2" qualifies, while "0", "" and "two" all count as zero and keep
                    // the bare supplement name.
                    if(numberOfIntake.trim().toFloatOrNull() ?: 0f > 0.0f){
                        isValidNumberOfIntake = true
                    }
                }
                if(isValidNumberOfIntake){
                    // Supplement "S" with intake "1" and unit "capsule" becomes "S 1 capsule".
                    drugNameIntakeValue = "$drugNameIntakeValue $numberOfIntake $intakeUnit"

                }
                // The empty-string fallback only applies when no intake was appended, because a
                // template result is never null.
                supplements.genericDrugName = drugNameIntakeValue ?: ""


                // isAddedByPatient decides both the directions source and which id identifies the
                // row.
                if(!it.isAddedByPatient){
                    supplements.directions = it.patientSupplementMap?.patientSupplementHistory?.instructions ?: ""
                    supplements.supplementId = it.patientSupplementId
                }else{
                    supplements.directions = UIUtil.formDirectionsForSupplement(it)
                    supplements.supplementId = it.patientSupplementMap?.patientSupplementHistory?.supplementHistoryId
                }


                supplements.fromDate = it.patientSupplementMap?.patientSupplementHistory?.fromDate
                supplements.toDate = it.patientSupplementMap?.patientSupplementHistory?.toDate

                supplements.practiceId = it.practiceId
                supplements.practicePatientId = it.practicePatientId
                supplementList.add(supplements)
            }
            return supplementList
        }

        /**
         * Merges two sources into the add-medication choices. The bundled raw resource
         * prescription_common supplies the frequency, route and strength-unit lists. output_string
         * supplies providers, intake timings, medicine names, units, search names and unit
         * id-to-name pairs. The resource is read and parsed on every call, and if either the
         * response object or the parsed resource is null, an empty MedicationCommonData is
         * returned.
         */
        fun formMedicationCommonData(
            medicationCommonDataResp: JsonObject,
            appContext: Context
        ): MedicationCommonData {
            var commonData = MedicationCommonData()
            // use closes the reader after readText, so the raw resource stream is not left open.
            val jsonString = appContext.resources.openRawResource(R.raw.prescription_common).bufferedReader().use{it.readText()}
            val frequencyData = ModelUtil.parseStringAsJsonObject(jsonString)

            val commonDataObja = medicationCommonDataResp
                    .getAsJsonObject("output_string")
            // Both sources must be present; none of the lists below is filled from one source
            // alone.
            if (commonDataObja != null && frequencyData != null) {
                val providerList = ArrayList<String>()
                val pList = commonDataObja.getAsJsonArray("PROVIDER_LIST")
                pList?.forEach { medicationList ->
                    providerList.add(medicationList.asString)
                }
                val frequencyList = ArrayList<DataWithId>()
                val fList = frequencyData.getAsJsonArray("frequency")
                fList?.forEach { frequency ->
                    frequency?.asJsonObject?.let { freqObj ->
                        val dataWithId = DataWithId()
                        // Example: NAME "twice daily" keeps key "twice daily" and gets the display
                        // name "Twice daily". An empty NAME leaves both key and name as "".
                        dataWithId.key = freqObj.getString("NAME") ?: ""
                        // The key stays as received; the display name gets a capitalised first letter.
                        dataWithId.name = dataWithId.key
                        dataWithId.key?.let {
                            if (it.isNotEmpty()) {
                                dataWithId.name = it[0].toString().uppercase() + it.substring(1)
                            }
                        }
                        frequencyList.add(dataWithId)
                    }
                }
                val rxWhenList = ArrayList<DataWithId>()
                // INTAKE_WHEN_LIST, MED_NAMEVSID and UNITIDVSNAME are id-to-name objects. Each
                // entry becomes a DataWithId with the JSON key as key and the value as name.
                commonDataObja.getAsJsonObject("INTAKE_WHEN_LIST")?.apply {
                    this.entrySet()?.forEach {
                        val dataWithId = DataWithId()
                        dataWithId.key = it?.key ?: ""
                        dataWithId.name = it?.value?.asString ?: ""
                        rxWhenList.add(dataWithId)
                    }
                }
                val medList = ArrayList<DataWithId>()
                commonDataObja.getAsJsonObject("MED_NAMEVSID")?.apply {
                    this.entrySet()?.forEach {
                        val dataWithId = DataWithId()
                        dataWithId.key = it?.key ?: ""
                        dataWithId.name = it?.value?.asString ?: ""
                        medList.add(dataWithId)
                    }
                }
                val routeList = ArrayList<String>()
                val rList = frequencyData.getAsJsonArray("route")
                rList?.forEach { routeFreq ->
                    routeList.add(routeFreq.asString)
                }
                // Two unit lists are kept apart. RXUNIT_LIST comes from the server, and the
                // strength units come from the bundled resource's unit array.
                val rxrUnt = ArrayList<String>()
                val strngRxrUnt = ArrayList<String>()
                val rxUnitList = commonDataObja.getAsJsonArray("RXUNIT_LIST")
                val rxStrngUnitList = frequencyData.getAsJsonArray("unit")
                rxUnitList?.forEach { unit ->
                    rxrUnt.add(unit.asString)
                }
                rxStrngUnitList?.forEach { unit ->
                    strngRxrUnt.add(unit.asString)
                }
                val searchStrngList = ArrayList<String>()
                // Only the name member of each SEARCH_STRING object is kept. A missing name is
                // stored as "", so the list keeps one entry for each object.
                commonDataObja.getAsJsonArray("SEARCH_STRING")?.forEach {
                    it?.asJsonObject?.let { searchStrngObj ->
                        val nameStrng = searchStrngObj.getString("name") ?: ""
                        searchStrngList.add(nameStrng)
                    }
                }
                val rxUnitAndName = ArrayList<DataWithId>()
                commonDataObja.getAsJsonObject("UNITIDVSNAME")?.apply {
                    this.entrySet()?.forEach {
                        val dataWithId = DataWithId()
                        dataWithId.key = it?.key ?: ""
                        dataWithId.name = it?.value?.asString ?: ""
                        rxUnitAndName.add(dataWithId)
                    }
                }

                // All nine lists are assigned together, and only on the branch where both sources
                // parsed.
                commonData.apply {
                    this.intakeList = frequencyList
                    this.intakeWhenList = rxWhenList
                    this.medNameList = medList
                    this.providerList = providerList
                    this.routeList = routeList
                    this.rxUnitList = rxrUnt
                    this.rxStrengthUnitList = strngRxrUnt
                    this.searchString = searchStrngList
                    this.rxUnitAndName = rxUnitAndName
                }
            }
            return commonData
        }
        /**
         * Builds one PatMedPOJO from a prescription object. Start and stop dates go to both the
         * medication and its prescription history. ADDED_BY_PATIENT picks the branch: chart items
         * fill one extension, a DrugDetails and the prescriber Member, while patient items fill
         * the prescription history and a DrugDetails keyed by PRESCRIPTION_ID. Reminders are
         * parsed with formReminderObject for the given patient id.
         */
        fun formMedicationObj(prescriptionObj: JsonObject,patientId: String): PatMedPOJO {
            val patMedData = PatMedPOJO()
            val patmedication = PatientMedications()
            patmedication.addedAs = prescriptionObj.getString("ADDED_AS")
            patmedication.isActive = prescriptionObj.getBoolean("IS_ACTIVE")
            // A missing ADDED_BY_PATIENT counts as chart-entered. That decides the branch below
            // and the filtering in formMedicationList and formMedicationListForDB.
            patmedication.isAddedByPatient= prescriptionObj.getBoolean("ADDED_BY_PATIENT") ?: false
            patmedication.practicePatientId =patientId
            val startDateStr = prescriptionObj.getString("START_DATE")
            val patPreHistory = PatientPrescriptionHistory()
            // Only a non-null START_DATE is parsed, using the display date format, and the same
            // DateTime is shared by patMed.startDate and the history's fromDate.
            startDateStr?.apply {
                patmedication.startDate = DateTime.parse(startDateStr,
                    ModelUtil.charmDisplayDateFormat()
                )
                patPreHistory.fromDate = patmedication.startDate
            }
            val endDateStr = prescriptionObj.getString("STOP_DATE")
            endDateStr?.apply {
                patmedication.stopDate = DateTime.parse(endDateStr,
                    ModelUtil.charmDisplayDateFormat()
                )
                patPreHistory.toDate = patmedication.stopDate
            }
            // Chart branch. The patMedExt and drugDetail lists each hold exactly one element built
            // here, which is why formMedicationListForDB reads them with firstOrNull.
            if (patmedication.isAddedByPatient == false) {
                //chart medication object fill from this section.
                patmedication.patientMedicationId =
                    prescriptionObj.getString("PATIENT_MEDICATION_ID")
                patmedication.addedAs = prescriptionObj.getString("ADDED_AS")
                val medicationExt = PatientMedicationsExt()
                medicationExt.apply {
                    directions = prescriptionObj.getString("DIRECTIONS")
                    directionEdited = prescriptionObj.getBoolean("DIRECTION_EDITED") ?: false
                    dispense = prescriptionObj.getString("DISPENSE")
                    dispenseUnit = prescriptionObj.getString("DISPENSE_UNIT")
                    refill = prescriptionObj.getString("REFILL")
                }
                val drugDetails = DrugDetails()
                drugDetails.apply {
                    genericDrugName = prescriptionObj.getString("GENERIC_DRUG_NAME")
                    tradeName = prescriptionObj.getString("TRADE_NAME")
                    drugDetailsId = prescriptionObj.getString("DRUGDETAILS_ID")
                    genericProductName = prescriptionObj.getString("GENERIC_PRODUCT_NAME")
                    genericProductId = prescriptionObj.getString("GENERIC_PRODUCT_ID")
                    eRxDisplayName = prescriptionObj.getString("DRUG_ERX_DISPLAY_NAME")
                    isActive = prescriptionObj.getBoolean("IS_ACTIVE") ?: true
                    isCustom = prescriptionObj.getBoolean("IS_CUSTOM") ?: false
                }
                val member = Member()
                member.apply {
                    fullName = prescriptionObj.getString("FULL_NAME")
                    prefix = prescriptionObj.getString("PREFIX")
                    memberId = prescriptionObj.getString("MEMBER_ID")
                }

                val patdrugDetails = arrayListOf<DrugDetails>()
                patdrugDetails.add(drugDetails)
                patMedData.drugDetail = patdrugDetails
                patMedData.member = member
                patMedData.patMedExt = arrayListOf(medicationExt)
            } else {
                //chart phr medication section fill here
                patPreHistory.apply {
                    // Patient branch. These fields feed UIUtil.formDirectionsForMedication and the
                    // intake suffix built in formMedicationListForDB.
                    intake = prescriptionObj.getString("INTAKE")
                    intakeRoute = prescriptionObj.getString("INTAKE_ROUTE")
                    intakeUnit = prescriptionObj.getString("INTAKE_UNIT")
                    intakeWhen = prescriptionObj.getString("INTAKE_WHEN")
                    dosageWithUnit = prescriptionObj.getString("DOSAGE_WITH_UNIT")
                    dosage = prescriptionObj.getString("DOSAGE")
                    dosageUnit = prescriptionObj.getString("DOSAGE_UNIT")
                    noOfIntakes = prescriptionObj.getString("NUMBER_OF_INTAKE")
                    dosageUnitId = prescriptionObj.getString("DOSAGE_UNIT_ID")
                    medicalConditionId = prescriptionObj.getString("MEDICAL_CONDITION_ID")
                    medicalConditionName = prescriptionObj.getString("MEDICAL_CONDITION_NAME")
                    refills = prescriptionObj.getString("NUMBER_OF_REFILLS")
                    prescriptionHistoryId = prescriptionObj.getString("PRESCRIPTION_HISTORY_ID")
                    comments = prescriptionObj.getString("COMMENTS")
                    val drugDetails = DrugDetails()
                    // In this branch the drug id and name come from PRESCRIPTION_ID and
                    // PRESCRIPTION_NAME, and the prescriber is only a full name from
                    // PRESCRIBED_BY.
                    drugDetails.drugDetailsId = prescriptionObj.getString("PRESCRIPTION_ID")
                    drugDetails.genericDrugName = prescriptionObj.getString("PRESCRIPTION_NAME")
                    val member = Member()
                    member.fullName = prescriptionObj.getString("PRESCRIBED_BY")
                    patMedData.patMedPHRExt = arrayListOf(patPreHistory)
                    patMedData.drugDetail = arrayListOf(drugDetails)
                    patMedData.member = member
                }
            }
            // patMed is attached after both branches, so every result has a non-null patMed.
            patMedData.patMed = patmedication
            // The raw prescription JSON and, below, the raw REMINDERS array are both kept as
            // strings on patMed.
            patmedication.dataInString = prescriptionObj.toString()
            val reminders = prescriptionObj.getAsJsonArray("REMINDERS")
            val reminderList = ArrayList<ReminderPOJO>()
            // reminders is assigned inside the loop, so a prescription with no REMINDERS entries
            // keeps the POJO's default list. Each element is cast to JsonObject.
            reminders?.forEach {
                val reminder : JsonObject = it as JsonObject
                reminderList.add(formReminderObject(reminder,patientId))
                patMedData.reminders=reminderList
            }
            patmedication.reminderDataInString = reminders?.toString()
            return patMedData
        }
        /**
         * Builds one PatientSupplements from a supplement object, inside run so that getString and
         * getBoolean read supplementObj. The history, dosage unit, manufacturer, supplement and
         * prescriber are built separately and wired together at the end. Patient-entered items
         * read INTAKE, INTAKE_UNIT and INTAKE_WHEN; chart items read INSTRUCTIONS instead.
         */
        fun formSupplementObj(
                supplementObj: JsonObject,
                patientId: String): PatientSupplements {
            var patientSupplement = PatientSupplements()
            supplementObj.run {
                var patientSupplementHistory = PatientSupplementHistory()
                var dosageUnit = DosageUnit()
                var patientSupplementMap = PatientSupplementMap()
                var supplement = SupplementList()
                var manufacturer = Manufacturer()
                var member = Member()
                // A missing ADDED_BY_PATIENT means chart-entered, which selects the INSTRUCTIONS
                // branch below and the filtering in formSupplementList.
                patientSupplement.isAddedByPatient = getBoolean("ADDED_BY_PATIENT") ?: false
                patientSupplement.isActive = getBoolean("IS_ACTIVE")
                patientSupplement.practicePatientId = patientId
                patientSupplement.patientSupplementId = getString("PATIENT_SUPPLEMENT_ID")
                patientSupplementHistory.comments = getString("COMMENTS")
                patientSupplementHistory.dosage = getString("DOSAGE")
                dosageUnit.dosageUnitId = getString("DOSAGE_UNIT_ID")
                dosageUnit.dosageUnit = getString("DOSAGE_UNIT")
                patientSupplementHistory.frequency = getString("FREQUENCY")
                // Only one side is read: the intake fields for patient entries, or the
                // instructions for chart entries. The other side keeps the model defaults.
                if (patientSupplement.isAddedByPatient) {
                    patientSupplementHistory.intake = getString("INTAKE")
                    patientSupplementHistory.intakeUnit = getString("INTAKE_UNIT")
                    patientSupplementHistory.intakeWhen = getString("INTAKE_WHEN")
                } else {
                    patientSupplementHistory.instructions = getString("INSTRUCTIONS")
                }
                manufacturer.manufactureName = getString("MANUFACTURER_NAME")
                manufacturer.manufacturerId = getString("MANUFACTURER_ID")
                patientSupplementHistory.numberOfIntake = getString("NUMBER_OF_INTAKE")
                patientSupplementHistory.supplementHistoryId = getString("SUPPLEMENT_HISTORY_ID")
                patientSupplementMap.supplementMapId = getString("SUPPLEMENT_MAP_ID")
                supplement.supplementId = getString("SUPPLEMENT_ID")
                supplement.supplementName = getString("SUPPLEMENT_NAME")
                supplement.supplementType = getString("SUPPLEMENT_TYPE")
                var date = getString("FROM_DATE")
                // Blank or missing dates are skipped. A parsed date is stored on both the
                // supplement and its history.
                if (!date.isNullOrBlank()) {
                    patientSupplement.startDate = DateTime.parse(date, ModelUtil.charmDisplayDateFormat())
                    patientSupplementHistory.fromDate = patientSupplement.startDate
                }

                date = getString("TO_DATE")
                if (!date.isNullOrBlank()) {
                    patientSupplement.stopDate = DateTime.parse(date, ModelUtil.charmDisplayDateFormat())
                    patientSupplementHistory.toDate = patientSupplement.stopDate
                }
                member.fullName = getString("PRESCRIBED_BY")
                member.memberId = getString("PHYSICIAN_ID")
                patientSupplementHistory.dosageUnit = dosageUnit
                patientSupplementMap.patientSupplementHistory = patientSupplementHistory
                patientSupplement.manufacturer = manufacturer
                patientSupplement.supplement = supplement
                patientSupplement.patientSupplementMap = patientSupplementMap
                patientSupplement.member = member
                patientSupplement.toString = supplementObj.toString()
                // Unlike formMedicationObj, reminders is always assigned here, so an item with no
                // REMINDERS gets an empty list.
                val reminders = getAsJsonArray("REMINDERS")
                val reminderList = ArrayList<ReminderPOJO>()
                if (reminders != null) {
                    for (reminder in reminders) {
                        val reminderObj = reminder as JsonObject
                        reminderList.add(formReminderObject(reminderObj, patientId))
                    }
                }
                // The raw REMINDERS text is also kept, and is null when the key is missing.
                patientSupplement.reminders = reminderList
                patientSupplement.reminderDataInString = reminders?.toString()
            }
            return patientSupplement
        }
          /**
           * Parses SUPPLEMENT_LIST with formSupplementObj and applies the same rules as
           * formMedicationList. Patient-entered items are kept only when respCount is 1, and
           * reminder mode keeps only items with reminders. ALLOW_SX_REFILL and the caller's
           * practiceId are set on every item before the filters run.
           */
          fun formSupplementList(respObj: JsonObject, patientId: String,
                                 isFromReminder:Boolean,practiceId:String,respCount:Int ):ArrayList<PatientSupplements>{
            val supplements = respObj.getAsJsonObject("output_string")
            val supplementList = supplements.getAsJsonArray("SUPPLEMENT_LIST")
            // ALLOW_SX_REFILL is read once from the outer object and defaults to false.
            val allowRefill =supplements.getBoolean("ALLOW_SX_REFILL") ?: false
            val finalSuppList = ArrayList<PatientSupplements>()
            supplementList.forEach {
                val supplDetailInObj = it.asJsonObject
                val supplView = formSupplementObj(supplDetailInObj,patientId).apply {
                    this.allowRefill = allowRefill
                    this.practiceId = practiceId
                }

                // Example: with respCount 2 every patient-added supplement is skipped, and chart
                // supplements still pass.
                if(supplView.isAddedByPatient == true && respCount !=1)
                {
                    // return@forEach ends only this element and moves on to the next one.
                    return@forEach
                }
                // Outside reminder mode every remaining item is kept. In reminder mode an empty or
                // null reminder list drops the item.
                if(isFromReminder == false) {
                    finalSuppList.add(supplView)
                }else{
                    if(supplView.reminders?.isNotEmpty() == true)
                        finalSuppList.add(supplView)
                }
            }
            return finalSuppList
        }
        /**
         * Builds a ReminderPOJO from a server reminder: one Reminder, one ReminderMap tied to
         * patientId, and one ReminderFrequencyMap for each time entry under each
         * frequency.duration item. The status is computed against today at parse time, so the same
         * JSON can give a different status on a later day.
         */
        private fun formReminderObject(reminderJson: JsonObject, patientId: String): ReminderPOJO {
            val reminderPOJO = ReminderPOJO()

            val dReminderObj = Reminder()
            val dReminderMap = ReminderMap()
            dReminderMap.moduleId = reminderJson.getString("module_id")
            dReminderObj.addedBy = reminderJson.getString("added_by")
            dReminderMap.practiceId = reminderJson.getString("practice_id")
            // The patient id comes from the caller because the reminder JSON is not read for it.
            dReminderMap.patientId = patientId
            dReminderMap.type = reminderJson.getString("type")
            dReminderObj.reminderId = reminderJson.getString("reminder_id")
            val startDateStr = reminderJson.getString("start_date")
            // Only non-null dates are passed to UIUtil.formatDate with the display format.
            if (startDateStr != null) {
                dReminderObj.startDate = UIUtil.formatDate(startDateStr, ModelUtil.charmDisplayDateFormat())
            }
            val endDateStr = reminderJson.getString("end_date")
            if (endDateStr != null) {
                dReminderObj.endDate = UIUtil.formatDate(endDateStr, ModelUtil.charmDisplayDateFormat())
            }

            // Missing dates count as today when deciding the status
            val startDateStartOfDay = dReminderObj.startDate?.withTimeAtStartOfDay() ?: DateTime.now().withTimeAtStartOfDay()
            // Both dates are cut to the start of their day, so only the calendar day is compared,
            // never the time.
            val endDateStartOfDay = dReminderObj.endDate?.withTimeAtStartOfDay() ?: DateTime.now().withTimeAtStartOfDay()
            val currentDateStartOfDay = DateTime.now().withTimeAtStartOfDay()
            // Completed is tested first. A reminder that ended yesterday is Completed; one
            // starting tomorrow is Upcoming; one that started yesterday and ends tomorrow, or one
            // with no dates at all, is Active.
            dReminderObj.reminderStatus = when {
                endDateStartOfDay.isBefore(currentDateStartOfDay) -> "Completed"
                startDateStartOfDay.isAfter(currentDateStartOfDay) -> "Upcoming"
                else -> "Active"
            }

            // The map's reminder id repeats the reminder's own id, linking the two rows.
            dReminderMap.reminderId = reminderJson.getString("reminder_id")
            val dFrequencyMapList = ArrayList<ReminderFrequencyMap>()
            val frequencyJson = reminderJson.getJsonObject("frequency")

            // frequency or duration may be missing. The reminder is then returned with an empty
            // frequency map list.
            val durationArray = frequencyJson?.let { it.getJsonArray("duration") }
            if (durationArray != null) {
                for (durationItem in durationArray) {
                    val durationJson = durationItem as JsonObject
                    // Every time entry of this duration item shares this one day value.
                    val day = durationJson.getString("day")
                    val timeArray = durationJson.getJsonArray("time")
                    if (timeArray != null) {
                        for (timeItem in timeArray) {
                            // Each time entry is keyed by its frequency map id
                            val timeJson = timeItem as JsonObject
                            // Each time object has a single key. An empty object gives the key ""
                            // and looks up its time under "".
                            val key = timeJson.keySet().firstOrNull() ?: ""
                            val dFrequencyMap = ReminderFrequencyMap()
                            dFrequencyMap.reminderId = dReminderObj.reminderId
                            dFrequencyMap.frequencyMapId = key
                            // "not_configured" marks a reminder without weekdays and is stored as
                            // -1, as is a missing day. A number string such as "3" becomes 3.
                            dFrequencyMap.day = if (day == "not_configured") -1 else day?.toInt() ?: -1
                            dFrequencyMap.time = timeJson.getString(key)
                            dFrequencyMapList.add(dFrequencyMap)
                        }
                    }
                }
            }
            dReminderObj.frequencyUnit = frequencyJson?.let { it.getString("frequency_unit") }
            dReminderObj.frequency = frequencyJson?.let { it.getString("frequency_value") }
            dReminderObj.isDeleted = reminderJson.getBoolean("is_deleted") ?: false
            reminderPOJO.reminder = dReminderObj
            reminderPOJO.reminderFrequencyMap = dFrequencyMapList
            reminderPOJO.reminderMap = arrayListOf(dReminderMap)
            return reminderPOJO
        }

        /**
         * Supplement counterpart of formMedicationCommonData. Frequencies and strength units come
         * from the bundled prescription_common resource, and intake timings, manufacturers, units,
         * search names and unit id-to-name pairs come from output_string. Nothing is filled unless
         * both the response object and the parsed resource are present.
         */
        fun formSupplementCommonData(
                supplementCommonDataResp: JsonObject,
                appContext: Context): SupplementCommonData {
            val supplementCommonDataObj = SupplementCommonData()
            val outPutStringObj = supplementCommonDataResp.getAsJsonObject("output_string")
            // The resource is read again on every call, just as in formMedicationCommonData.
            val staticSupplementObj = ModelUtil.parseStringAsJsonObject(
                    appContext.resources.openRawResource(R.raw.prescription_common)
                            .bufferedReader().use { it.readText() })

            outPutStringObj?.run {
                if (staticSupplementObj != null) {
                    val intakeList = ArrayList<DataWithId>()
                    val frequencyResId = staticSupplementObj.getAsJsonArray("frequency")
                    frequencyResId?.forEach { data ->
                        val dataObj = data?.asJsonObject
                        if (dataObj != null) {
                            val id = DataWithId()
                            id.key = dataObj.getString("NAME") ?: ""
                            // replaceFirstChar upper-cases only the first character and leaves ""
                            // unchanged, so "daily" becomes "Daily".
                            id.name = id.key.replaceFirstChar { it.uppercase() }
                            intakeList.add(id)
                        }
                    }
                    val intakeWhenList = ArrayList<DataWithId>()
                    val intakeWhenResId = getAsJsonObject("INTAKE_WHEN_LIST")
                    intakeWhenResId?.entrySet()?.forEach { data ->
                        val id = DataWithId()
                        id.key = data?.key ?: ""
                        id.name = data?.value?.asString ?: ""
                        intakeWhenList.add(id)
                    }

                    val manufacturerList = ArrayList<String>()
                    // MANUIDVSNAME is read as an array of objects, and only each name is kept; the
                    // ids are discarded.
                    val manuIdVsName = getAsJsonArray("MANUIDVSNAME")
                    manuIdVsName?.forEach { data ->
                        val dataObj = data?.asJsonObject
                        if (dataObj != null) {
                            manufacturerList.add(dataObj.getString("name") ?: "")
                        }
                    }
                    // SXUNIT_LIST comes from the server, while the strength units come from the
                    // resource's unit array.
                    val sXUnitList = getAsJsonArray("SXUNIT_LIST")
                    val sxUnitList = ArrayList<String>()
                    val sxStrengthUnitList = ArrayList<String>()
                    val sXStrengthUnitListResId = staticSupplementObj.getAsJsonArray("unit")
                    sXUnitList?.forEach { data ->
                        sxUnitList.add(data.asString)
                    }
                    sXStrengthUnitListResId?.forEach { data ->
                        sxStrengthUnitList.add(data.asString)
                    }

                    val sxSearchStringList = ArrayList<String>()
                    val searchString = getAsJsonArray("SEARCH_STRING")
                    searchString?.forEach { data ->
                        val dataObj = data?.asJsonObject
                        if (dataObj != null) {
                            sxSearchStringList.add(dataObj.getString("name") ?: "")
                        }
                    }

                    val sxUnitAndName = ArrayList<DataWithId>()
                    val unitIdVsName = getAsJsonObject("UNITIDVSNAME")
                    unitIdVsName?.entrySet()?.forEach { data ->
                        val id = DataWithId()
                        id.key = data?.key ?: ""
                        id.name = data?.value?.asString ?: ""
                        sxUnitAndName.add(id)
                    }
                    supplementCommonDataObj.intakeList = intakeList
                    supplementCommonDataObj.intakeWhenList = intakeWhenList
                    supplementCommonDataObj.manufacturerList = manufacturerList
                    supplementCommonDataObj.sxUnitList = sxUnitList
                    supplementCommonDataObj.sxStrengthUnitList = sxStrengthUnitList
                    supplementCommonDataObj.searchString = sxSearchStringList
                    supplementCommonDataObj.sxUnitAndName = sxUnitAndName
                }
            }
            return supplementCommonDataObj
        }

        /**
         * Reads providers from output_data rather than output_string. A missing array is replaced
         * by an empty list, so the loop simply does not run.
         */
        fun formMembersList(respObj: JsonObject): ArrayList<Member> {
            val members = ArrayList<Member>()
            val outputDataArry = respObj.getAsJsonArray("output_data")
            for (data in outputDataArry ?: ArrayList<JsonObject>()) {
                val obj = data?.asJsonObject
                if (obj != null) {
                    val member = Member()

                    member.prefix = obj.getString("PREFIX")
                    member.fullName = obj.getString("FULL_NAME")
                    member.memberId = obj.getString("MEMBER_ID")
                    member.gender = obj.getString("GENDER")
                    member.specialization = obj.getString("SPECIALIZATION")
                    members.add(member)
                }
            }
            return members
        }

        /**
         * Builds upcoming appointments from output_string and marks each one with appointmentCode
         * 1. The practices with appointments enabled are looked up once through
         * ModelUtil.getEnabledPractices, optionally for a given patient. In a normal build,
         * appointments of other practices are skipped. output_string must be an array.
         */
        fun formUpcomingAppointment(authManager: AuthManager, respObj: JsonObject, patient: Patient? = null): ArrayList<Appointment> {
            val itemsArray = ArrayList<Appointment>()
            val isNewAppointmentAllowed = ModelUtil.getEnabledPractices(authManager, "appointment", patient)
            val itemListArray = respObj.getAsJsonArray("output_string")
            for (dataElement in itemListArray) {
                val data = dataElement.asJsonObject
                // The practice id decides the filter below. Because the filter's second clause
                // only runs in a normal build, it amounts to
                // isNewAppointmentAllowed.contains(practiceId).
                val practiceId = data.getString("PRACTICE_ID")
                // Custom apps keep every appointment; others only those of practices with appointments enabled
                if (BuildUtil.isCustomApp() || (!BuildUtil.isCustomApp() && isNewAppointmentAllowed.contains(practiceId))) {
                    val appointment = Appointment()

                    // APPOINTMENT_DATE goes through UIUtil.formatDate with
                    // ModelUtil.sqlTimeStampFormattor, unlike the display-format dates used by the
                    // other appointment lists.
                    appointment.appointmentDate = UIUtil.formatDate(data.getString("APPOINTMENT_DATE"),
                            ModelUtil.sqlTimeStampFormattor())
                    appointment.statusId = data.getString("STATUS_ID")
                    appointment.appointmentType = data.getString("APPOINTMENT_TYPE")
                    appointment.reason = data.getString("REASON")
                    appointment.appointmentId = data.getString("APPOINTMENT_ID")
                    appointment.facilityId = data.getString("FACILITY_ID")
                    appointment.facilityName = data.getString("FACILITY_NAME")
                    appointment.timezone = data.getString("TIMEZONE")
                    val teleMode = data.getString("TELE_MODE")
                    appointment.teleMode = teleMode
                    appointment.physicianRemark = data.getString("PHYSICIAN_REMARK")
                    appointment.appointmentCancelOption = data.getString("APPOINTMENT_CANCEL_OPTION")
                    appointment.practiceId = practiceId
                    // A non-empty FORMS array marks the appointment as having questionnaires and
                    // records how many. An empty or missing array leaves both defaults in place.
                    val formsArray = data.getAsJsonArray("FORMS")
                    if (formsArray != null) {
                        if (formsArray.size() > 0) {
                            appointment.isQuestionnairePresent = true
                            appointment.questionnaireCount = formsArray.size()
                        }
                    }
                    val appointmentStatus = AppointmentStatus()
                    appointmentStatus.status = data.getString("STATUS")
                    appointmentStatus.statusId = appointment.statusId

                    val member = Member()
                    member.fullName = data.getString("FULL_NAME")
                    member.prefix = data.getString("PREFIX")
                    member.memberId = data.getString("PHYSICIAN_ID")
                    val visitType = data.getAsJsonObject("VISIT_TYPE_DETAIL")
                    // VISIT_TYPE_DETAIL is optional, and visitTypeDetail is set only when it is
                    // present. Inside run, getString reads the visit-type object, not data.
                    visitType?.run {
                        val visitodetail = VisitTypeDetail()
                        visitodetail.visitType = getString("VISIT_TYPE")
                        visitodetail.visitTypeAppointmentMode = getString("VISIT_TYPE_APPOINTMENT_MODE")
                        visitodetail.visitTypeCharge = getString("VISITTYPE_CHARGE")
                        visitodetail.visitTypeColor = getString("VISITTYPE_COLOR")
                        visitodetail.visitTypeDuration = getString("VISITTYPE_DURATION")
                        visitodetail.visitTypeId = getString("VISITTYPE_ID")
                        appointment.visitTypeDetail = visitodetail
                    }
                    appointment.member = member
                    appointment.appointmentStatus = appointmentStatus
                    // Code 1 tells these apart from waiting-list items, which use 4, and from the
                    // caller-chosen code of formRequestedAndDeniedAppointment.
                    appointment.appointmentCode = 1
                    itemsArray.add(appointment)
                }
            }
            return itemsArray
        }

        /**
         * Builds waiting-list entries with appointmentCode 4. As for upcoming appointments, a
         * normal build keeps only practices with appointments enabled. The id comes from
         * REQUEST_ID, and a date is set only when DATE_PREFERENCE is SPECIFIC_DATE.
         */
        fun formWaitingAppointment(authManager: AuthManager, respObj: JsonObject): ArrayList<Appointment> {
            val appointments = ArrayList<Appointment>()
            // No patient is passed here, so the enabled practices are those of the default lookup.
            val practices = ModelUtil.getEnabledPractices(authManager, "appointment")
            val appointmentsObj = respObj.getAsJsonArray("output_string")

            for (obj: JsonElement in appointmentsObj) {
                val jsonOb = obj.asJsonObject
                val practiceId = jsonOb.getString("PRACTICE_ID")
                if ((BuildUtil.isCustomApp() || practices.contains(practiceId))) {
                    val appointment = Appointment()

                    appointment.appointmentCode = 4
                    appointment.appointmentType = jsonOb.getString("APPOINTMENT_TYPE")

                    val datePref = jsonOb.getString("DATE_PREFERENCE")
                    appointment.practiceId = practiceId
                    appointment.datePreference = datePref
                    // Any preference other than SPECIFIC_DATE leaves appointmentDate null.
                    // DATE_CHOICE1 is read with the display date format here, while the requested
                    // and denied list reads the same key with the API date format.
                    if (datePref == "SPECIFIC_DATE") {
                        val dateStr = UIUtil.formatDate(
                            jsonOb.getString("DATE_CHOICE1"),
                            ModelUtil.charmDisplayDateFormat()
                        )
                        appointment.appointmentDate = dateStr
                    } else {
                        appointment.appointmentDate = null
                    }
                    appointment.reason = jsonOb.getString("REASON")
                    appointment.physicianRemark = jsonOb.getString("PHYSICIAN_REMARK")

                    // The facility name comes from the nested FACILITY_DETAILS object and is null
                    // when that object is missing.
                    val facjsonOb = jsonOb.getAsJsonObject("FACILITY_DETAILS")
                    val facilityName = facjsonOb?.getString("FACILITY_NAME")
                    appointment.facilityName = facilityName

                    val member = Member()
                    member.fullName = jsonOb.getString("FULL_NAME")
                    member.memberId = jsonOb.getString("PHYSICIAN_ID")
                    member.prefix = jsonOb.getString("PREFIX")
                    appointment.member = member

                    appointment.reminderType = jsonOb.getString("REMINDER_TYPE")
                    // The request id is stored in appointmentId, so code 4 is what distinguishes a
                    // request from a booked appointment.
                    appointment.appointmentId = jsonOb.getString("REQUEST_ID")
                    appointment.practiceId = jsonOb.getString("PRACTICE_ID")
                    appointments.add(appointment)
                }
            }
            return appointments
        }

        /**
         * One parser serves both requested and denied appointments. The caller's code is stored as
         * appointmentCode so the two can be told apart later. The practice filter matches the
         * waiting list, and the date and time range are filled only for the SPECIFIC_DATE and
         * TIME_RANGE preferences.
         */
        fun formRequestedAndDeniedAppointment(
            authManager: AuthManager,
            respObj: JsonObject,
            code: Int
        ): ArrayList<Appointment> {
            val appointments = ArrayList<Appointment>()
            val practices = ModelUtil.getEnabledPractices(authManager, "appointment")
            val appointmentsObj = respObj.getAsJsonArray("output_string")

            for (obj: JsonElement in appointmentsObj) {
                val jsonOb = obj.asJsonObject
                val practiceId = jsonOb.getString("PRACTICE_ID")
                if (BuildUtil.isCustomApp() || practices.contains(practiceId)) {
                    val appointment = Appointment()

                    // The code comes straight from the caller and is not checked here.
                    appointment.appointmentCode = code
                    appointment.appointmentType = jsonOb.getString("APPOINTMENT_TYPE")

                    val datePrefer = jsonOb.getString("DATE_PREFERENCE")
                    val timePrefer = jsonOb.getString("TIME_PREFERENCE")
                    appointment.datePreference = datePrefer
                    appointment.timePreference = timePrefer
                    appointment.practiceId = jsonOb.getString("PRACTICE_ID")
                    // Any other date preference leaves appointmentDate null. A specific date is
                    // read with the API date format.
                    if (datePrefer == "SPECIFIC_DATE") {
                        val dateStr = jsonOb.getString("DATE_CHOICE1")
                        val date = UIUtil.formatDate(dateStr, ModelUtil.charmApiDateFormat())
                        appointment.appointmentDate = date
                    } else {
                        appointment.appointmentDate = null
                    }
                    // Only TIME_RANGE fills start and end times. For other preferences both stay
                    // at the model defaults.
                    if (timePrefer == "TIME_RANGE") {
                        val startHr = jsonOb.getString("START_HOUR")
                        val startMn = jsonOb.getString("START_MINUTES")
                        val startSession = jsonOb.getString("START_SESSION")
                        val endHr = jsonOb.getString("END_HOUR")
                        val endMn = jsonOb.getString("END_MINUTES")
                        val endSession = jsonOb.getString("END_SESSION")
                        // Example: START_HOUR "10", START_MINUTES "30" and START_SESSION "AM" form
                        // "10:30 AM", which is parsed with the appointment time-range format. The
                        // end time is built the same way.
                        val startTime = UIUtil.formatDate(
                            startHr + ':' + startMn + ' ' + startSession,
                            ModelUtil.displayTimeForAppointmentTimeRangeFormat()
                        )
                        val endTime = UIUtil.formatDate(
                            endHr + ':' + endMn + ' ' + endSession,
                            ModelUtil.displayTimeForAppointmentTimeRangeFormat()
                        )
                        appointment.appointmentStartTime = startTime
                        appointment.appointmentEndTime = endTime
                    }
                    appointment.reason = jsonOb.getString("REASON")
                    appointment.physicianRemark = jsonOb.getString("PHYSICIAN_REMARK")
                    appointment.facilityId = jsonOb.getString("FACILITY_ID")
                    appointment.facilityName = jsonOb.getString("FACILITY_NAME")
                    val member = Member()
                    member.fullName = jsonOb.getString("FULL_NAME")
                    member.memberId = jsonOb.getString("PHYSICIAN_ID")
                    member.prefix = jsonOb.getString("PREFIX")
                    appointment.member = member
                    appointment.reminderType = jsonOb.getString("REMINDER_TYPE")
                    appointment.practiceId = jsonOb.getString("PRACTICE_ID")
                    appointment.appointmentId = jsonOb.getString("REQUEST_ID")
                    appointment.timezone = jsonOb.getString("TIMEZONE")
                    appointments.add(appointment)
                }
            }
            return appointments
        }

        /**
         * Lists the facilities of one practice. The keys are lowercase here, and practiceId is
         * taken from the argument rather than from the response.
         */
        fun formFacilityListForAppointment(
            respObj: JsonObject,
            practiceId: String
        ): ArrayList<Facility> {
            val facilities = ArrayList<Facility>()
            val facilityArr = respObj.getAsJsonArray("output_string")
            facilityArr?.toList()?.forEach {
                it?.asJsonObject?.let {
                    val obj = Facility()
                    obj.facilityId = it.getString("facility_id")
                    obj.facilityName = it.getString("facility_name")
                    obj.practiceId = practiceId
                    facilities.add(obj)
                }
            }
            return facilities
        }

        /**
         * Reads a practice's booking settings, and a missing output_string returns the model
         * defaults. The facility time is always parsed; visit types and booking limits only when
         * the configuration is enabled; payment fields only when IS_CARD_PROCESSING_ENABLED is
         * present. Card processing may then be switched off again by the charge checks.
         */
        fun formAppointmentConfig(respObj: JsonObject): AppointmentConfig {
            val appointmentConfig = AppointmentConfig()
            val appointmentConfigObj = respObj.getAsJsonObject("output_string")

            if (appointmentConfigObj != null) {
                // A missing is_configured counts as enabled, and a missing
                // SHOW_APPT_ON_PAT_TIMEZONE counts as false.
                appointmentConfig.isEnabled = appointmentConfigObj.getBoolean("is_configured") ?: true
                appointmentConfig.showAppOnPatTimeZone = appointmentConfigObj.getBoolean("SHOW_APPT_ON_PAT_TIMEZONE") ?: false

                // One key carries either a zone name or a timestamp. The digit test below tells
                // the two apart.
                val facilityTimezone = appointmentConfigObj.getString("FACILITY_TIMEZONE") ?: ""

                // A value starting with a digit is already the facility's current date time
                if (facilityTimezone.firstOrNull()?.isDigit() == true) {
                    // In this branch facilityTimezone keeps its default, and the value itself is
                    // parsed as the facility's current date-time.
                    appointmentConfig.currentFacilityTimezone = DateTime.parse(facilityTimezone, ModelUtil.sqlTimeStampForLabResultDateFormattor())

                } else {

                    // Otherwise the value is kept as the zone name, and the facility's current
                    // time comes from DATE_AT_FACILITY_TIMEZONE, parsed with the same formatter.
                    appointmentConfig.facilityTimezone = facilityTimezone
                    val facilityCurrentDateTime = appointmentConfigObj.getString("DATE_AT_FACILITY_TIMEZONE") ?: ""
                    appointmentConfig.currentFacilityTimezone = DateTime.parse(facilityCurrentDateTime, ModelUtil.sqlTimeStampForLabResultDateFormattor())
                }

                appointmentConfig.isTelehealthEnabled = appointmentConfigObj.getBoolean("TELEHEALTH_ENABLED") ?: false

                // Visit types, interval and booking limits are read only for an enabled
                // configuration.
                if (appointmentConfig.isEnabled) {
                    val visitTypeList = ArrayList<VisitTypes>()
                    val visittypes = appointmentConfigObj.getAsJsonArray("visitTypes")
                    if (visittypes?.isJsonArray == true) {
                        visittypes.asJsonArray?.forEach { element ->
                            element?.asJsonObject?.apply {
                                with(VisitTypes()) {
                                    // APPOINTMENT_TYPE is title-cased word by word: "IN PERSON"
                                    // becomes "In Person" and "video" becomes "Video". Splitting
                                    // on single spaces keeps a doubled space as an empty word.
                                    appointmentMode = getString("APPOINTMENT_TYPE")?.split(" ")
                                        ?.joinToString(" ", transform = { word ->
                                            word.lowercase().replaceFirstChar { it.titlecase() }
                                        })
                                    // DURATION is stored as read and may be null, unlike the
                                    // interval and limits below, which default to 0.
                                    duration = getInt("DURATION")
                                    charge = getString("CHARGE")
                                    visitType = getString("VISIT_TYPE")
                                    visittypeId = getString("VISITTYPE_ID")
                                    visitTypeList.add(this)
                                }
                            }
                        }
                    }

                    // This is the only place visitTypeList is set. A disabled configuration skips
                    // this block and leaves the model's value for the VISIT_BASED check below.
                    appointmentConfig.visitTypeList = visitTypeList
                    appointmentConfig.interval = appointmentConfigObj.getInt("interval") ?: 0
                    appointmentConfig.slotsOpeningPriorHours =
                        appointmentConfigObj.getInt("SLOTS_OPENING_PRIOR_HOURS") ?: 0
                    appointmentConfig.onlineBookingDaysLimit =
                        appointmentConfigObj.getInt("ONLINE_BOOKING_DAYS_LIMIT") ?: 0
                    appointmentConfig.patientNote =
                        appointmentConfigObj.getString("PATIENT_NOTE")
                    appointmentConfig.showVisitDuration =
                        appointmentConfigObj.getBoolean("SHOW_VISIT_DURATION") ?: false
                }


                // Payment details

                val cardProcessingEnable =
                    appointmentConfigObj.getBoolean("IS_CARD_PROCESSING_ENABLED")
                // Payment settings are read only when the flag is present. A missing flag leaves
                // isCardProcessingEnabled at its default.
                cardProcessingEnable?.let { enable ->
                    appointmentConfig.isCardProcessingEnabled = enable
                    if (appointmentConfig.isCardProcessingEnabled) {
                        appointmentConfig.cardProcessingType =
                            appointmentConfigObj.getString("CARD_PROCESSING_TYPE")
                        appointmentConfig.chargeAmount = appointmentConfigObj.getString("CHARGE_AMOUNT")
                        appointmentConfig.chargeType = appointmentConfigObj.getString("CHARGE_TYPE")
                        appointmentConfig.paymentCurrency =
                            appointmentConfigObj.getString("PRACTICE_CURRENCY_CODE")
                        appointmentConfig.paymentCurrencySymbol =
                            appointmentConfigObj.getString("PRACTICE_CURRENCY_SYMBOL")
                        // Custom builds fill a missing currency symbol and code with fixed values.
                        // These checks run before the gateway check, which can overwrite them.
                        if (appointmentConfig.paymentCurrencySymbol.isNullOrBlank() && BuildUtil.isCustomApp())
                            appointmentConfig.paymentCurrencySymbol = "\u20b9"
                        if (appointmentConfig.paymentCurrency.isNullOrBlank() && BuildUtil.isCustomApp())
                            appointmentConfig.paymentCurrency = "INR"


                        // Example: a CHARGE_TYPE other than VISIT_BASED with CHARGE_AMOUNT "0", ""
                        // or non-numeric turns processing off. VISIT_BASED with an empty
                        // visit-type list also turns it off.
                        if (appointmentConfig.chargeType != "VISIT_BASED"
                            && (appointmentConfig.chargeAmount?.toFloatOrNull() ?: 0f) == 0f
                        ) {
                            appointmentConfig.isCardProcessingEnabled = false
                        } else if (appointmentConfig.chargeType == "VISIT_BASED" && appointmentConfig.visitTypeList.isEmpty()) {
                            appointmentConfig.isCardProcessingEnabled = false
                        }

                        // The merchant account and gateway are read even when the charge checks
                        // above have just disabled processing.
                        appointmentConfig.merchantAccountId = appointmentConfigObj.getString("MERCHANT_ACCOUNT_ID")
                        appointmentConfig.paymentGateway = appointmentConfigObj.getString("GATEWAY")
                        // This gateway value forces the dollar symbol and USD, overriding both the
                        // server currency and the custom-build defaults.
                        if (appointmentConfig.paymentGateway == "BLUEFIN") {
                            appointmentConfig.paymentCurrencySymbol = "$"
                            appointmentConfig.paymentCurrency = "USD"
                        }
                    }
                }
            }


            return appointmentConfig
        }

        /**
         * Returns Any: the receipt id string from the last receipt_details entry, taken from
         * ehr_receipt_id or phr_receipt_id depending on isEHRReceipt. When any step along that
         * path is missing, it returns an APIResponseError built with -9. Callers must check the
         * runtime type.
         */
        fun getReceiptIdForBluefin(respObj: JsonObject?, isEHRReceipt: Boolean) =
            respObj?.getAsJsonObject("output_string")?.getAsJsonArray("receipt_details")?.lastOrNull()?.asJsonObject?.getString(if (isEHRReceipt) "ehr_receipt_id" else "phr_receipt_id") ?: APIResponseError(
            -9)

        /**
         * Builds the slot picker data. Each available_slots element is an object whose first key
         * is a date and whose value is an array of start_time and end_time pairs; each pair
         * becomes a MemberAvailability stored under that date. working_days then supplies seven
         * MemberWorkTiming entries.
         */
        fun formSlotsList(respObj: JsonObject, slotPickedDate: DateTime): SlotMetaData {
            var selectedDateStr: String
            val slotMetaData = SlotMetaData()
            var outputObj = respObj.getAsJsonObject("output_string")
            // This is the model's own map, filled in place, so the assignment after the loop
            // stores the same instance.
            val memberAvailabilityMap = slotMetaData.memberAvailability
            if (outputObj != null) {
                val availableSlots = outputObj!!.getAsJsonArray("available_slots")
                if (availableSlots != null) {
                    for (j in 0 until availableSlots.size()) {
                        val selectedDateObj = availableSlots.get(j)?.asJsonObject
                        // Only the first entry of each element is read. Further date keys in the
                        // same object are ignored.
                        val selectedDateFirstEntry = (selectedDateObj?.entrySet()?.firstOrNull())
                        val startEndTimesArray = selectedDateFirstEntry?.value?.asJsonArray
                        selectedDateStr = selectedDateFirstEntry?.key ?: ""
                        // A missing key becomes "", which must still parse as an API-format date.
                        val selectedDateDT = DateTime.parse(selectedDateStr, ModelUtil.charmApiDateFormat())
                        val parseStartEndTimesList = ArrayList<MemberAvailability>()
                        // Parsing the key and formatting it back normalises the date text before
                        // it is joined with each time.
                        selectedDateStr = selectedDateDT.toString(ModelUtil.charmApiDateFormat())
                        if (startEndTimesArray != null) {
                            for (startEndTime in startEndTimesArray) {
                                val startEndObj = startEndTime.asJsonObject
                                if (startEndObj != null) {
                                    val startTimeStr = getString(startEndObj, "start_time")
                                    val endTimeStr = getString(startEndObj, "end_time")
                                    val memberAvailability = MemberAvailability()
                                    // Start and end are built as "<date> <time>" and parsed with
                                    // the slot format.
                                    memberAvailability.startTime = DateTime.parse(selectedDateStr + " " + startTimeStr, ModelUtil.charmDateFormatForSlot())
                                    memberAvailability.endTime = DateTime.parse(selectedDateStr + " " + endTimeStr, ModelUtil.charmDateFormatForSlot())
                                    parseStartEndTimesList.add(memberAvailability)
                                }
                            }
                        }
                        // The map is keyed by DateTime, so two elements with the same date replace
                        // each other and the later one wins. A date with no time array still gets
                        // an empty list.
                        memberAvailabilityMap.put(selectedDateDT, parseStartEndTimesList)
                    }
                    slotMetaData.memberAvailability = memberAvailabilityMap
                }
                // SHOW_WAIT_LIST defaults to false. It is read even when available_slots was
                // missing.
                slotMetaData.showWaitingList = getBoolean(outputObj!!, "SHOW_WAIT_LIST") ?: false
                val workingDayObj = outputObj!!.getAsJsonObject("working_days")
                val memberWorkTimingList = ArrayList<MemberWorkTiming>()
                // Day keys "0" to "6" are read in order. getMemberWorkTimingForSlot maps 0 to 7,
                // so the list's dayOfWeek values run 7, 1, 2, 3, 4, 5, 6.
                for (i in 0..6) {
                    val memberWorkTiming = getMemberWorkTimingForSlot(workingDayObj!!, i)
                    memberWorkTimingList.add(memberWorkTiming)
                }
                slotMetaData.memberWorkTiming = memberWorkTimingList
            }
            return slotMetaData
        }

        /**
         * Builds the working flag for one day. The caller must pass a non-null working_days
         * object.
         */
        private fun getMemberWorkTimingForSlot(workingDaysObj: JsonObject, dayNum: Int): MemberWorkTiming {
            val dayNumStr = dayNum.toString()
            val isMemberWorking = getBoolean(workingDaysObj, dayNumStr)

            var memberWorkTiming = MemberWorkTiming()
            // Key 0 becomes dayOfWeek 7, and keys 1 to 6 keep their number, giving values from 1
            // to 7 as in Joda's day-of-week numbering.
            memberWorkTiming.dayOfWeek = if (dayNum == 0) 7 else dayNum
            // A day missing from working_days counts as working.
            memberWorkTiming.isMemberWorking = isMemberWorking ?: true
            return memberWorkTiming
        }

        /**
         * Returns the booking message, taken from output_string when that object exists and from
         * the top level otherwise. It returns "" when the chosen object has no message.
         */
        fun formBookAppointmentResp(respObj: JsonObject): String {
            val outputObj = respObj.getAsJsonObject("output_string")
            var message: String? = if(outputObj != null)  getString(outputObj!!, "message")
            else getString(respObj, "message")

            return message ?: ""
        }

/**
 * Builds receipts for one practice. FACILITIES_LIST is an object keyed by facility id and is
 * looked up for each receipt's FACILITY_ID, and the practice currency symbol is copied onto every
 * receipt. A missing receipt list or output_string gives an empty list.
 */
fun formReceiptList(respObj: JsonObject, practiceId: String): ArrayList<PHRReceipts> {
            val receiptsList = ArrayList<PHRReceipts>()
            val outputObj = respObj.getAsJsonObject("output_string")
            if (outputObj != null) {
                val receiptListArray = outputObj!!.getAsJsonArray("RECEIPT_LIST")
                val facilitiesListObj = outputObj!!.getAsJsonObject("FACILITIES_LIST")
                // The currency symbol is read once and shared by all receipts of this response.
                val practiceCurrencyStr = getString(outputObj!!, "PRACTICE_CURRENCY_SYMBOL")
                if (receiptListArray != null) {
                    var i = 0
                    while (i < receiptListArray!!.size()) {
                        var phrReceipts: PHRReceipts? = null
                        val receiptOBj = receiptListArray.get(i).asJsonObject
                        if (receiptOBj != null) {
                            phrReceipts = PHRReceipts()
                            phrReceipts!!.practiceId = practiceId
                            phrReceipts!!.receiptAmount = getString(receiptOBj, "RECEIPT_AMOUNT")
                            phrReceipts!!.receiptNumber = getString(receiptOBj, "RECEIPT_NUMBER")
                            phrReceipts!!.ehrReceiptId = getString(receiptOBj, "EHR_RECEIPT_ID")
                            phrReceipts!!.phrReceiptId = getString(receiptOBj, "PHR_RECEIPT_ID")
                            // SENT_FROM_EHR is stored as read and may stay null, while IS_READ
                            // defaults to false.
                            phrReceipts!!.sentFromEhr = getBoolean(receiptOBj, "SENT_FROM_EHR")
                            phrReceipts!!.isRead = getBoolean(receiptOBj, "IS_READ") ?: false
                            phrReceipts!!.details = getString(receiptOBj, "DETAILS")
                            phrReceipts!!.status = getString(receiptOBj, "STATUS")
                            phrReceipts!!.practiceCurrencySymbol = practiceCurrencyStr
                            val facilityIdStr = getString(receiptOBj, "FACILITY_ID")
                            if (!facilityIdStr.isNullOrBlank()) {
                                // formFacilityObj returns null when the id is not in
                                // FACILITIES_LIST, so facility can end up null even when
                                // FACILITY_ID is set.
                                val facilityObj = facilitiesListObj?.getAsJsonObject(facilityIdStr)
                                val f = MDParsingHelper.formFacilityObj(facilityObj, facilityIdStr)
                                phrReceipts!!.facility = f
                            }
                            val receiptDate = getString(receiptOBj, "RECEIPT_DATE")
                            if (!receiptDate.isNullOrBlank()) {
                                // A blank RECEIPT_DATE leaves receiptDate unset, and a present one
                                // must match the display format.
                                phrReceipts!!.receiptDate = DateTime.parse(receiptDate, ModelUtil.charmDisplayDateFormat())
                            }
                            receiptsList.add(phrReceipts)
                        }
                        i++
                    }
                }
            }
            return receiptsList
        }

        /**
         * Builds the bills list, where each element is either a statement or an invoice.
         * Statements take their amounts, paid flag and first facility from STATEMENT_MAP under
         * their STATEMENT_ID. Invoices take their amounts from the element, and their due amount,
         * type and status from EHR_INVOICES_LIST under their EHR_BILL_ID. The gateway, practice id
         * and currency symbol are shared by every item.
         */
        fun formInvoiceList(respObj: JsonObject, practiceId: String): ArrayList<PHRBills> {
            val invoiceList = ArrayList<PHRBills>()
            val outputObj = respObj.getAsJsonObject("output_string")
            if (outputObj != null) {
                val invoiceListArray = outputObj!!.getAsJsonArray("INVOICES_LIST")
                val facilitiesListObj = outputObj!!.getAsJsonObject("FACILITIES_LIST")
                val practiceCurrencyStr = getString(outputObj!!, "PRACTICE_CURRENCY_SYMBOL")
                val gatewayStr = getString(outputObj!!, "GATEWAY")
                // EHR_INVOICES_LIST is keyed by EHR bill id and is used only by the invoice
                // branch.
                val ehrInvoicesListObj = outputObj!!.getAsJsonObject("EHR_INVOICES_LIST")

                if (invoiceListArray != null) {
                    var i = 0
                    while (i < invoiceListArray!!.size()) {
                        var phrBills: PHRBills? = null
                        var invoiceOBj = invoiceListArray.get(i).asJsonObject
                        if (invoiceOBj != null) {
                            phrBills = PHRBills()
                            phrBills!!.paymentGateway = gatewayStr
                            // A missing IS_STATEMENT counts as an invoice.
                            phrBills!!.isStatement = getBoolean(invoiceOBj, "IS_STATEMENT") ?: false
                            phrBills!!.practiceId = practiceId
                            phrBills!!.memberId = getString(invoiceOBj, "BILL_PROVIDER_ID")
                            // A statement's amounts come only from STATEMENT_MAP. When the map or
                            // the entry is missing, the bill keeps only its ids, provider,
                            // currency and date.
                            if (phrBills!!.isStatement) {
                                phrBills!!.statementId = getString(invoiceOBj, "STATEMENT_ID")
                                val statsMapObj = outputObj!!.getAsJsonObject("STATEMENT_MAP")
                                if (statsMapObj != null) {
                                    val statementObj = statsMapObj!!.getAsJsonObject(phrBills!!.statementId)
                                    if (statementObj != null) {
                                        phrBills!!.billAmount = getString(statementObj, "STATEMENT_AMOUNT")
                                        phrBills!!.dueAmount = getString(statementObj, "CURRENT_STATEMENT_DUE")
                                        phrBills!!.amount = getString(statementObj, "CURRENT_STATEMENT_PAYMENT_REQUEST")
                                        phrBills!!.isPaid = getBoolean(statementObj, "IS_STATEMENT_PAID")
                                        // Statements get the fixed label "Statement" as their bill
                                        // number.
                                        phrBills!!.billNumber = "Statement"
                                        val facilityIdsArray = statementObj.getAsJsonArray("FACILITY_IDS")
                                        // Only the first facility id is used when a statement
                                        // lists several facilities.
                                        if (ModelUtil.isNotJsonNull(facilityIdsArray) && facilityIdsArray!!.size() > 0) {
                                            val getFacilityIds = facilityIdsArray!!.get(0)
                                            var facilityIdStr: String = (getFacilityIds?.asString) ?: ""
                                            var facilityObj: JsonObject? = null
                                            if (facilitiesListObj != null) {
                                                facilityObj = facilitiesListObj!!.getAsJsonObject(facilityIdStr)
                                            }
                                            val f = MDParsingHelper.formFacilityObj(facilityObj, facilityIdStr)
                                            phrBills!!.facility = f
                                        }
                                    }
                                }

                            } else {
                                phrBills!!.amount = getString(invoiceOBj, "AMOUNT")
                                phrBills!!.billAmount = getString(invoiceOBj, "BILL_AMOUNT")
                                phrBills!!.billNumber = getString(invoiceOBj, "BILL_NUMBER")
                                phrBills!!.ehrBillId = getString(invoiceOBj, "EHR_BILL_ID")
                                phrBills!!.phrBillId = getString(invoiceOBj, "PHR_BILL_ID")
                                // The invoice branch requires EHR_INVOICES_LIST with an entry
                                // under each EHR_BILL_ID.
                                val invoiceObj = ehrInvoicesListObj!!.getAsJsonObject(phrBills!!.ehrBillId)
                                phrBills!!.dueAmount = getString(invoiceObj!!, "DUE") ?: ""
                                phrBills!!.billType = getString(invoiceObj!!, "BILL_TYPE") ?: ""
                                val status = getString(invoiceObj!!, "BILL_STATUS") ?: ""
                                // The comparison ignores case, so "PAID" and "canceled" both count
                                // as paid. "Partially Paid" does not, and a missing status is "",
                                // which is unpaid.
                                val isPaid = if (status.equals("Paid", true) || status.equals("Canceled", true)) true else false
                                phrBills!!.isPaid = isPaid
                                phrBills!!.status = getString(invoiceOBj, "STATUS")
                                val facilityIdsStr = getString(invoiceOBj, "FACILITY_ID")
                                if (!facilityIdsStr.isNullOrBlank()) {
                                    var facilityObj: JsonObject? = null
                                    if (facilitiesListObj != null) {
                                        facilityObj = facilitiesListObj!!.getAsJsonObject(facilityIdsStr)
                                    }
                                    val f = MDParsingHelper.formFacilityObj(facilityObj, facilityIdsStr)
                                    phrBills!!.facility = f
                                }
                            }
                            // The currency symbol and bill date are set for both statements and
                            // invoices.
                            phrBills!!.practiceCurrencySymbol = practiceCurrencyStr
                            val billDate = getString(invoiceOBj, "BILL_DATE")
                            if (!billDate.isNullOrBlank()) {
                                phrBills!!.billDate = DateTime.parse(billDate, ModelUtil.charmDisplayDateFormat())
                            }
                            invoiceList.add(phrBills)
                        }
                        i++
                    }
                }
            }
            return invoiceList
        }

        /**
         * Reads bill details for payment from the last history entry. The fields are filled only
         * when that entry has a non-blank phr_bill_data_id; otherwise an empty PHRBills is
         * returned, so this path never returns null even though the return type is nullable.
         * history must be present.
         */
        fun getPHRBillHistoryId(respObj: JsonObject): PHRBills? {
            val outputObj = respObj.getAsJsonObject("output_string")
            var phrBills = PHRBills()
            var phrBillId: String?
            var memberId: String? = null
            var historyArray = outputObj.getAsJsonArray("history")
            // The last history entry is taken as the current one, and its shared_by member becomes
            // memberId.
            var historyObj = historyArray!!.lastOrNull()?.asJsonObject
            if (historyObj != null) {
                val historyObjArray = historyObj?.getAsJsonObject("shared_by")
                phrBillId = getString(historyObj, "phr_bill_data_id")
                if (historyObjArray != null) {
                    memberId = getString(historyObjArray, "member_id")
                }
                // Without a bill id, none of the top-level bill fields below is read.
                if (!phrBillId.isNullOrBlank()) {
                    phrBills?.phrBillId = phrBillId!!
                    phrBills?.memberId = memberId
                    phrBills?.billNumber = getString(outputObj, "bill_number")
                    phrBills?.merchantAccountId = getString(outputObj, "merchant_account_id")
                    phrBills?.billAmount = getString(outputObj, "bill_amount")
                    phrBills?.dueAmount = getString(outputObj, "due_amount")
                    phrBills?.status = getString(outputObj, "bill_status")
                    phrBills?.time = getString(outputObj, "time")
                    phrBills?.isPaid = getBoolean(outputObj, "is_paid")
                    // Once a bill id was found, the facility object must be present. A Facility is
                    // built only when it has a facility_id.
                    val facilityObj = outputObj?.getAsJsonObject("facility")
                    phrBills?.facilityId = getString(facilityObj!!, "facility_id")
                    if (phrBills?.facilityId != null) {
                        var f = Facility()
                        f.facilityId = phrBills?.facilityId!!
                        f.facilityName = getString(facilityObj, "facility_name")
                        f.facilityCode = getString(facilityObj, "facility_code")
                        phrBills?.facility = f
                    }
                    // The partial-payment flag and minimum amount are stored as read, without
                    // defaults.
                    phrBills?.isPartialPaymentAllowed = getBoolean(outputObj, "is_partial_payment_allowed")
                    phrBills?.partialPaymentMinAmount = getString(outputObj, "minimum_payment_amount")
                }
            }
            return phrBills
        }

        /**
         * Builds the saved cards for one practice: the patient's address, the raw country_list
         * JSON as text, and two card lists, patient cards and practice cards, each parsed by
         * getPaymentGatewayToken. output_string, patient_cards and practice_cards must all be
         * present.
         */
        fun getCardsForPatient(respObj: JsonObject, practiceId: String): CardOnFilePOJO {
            val cardOnFilePOJO = CardOnFilePOJO()
            val outputObj = respObj.getAsJsonObject("output_string")
            val patientAddressObj = outputObj.getAsJsonObject("patient_address")
            // country_list is stored as its JSON text rather than parsed.
            cardOnFilePOJO.countryStr = outputObj.getAsJsonObject("country_list").toString()
            // allow_prac_card_deletion is read once and copied onto every card in both lists,
            // defaulting to false.
            val showPracCardDeletionStr = getBoolean(outputObj, "allow_prac_card_deletion") ?: false
            if (patientAddressObj != null) {
                val pa = PostalAddress()
                pa.country = getString(patientAddressObj, "COUNTRY")
                pa.city = getString(patientAddressObj, "CITY")
                pa.state = getString(patientAddressObj, "STATE")
                pa.postalCode = getString(patientAddressObj, "POSTALCODE")
                pa.line1 = getString(patientAddressObj, "LINE_1")
                pa.line2 = getString(patientAddressObj, "LINE_2")
                cardOnFilePOJO.postalAddress = pa
            }
            // Patient cards and practice cards go through the same mapper and differ only in which
            // list they land in.
            val patientCardsArray = outputObj.getAsJsonArray("patient_cards")
            for (i in 0 until patientCardsArray.size()) {
                val patientCardObj = patientCardsArray.get(i).asJsonObject
                val pgt = MDParsingHelper.getPaymentGatewayToken(patientCardObj, practiceId)
                pgt.allowPracticeCardDeletion = showPracCardDeletionStr
                cardOnFilePOJO.patientSavedCardArrayList.add(pgt)
            }
            val practiceCardsArray = outputObj.getAsJsonArray("practice_cards")
            for (i in 0 until practiceCardsArray.size()) {
                var practiceCardObj = practiceCardsArray.get(i).asJsonObject
                var practiceCard = MDParsingHelper.getPaymentGatewayToken(practiceCardObj, practiceId)
                practiceCard.allowPracticeCardDeletion = showPracCardDeletionStr
                cardOnFilePOJO.practiceSavedCardArrayList.add(practiceCard)
            }
            return cardOnFilePOJO
        }

        /**
         * Maps one card object to a PaymentGatewayToken. The practice id comes from the argument,
         * the three flags default to false, and the billing address comes from the ZIP and
         * STREET_ADDRESS keys on the card itself.
         */
        fun getPaymentGatewayToken(cardObj: JsonObject, practiceId: String): PaymentGatewayToken {
            val paymentGatewayToken = PaymentGatewayToken()
            paymentGatewayToken.cardBrand = getString(cardObj, "CARD_BRAND")
            paymentGatewayToken.cardDigit = getString(cardObj, "CARD_DIGIT")
            paymentGatewayToken.cardNickName = getString(cardObj, "CARD_NICK_NAME")
            paymentGatewayToken.expiry = getString(cardObj, "EXPIRY_DATE")
            paymentGatewayToken.facilityId = getString(cardObj, "FACILITY_ID")
            paymentGatewayToken.hasCardExpired = getBoolean(cardObj, "HAS_CARD_EXPIRED") ?: false
            paymentGatewayToken.isPHRCard = getBoolean(cardObj, "IS_PHR_CARD") ?: false
            paymentGatewayToken.isPrimaryCard =
                getBoolean(cardObj, "IS_PRIMARY_CARD") ?: false
            paymentGatewayToken.merchantAccountId = getString(cardObj, "MERCHANT_ACCOUNT_ID")
            paymentGatewayToken.nameOnCard = getString(cardObj, "NAME_ON_CARD")
            paymentGatewayToken.patientId = getString(cardObj, "PATIENT_ID")
            paymentGatewayToken.practiceId = practiceId
            paymentGatewayToken.practicePatientId = getString(cardObj, "PRACTICE_PATIENT_ID")
            paymentGatewayToken.tokenId = getString(cardObj, "TOKEN_ID")
            paymentGatewayToken.token = getString(cardObj, "TOKEN")

            // Tokens shorter than 12 characters are left-padded with zeros
            if (!paymentGatewayToken.token.isNullOrBlank() && paymentGatewayToken.token?.length ?: 0 < 12) {
                // Example: the token "1234" becomes "000000001234". A token of 12 or more
                // characters and a blank token are left as they are.
                paymentGatewayToken.token = paymentGatewayToken.token?.padStart(12, '0')
            }

            val postalAddress = PostalAddress()
            postalAddress.country = getString(cardObj, "COUNTRY")
            postalAddress.city = getString(cardObj, "CITY")
            postalAddress.state = getString(cardObj, "STATE")
            // Card addresses use ZIP and STREET_ADDRESS1 and 2, unlike the POSTALCODE and LINE
            // keys of patient addresses.
            postalAddress.postalCode = getString(cardObj, "ZIP")
            postalAddress.line1 = getString(cardObj, "STREET_ADDRESS1")
            postalAddress.line2 = getString(cardObj, "STREET_ADDRESS2")

            paymentGatewayToken.postalAddress = postalAddress
            return paymentGatewayToken
        }

        /**
         * Lists merchant accounts from the output_string array. Every element is cast to
         * JsonObject.
         */
        fun getMerchantAccountList(respObj: JsonObject): ArrayList<MerchantAccountInfo> {
            val jsonArray = respObj.getAsJsonArray("output_string")
            val merchantAccountList = ArrayList<MerchantAccountInfo>()

            for (obj in jsonArray) {
                val merchantAccountInfo = MerchantAccountInfo()
                val objectEle = obj as JsonObject
                merchantAccountInfo.merchantAccountId =
                    getString(objectEle, "merchant_account_id")
                merchantAccountInfo.facilityId = getString(objectEle, "facility_id")
                merchantAccountInfo.title = getString(objectEle, "title")
                merchantAccountList.add(merchantAccountInfo)
            }
            return merchantAccountList
        }

        fun getGroupId(respObj: JsonObject): String {
            val objectEle = respObj.getAsJsonObject("output_string")
            // Returns "" when group_id is absent.
            return getString(objectEle, "group_id") ?: ""
        }

        /**
         * Reads a statement and its invoices. invoice_details is turned into PHRInvoicesDetail
         * entries through getInvoiceDetail, and then the statement-level amounts, member, facility
         * and payment flags are read from the same output object. invoice_details, shared_by and
         * facility are required.
         */
        fun getStatementDetail(jsonObject: JsonObject): PHRStatementDetail {
            val statementDetail = PHRStatementDetail()

            val outputObj = jsonObject.getAsJsonObject("output_string")

            //Statement details
            val statementJsonArray = outputObj.getAsJsonArray("invoice_details")
            val invoicesDetails: ArrayList<PHRInvoicesDetail> = ArrayList()

            // Invoices keep the order of invoice_details, and each element must be an object.
            statementJsonArray.forEach { obj ->
                val invoiceObj = obj.asJsonObject
                invoicesDetails.add(getInvoiceDetail(invoiceObj))
            }

            statementDetail.invoicesDetails = invoicesDetails

            //Statement object
            statementDetail.statementId = getString(outputObj, "phr_statement_id")
            statementDetail.merchantAccountId = getString(outputObj, "merchant_account_id")
            statementDetail.requestedAmount = getString(outputObj, "payment_requested")
            // The member and facility ids come from the nested shared_by and facility objects.
            statementDetail.memberId =
                getString(outputObj.getAsJsonObject("shared_by"), "member_id")
            statementDetail.facilityId =
                getString(outputObj.getAsJsonObject("facility"), "facility_id")
            statementDetail.isPartialPaymentAllowed = getBoolean(outputObj, "is_partial_payment_allowed")
            statementDetail.partialPaymentMinAmount = getString(outputObj, "minimum_payment_amount")
            statementDetail.isPaid =
                getBoolean(outputObj, "is_paid")

            return statementDetail
        }

        /**
         * Maps one invoice of a statement. bill_date is required and is parsed with the API date
         * format, unlike the display format used by formInvoiceList.
         */
        fun getInvoiceDetail(invoiceJson: JsonObject): PHRInvoicesDetail {
            val phrInvoiceDetail = PHRInvoicesDetail()

            phrInvoiceDetail.phrBillNumber = getString(invoiceJson, "bill_number")
            phrInvoiceDetail.billAmount = getString(invoiceJson, "bill_amount")
            phrInvoiceDetail.dueAmount = getString(invoiceJson, "due_amount")
            phrInvoiceDetail.patientRecordId = getString(invoiceJson, "patient_record_id")
            phrInvoiceDetail.patientId = getString(invoiceJson, "patient_id")
            phrInvoiceDetail.patientName = getString(invoiceJson, "patient_name")
            phrInvoiceDetail.paymentRequested = getString(invoiceJson, "payment_requested")

            phrInvoiceDetail.status = getString(invoiceJson, "bill_status")
            phrInvoiceDetail.billDate = DateTime.parse(
                getString(invoiceJson, "bill_date"),
                ModelUtil.charmApiDateFormat()
            )

            return phrInvoiceDetail
        }


        /**
         * Maps the upper-case address keys of one object into a PostalAddress, leaving each field
         * as getString returns it.
         */
        fun getPostalAddressObject(postalAddressObj: JsonObject): PostalAddress {
            val postalAddress = PostalAddress()
            postalAddress.country = getString(postalAddressObj, "COUNTRY")
            postalAddress.city = getString(postalAddressObj, "CITY")
            postalAddress.state = getString(postalAddressObj, "STATE")
            postalAddress.postalCode = getString(postalAddressObj, "POSTALCODE")
            postalAddress.line1 = getString(postalAddressObj, "LINE_1")
            postalAddress.line2 = getString(postalAddressObj, "LINE_2")
            return postalAddress
        }

        /**
         * Turns an id-to-name object into DataWithId(name, id) pairs in the object's entry order.
         * Every value must be a string.
         */
        fun getCountryList(countryJson: JsonObject):ArrayList<DataWithId> {
            val list = ArrayList<DataWithId>()

            countryJson.entrySet()?.let {
                for (entryTemp in it) {
                    list.add(DataWithId(
                            entryTemp.value.asString,
                            entryTemp.key
                    ))
                }
            }
            return list
        }

        /**
         * Parses questionnaire templates from output_string. With no appointmentId every template
         * is returned; otherwise only those whose parsed appointment id equals it. The practiceId
         * argument fills in when a template has no PRACTICE_ID.
         */
        fun formQuestionnaireList(respObj : JsonObject, practiceId : String? = null,
                                  appointmentId: String? = null): ArrayList<PhysicianTemplates>{
            val dataList = ArrayList<PhysicianTemplates>()
            val jsonArray = respObj.getAsJsonArray("output_string")
               jsonArray?.forEachIndexed { _, it ->
                   val dataObj = it?.asJsonObject
                   dataObj?.let {
                       val ques = formQuestionnaireObj(dataObj, practiceId)
                       // A null or blank appointmentId means no filter.
                       if (appointmentId.isNullOrBlank()) {
                           dataList.add(ques)
                       } else {
                           // Templates without an APPOINTMENT_ID never match a given appointmentId
                           // and are dropped.
                           if (appointmentId == ques.patientQuesMap?.appointment?.appointmentId) {
                               dataList.add(ques)
                           }
                       }
                   }

               }
            return dataList
        }


        /**
         * Builds health-passport questionnaires from the keys of output_string. Each key becomes
         * an editable template whose patientQuesMap is built from the value's string.
         */
        fun formQuestionnaireHPList(respObj : JsonObject): ArrayList<PhysicianTemplates> {
            val dataList = ArrayList<PhysicianTemplates>()
            val dataObj = respObj.getAsJsonObject("output_string")
            val dataSet = dataObj?.entrySet()?.iterator()
            dataSet?.forEach {
                val ques = PhysicianTemplates()
                ques.isHealthPassport = true
                ques.isEditable = true
                ques.name = it.key
                // The value is passed to PatientQuesMap as a string, so each entry's value must be
                // a JSON primitive.
                ques.patientQuesMap = PatientQuesMap(it.value?.asString)
                dataList.add(ques)
            }

            // Known keys are renamed for display, for example "med_info" becomes "Medical
            // Information". Any other key keeps its raw text as the name.
            dataList.forEach {
                when {
                    it.name == "autism" -> {
                        it.name = "Autism"
                    }
                    it.name == "med_info" -> {
                        it.name = "Medical Information"
                    }
                    it.name == "past_med" -> {
                        it.name = "Past Medical History"
                    }
                    it.name == "covid" -> {
                        it.name = "COVID-19 Screening"
                    }
                    it.name == "permission" -> {
                        it.name = "Permissions"
                    }
                }
            }

            return dataList
        }

        /**
         * Maps one questionnaire template together with its assigning member and a PatientQuesMap
         * that carries the fill state and the related appointment. The raw JSON is kept in
         * toString.
         */
        fun formQuestionnaireObj(questionnaireObj: JsonObject, practiceId : String? = null): PhysicianTemplates {
            val ques = PhysicianTemplates()
            ques.name = getString(questionnaireObj, "NAME")
            ques.templateId = getString(questionnaireObj, "TEMPLATE_ID")
            ques.comments = getString(questionnaireObj, "COMMENTS")
            // The caller's practiceId is used only when PRACTICE_ID is missing from the template.
            ques.practiceId = getString(questionnaireObj, "PRACTICE_ID") ?: practiceId
            ques.type = getString(questionnaireObj, "TYPE")
            val member = Member()
            member.fullName = getString(questionnaireObj, "FULL_NAME")
            member.prefix = getString(questionnaireObj, "PREFIX")
            member.memberId = getString(questionnaireObj, "MEMBER_ID")
            val patientQuesMap = PatientQuesMap()
            patientQuesMap.patientQuesMapId = getString(questionnaireObj, "PATIENT_QUES_MAP_ID")
            // ALLOW_PHR_EDITING, IS_SUBMITTED and IS_FILLED each default to false.
            patientQuesMap.allowPhrEditing =
                getBoolean(questionnaireObj, "ALLOW_PHR_EDITING") ?: false
            patientQuesMap.isSubmitted = getBoolean(questionnaireObj, "IS_SUBMITTED") ?: false
            patientQuesMap.isFilled = getBoolean(questionnaireObj, "IS_FILLED") ?: false
            // The appointment holds only an id, date and facility. It exists so
            // formQuestionnaireList can filter templates by appointment id.
            val appointment = Appointment()
            appointment.appointmentId = getString(questionnaireObj, "APPOINTMENT_ID")
            val appoDateStr = getString(questionnaireObj, "APPOINTMENT_DATE")
            if (!appoDateStr.isNullOrBlank()){
                appointment.appointmentDate = DateTime.parse(
                    appoDateStr,
                    ModelUtil.charmDisplayDateFormat()
                )
            }
            appointment.facilityId = getString(questionnaireObj, "FACILITY_ID")
            appointment.facilityName = getString(questionnaireObj, "FACILITY_NAME")
            patientQuesMap.appointment = appointment
            ques.member = member
            ques.patientQuesMap = patientQuesMap

            ques.toString = questionnaireObj.toString()
            return ques
        }

        // Reads a questionnaire answer response into its detail model.
        fun fillQuestionnaireAnswers(respObj: JsonObject, physicianTemplates: PhysicianTemplates) : QuestionnaireDetailPOJO {

            // Besides building the returned detail, this writes is_filled, is_submitted and
            // allow_phr_editing onto the patientQuesMap of the physicianTemplates argument, so the
            // caller's template reflects the response. Each question becomes a
            // QuestionnaireEntryPOJO with its options, type-specific answer, optional SOAP widget
            // and multiple answers; deleted questions are dropped.
            val questionnaireDetailPOJO = QuestionnaireDetailPOJO()
            val outputObj = respObj.getAsJsonObject("output_string")

            if (outputObj != null) {
                physicianTemplates.patientQuesMap?.isFilled = outputObj.getBoolean("is_filled") ?: false
                physicianTemplates.patientQuesMap?.isSubmitted = outputObj.getBoolean("is_submitted") ?: false
                questionnaireDetailPOJO.patientId        = outputObj.getString("patient_id")
                questionnaireDetailPOJO.templateId       = outputObj.getString("template_id")
                questionnaireDetailPOJO.patientQuesMapId = outputObj.getString("ques_map_id")
                physicianTemplates.patientQuesMap?.allowPhrEditing = outputObj.getBoolean("allow_phr_editing") ?: false

                // A missing questions array leaves the entry list empty, but the list is still
                // assigned.
                val questionnaireArray = outputObj.getAsJsonArray("questions")

                val qEntryPOJOList = ArrayList<QuestionnaireEntryPOJO>()

                if (questionnaireArray != null)
                {
                    for (questionnaireEntry in questionnaireArray)
                    {
                        val questionnaireEntryObj = questionnaireEntry?.asJsonObject
                        if (questionnaireEntryObj != null)
                        {
                            val questionnaireEntryPOJO = QuestionnaireEntryPOJO()
                            val questionnaireEntryAns = IntakeQuestTemplateEntry()
                            questionnaireEntryAns.notes = questionnaireEntryObj.getString("notes")
                            // isMultiChoice decides further down whether multiple_answers replaces
                            // the answer chosen by the notes-type switch.
                            questionnaireEntryAns.isMultiChoice = questionnaireEntryObj.getBoolean("is_multi_choice") ?: false
                            questionnaireEntryAns.isDeleted = questionnaireEntryObj.getBoolean("is_deleted") ?: false
                            // notesType drives the switch below. A missing type is "" and so takes
                            // the plain-answer branch.
                            questionnaireEntryAns.templateId = questionnaireEntryObj.getString("template_id") ?: ""
                            questionnaireEntryAns.isMandatory = questionnaireEntryObj.getBoolean("is_mandatory") ?: false
                            questionnaireEntryAns.position = questionnaireEntryObj.getInt("position")
                            questionnaireEntryAns.entryId = questionnaireEntryObj.getString("entry_id") ?: ""
                            questionnaireEntryAns.notesType = questionnaireEntryObj.getString("notes_type") ?: ""
                            // These two flags read get()?.asBoolean directly. A missing
                            // is_collapsible means collapsible, and a missing expand_by_default
                            // means collapsed.
                            questionnaireEntryAns.isCollapsible = questionnaireEntryObj.get("is_collapsible")?.asBoolean ?: true
                            questionnaireEntryAns.expandByDefault = questionnaireEntryObj.get("expand_by_default")?.asBoolean ?: false

                            //Creating questionnaire option.
                            val templateOptions = questionnaireEntryObj.getAsJsonArray("options")
                            val questionnaireOptionList = ArrayList<IntakeQuestTemplateOption>()
                            if (templateOptions != null)
                            {
                                // Options are plain strings, each tagged with this question's
                                // entry id. For Yes/No questions they are replaced further down.
                                for (questionnaireOption in templateOptions)
                                {
                                    val questionnaireOptionObj = IntakeQuestTemplateOption()
                                    questionnaireOptionObj.option = questionnaireOption?.asString
                                    questionnaireOptionObj.entryId = questionnaireEntryAns.entryId
                                    questionnaireOptionList.add(questionnaireOptionObj)
                                }
                            }


                            //Creating questionnaire answer.
                            when (questionnaireEntryAns.notesType)
                            {
                                "Allergies" ->  {
                                    // Allergy, supplement and medication questions carry
                                    // structured rows instead of an answer string, so answersList
                                    // is left untouched for them.
                                    val allergyListArray = questionnaireEntryObj.getAsJsonArray("allergy_entries");
                                    val allergyList = ArrayList<IntakeQuestAllergyEntry>()
                                    if (allergyListArray != null) {
                                        for (allergyEntry in allergyListArray) {
                                            val allergyListObj = allergyEntry?.asJsonObject
                                            if (allergyListObj != null) {
                                                val allergyEntry = IntakeQuestAllergyEntry();
                                                allergyEntry.allergen = allergyListObj.getString("allergen")
                                                allergyEntry.type = allergyListObj.getString("type")
                                                allergyEntry.reactions = allergyListObj.getString("reactions")
                                                allergyEntry.severity = allergyListObj.getString("severity")
                                                allergyList.add(allergyEntry)
                                            }
                                        }
                                    }
                                    questionnaireEntryPOJO.questionnaireAllergyList = allergyList;
                                }
                                "Supplements" -> {
                                    val supplementListArray = questionnaireEntryObj.getAsJsonArray("supplement_entries");
                                    val supplementList = ArrayList<IntakeQuestSupplementEntry>()
                                    if (supplementListArray != null) {
                                        for (supplementEntry in supplementListArray) {
                                            val supplementListObj = supplementEntry?.asJsonObject
                                            if (supplementListObj != null) {
                                                val supplementEntry = IntakeQuestSupplementEntry();
                                                supplementEntry.supplementName = supplementListObj.getString("supplement")
                                                supplementEntry.intakeDetails = supplementListObj.getString("intake_details")
                                                supplementList.add(supplementEntry)
                                            }
                                        }
                                    }
                                    questionnaireEntryPOJO.questionnaireSupplementList = supplementList;
                                }
                                "Medications" -> {
                                    val medListArray = questionnaireEntryObj.getAsJsonArray("medication_entries");
                                    val medList = ArrayList<IntakeQuestMedicationEntry>()
                                    if (medListArray != null) {
                                        for (medEntry in medListArray) {
                                            val medListObj = medEntry?.asJsonObject
                                            if (medListObj != null) {
                                                val medEntry = IntakeQuestMedicationEntry()
                                                medEntry.drugName = medListObj.getString("medication")
                                                medEntry.intakeDetails = medListObj.getString("intake_details")
                                                medList.add(medEntry)
                                            }
                                        }
                                    }
                                    questionnaireEntryPOJO.questionnaireMedicationList = medList;

                                }
                                "Label" -> {

                                    val quetionnaireLabel = IntakeQuestTemplateLabels();
                                    quetionnaireLabel.fontWeight = questionnaireEntryObj.getString("font_weight") ?: ""
                                    quetionnaireLabel.textDecoration = questionnaireEntryObj.getString("text_decoration") ?: ""
                                    // A missing font_size falls back to 14, and the other label
                                    // styles fall back to "".
                                    quetionnaireLabel.fontSize = questionnaireEntryObj.getInt("font_size") ?: 14
                                    quetionnaireLabel.fontStyle = questionnaireEntryObj.getString("font_style") ?: ""
                                    quetionnaireLabel.textAlign = questionnaireEntryObj.getString("text_align") ?: ""
                                    quetionnaireLabel.entryId = questionnaireEntryAns.entryId
                                    questionnaireEntryPOJO.questionnaireLabel = quetionnaireLabel;
                                }
                                "Rating Scale" -> {
                                    // A Rating Scale question stores its bounds and the chosen
                                    // value as a one-element answer list. A missing answer is
                                    // stored as "".
                                    questionnaireEntryAns.fromScale = questionnaireEntryObj.getInt("from_scale")
                                    questionnaireEntryAns.toScale = questionnaireEntryObj.getInt("to_scale")
                                    val rating = questionnaireEntryObj.getString("answer") ?: ""
                                    questionnaireEntryAns.answersList = arrayListOf(rating)
                                }
                                "Rating" -> {
                                    val rationOptionList = ArrayList<IntakeQuestTemplateRating>()
                                    val otheroptionObj = questionnaireEntryObj.getAsJsonObject("description");
                                    // Each key of description is a rating option and its value is
                                    // that option's description. Rating questions must carry
                                    // description.
                                    for (key in otheroptionObj.keySet())
                                    {
                                        val qRatingObj = IntakeQuestTemplateRating()
                                        qRatingObj.option = key
                                        qRatingObj.optionDescription = otheroptionObj.getString(key)
                                        rationOptionList.add(qRatingObj)
                                    }

                                    questionnaireEntryPOJO.questionnaireRating = rationOptionList

                                    val ratingStr = questionnaireEntryObj.getString("answer")
                                    // An empty rating leaves answersList at its default instead of
                                    // storing "".
                                    if (!ratingStr.isNullOrEmpty())
                                        questionnaireEntryAns.answersList = arrayListOf(ratingStr)
                                }
                                "Signature" -> {
                                    // A Signature answer is the signature's URL, stored only when
                                    // non-blank.
                                    val signatureUrl = questionnaireEntryObj.getString("signature_url");
                                    if (!signatureUrl.isNullOrBlank())
                                        questionnaireEntryAns.answersList = arrayListOf(signatureUrl)
                                }
                                else ->  {
                                    // Every other type stores its answer string, or "" when
                                    // missing, as the only answer.
                                    val answerStr = questionnaireEntryObj.getString("answer") ?: ""
                                    questionnaireEntryAns.answersList = arrayListOf(answerStr)
                                }
                            }

                            // Widget data is read only for types listed in ModelUtil.SOAPTypes,
                            // and only when soap_widget is an object.
                            if (questionnaireEntryAns.notesType in ModelUtil.SOAPTypes) {
                                val widgetObj = questionnaireEntryObj.get("soap_widget")?.asJsonObject
                                if (widgetObj != null)
                                {
                                    val soapWidgetPOJO = SOAPWidgetPOJO()
                                    val soapWidget = SOAPWidget()
                                    soapWidget.widgetModule = widgetObj.getString("soap_widget_module");
                                    soapWidget.widgetName = widgetObj.getString("soap_widget_name");
                                    soapWidget.widgetId = widgetObj.getString("soap_widget_id");
                                    soapWidget.templateId = widgetObj.getString("soap_template_id");

                                    val entriesArray = widgetObj.get("entries")?.asJsonArray
                                    val soapWidgetEntryPOJOList = ArrayList<SOAPWidgetEntryPOJO>()
                                    if (entriesArray != null)
                                    {
                                        for (entry in entriesArray)
                                        {
                                            val entryObj = entry.asJsonObject
                                            val soapWidgetEntryPOJO = SOAPWidgetEntryPOJO()
                                            soapWidgetEntryPOJO.soapWidgetEntry = SOAPWidgetEntry()
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryId = entryObj.getString("soap_entry_id");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.widgetId = entryObj.getString("soap_widget_id");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryType = entryObj.getString("soap_entry_type");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryAnswer = entryObj.getString("soap_entry_answer");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryName = entryObj.getString("soap_entry_name");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryPosition = entryObj.getInt("soap_entry_position");
                                            // is_mandatory is stored as read and may be null.
                                            soapWidgetEntryPOJO.soapWidgetEntry?.isMandatory = entryObj.getBoolean("is_mandatory");

                                            when (soapWidgetEntryPOJO.soapWidgetEntry?.entryType) {
                                                "Header" -> {
                                                    val propList = ArrayList<SOAPWidgetProperty>()
                                                    // PROPERTIES is a "^^"-separated list of name:value
                                                    // pairs; "bold:true^^size:12" gives two properties.
                                                    // Each pair must contain a colon, and text after a
                                                    // second colon is not kept.
                                                    val propStrList = entryObj.getString("PROPERTIES")?.split("^^")
                                                    if (propStrList != null)
                                                    {
                                                        for (propStr in propStrList)
                                                        {
                                                            val property = SOAPWidgetProperty()
                                                            val properties = propStr.split(":")
                                                            property.propertyName = properties[0]
                                                            property.propertyValue = properties[1]
                                                            property.entryId = soapWidgetEntryPOJO.soapWidgetEntry?.entryId
                                                            propList.add(property)
                                                        }
                                                        soapWidgetEntryPOJO.soapWidgetProperty = propList
                                                    }
                                                }

                                                "Table" -> {
                                                    // With a blank answer the table is parsed from the
                                                    // entry name; once answered, it is parsed from the
                                                    // answer.
                                                    if(soapWidgetEntryPOJO.soapWidgetEntry?.entryAnswer.isNullOrBlank())
                                                        soapWidgetEntryPOJO.soapWidgetEntry?.soapWidgetTableData = getTableData(soapWidgetEntryPOJO.soapWidgetEntry?.entryName ?:"")
                                                    else
                                                        soapWidgetEntryPOJO.soapWidgetEntry?.soapWidgetTableData = getTableData(soapWidgetEntryPOJO.soapWidgetEntry?.entryAnswer ?:"")
                                                }

                                                "Simple Question" ,"Radio",
                                                "Checkbox",
                                                "Rating Scale"-> {
                                                    // These types keep the raw OPTIONS string for the
                                                    // widget, and the selectable types also use it
                                                    // below.
                                                    val options = entryObj.getString("OPTIONS");
                                                    soapWidgetEntryPOJO.soapWidgetEntry?.options = options
                                                }
                                            }

                                            // This second switch is separate from the first, so a
                                            // Radio or Checkbox entry gets both its OPTIONS string
                                            // and its selectable state.
                                            when(soapWidgetEntryPOJO.soapWidgetEntry?.entryType) {
                                                "Radio" , "Checkbox", "Check List", "Yes/No Question" -> {
                                                    val soapWidgetSelectableEntry = SOAPWidgetSelectableEntry()

                                                    // Yes/No entries carry only the two comment flags;
                                                    // option lists are built for the other selectable
                                                    // types.
                                                    if(soapWidgetEntryPOJO.soapWidgetEntry?.entryType == "Yes/No Question") {
                                                        soapWidgetSelectableEntry.isAddCommentsForNo = entryObj.getBoolean("ADDITIONAL_COMMENT_FOR_NO") ?: false
                                                        soapWidgetSelectableEntry.isAddCommentsForYes = entryObj.getBoolean("ADDITIONAL_COMMENT_FOR_YES") ?: false
                                                    }else {
                                                        soapWidgetSelectableEntry.isAdditionalComments = entryObj.getBoolean("ADDITIONAL_COMMENT") ?: false
                                                        soapWidgetSelectableEntry.isIncludeOthers = entryObj.getBoolean("INCLUDE_OTHERS") ?: false

                                                        val optionsArray: ArrayList<String>
                                                        if(soapWidgetEntryPOJO.soapWidgetEntry?.entryType == "Check List")
                                                            // Check List entries keep their options in the entry
                                                            // name, while Radio and Checkbox keep them in
                                                            // OPTIONS.
                                                            optionsArray = TemplateUIUtil.getOptionsArrayFromString(soapWidgetEntryPOJO.soapWidgetEntry?.entryName ?: "")
                                                        else
                                                            optionsArray = TemplateUIUtil.getOptionsArrayFromString(soapWidgetEntryPOJO.soapWidgetEntry?.options ?: "")

                                                        // The answer map is parsed once and read three
                                                        // times: to mark options, to find the comment, and
                                                        // to find the Others text.
                                                        var answerMap: LinkedHashMap<String, Any> =
                                                            TemplateUIUtil.getAnswerMapFromString(soapWidgetEntryPOJO.soapWidgetEntry?.entryAnswer ?: "")

                                                        // TemplateUIUtil.getOptionList combines the option
                                                        // strings with the parsed answers. The result may
                                                        // gain an Others row below.
                                                        soapWidgetSelectableEntry.optionList =
                                                            TemplateUIUtil.getOptionList(optionsArray, answerMap, 0)

                                                        if (soapWidgetSelectableEntry.isAdditionalComments && answerMap.isNotEmpty())
                                                        {
                                                            // Only the last answer key is checked for the
                                                            // comment marker. For example, "COMMENT_VALUE_took
                                                            // late" gives additionalComments "took late", and
                                                            // the key is then removed from answerMap.
                                                            val commentKey = answerMap.entries.last().key
                                                            if (commentKey.contains("COMMENT_VALUE_")) {
                                                                // Drops the 14-character "COMMENT_VALUE_" prefix
                                                                val commentValue =
                                                                    commentKey.substring(14, commentKey.length)
                                                                soapWidgetSelectableEntry.additionalComments = commentValue
                                                                answerMap.remove(commentKey)
                                                            }
                                                        }

                                                        // When enabled, the Others row is always appended
                                                        // last. It is checked and given text from the first
                                                        // remaining answer key when that key is not blank.
                                                        if (soapWidgetSelectableEntry.isIncludeOthers) {
                                                            val optionData = OptionData()
                                                            optionData.optionString = "Others"
                                                            optionData.viewLevel = 0
                                                            optionData.isOther = true
                                                            if (answerMap.isNotEmpty()) {
                                                                val otherValue = answerMap.entries.first().key
                                                                if (otherValue.isNotBlank()) {
                                                                    optionData.checked = true
                                                                    optionData.otherValue = otherValue
                                                                }
                                                            }
                                                            soapWidgetSelectableEntry.optionList.add(optionData)
                                                        }
                                                    }

                                                    soapWidgetEntryPOJO.soapWidgetEntry?.soapWidgetSelectableEntry = soapWidgetSelectableEntry
                                                }
                                            }

                                            // Every widget entry is kept, including those whose
                                            // type matched neither switch.
                                            soapWidgetEntryPOJOList.add(soapWidgetEntryPOJO)
                                        }
                                    }
                                    soapWidgetPOJO.soapWidgetEntryPOJOList = soapWidgetEntryPOJOList
                                    soapWidgetPOJO.soapWidget  = soapWidget
                                    questionnaireEntryPOJO.soapWidget = soapWidgetPOJO
                                }
                            }

                            // This runs after the switch, so for multi-choice questions the
                            // collected answers replace whatever answersList the switch set. Null
                            // elements are skipped, and a missing answer becomes "".
                            if (questionnaireEntryAns.isMultiChoice)
                            {
                                val multipleAnswerArray = questionnaireEntryObj.getAsJsonArray("multiple_answers")
                                val multipleAnswersList = ArrayList<String>()
                                if (multipleAnswerArray != null)
                                {
                                    for (multipleAnswer in multipleAnswerArray)
                                    {
                                        val multipleAnswerObj = multipleAnswer?.asJsonObject
                                        if (multipleAnswerObj != null)
                                        {
                                            val answerStr = multipleAnswerObj.getString("answer")?:""
                                            multipleAnswersList.add(answerStr)
                                        }
                                    }
                                }
                                questionnaireEntryAns.answersList = multipleAnswersList
                            }

                            // Yes/No questions get two fixed options, "Yes" and "No", instead of
                            // the response's options list.
                            if (questionnaireEntryAns.notesType == "Yes/No Question") {
                                val customOptionsList = arrayListOf(IntakeQuestTemplateOption(entryId = questionnaireEntryAns.entryId, option = "Yes"),
                                    IntakeQuestTemplateOption(entryId = questionnaireEntryAns.entryId, option = "No") )
                                questionnaireEntryPOJO.questionnaireOptions = customOptionsList
                            }else{
                                //Creating questionnaire option list
                                questionnaireEntryPOJO.questionnaireOptions = questionnaireOptionList
                            }

                            //Adding template entry to the POJO.
                            questionnaireEntryPOJO.questionnaireEntry = questionnaireEntryAns
                            // Deleted questions are fully parsed but not added.
                            if (!questionnaireEntryAns.isDeleted)
                                qEntryPOJOList.add(questionnaireEntryPOJO)
                        }
                    }
                }

                questionnaireDetailPOJO.questionnairEntryPOJOList = qEntryPOJOList
            }
            return questionnaireDetailPOJO
        }

        // Table data is an array of rows, each row an array of cell objects.
        private fun getTableData(tableDataString: String): ArrayList<ArrayList<SOAPTemplateTableCell>> {
            // A null result from parseStringAsJsonArray leaves the table empty. Every row must be
            // an array, and every cell an object.
            val rowsArray = ModelUtil.parseStringAsJsonArray(tableDataString)
            val tableData = ArrayList<ArrayList<SOAPTemplateTableCell>>()
            rowsArray?.forEach { row ->
                val rowCells = ArrayList<SOAPTemplateTableCell>()
                row.asJsonArray.forEach { cell ->
                    val cellObj = cell.asJsonObject
                    rowCells.add(SOAPTemplateTableCell().apply {
                        // Example: [[{"value":"a","colspan":"2"}]] gives one row with one cell
                        // whose value is "a", colspan "2" and type "".
                        value = getString(cellObj, "value") ?: ""
                        colspan = getString(cellObj, "colspan") ?: ""
                        type = getString(cellObj, "type") ?: ""
                    })
                }
                tableData.add(rowCells)
            }
            return tableData
        }

        fun formQuestionnaireDetailPOJO(respObj: JsonObject): QuestionnaireDetailPOJO {
            val output = QuestionnaireDetailPOJO()
            return output
        }

        /**
         * Returns formInsuranceObj's result when output_string exists, or an empty
         * PatientInsuranceDetails otherwise. The return inside let skips the fallback.
         */
        fun formPrimaryInsuranceForQuestionnaire(respObj: JsonObject): PatientInsuranceDetails {
            val output = PatientInsuranceDetails()
            val dataObj = respObj.getAsJsonObject("output_string")

            dataObj?.let {
                return formInsuranceObj(it)
            }

            return output
        }

        /**
         * Maps the questionnaire's caregiver contact step: caregiver names, emergency contact,
         * address and phones. Without output_string an empty Patient is returned.
         */
        fun formPrimaryContactDetailForQuestionnaire(respObj: JsonObject): Patient {
            val output = Patient()
            val dataObj = respObj.getAsJsonObject("output_string")
            dataObj?.let {
                output.caregiverFirstName = getString(it, "CAREGIVER_FIRST_NAME")
                output.caregiverLastName = getString(it, "CAREGIVER_LAST_NAME")
                output.emergencyContactName = getString(it, "EMERGENCY_CONTACT_NAME")
                output.emergencyContactNumber = getString(it, "EMERGENCY_CONTACT_NUMBER")
                output.emergencyContactExtn = getString(it, "EMERGENCY_EXTN")
                // The caregiver's id is stored in practicePatientId, so this Patient stands for
                // the caregiver record rather than the patient.
                output.practicePatientId = getString(it, "CAREGIVER_ID")

                val postalAddress = PostalAddress().apply {
                    city = getString(it, "CITY")
                    country = getString(it, "COUNTRY")
                    postalAddressId = getString(it, "POSTALADDRESS_ID")
                    line1 = getString(it, "LINE_1")
                    line2 = getString(it, "LINE_2")
                    postalCode = getString(it, "POSTALCODE")
                    postbox = getString(it, "POSTBOX_NO")
                    state = getString(it, "STATE")
                }

                val contactDetails = ContactDetails().apply {
                    emailId = getString(it, "EMAILID")
                    contactDetailsId = getString(it, "CONTACTDETAILS_ID")
                    fax = getString(it, "FAX")
                    homePhone = getString(it, "LANDLINE")
                    mobile = getString(it, "MOBILE")
                    workPhone = getString(it, "WORKPHONE")
                    workPhoneExtn = getString(it, "WORKPHONE_EXTN")
                    // LANDLINE goes into homePhone, and CONTACT_PREFERENCE into primaryPhone.
                    primaryPhone = getString(it, "CONTACT_PREFERENCE")
                }
                output.contactDetails = contactDetails
                output.postalAddress = postalAddress
            }
            return output
        }

        /**
         * Returns the patient's demographic answers together with the tabs the questionnaire marks
         * as required. Both halves are empty when output_string is missing.
         */
        fun formPrimaryDetailForQuestionnaire(respObj: JsonObject): Pair<Patient, ArrayList<String>> {

            val patient = Patient()
            val requiredTabs: ArrayList<String> = ArrayList()

            val dataObj = respObj.getAsJsonObject("output_string")
            dataObj?.let {
                patient.bloodGroup = getString(it, "BLOOD_GROUP")
                patient.emergencyContactName = getString(it, "EMERGENCY_CONTACT_NAME")
                patient.emergencyContactNumber = getString(it, "EMERGENCY_CONTACT_NUMBER")
                patient.emergencyContactExtn = getString(it, "EMERGENCY_EXTN")
                patient.employmentStatus = getString(it, "EMPLOYMENT_STATUS")
                patient.ethnicity = getString(it, "ETHNICITY")
                patient.firstName = getString(it, "FIRST_NAME")
                patient.gender = getString(it, "GENDER")
                patient.genderIdentity = getString(it, "GENDER_IDENTITY")
                patient.language = getString(it, "LANGUAGE")
                patient.lastName = getString(it, "LAST_NAME")
                patient.maritalStatus = getString(it, "MARITAL_STATUS")
                patient.practicePatientId = getString(it, "PRACTICE_PATIENT_ID")
                patient.race = getString(it, "RACE")
                patient.smokingStatus = getString(it, "SMOKING_STATUS")
                val date = getString(it, "DOB")
                if (!date.isNullOrBlank())
                    // DOB is parsed with the display date format, whereas formPatientObj parses
                    // DATE_OF_BIRTH with the API format.
                    patient.dateOfBirth = LocalDate.parse(date, ModelUtil.charmDisplayDateFormat())

                // The required tabs are read only when isNotJsonNull passes, and each element must
                // be a string.
                val requiredTabsArray = it.getAsJsonArray("requiredTabs")
                if (ModelUtil.isNotJsonNull(requiredTabsArray)) {
                    requiredTabsArray!!.forEach {
                        requiredTabs.add(it.asString)
                    }
                }
            }

            return Pair(patient, requiredTabs)
        }

        // The response lists practices, each with its own flowsheets.
        fun formFlowsheetList(respObj: JsonObject): ArrayList<Flowsheets> {
            // Each flowsheet is tagged with the practice_id of the practice element it came from.
            // A practice without flowsheets adds nothing.
            val list = ArrayList<Flowsheets>()
            val practiceArray = respObj.getAsJsonArray("output_string")
            practiceArray?.forEach { practiceElement ->
                val practiceObj = practiceElement?.asJsonObject
                if (practiceObj != null) {
                    val flowsheetArray = practiceObj.getAsJsonArray("flowsheets")
                    val practiceId = getString(practiceObj, "practice_id")
                    flowsheetArray?.forEach { flowsheetElement ->
                        flowsheetElement?.asJsonObject?.let {
                            val flowsheet = formFlowsheetObj(it)
                            flowsheet.practiceId = practiceId
                            list.add(flowsheet)
                        }
                    }
                }
            }
            return list
        }

        /**
         * Maps a flowsheet template and its parameter definitions. The entries keep the response
         * order and carry no values, unlike those of formFlowsheetEntryObj.
         */
        fun formFlowsheetObj(flowsheetObj: JsonObject): Flowsheets {
            val flowsheet = Flowsheets()
            // allow_patient_editing defaults to false, and position is stored as read.
            flowsheet.allowEdit = getBoolean(flowsheetObj, "allow_patient_editing") ?: false
            flowsheet.fillFrequency = getString(flowsheetObj, "fill_frequency")
            flowsheet.flowSheetId = getString(flowsheetObj, "flowsheet_id")
            flowsheet.name = getString(flowsheetObj, "flowsheet_name")
            val paramsArray = flowsheetObj.getAsJsonArray("flowsheet_params")
            paramsArray?.forEach { paramElement ->
                paramElement?.asJsonObject?.let {
                    val entry = FlowsheetEntries()
                    entry.flowSheetEntryId = getString(it, "flowsheet_entry_id")
                    entry.name = getString(it, "flowsheet_entry_name")
                    entry.type = getString(it, "flowsheet_entry_type")
                    entry.fieldType = getString(it, "field_type")
                    entry.option = getString(it, "field_options")
                    entry.addAdditionalNotes = getBoolean(it, "add_additional_notes") ?: false
                    entry.additionalNotesLabel = getString(it, "additional_notes_label")
                    entry.unit = getString(it, "field_unit")
                    entry.position = getInt(it, "position")
                    flowsheet.flowsheetEntries.add(entry)
                }
            }
            flowsheet.toString = flowsheetObj.toString()
            return flowsheet
        }

        /**
         * Reads recorded flowsheet data from output_string.flowsheet_data through
         * formFlowsheetEntryObj, returning an empty list when either level is missing.
         */
        fun formFlowsheetEntryList(respObj: JsonObject): ArrayList<PHRFlowsheets> {
            val list = ArrayList<PHRFlowsheets>()
            val dataObj = respObj.getAsJsonObject("output_string")
            dataObj?.let {
                val dataArray = it.getAsJsonArray("flowsheet_data")
                dataArray?.forEach { dataElement ->
                    dataElement?.asJsonObject?.let { entryObj ->
                        list.add(formFlowsheetEntryObj(entryObj))
                    }
                }
            }
            return list
        }

        /**
         * Maps one filled flowsheet: its date, its id, and one FlowsheetEntries per data entry
         * with its value, unit and comments.
         */
        fun formFlowsheetEntryObj(flowsheetObj: JsonObject): PHRFlowsheets {
            val flowsheet = PHRFlowsheets()
            val date = getString(flowsheetObj, "date")
            if (!date.isNullOrBlank())
                // The date uses the flowsheet data format, and a blank date leaves it unset.
                flowsheet.date = DateTime.parse(date, ModelUtil.charmFlowsheetDataDateFormatter())
            flowsheet.phrFlowsheetId = getString(flowsheetObj, "flowsheet_data_id")
            val entriesArray = flowsheetObj.getAsJsonArray("data_entries")
            entriesArray?.forEach { entryElement ->
                entryElement?.asJsonObject?.let {
                    val entry = FlowsheetEntries()
                    entry.flowSheetEntryId = getString(it, "flowsheet_entry_id")
                    entry.name = getString(it, "flowsheet_entry_name")
                    entry.type = getString(it, "flowsheet_entry_type")
                    entry.fieldType = getString(it, "field_type")
                    entry.value = getString(it, "field_value")
                    entry.unit = getString(it, "field_unit")
                    entry.comments = getString(it, "comments")
                    entry.position = getInt(it, "position")
                    flowsheet.flowsheetEntries.add(entry)
                }
            }
            flowsheet.toString = flowsheetObj.toString()
            return flowsheet
        }

        /**
         * Builds the inbox or sent list from output_string. Each message gets a MessageReceipients
         * built from the same flat object. MESSAGE_DATE and MESSAGE_TIME are joined with a space
         * and parsed with the message-list format.
         */
        fun formMessageList(respObj: JsonObject, messageType: String, practiceId: String): ArrayList<Messages> {
            val list = ArrayList<Messages>()
            val messageArray = respObj.getAsJsonArray("output_string")
            messageArray?.forEach { element ->
                val messageObj = element.asJsonObject
                val message = Messages()
                message.practicePatientId = getString(messageObj, "PRACTICE_PATIENT_ID")
                val date = getString(messageObj, "MESSAGE_DATE") ?: ""
                val time = getString(messageObj, "MESSAGE_TIME") ?: ""
                // Missing parts become "", so the parsed text always has the form "<date> <time>".
                message.messageDate = DateTime.parse("$date $time", ModelUtil.charmDateFormatForMessageList())
                message.priority = getString(messageObj, "PRIORITY")
                message.messageId = getString(messageObj, "MESSAGE_ID")
                message.subject = getString(messageObj, "SUBJECT")
                message.type = getString(messageObj, "TYPE")
                // HAS_ATTACHMENTS is stored as read and may be null.
                message.hasAttachments = getBoolean(messageObj, "HAS_ATTACHMENTS")
                message.practiceId = practiceId

                val recipient = MessageReceipients()
                recipient.toSpace = getString(messageObj, "TO_SPACE")
                recipient.fromSpace = getString(messageObj, "FROM_SPACE")
                recipient.fromName = getString(messageObj, "FROM_NAME")
                recipient.fromId = getString(messageObj, "FROM_ID")
                // A missing STATUS is stored as 0.
                recipient.status = getInt(messageObj, "STATUS") ?: 0
                recipient.toName = getString(messageObj, "TO_NAME")
                recipient.messageId = getString(messageObj, "MESSAGE_ID")
                recipient.messageRecipientId = getString(messageObj, "MESSAGE_RECIPIENT_ID")
                recipient.toId = getString(messageObj, "TO_ID")

                // The message belongs to the practice on the other side of the conversation.
                if (messageType == "sent") {
                    // For a sent message the practice is the receiving space; for any other type
                    // it is the sending space. The practiceId argument set above is therefore
                    // replaced.
                    message.practiceId = recipient.toSpace
                } else {
                    message.practiceId = recipient.fromSpace
                }
                message.messageRecipient = recipient
                list.add(message)
            }
            return list
        }

        /**
         * Builds a full message from output_string, or returns null when that object is absent.
         * Receivers are split into patients and members, duplicate member ids are dropped, and the
         * sender is added as a group or a member unless the sender is the patient.
         */
        fun formMessageDetail(respObj: JsonObject, patientId: String): Messages? {
            var messageDetail: Messages? = null
            val outPutObj = respObj.getAsJsonObject("output_string")
            if (outPutObj != null) {
                messageDetail = Messages()
                messageDetail.messageId = outPutObj.getString("message_id")
                // date is converted without a fixed formatter by
                // UIUtil.convertToDateTimeWithoutFormator.
                messageDetail.messageDate = UIUtil.convertToDateTimeWithoutFormator(outPutObj.getString("date") ?: "")
                messageDetail.subject = outPutObj.getString("subject")
                messageDetail.content = outPutObj.getString("content")
                messageDetail.type = outPutObj.getString("type")
                messageDetail.ownerId = outPutObj.getString("owner_id")

                // sender must be present. Its id decides below whether the sender is listed.
                val sender = outPutObj.getAsJsonObject("sender")
                val mRecipient = MessageReceipients()
                mRecipient.fromName = sender.getString("sender_name")
                mRecipient.fromId = sender.getString("sender_id")

                val msgAttachMapList = ArrayList<MessagesAttachmentsMap>()
                // Each attachment map carries this message's id so it can be linked back.
                val arrayAttachments = outPutObj.getAsJsonArray("attachments")
                if (arrayAttachments != null) {
                    for (e in arrayAttachments) {
                        val obj = e.asJsonObject
                        val msgAttachMap = MessagesAttachmentsMap()
                        msgAttachMap.attachmentId = obj.getString("attachment_id")
                        msgAttachMap.attachmentName = obj.getString("attachment_name")
                        msgAttachMap.messageId = messageDetail.messageId
                        msgAttachMapList.add(msgAttachMap)
                    }
                }

                // receivers is optional. Without it both recipient lists stay empty.
                val receivedArrayObj = outPutObj.getAsJsonObject("receivers")
                val receivers = receivedArrayObj?.getAsJsonArray("patients")
                val msgRecipitList = ArrayList<Patient>()
                if (receivers != null) {
                    for (e in receivers) {
                        val obj = e.asJsonObject
                        val patient = Patient()
                        patient.practicePatientId = obj.getString("patient_id")
                        patient.fullName = obj.getString("patient_name")

                        msgRecipitList.add(patient)
                    }
                }

                val members = receivedArrayObj?.getAsJsonArray("members")
                val receivedMembersArray = ArrayList<MessageMembersMap>()
                if (members != null) {
                    for (e in members) {
                        val obj = e.asJsonObject
                        val memberMap = MessageMembersMap()
                        val member = Member()
                        member.memberId = obj.getString("member_id")
                        member.fullName = obj.getString("member_name")
                        memberMap.additionalMemberId = member.memberId
                        memberMap.messageId = messageDetail.messageId
                        memberMap.member = member
                        // Skip members that are already listed
                        if (!receivedMembersArray.any { it.member?.memberId == member.memberId }) {
                            receivedMembersArray.add(memberMap)
                        }
                    }
                }

                // When the patient sent the message, the sender is not added. Otherwise a Group
                // message gets a MessageGroupMap, and any other type adds the sender as a member.
                if (mRecipient.fromId != patientId) {
                    if (messageDetail.type == "Group") {
                        val gMap = MessageGroupMap()
                        val group = MessageGroup()
                        group.groupId = mRecipient.fromId
                        group.groupName = mRecipient.fromName
                        gMap.group = group
                        gMap.groupId = group.groupId
                        gMap.messageId = messageDetail.messageId
                        messageDetail.messageGroupMapList.add(gMap)
                    } else {
                        val memberMap = MessageMembersMap()
                        val member = Member()
                        member.memberId = mRecipient.fromId
                        member.fullName = mRecipient.fromName
                        memberMap.additionalMemberId = member.memberId
                        memberMap.messageId = messageDetail.messageId
                        memberMap.member = member
                        // The sender is marked as not a receiver so it can be told apart from the
                        // members in receivers.
                        memberMap.isReceiver = false
                        receivedMembersArray.add(memberMap)
                    }
                }

                messageDetail.messageRecipient = mRecipient
                messageDetail.messagePatientList = msgRecipitList
                messageDetail.messageMembersMapList = receivedMembersArray
                messageDetail.messagesAttachmentsMapList = msgAttachMapList
                // toString keeps the whole response, not only output_string.
                messageDetail.toString = respObj.toString()

            }
            return messageDetail
        }

        /**
         * Reads facility_members from the top level of the response and tags each member with the
         * given practice id.
         */
        fun formMemberListForMessage(respObj: JsonObject, practiceId: String): ArrayList<Member> {
            val members = ArrayList<Member>()
            val memberArray = respObj.getAsJsonArray("facility_members")
            memberArray?.let {
                for (e in it) {
                    val obj = e.asJsonObject
                    obj?.let {
                        val member = Member()
                        member.firstName = obj.getString("first_name")
                        member.lastName = obj.getString("last_name")
                        member.fullName = obj.getString("full_name")
                        member.gender = obj.getString("gender")
                        member.prefix = obj.getString("prefix")
                        member.specialization = obj.getString("specialization")
                        member.memberId = obj.getString("member_id")
                        member.degree = obj.getString("degree")
                        member.practiceId = practiceId
                        member.let {
                            members.add(member)
                        }
                    }
                }
            }

            return members
        }

        /**
         * Returns the groups and physicians a patient can message in one practice, both from
         * output_string. A missing array yields an empty list for that half of the pair.
         */
        fun parseGroupAndMemberList(respObj: JsonObject, practiceId: String): Pair<List<MessageGroup>, List<Member>> {
            val groupList = mutableListOf<MessageGroup>()
            val memberList = mutableListOf<Member>()
            val outputObj = respObj.getAsJsonObject("output_string")
            val groups = outputObj?.getAsJsonArray("group_list")
            groups?.let {
                for (e in it) {
                    val obj = e?.asJsonObject
                    obj?.let {
                        // Missing group values become "" before they reach the MessageGroup
                        // constructor.
                        val group = MessageGroup(
                            obj.getString("GROUP_NAME") ?: "",
                            obj.getString("GROUP_DESC") ?: "",
                            obj.getString("TYPE") ?: "",
                            obj.getString("GROUP_ID") ?: ""
                        )
                        groupList.add(group)
                    }
                }
            }

            val members = outputObj?.getAsJsonArray("physician_list")
            members?.let {
                for (e in it) {
                    val obj = e?.asJsonObject
                    obj?.let {
                        val member = Member()
                        member.fullName = obj.getString("MEMBER_NAME")
                        member.memberId = obj.getString("MEMBER_ID")
                        member.prefix = obj.getString("PREFIX")
                        member.degree = obj.getString("DEGREE")
                        member.specialization = obj.getString("SPECIALIZATION")
                        member.gender = obj.getString("GENDER")
                        member.firstName = obj.getString("FIRST_NAME")
                        member.lastName = obj.getString("LAST_NAME")
                        member.photoURI = obj.getString("PROFILE_PHOTO")
                        member.nameWithTitle = obj.getString("MEMBER_NAME_WITH_TITLE")
                        // Every physician is tagged with the caller's practice id, which the
                        // response does not carry.
                        member.practiceId = practiceId
                        member.let {
                            memberList.add(it)
                        }
                    }
                }
            }
            return Pair(groupList, memberList)
        }

        /**
         * When output_string is missing the model's own values stay. When it is present, a missing
         * allow_phr_messaging means allowed, a missing is_message_restrict means not restricted,
         * and a missing no_of_chars_allowed becomes 0.
         */
        fun formComposeMsgRestriction(respObj: JsonObject, practiceId: String): ComposeMsgRestriction {
            val composeMsgRestriction = ComposeMsgRestriction()
            composeMsgRestriction.practiceId = practiceId
            val outputObj = respObj.getAsJsonObject("output_string")
            outputObj?.let {
                composeMsgRestriction.allowPHRMessaging = outputObj.getBoolean("allow_phr_messaging") ?: true
                composeMsgRestriction.isMessageRestrict = outputObj.getBoolean("is_message_restrict") ?: false
                composeMsgRestriction.noOfCharsAllowed = outputObj.getInt("no_of_chars_allowed") ?: 0
            }
            return composeMsgRestriction
        }

        /**
         * attachment is read at the top level, not under output_string, and "" is returned when it
         * is absent.
         */
        fun getAttachmentId(respObj: JsonObject) : String {
            val attachObj = respObj.getAsJsonObject("attachment")
            return attachObj?.getString("attachment_id") ?: ""
        }

        /**
         * Builds lab result groups from DATA_LIST. Each group's ADDED_BY_PATIENT flag and
         * result_date are copied onto every record entry in it, so the entries of one group share
         * one date. Only the interpretation and record name are read per record.
         */
        fun formLabResultList(respObj: JsonObject): ArrayList<MedicalRecordGroup> {
            val labResultList = ArrayList<MedicalRecordGroup>()
            val outputObj = respObj.getAsJsonObject("output_string")
            outputObj?.let {
                val listObj = outputObj.getAsJsonArray("DATA_LIST")
                listObj?.let {
                    for (e in it) {
                        val obj = e?.asJsonObject
                        obj?.let {
                            // ADDED_BY_PATIENT is kept nullable and copied as read into each
                            // entry.
                            val addByPatient = obj.getBoolean("ADDED_BY_PATIENT")
                            val groupId = obj.getString("group_id")
                            val resultDateString = obj.getString("result_date")
                            // A blank result_date leaves every entry date in the group null.
                            val resultDate = if (resultDateString.isNullOrBlank()) null else DateTime.parse(resultDateString, ModelUtil.sqlTimeStampForLabResultDateFormattor())
                            val group = MedicalRecordGroup()
                            group.labName = obj.getString("lab_name")
                            group.groupId = groupId
                            val entryList = ArrayList<MedicalRecordEntry>()

                            val records = obj.getAsJsonArray("records")
                            records?.let {
                                for (e in records) {
                                    val recordObj = e?.asJsonObject
                                    recordObj?.let {
                                        val entry = MedicalRecordEntry()
                                        entry.interpretation = recordObj.getString("interpretation") ?: ""
                                        entry.isImportedByPatient = addByPatient
                                        val recordName = recordObj.getString("record_name") ?: ""
                                        val record = MedicalRecords()
                                        record.medicalRecordName = recordName
                                        entry.medicalRecord = record
                                        entry.date = resultDate
                                        entryList.add(entry)
                                    }
                                }
                            }
                            group.medicalRecordEntryList = entryList
                            labResultList.add(group)
                        }
                    }
                }
            }

            return labResultList
        }

        /**
         * Reads one lab report: the group fields, then each record with its parameters as
         * MedicalRecordParamValueMap pairs of parameter definition and value. The reviewer note is
         * attached afterwards when there is one.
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
                // One parsed timestamp is shared by every entry of the report, and it is null when
                // result_date is blank.
                val resultTime = if (resultDate.isNotBlank()) DateTime.parse(resultDate, ModelUtil.sqlTimeStampForLabResultDateFormattor()) else null
                val entryList = ArrayList<MedicalRecordEntry>()
                outputStr.getAsJsonArray("records")?.forEach { record ->
                    val recordObj = record.asJsonObject ?: return@forEach
                    val entry = MedicalRecordEntry()
                    entry.medicalRecordEntryId = recordObj.getString("entry_id")
                    entry.isPDFAvailable = recordObj.getBoolean("is_pdf_avail") ?: false
                    // An entry is abnormal only when interpretation equals "Abnormal" ignoring
                    // case; "abnormal" counts, while "High" or a missing value does not.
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
                        // A missing unit becomes "", while the value fields are stored as read.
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
                // Example: no message_to_patient and a blank reviewer_name return early with no
                // review. A message without a reviewer still builds a review entry.
                if (messageToPatient == null && reviewerName.isNullOrBlank()) {
                    return medicalRecordGroup
                }
                // The reviewer's note is attached to the first record of the group
                val reviewEntries = ReviewMedicalRecordEntries()
                reviewEntries.messageToPatient = messageToPatient
                reviewEntries.reviewerName = reviewerName
                // Only the first entry receives the review, and a report with no records gets
                // none.
                medicalRecordGroup.medicalRecordEntryList.firstOrNull()?.reviewMedicalRecordEntry = reviewEntries
            }
            return medicalRecordGroup
        }

        /**
         * Reads shared lab order files from lab_order_list and passes the practice-to-member
         * lookup to getLabOrderDetail. A missing list gives an empty ArrayList, and every element
         * must be an object.
         */
        fun formLabOrderList(respObj: JsonObject): ArrayList<LabOrderDetail> {
            val outputStr = respObj.getJsonObject("output_string")
            val memberObjMap = outputStr?.getJsonObject("practice_id_vs_mem_obj")
            val labOrderList = outputStr?.getJsonArray("lab_order_list")
            return labOrderList?.map { getLabOrderDetail(it as JsonObject, memberObjMap) } as ArrayList<LabOrderDetail>? ?: ArrayList()
        }

        /**
         * Reads the history of one lab parameter. IS_STRING_VALUE is copied as read and may stay
         * null.
         */
        fun formLabParamHistory(respObj: JsonObject): LabParamHistoryPOJO {
            val labParamHistoryPOJO = LabParamHistoryPOJO()
            val outputStr = respObj.getJsonObject("output_string")
            labParamHistoryPOJO.paramName = outputStr?.getString("PARAM_NAME")
            val paramHistoryObj = outputStr?.getAsJsonObject("PARAM_HISTORY")
            labParamHistoryPOJO.isStringValue = paramHistoryObj?.getBoolean("IS_STRING_VALUE")
            val historyArray = paramHistoryObj?.getJsonArray("HISTORY")
            val paramHistoryEntryList = historyArray?.map { historyEntry ->
                val historyEntryObj = historyEntry as JsonObject
                val paramHistoryEntry = ParamHistoryEntryPOJO()
                paramHistoryEntry.value = historyEntryObj.getString("VALUE")
                // Each HISTORY entry needs a DATE that matches the generic display format.
                paramHistoryEntry.date = DateTime.parse(historyEntryObj.getString("DATE"), ModelUtil.genericDateDisplayFormattor())
                paramHistoryEntry.note = historyEntryObj.getString("NOTE")
                paramHistoryEntry
            } ?: ArrayList()
            // The entries are appended to the model's existing list rather than replacing it.
            labParamHistoryPOJO.paramHistoryEntryList.addAll(paramHistoryEntryList)
            return labParamHistoryPOJO
        }

        /**
         * Maps one shared file. When the lookup object is given, it also fills the uploader's
         * details from practice_id_vs_mem_obj, found first by PRACTICE_ID and then by UPLOADED_BY.
         */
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
            // A blank DATE leaves the date unset, and a present one is formatted with the API date
            // format.
            val date = jsonObject.getString("DATE") ?: ""
            if (date.isNotBlank()) {
                labOrderDetail.date = UIUtil.formatDate(date, ModelUtil.charmApiDateFormat())
            }
            // READ_STATUS arrives as text. Only the exact string "true" marks the file read;
            // anything else keeps the model default.
            if (jsonObject.getString("READ_STATUS") == "true") {
                labOrderDetail.readStatus = true
            }
            labOrderDetail.timeOfUpload = jsonObject.getString("TIME_OF_UPLOAD")
            labOrderDetail.fileType = jsonObject.getString("FILE_TYPE")
            labOrderDetail.messageToPatient = jsonObject.getString("MESSAGE_TO_PATIENT")
            labOrderDetail.phrFileMapId = jsonObject.getString("PHR_FILE_MAP_ID")
            // Null ids are looked up as "", and the member stays unset when either level of the
            // lookup is missing.
            if (practiceIdVsMemberObj != null) {
                // Uploader details are looked up by practice id, then by uploader id
                val memberObj = practiceIdVsMemberObj.getJsonObject(labOrderDetail.practiceId ?: "")
                    ?.getJsonObject(labOrderDetail.uploadedBy ?: "")
                if (memberObj != null) {
                    val member = Member()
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
         * Parses DATA_LIST with formPatientAllergyObj. The status comes from the caller and is set
         * on every allergy.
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

        /**
         * Maps one allergy. Dates are parsed only when non-null, and missing names, ids, types and
         * severity become "".
         */
        fun formPatientAllergyObj(patientAllergyObj: JsonObject, status: String): PatientAllergy {
            val patAllergy = PatientAllergy()
            // A missing ADDED_BY_PATIENT means chart-entered.
            patAllergy.addedByPatient = patientAllergyObj.getBoolean("ADDED_BY_PATIENT") ?: false
            patAllergy.allergyMapId = patientAllergyObj.getString("ALLERGY_MAP_ID") ?: ""
            val date = patientAllergyObj.getString("OBSERVED_DATE")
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
            patAllergy.toString = patientAllergyObj.toString()
            return patAllergy
        }

        /**
         * Each of the three lists is empty when its key is missing, and a missing output_string
         * leaves the model defaults.
         */
        fun formPatientAllergyCommonData(respObj: JsonObject): PatientAllergyCommonData {
            val patAllergyCData = PatientAllergyCommonData()
            val out = respObj.getAsJsonObject("output_string")
            if (out != null) {
                val severityList = ArrayList<String>()
                val statusList = ArrayList<String>()
                val typeList = ArrayList<String>()

                val severityArr = out.getAsJsonArray("ALLERGY_SEVERITY")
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

        /**
         * Builds announcements from output_string, an object keyed by practice announcement id
         * whose values are the announcement objects. TIME must parse with the announcement
         * timestamp format.
         */
        fun formAnnouncementList(respObj: JsonObject): ArrayList<Announcements> {
            val announcementList = ArrayList<Announcements>()
            val output = respObj.getAsJsonObject("output_string")
            if (output != null) {
                for (entry in output.entrySet()) {
                    val announcementObj = entry.value?.asJsonObject ?: continue
                    val announcement = Announcements()
                    announcement.announcementId = announcementObj.getString("ANNOUNCEMENT_ID")
                    announcement.content = announcementObj.getString("CONTENT")
                    announcement.isDeleted = announcementObj.getBoolean("IS_DELETED")
                    announcement.isRead = announcementObj.getBoolean("IS_READ") ?: false
                    // The announcement id used by the practice comes from the entry key, not from
                    // a field.
                    announcement.practiceAnnouncementId = entry.key
                    announcement.practiceId = announcementObj.getString("PRACTICE_ID")
                    announcement.senderId = announcementObj.getString("SENDER_ID")
                    announcement.status = announcementObj.getString("STATUS")
                    announcement.subject = announcementObj.getString("SUBJECT")
                    announcement.time = DateTime.parse(announcementObj.getString("TIME"), ModelUtil.sqlTimeStampForAnnouncementDateFormattor())
                    // Entries with IS_DELETED true are dropped, and a missing flag counts as not
                    // deleted.
                    if (announcement.isDeleted != true) {
                        announcementList.add(announcement)
                    }
                }
            }
            return announcementList
        }

        /**
         * Returns "" when output_string or ANNOUNCEMENT_CONTENT is missing.
         */
        fun formAnnouncementDetailStr(respObj: JsonObject): String {
            val output = respObj.getAsJsonObject("output_string")
            var detailStr = ""
            if (output != null) {
                detailStr = output.getString("ANNOUNCEMENT_CONTENT") ?: ""
            }
            return detailStr
        }

        /**
         * Lists the useful-info items of one practice. Every item gets the PRACTICE_ID of the
         * outer object.
         */
        fun formUsefulInfoList(respObj:JsonObject):ArrayList<UsefulInfo> {
            val usefulInfoList = arrayListOf<UsefulInfo>()

            val responseObj = respObj.getAsJsonObject("output_string")
            if (responseObj != null) {
                val practiceId = responseObj.getString("PRACTICE_ID")
                val infoListArray = responseObj.getAsJsonArray("USEFULINFO_LIST")
                if(infoListArray!=null) {
                    for (infoObj in infoListArray) {
                        val infoListObj = infoObj?.asJsonObject
                        if (infoListObj != null) {
                            val infoRespObj = UsefulInfo()
                            infoRespObj.infoId = infoListObj.getString("Info_id")
                            val updateDateString: String? = infoListObj.getString("Time")
                            // Time is split on spaces and only the first piece is parsed with the
                            // API date format, so "<date> <time>" keeps only the date.
                            val updateDate: List<String>? = updateDateString?.split(" ")
                            if (updateDate != null) {
                                infoRespObj.time = DateTime.parse(updateDate[0], ModelUtil.charmApiDateFormat())
                            }
                            infoRespObj.category = infoListObj.getString("Category")
                            infoRespObj.practiceId = practiceId
                            usefulInfoList.add(infoRespObj)
                        }
                    }
                }
            }
            return usefulInfoList
        }

        /**
         * Returns a practice's facilities and providers. Both lists are empty when output_string
         * is missing.
         */
        fun formAboutDetail(respObj:JsonObject):Pair<ArrayList<Facility>,ArrayList<Member>>{
            val facilityList = arrayListOf<Facility>()
            val providerList = arrayListOf<Member>()
            val responseObj = respObj.getAsJsonObject("output_string")

            if (responseObj != null) {
                val practiceId = responseObj.getString("PRACTICE_ID")

                val facilityListArray = responseObj.getAsJsonArray("FACILITIES_LIST")
                if(facilityListArray!=null) {
                    for (facilityObj in facilityListArray) {
                        val facilityListObj = facilityObj?.asJsonObject
                        if (facilityListObj != null) {
                            val facilityRespObj = Facility()
                            facilityRespObj.facilityName = facilityListObj.getString("FACILITY_NAME")
                            facilityRespObj.facilityId = facilityListObj.getString("FACILITY_ID")
                            facilityRespObj.directions = facilityListObj.getString("DIRECTION")

                            val addressObj = PostalAddress()
                            var tempStr = facilityListObj.getString("LINE_1")
                            // Address lines, landline, degree and specialization are set only when
                            // non-blank and not the text "null" in any case, so such values leave
                            // the model default in place.
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if (tempStr.isNotBlank()) addressObj.line1 = tempStr
                            tempStr = facilityListObj.getString("LINE_2")
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if (tempStr.isNotBlank()) addressObj.line2 = tempStr

                            val contactObj = ContactDetails()
                            tempStr = facilityListObj.getString("LANDLINE")
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if (tempStr.isNotBlank()) contactObj.landline = tempStr

                            facilityRespObj.postalAddress = addressObj
                            facilityRespObj.contactDetails = contactObj
                            facilityRespObj.practiceId = practiceId
                            facilityList.add(facilityRespObj)
                        }
                    }
                }

                // Each provider gets the practice id of the outer object.
                val providerListArray = responseObj.getAsJsonArray("PROVIDERS_LIST")
                if(providerListArray!=null) {
                    for (providerObj in providerListArray) {
                        val providerListObj = providerObj?.asJsonObject

                        if (providerListObj != null) {
                            val providerRespObj = Member()
                            providerRespObj.fullName = providerListObj.getString("FULL_NAME")
                            providerRespObj.prefix = providerListObj.getString("PREFIX")

                            var tempStr = providerListObj.getString("DEGREE")
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if(tempStr.isNotBlank()) providerRespObj.degree = tempStr

                            tempStr = providerListObj.getString("SPECIALIZATION")
                            if(tempStr.isNullOrBlank() || tempStr.equals("null", true)) tempStr = ""
                            if(tempStr.isNotBlank()) providerRespObj.specialization = tempStr

                            providerRespObj.practiceId = practiceId
                            providerList.add(providerRespObj)
                        }
                    }
                }
            }
            return Pair(facilityList,providerList)
        }

        /**
         * The key DTAILED_INFO is read as spelled, and "" is returned when it is absent.
         */
        fun formUsefulInfoDetailStr(respObj:JsonObject):String{
            var infoDetail = ""
            val responseObj = respObj.getAsJsonObject("output_string")
            if (responseObj != null) {
                infoDetail = responseObj.getString("DTAILED_INFO") ?: ""
            }
            return infoDetail
        }

        /**
         * Every count defaults to 0 when it is missing.
         */
        fun formUnreadCountObj(respObj: JsonObject): UnreadCount{
            val unreadCountObj = UnreadCount()
            val countRespObj = respObj.getAsJsonObject("output_string")
            if(countRespObj!=null) {
                unreadCountObj.billingCount = countRespObj.getInt("BILLING_COUNT") ?: 0
                unreadCountObj.labUnreadCount = countRespObj.getInt("LAB_UNREAD_COUNT") ?: 0
                unreadCountObj.messageUnreadCount = countRespObj.getInt("MESSAGE_UNREAD_COUNT") ?: 0
                unreadCountObj.practiceAnnouncementCount =
                    countRespObj.getInt("PRACTICE_ANNOUNCEMENT_COUNT") ?: 0
                unreadCountObj.questionnaireUnfilledCount =
                    countRespObj.getInt("QUES_UNFILLED_COUNT") ?: 0
                unreadCountObj.documentUnreadCount =
                    countRespObj.getInt("SHARED_FILES_UNREAD_COUNT") ?: 0
                unreadCountObj.upcomingAppointmentCount =
                    countRespObj.getInt("UPCOMING_APPOINTMENT_COUNT") ?: 0
                unreadCountObj.visitSummaryUnreadCount =
                    countRespObj.getInt("VISIT_SUMMARY_UNREAD_COUNT") ?: 0
            }
            return unreadCountObj
        }

        /**
         * Turns the web menu configuration into show flags. A menu item is on when its value is 1
         * or missing; any other number, such as 0 or 2, turns it off.
         */
        fun formMenuListObjFromWeb(respObj: JsonObject): MenuList{
            val menuListObj = MenuList()
            val menuListRespObj = respObj.getAsJsonObject("output_string")
            if(menuListRespObj!=null){
                val menuListJsonObj = menuListRespObj.getAsJsonObject("CONFIGURED_MENU_LIST")
                if(menuListJsonObj!=null){
                    menuListObj.appointment = (menuListJsonObj.getInt("APPOINTMENTS_ORDER") ?: 1) == 1
                    menuListObj.billing = (menuListJsonObj.getInt("BILLING_ORDER") ?: 1) == 1
                    // The key MEESAGES_ORDER is read as spelled.
                    menuListObj.message = (menuListJsonObj.getInt("MEESAGES_ORDER") ?: 1) == 1
                    menuListObj.lab = (menuListJsonObj.getInt("LAB_ORDER") ?: 1) == 1
                    menuListObj.prescription = (menuListJsonObj.getInt("RX_ORDER") ?: 1) == 1
                    menuListObj.visitSummary = (menuListJsonObj.getInt("VISIT_SUMMARY_ORDER") ?: 1) == 1
                    menuListObj.announcement = (menuListJsonObj.getInt("ANNOUNCEMENT_ORDER") ?: 1) == 1
                    menuListObj.usefulInfo = (menuListJsonObj.getInt("USEFUL_INFO_ORDER") ?: 1) == 1
                    menuListObj.about = (menuListJsonObj.getInt("ABOUT_ORDER") ?: 1) == 1
                }
            }
            return menuListObj
        }

        /**
         * Reads menu flags from a stored JSON string whose keys match the MenuList fields. Missing
         * flags default to true.
         */
        fun formMenuListObj(respString: String): MenuList {
            val menuListObj = MenuList()
            try {
                val menuListObject = ModelUtil.parseStringAsJsonObject(respString)
                if(menuListObject!=null) {
                    menuListObj.appointment = menuListObject.getBoolean("appointment") ?: true
                    menuListObj.billing = menuListObject.getBoolean("billing") ?: true
                    menuListObj.message = menuListObject.getBoolean("message") ?: true
                    menuListObj.lab = menuListObject.getBoolean("lab") ?: true
                    menuListObj.prescription = menuListObject.getBoolean("prescription") ?: true
                    menuListObj.visitSummary = menuListObject.getBoolean("visitSummary") ?: true
                    menuListObj.usefulInfo = menuListObject.getBoolean("usefulInfo") ?: true
                    menuListObj.announcement = menuListObject.getBoolean("announcement") ?: true
                    menuListObj.about = menuListObject.getBoolean("about") ?: true
                }
            }catch (e: Exception){
                // A failure is logged under the tag shown, and the MenuList is returned with
                // whatever flags were set before it.
                Log.d("menuListException", e.toString())
            }
            return menuListObj
        }

        /**
         * Returns null when there is no facility object. A non-blank facilityId argument is used
         * instead of FACILITY_ID, so a caller that looked the object up by id keeps that id.
         */
        fun formFacilityObj(facilityObj: JsonObject?, facilityId: String = ""): Facility? {
            var facility: Facility? = null
            if (facilityObj != null) {
                facility = Facility()
                facility.facilityId = if (facilityId.isBlank()) facilityObj.getString("FACILITY_ID") else facilityId
                facility.facilityName = facilityObj.getString("FACILITY_NAME")
            }
            return facility
        }

        fun formMemberObj(memberObj:  JsonObject?, memberId: String): Member? {
            var member: Member? = null
            if (memberObj != null) {
                member = Member()
                // The id comes from the argument, not from memberObj.
                member.memberId = memberId
                member.fullName = memberObj.getString("MEMBER_NAME")
                member.degree = memberObj.getString("DEGREE")
                member.specialization = memberObj.getString("SPECIALIZATION")
                member.prefix = memberObj.getString("PREFIX")
            }
            return member
        }

        /**
         * The URL, QR code and passcode are stored as read, and all stay at the model defaults
         * without output_string.
         */
        fun formHealthPassportURLObj(respObj: JsonObject): HealthPassportModel{
            val healthPassportModel = HealthPassportModel()
            val healthPassportRespObj = respObj.getAsJsonObject("output_string")
            if (healthPassportRespObj!=null) {
                healthPassportModel.url = healthPassportRespObj.getString("health_url")
                healthPassportModel.qrCode = healthPassportRespObj.getString("url_qr")
                healthPassportModel.passcode = healthPassportRespObj.getString("passcode")
            }
            return healthPassportModel
        }

        /**
         * Builds past visit summaries. A normal build keeps only practices with visits enabled.
         * The facility and member details are looked up in CONSULTATION_VS_FACILITY and
         * MEMBER_ID_VS_DETAIL by the encounter's consultation and member ids, so both maps are
         * required when the list has entries.
         */
        fun formVisitSummaryList(authManager: AuthManager, respObj: JsonObject): ArrayList<PatientEncounterList> {
            val pastEncounterList = arrayListOf<PatientEncounterList>()
            val responseObj = respObj.getAsJsonObject("output_string")
            val enabledPracticeList = ModelUtil.getEnabledPractices(authManager, "visit")
            if (responseObj != null) {
                val pastEncounterListArray = responseObj.getAsJsonArray("PAST_ENCOUNTER_LIST")
                val consultationMap = responseObj.getAsJsonObject("CONSULTATION_VS_FACILITY")
                val memberVsDetailMap = responseObj.getAsJsonObject("MEMBER_ID_VS_DETAIL")
                if (pastEncounterListArray != null) {
                    for (positionPastEncounter in pastEncounterListArray) {
                        val pastEncounterResp = positionPastEncounter?.asJsonObject
                        if (pastEncounterResp != null) {
                            val practiceId = pastEncounterResp.getString("PRACTICE_ID")
                            // Custom apps keep every encounter; others only those of practices with visits enabled
                            if(BuildUtil.isCustomApp() || (!BuildUtil.isCustomApp() && enabledPracticeList.contains(practiceId))) {
                                val pastEncounterToInclude = PatientEncounterList()
                                // CONSULTATION_DATE is required and is parsed with the display
                                // format.
                                pastEncounterToInclude.date = DateTime.parse(
                                    pastEncounterResp.getString("CONSULTATION_DATE"), ModelUtil.charmDisplayDateFormat()
                                )
                                pastEncounterToInclude.readStatus = pastEncounterResp.getBoolean("READ_STATUS") ?: false
                                pastEncounterToInclude.patientEncounterId = pastEncounterResp.getString("PATIENT_ENCOUNTER_ID")


                                val consultationId =
                                    pastEncounterResp.getString("PRACTICE_CONSULTATION_ID") ?: ""
                                // A consultation id missing from the map gives a null object, and
                                // formFacilityObj then returns a null facility.
                                val facilityObj = consultationMap.getAsJsonObject(consultationId)


                                pastEncounterToInclude.reason = pastEncounterResp.getString("REASON")
                                pastEncounterToInclude.practiceId = practiceId
                                val fileId = pastEncounterResp.getString("DOCUMENT_ID") ?: ""
                                // Any DOCUMENT_ID containing "null" in any case leaves fileId at
                                // its default. A missing id is read as "" and is stored as "".
                                if(!fileId.contains("null", true)) pastEncounterToInclude.fileId = fileId
                                pastEncounterToInclude.facility = formFacilityObj(facilityObj)
                                val memberId = pastEncounterResp.getString("MEMBER_ID") ?: ""
                                // The same lookup pattern gives a null member when the member id
                                // is not in MEMBER_ID_VS_DETAIL.
                                val memberObj = memberVsDetailMap.getAsJsonObject(memberId)
                                pastEncounterToInclude.member = formMemberObj(memberObj, memberId)
                                pastEncounterToInclude.consultation = Consultation(consultationId)
                                pastEncounterList.add(pastEncounterToInclude)
                            }
                        }
                    }
                }
            }
            return pastEncounterList
        }

        fun formProcedureList(respObj: JsonObject, isHealthPassport: Boolean): ArrayList<ProceduresMap>{
            val procedureList = arrayListOf<ProceduresMap>()
            val procedureArray = respObj.getAsJsonArray("output_string")
            if(procedureArray!=null) {
                procedureArray.forEach { respListObj ->
                    val listObj = respListObj?.asJsonObject
                    listObj?.let{
                    var procedureObj = formProcedureObj(it)
                    // Each procedure is marked with the caller's health-passport flag.
                    procedureObj.isHealthPassport = isHealthPassport
                    procedureList.add(procedureObj)
                }
            }
        }
            return procedureList
        }

        fun formProcedureObj(procedureObj: JsonObject): ProceduresMap {
            val procedureMapObj = ProceduresMap()
            val proceduresList = ProceduresList()
            // FROM_DATE is required and is parsed with the display format. The raw JSON is kept in
            // toString.
            procedureMapObj.fromDate = DateTime.parse(getString(procedureObj,"FROM_DATE"),ModelUtil.charmDisplayDateFormat())
            proceduresList.procedure = getString(procedureObj,"PROCEDURE")
            proceduresList.procedureId = getString(procedureObj,"PROCEDURE_ID")
            proceduresList.procedureType = getString(procedureObj,"PROCEDURE_TYPE")
            procedureMapObj.proceduresMapId = getString(procedureObj,"PROCEDURE_MAP_ID")
            procedureMapObj.notes = getString(procedureObj,"NOTES")
            procedureMapObj.toString = procedureObj.toString()
            procedureMapObj.procedure = proceduresList
            return procedureMapObj
        }

        /**
         * Reads the procedure types, and the list is empty when PROCEDURE_TYPE is missing.
         */
        fun formProcedureCommonData(respObj: JsonObject): ProceduresListCommonData {
            val procedureCommonDataObj = ProceduresListCommonData()
            val outputString = respObj.getAsJsonObject("output_string")
            outputString?.let { outputStringObj ->
                val procedureTypeListArr = outputStringObj.getAsJsonArray("PROCEDURE_TYPE")
                val procedureTypeList = ArrayList<String>()
                procedureTypeListArr?.let { procedureTypeArr ->
                    for (procedureTypeElement in procedureTypeArr){
                        procedureTypeList.add(procedureTypeElement.asString)
                    }
                }
                procedureCommonDataObj.procedureTypeList = procedureTypeList
            }
            return procedureCommonDataObj
        }

        fun formInsuranceList(respObj: JsonObject): ArrayList<PatientInsuranceDetails> {
            val insuranceList = ArrayList<PatientInsuranceDetails>()
            val outputStringObj = respObj.getAsJsonObject("output_string")
            outputStringObj?.let { outputString ->
                val insuranceListObj = outputString.getAsJsonArray("INSURANCE_LIST")
                insuranceListObj?.let { insuranceListArr ->
                    for (insuranceItem in insuranceListArr){
                        insuranceItem?.asJsonObject?.let {
                            insuranceList.add(formInsuranceObj(it))
                        }
                    }
                }
            }
            return insuranceList
        }

        /**
         * Maps one flat insurance row into the nested insurance model: the policy, the insured
         * person with employer, address and contact, and the practice payer with its own address
         * from the PAYER keys. The keys are read as spelled, including PAYER_ADDR_LIINE1.
         */
        fun formInsuranceObj(insuranceObj: JsonObject): PatientInsuranceDetails {
            val patientInsuranceObj = PatientInsuranceDetails()
            patientInsuranceObj.patientInsuranceDetailsId = getString(insuranceObj,"INSURED_ID")
            patientInsuranceObj.insuranceCompanyDetailsId = getString(insuranceObj,"INSURANCE_COMPANY_DETAILS_ID")
            patientInsuranceObj.insuredDetailsId = getString(insuranceObj,"INSURED_DETAILS_ID")
            patientInsuranceObj.practicePatientId = getString(insuranceObj,"PATIENT_ID")
            patientInsuranceObj.type = getString(insuranceObj,"TYPE")
            patientInsuranceObj.isPrimary = getBoolean(insuranceObj,"IS_PRIMARY") ?: false
            patientInsuranceObj.policyNumber = getString(insuranceObj,"ID_NUMBER")
            patientInsuranceObj.copay = getString(insuranceObj,"COPAY")
            patientInsuranceObj.deductable = getString(insuranceObj,"DEDUCTABLE")
            patientInsuranceObj.policyDeductible = getString(insuranceObj,"POLICY_DEDUCTIBLE")
            patientInsuranceObj.groupNumber = getString(insuranceObj,"POLICY_GROUP_NUMBER")
            patientInsuranceObj.comment = getString(insuranceObj,"COMMENT")
            patientInsuranceObj.insurancePlanType = getString(insuranceObj,"INSURANCE_TYPE")
            patientInsuranceObj.insurancePlanName = getString(insuranceObj,"PLAN_NAME")
            // Blank plan dates are skipped, and present ones use the display format.
            getString(insuranceObj,"PLAN_FROM_DATE")?.let {
                if(it.isNotBlank()){
                    patientInsuranceObj.policyStartDate = DateTime.parse(it,ModelUtil.charmDisplayDateFormat())
                }
            }
            getString(insuranceObj,"PLAN_TO_DATE")?.let {
                if(it.isNotBlank()) {
                    patientInsuranceObj.policyEndDate = DateTime.parse(it,ModelUtil.charmDisplayDateFormat())
                }
            }
            // The insured person, employer, contact and home address are built from the same flat
            // row and nested under insuredAndGuarantorDetails.
            val insuredAndGuarantorDetailsObj = InsuredAndGuarantorDetails()
            insuredAndGuarantorDetailsObj.insuredGuarantorDetailsId = getString(insuranceObj,"INSURED_GUARANTOR_DETAILS_ID")
            insuredAndGuarantorDetailsObj.lastName = getString(insuranceObj,"LAST_NAME")
            insuredAndGuarantorDetailsObj.firstName = getString(insuranceObj,"FIRST_NAME")
            insuredAndGuarantorDetailsObj.gender = getString(insuranceObj,"GENDER")
            insuredAndGuarantorDetailsObj.relationship = getString(insuranceObj,"RELATIONSHIP")
            insuredAndGuarantorDetailsObj.ssn = getString(insuranceObj,"SSN")
            getString(insuranceObj,"DATE_OF_BIRTH")?.let {
                if(it.isNotBlank()) {
                    insuredAndGuarantorDetailsObj.dateOfBirth = DateTime.parse(it,ModelUtil.charmDisplayDateFormat())
                }
            }
            val insuredEmployerDetailsObj = InsuredEmployerDetails()
            insuredEmployerDetailsObj.employerDetailsId = getString(insuranceObj,"EMPLOYER_DETAILS_ID")
            insuredEmployerDetailsObj.name = getString(insuranceObj,"EMPLOYER_NAME")
            insuredEmployerDetailsObj.contactLastName = getString(insuranceObj,"CONTACT_LAST_NAME")
            insuredEmployerDetailsObj.contactFirstName = getString(insuranceObj,"CONTACT_FIRST_NAME")
            val practicePayerObj = PracticePayer()
            practicePayerObj.practicePayerId = getString(insuranceObj,"PRACTICE_PAYER_ID")
            practicePayerObj.payerName = getString(insuranceObj,"PAYER_NAME")
            practicePayerObj.knownName = getString(insuranceObj,"KNOWN_NAME")
            practicePayerObj.payerId = getString(insuranceObj,"PAYER_ID")
            practicePayerObj.practicePayerId = getString(insuranceObj,"PRACTICE_PAYER_ID")

            // The payer address and the insured address both take POSTALADDRESS_ID.
            val postalAddressPayerObj = PostalAddress()
            postalAddressPayerObj.postalAddressId = getString(insuranceObj,"POSTALADDRESS_ID")
            postalAddressPayerObj.line1 = getString(insuranceObj,"PAYER_ADDR_LIINE1")
            postalAddressPayerObj.city = getString(insuranceObj,"PAYER_CITY")
            postalAddressPayerObj.state = getString(insuranceObj,"PAYERSTATE")
            postalAddressPayerObj.country = getString(insuranceObj,"PAYERCOUNTRY")
            postalAddressPayerObj.postalCode = getString(insuranceObj,"PAYERZIP")

            val contactDetailsObj = ContactDetails()
            contactDetailsObj.contactDetailsId = getString(insuranceObj,"CONTACTDETAILS_ID")
            contactDetailsObj.homePhone = getString(insuranceObj,"LANDLINE")
            contactDetailsObj.mobile = getString(insuranceObj,"MOBILE")

            val postalAddressObj = PostalAddress()
            postalAddressObj.postalAddressId = getString(insuranceObj,"POSTALADDRESS_ID")
            postalAddressObj.line1 = getString(insuranceObj,"LINE_1")
            postalAddressObj.line2 = getString(insuranceObj,"LINE_2")
            postalAddressObj.city = getString(insuranceObj,"CITY")
            postalAddressObj.state = getString(insuranceObj,"STATE")
            postalAddressObj.country = getString(insuranceObj,"COUNTRY")
            postalAddressObj.postalCode = getString(insuranceObj,"POSTALCODE")

            patientInsuranceObj.insuredAndGuarantorDetails = insuredAndGuarantorDetailsObj
            insuredAndGuarantorDetailsObj.insuredEmployerDetails = insuredEmployerDetailsObj
            insuredAndGuarantorDetailsObj.postalAddress = postalAddressObj
            insuredAndGuarantorDetailsObj.contactDetails = contactDetailsObj
            patientInsuranceObj.practicePayer = practicePayerObj
            practicePayerObj.postalAddress = postalAddressPayerObj
            patientInsuranceObj.toString = insuranceObj.toString()

            // isNewPayerAllowed is not read from this JSON, so the model's value decides whether
            // payers_json_data is parsed into practicePayerList.
            if(!patientInsuranceObj.isNewPayerAllowed){
                val practicePayerJsonArr = getJsonArray(insuranceObj,"payers_json_data")
                val practicePayerArr = ArrayList<PracticePayer>()
                practicePayerJsonArr?.let { practicePayerJson ->
                    for (practicePayerObj in practicePayerJson){
                        // Every payer element must be a JsonObject, and formPracticePayer reads
                        // only its id and name fields.
                        practicePayerObj as JsonObject
                        practicePayerArr.add(formPracticePayer(practicePayerObj))
                    }
                }
                patientInsuranceObj.practicePayerList.addAll(practicePayerArr)
            }

            return patientInsuranceObj
        }

        private fun formPracticePayer(practicePayerJson: JsonObject): PracticePayer{
            val practicePayerObj = PracticePayer()

            practicePayerObj.practicePayerId = getString(practicePayerJson,"PRACTICE_PAYER_ID")
            practicePayerObj.payerName = getString(practicePayerJson,"PAYER_NAME")
            practicePayerObj.knownName = getString(practicePayerJson,"KNOWN_NAME")
            practicePayerObj.payerId = getString(practicePayerJson,"PAYER_ID")

            return practicePayerObj
        }

        // Each key is a country code mapped to an array of its states; blank entries are skipped
        private fun getStateListForCountry(stateListObj: JsonObject): ArrayList<StateList>{
            val statesListForCountry = ArrayList<StateList>()
            // One StateList is added for each country key, even when its state array is missing or
            // empty.
            for (countryCode in stateListObj.keySet()){
                val countryStateList = StateList()
                countryStateList.countryCode = countryCode
                val stateArr = stateListObj.getAsJsonArray(countryCode)
                stateArr?.let { state ->
                    for (singleState in state){
                        // Blank state names are skipped.
                        singleState?.asString?.let {
                           if(it.isNotBlank()){
                               countryStateList.stateList.add(it)
                           }
                        }
                    }
                }
                statesListForCountry.add(countryStateList)
            }
            return statesListForCountry
        }

        /**
         * Reads the insurance dropdown data: non-blank insurance types and relationships, the
         * country-to-states map, and the id-to-name country list.
         */
        fun formInsuranceCommonData(respObj: JsonObject): InsuranceCommonData {
            val insuranceCommonDataObj = InsuranceCommonData()
            val outputString = respObj.getAsJsonObject("output_string")
            outputString?.let { outputStringObj ->
                //extracting insurance types
                val insuranceTypeListArr = outputStringObj.getAsJsonArray("INSURANCE_TYPES")
                insuranceTypeListArr?.let { insuranceTypeArr ->
                    for (insuranceTypeElement in insuranceTypeArr){
                        insuranceTypeElement?.asString?.let {
                            if(it.isNotBlank()){
                                insuranceCommonDataObj.insuranceTypes.add(it)
                            }
                        }
                    }
                }
                //extracting relationships
                val relationshipListArr = outputStringObj.getAsJsonArray("RELATIONSHIP_LIST")
                relationshipListArr?.let { relationshipArr ->
                    for (relationshipElement in relationshipArr){
                        relationshipElement?.asString?.let {
                            if(it.isNotBlank()) {
                                insuranceCommonDataObj.relationships.add(it)
                            }
                        }
                    }
                }
                //extracting country and state list
                val stateMapObj = outputStringObj.getAsJsonObject("COUNTRYVSSTATEMAP")
                stateMapObj?.let { stateObj ->
                    insuranceCommonDataObj.stateList = getStateListForCountry(stateObj)
                }

                val countryListObj = outputStringObj.getAsJsonObject("COUNTRY_LIST")
                val iterator = countryListObj?.entrySet()?.iterator()
                iterator?.let {
                    while (it.hasNext()){
                        val entry = it.next()
                        // Countries become DataWithId(name, id), with a missing name stored as "".
                        insuranceCommonDataObj.country.add(DataWithId(entry.value?.asString?:"",entry.key))
                    }
                }
                // IS_US_USER defaults to false.
                insuranceCommonDataObj.isUSUser = getBoolean(outputStringObj,"IS_US_USER")?:false

            }
            return insuranceCommonDataObj
        }

        /**
         * Lists payers from search results. CODE is stored as payerId and ZIPCODE as the postal
         * code.
         */
        fun formPayerList(respObj: JsonObject): ArrayList<PracticePayer> {
            val listPayer = ArrayList<PracticePayer>()
            val outputStringArrObj = respObj.getAsJsonArray("output_string")
            outputStringArrObj?.let { outputStringArr ->
                for (outputString in outputStringArr) {
                    outputString?.asJsonObject?.let {
                        val parser = PracticePayer()
                        parser.practicePayerId =
                            getString(it, "PRACTICE_PAYER_ID")
                        parser.payerName = getString(it, "PAYER_NAME")
                        parser.payerId = getString(it, "CODE")
                        val postalAddressObj = PostalAddress()
                        postalAddressObj.line1 = getString(it, "LINE_1")
                        postalAddressObj.line2 = getString(it, "LINE_2")
                        postalAddressObj.city = getString(it, "CITY")
                        postalAddressObj.country = getString(it, "COUNTRY")
                        postalAddressObj.state = getString(it, "STATE")
                        postalAddressObj.postalCode = getString(it, "ZIPCODE")
                        postalAddressObj.country = getString(it, "COUNTRY")
                        parser.postalAddress = postalAddressObj
                        listPayer.add(parser)
                    }
                }
            }
            return listPayer
        }

        fun formVaccineList(vaccineListResp: JsonObject): ArrayList<VaccineImmunizationPOJO> {
            val vaccineImmunizationPOJOList =
                ArrayList<VaccineImmunizationPOJO>()
            val outputStringObj = vaccineListResp.getAsJsonObject(
                "output_string"
            )
            outputStringObj?.let { outputStringObject ->
                val dataArrayObj = outputStringObject.getAsJsonArray("DATA_LIST")
                dataArrayObj?.let { dataArray ->
                    for (vaccineObj in dataArray) {
                        vaccineObj?.asJsonObject?.let { vaccineObject ->
                            vaccineImmunizationPOJOList.add(formVaccineObj(vaccineObject))
                        }
                    }
                }
            }
            return vaccineImmunizationPOJOList
        }

        /**
         * Patient-added entries fill the immunization map with history, and chart entries fill the
         * vaccine map with amount, provider, site and route. Only one of the two maps is set on
         * each result.
         */
        fun formVaccineObj(vaccineObj: JsonObject): VaccineImmunizationPOJO {
            val vaccineImmunizationObj = VaccineImmunizationPOJO()
            // A missing ADDED_BY_PATIENT selects the chart branch.
            vaccineImmunizationObj.addedByPatient = vaccineObj.getBoolean("ADDED_BY_PATIENT") ?: false
            if (vaccineImmunizationObj.addedByPatient) {
                val patientImmunizationMap = PatientImmunizationMap()
                val immunizationList = ImmunizationList()
                val patientImmunizationHistory = PatientImmunizationHistory()
                immunizationList.immunizationName = vaccineObj.getString("IMMUNIZATION_NAME")
                immunizationList.immunizationType = vaccineObj.getString("IMMUNIZATION_TYPE")
                immunizationList.immunizationId = vaccineObj.getString("IMMUNIZATION_ID")
                patientImmunizationHistory.immunizationHistoryId = vaccineObj.getString("IMMUNIZATION_HISTORY_ID")
                patientImmunizationHistory.comments = vaccineObj.getString("COMMENTS")
                patientImmunizationHistory.givenBy = vaccineObj.getString("GIVEN_BY")
                patientImmunizationHistory.howAdministered = vaccineObj.getString("HOW_ADMINISTERED")
                patientImmunizationHistory.manufacturer = vaccineObj.getString("MANUFACTURER")
                val dateOfImmunization = vaccineObj.getString("DATE_OF_IMMUNIZATION") ?: ""
                if (dateOfImmunization.isNotBlank()) {
                    // DATE_OF_IMMUNIZATION is parsed only when non-blank, and the same key feeds
                    // either branch.
                    patientImmunizationHistory.vaccinesOn = DateTime.parse(dateOfImmunization, ModelUtil.charmDisplayDateFormat())
                }

                patientImmunizationMap.patientImmunizationHistory = patientImmunizationHistory
                patientImmunizationMap.immunizationList = immunizationList
                vaccineImmunizationObj.patientImmunizationMap = patientImmunizationMap
            } else {
                val patientVaccineMap = PatientVaccineMap()
                val vaccineList = VaccinesList()
                vaccineList.vaccineName = vaccineObj.getString("VACCINE_NAME")
                patientVaccineMap.administeredAmount = vaccineObj.getString("ADMINISTERED_AMOUNT")
                val dateOfImmunization = vaccineObj.getString("DATE_OF_IMMUNIZATION") ?: ""
                if (dateOfImmunization.isNotBlank()) {
                    patientVaccineMap.dateOfVaccination = DateTime.parse(dateOfImmunization, ModelUtil.charmDisplayDateFormat())
                }
                // The ordering provider is only a name, and a missing name becomes "".
                patientVaccineMap.orderingProvider = Member(fullName = vaccineObj.getString("ORDERING_PROVIDER") ?: "")
                patientVaccineMap.site = vaccineObj.getString("SITE")
                patientVaccineMap.route = vaccineObj.getString("ROUTE")
                patientVaccineMap.vaccine = vaccineList
                vaccineImmunizationObj.patientVaccineMap = patientVaccineMap
            }

            vaccineImmunizationObj.toString = vaccineObj.toString()
            return vaccineImmunizationObj
        }

        /**
         * Reads the vaccine dropdown data: providers with their practice ids, administration
         * methods and search names.
         */
        fun formVaccineCommonData(vaccineCommonDataResp: JsonObject): PatientImmunizationCommonData {
            var resultObj = PatientImmunizationCommonData()
            val outputString = vaccineCommonDataResp.getAsJsonObject("output_string")
            outputString?.let {
                val patientVaccineProviderList = outputString.getAsJsonArray("PROVIDERS_LIST")
                var memberList = ArrayList<Member>()
                patientVaccineProviderList?.let {
                    for (providerObjJson in it) {
                        val providerObj = providerObjJson.asJsonObject
                        val member = Member()
                        member.practiceId = providerObj.getString("PRACTICE_ID")
                        member.fullName = providerObj.getString("FULL_NAME")
                        member.memberId = providerObj.getString("MEMBER_ID")
                        member.prefix = providerObj.getString("PREFIX")
                        memberList.add(member)
                    }
                }
                resultObj.providerList = memberList

                val administeredList = ArrayList<String>()
                val administeredListJson= outputString.getAsJsonArray("ADMINISTERED_LIST")
                administeredListJson?.let {
                    for (adminElem in administeredListJson) {
                        administeredList.add(adminElem.asString)
                    }
                }
                resultObj.administeredList = administeredList

                val searchString = ArrayList<String>()
                val searchStringJson= outputString.getAsJsonArray("SEARCH_STRING")
                searchStringJson?.let {
                    for (searchElem in searchStringJson) {
                        val searchObj:JsonObject? = searchElem?.asJsonObject
                        searchObj?.let {
                            searchString.add(searchObj.getString("name") ?: "")
                        }
                    }
                }
                resultObj.searchString = searchString

            }
            return resultObj
        }

        /**
         * Builds medical contacts from MEDCONTACT_LIST through formContactObj.
         */
        fun formContactList(respObj: JsonObject): ArrayList<Pharmacy> {
            var resultObj = ArrayList<Pharmacy>()
            val outputString = respObj.getAsJsonObject("output_string")
            outputString?.let {
                // CONTACT_TYPE is read once from the outer object and passed to every contact.
                val contactType = outputString.getString("CONTACT_TYPE")
                val contactListObjJson = outputString.getAsJsonArray("MEDCONTACT_LIST")
                contactListObjJson?.let {
                    for (contactObjJson in it) {
                        val contactObj:JsonObject? = contactObjJson?.asJsonObject
                        contactObj?.let {
                            resultObj.add(formContactObj(contactObj, contactType))
                        }
                    }
                }
            }

            return resultObj
        }

        /**
         * The mobile number defaults to "", and the raw JSON is kept in toString.
         */
        fun formContactObj(medContactObj: JsonObject, contactType: String?): Pharmacy {
            var resultObj = Pharmacy()
            resultObj.pharmacyId = medContactObj.getString("PHARMACY_ID")
            resultObj.pharmacyName = medContactObj.getString("PHARMACY_NAME")
            resultObj.patientPharmaMapId = medContactObj.getString("PATIENT_PHARMA_MAP_ID")
            resultObj.patientId = medContactObj.getString("PATIENT_ID")
            resultObj.contactType = contactType
            var contact = ContactDetails()
            contact.mobile = medContactObj.getString("MOBILE") ?: ""
            resultObj.contactDetails = contact
            resultObj.toString = medContactObj.toString()
            return resultObj
        }

        /**
         * Turns the search results in Patient_Details into Pharmacy contacts that carry only an
         * email, a name and an id. Entries without a non-blank EMAIL_ID are skipped.
         */
        fun formContactListForSearch(respObj: JsonObject): ArrayList<Pharmacy> {
            var resultObj: ArrayList<Pharmacy> = ArrayList()
            val patientDetails = respObj.getAsJsonArray("Patient_Details")
            patientDetails?.let {
                for (patientJson in patientDetails) {
                    val patientObj: JsonObject? = patientJson?.asJsonObject
                    patientObj?.let {
                        val email = patientObj.getString("EMAIL_ID")
                        email?.let {
                            if (email.isNotBlank()) {
                                var contactObj = Pharmacy()
                                contactObj.contactDetails = ContactDetails(emailId = email)
                                contactObj.pharmacyName = patientObj.getString("NAME")
                                // The search result's ID goes into patientPharmaMapId.
                                contactObj.patientPharmaMapId = patientObj.getString("ID")
                                resultObj.add(contactObj)
                            }
                        }
                    }
                }
            }

            return resultObj
        }

        /**
         * Writes server ids back into contactList by position: the id at index i of new_contacts
         * goes to contactList[i]. The list must be in request order and at least as long as
         * new_contacts. Blank ids leave that contact unchanged, and nothing is returned.
         */
        fun formContactListFromOthersAdd(respObj: JsonObject, contactList: List<Pharmacy>) {
            val outputStringJson = respObj.getAsJsonObject("output_string")
            outputStringJson?.let {
                val newContactsArray: JsonArray? = outputStringJson.getAsJsonArray("new_contacts")
                newContactsArray?.let {
                     for ((index, newContactJson) in newContactsArray.withIndex()) {
                        val intermediateJson = newContactJson?.asString
                        intermediateJson?.let {
                            if (!intermediateJson.isBlank()) {
                                contactList[index].patientPharmaMapId = intermediateJson
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns the new_contacts array, which may be null when the key is missing, or an
         * APIResponseError when output_string is absent.
         */
        fun formContactArrayFromOthersAdd(respObj: JsonObject): Any? {
            val outputStringJson = respObj.getAsJsonObject("output_string")
            outputStringJson?.let {
                return outputStringJson.getAsJsonArray("new_contacts")
            }

            return APIResponseError()
        }

        /**
         * Builds shared documents together with their category. DATE is optional and uses the
         * display format.
         */
        fun formDocumentList(respObj: JsonObject, isHealthPassport: Boolean): ArrayList<Document> {
            val resultList = ArrayList<Document>()
            val outputStringArray = respObj.getAsJsonArray("output_string")
            outputStringArray?.let {
                for (docJson in outputStringArray) {
                    val doc:JsonObject? = docJson?.asJsonObject
                    doc?.let {
                        val category = Category()
                        category.categoryId = doc.getString("CATEGORY_ID")
                        category.categoryName = doc.getString("CATEGORY_NAME")
                        category.categoryDescription = doc.getString("CATEGORY_DESCRIPTION")

                        val document = Document()
                        document.fileId = doc.getString("FILE_ID")
                        document.fileName = doc.getString("FILE_NAME")
                        document.fileSize = doc.getString("FILE_SIZE")
                        document.fileType = doc.getString("FILE_TYPE")
                        val timeOfUploadStr = doc.getString("TIME_OF_UPLOAD")?.toLongOrNull()
                        // TIME_OF_UPLOAD is read as epoch milliseconds. A missing or non-numeric
                        // value gives null, which Joda's object constructor reads as the current
                        // time.
                        document.timeOfUpload = DateTime(timeOfUploadStr)
                        document.contentType = doc.getString("CONTENT_TYPE")

                        // A missing READ_STATUS keeps the model's default rather than forcing
                        // false.
                        document.readStatus = doc.getBoolean("READ_STATUS") ?: document.readStatus
                        document.senderId = doc.getString("SENDER_ID")
                        document.sentBy = doc.getString("SENT_BY")
                        // A document counts as patient-added when SENT_BY is null or blank.
                        document.isAddedByPatient = document.sentBy === null || document.sentBy!!.isBlank()
                        document.isHealthPassport = isHealthPassport

                        val docDate = doc.getString("DATE") ?: ""
                        if (docDate.isNotBlank()) {
                            document.date = DateTime.parse(docDate, ModelUtil.charmDisplayDateFormat())
                        }
                        document.category = category
                        resultList.add(document)

                        // The practices the document was shared to are added after the document is
                        // already in resultList. Blank names are skipped.
                        val sharedToArray = doc.getAsJsonArray("SHARED_BY_ME_PRAC_NAME")
                        sharedToArray?.let {
                            for (sharedTo in sharedToArray) {
                                val sharedToPara = sharedTo?.asString
                                if (sharedToPara != null && !sharedToPara.isBlank()) {
                                    document.sharedToList.add(sharedToPara)
                                }
                            }
                        }
                    }
                }
            }

            return resultList
        }

        /**
         * output_string is a two-element array: index 0 holds category objects and index 1 holds
         * plain type strings. Each part sits in its own try, so a bad shape in one still lets the
         * other fill; only IllegalStateException is caught.
         */
        fun formCategoryList(respObj: JsonObject): DocumentMetaData {
            val resultObj = DocumentMetaData()
            try {
                val outputStringArray = respObj.getAsJsonArray("output_string")?.get(0)?.asJsonArray
                outputStringArray?.let {
                    for (catJson in outputStringArray) {
                        val catObj: JsonObject? = catJson?.asJsonObject
                        catObj?.let {
                            val category = Category()
                            category.categoryId = catObj.getString("CATEGORY_ID")
                            category.categoryName = catObj.getString("CATEGORY_NAME")
                            // The dates and the deleted flag are read only for categories with a
                            // non-blank id, but categories without one are still added.
                            if (!category.categoryId.isNullOrBlank()) {
                                // As in formDocumentList, a missing or non-numeric time gives
                                // null, which the DateTime constructor reads as now.
                                val createdOnStr = catObj.getString("CREATED_ON")?.toLongOrNull()
                                category.createdOn = DateTime(createdOnStr)
                                val modifiedOnStr = catObj.getString("MODIFIED_ON")?.toLongOrNull()
                                category.modifiedOn = DateTime(modifiedOnStr)
                                category.isDeleted = catObj.getBoolean("IS_DELETED") ?: false
                            }
                            resultObj.categoryList.add(category)
                        }
                    }
                }
            } catch (ex: IllegalStateException) {
                Log.d("MdCallback", ex.toString())
            }
            try {
                // The type strings are appended to the model's existing typeList rather than
                // replacing it.
                val outputStringArray = respObj.getAsJsonArray("output_string")?.get(1)?.asJsonArray
                val destinationList = resultObj.typeList
                outputStringArray?.let {
                    val intermediateList = ArrayList<String>()
                    for (jsonObj in outputStringArray) {
                        val intermediate:String? = jsonObj.asString
                        intermediate?.let {
                            intermediateList.add(intermediate)
                        }
                    }
                    destinationList.addAll(intermediateList)
                }?: run {
                    destinationList.addAll(ArrayList<String>())
                }
            } catch (ex: IllegalStateException) {
                Log.d("MdCallback", ex.toString())
            }

            return resultObj
        }

        /**
         * Lists members, each with a practice built from PRACTICE_ID and PRACTICE_NAME on the same
         * row.
         */
        fun formMemberList(respObj: JsonObject): ArrayList<Member> {
            val memberList = ArrayList<Member>()
            respObj.getAsJsonArray("output_string")?.let { jsonArr ->

                for (element in jsonArr) {
                    element.asJsonObject?.let { jsnObj ->
                        val member = Member()

                        member.fullName = getString(jsnObj, "FULL_NAME")
                        member.memberId = getString(jsnObj, "MEMBER_ID")
                        member.prefix = getString(jsnObj, "PREFIX")
                        member.specialization = getString(jsnObj, "SPECIALIZATION")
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
            docRestriction.practiceId = practiceId

            // is_document_share_allowed defaults to allowed when missing. Without output_string
            // the model default stays.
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


        /**
         * Chart and patient entries share one response shape but use different keys. A non-blank
         * DIAGNOSIS selects the chart branch, whose onset comes from FROM_DATE and whose name goes
         * into Diagnosis.diagnosisLong. Patient entries take DATE_OF_ONSET, notes, the map id and
         * a MedicalCondition.
         */
        fun formMedicalConditionObj(medConditionObj: JsonObject): PatientMedicalCondition {

            val patientMedicalCondition = PatientMedicalCondition()

            /** If DIAGNOSIS is not blank it means it is the predefined data i.e. publish data */
            val predefinedDiagnosis = getString(medConditionObj, "DIAGNOSIS")

            if (!predefinedDiagnosis.isNullOrBlank()) {
                /** publish data */
                patientMedicalCondition.isAddedByPatient = false

                val dateOfOnset = getString(medConditionObj, "FROM_DATE")
                if (!dateOfOnset.isNullOrBlank()) {
                    val dateTime = DateTime.parse(dateOfOnset, ModelUtil.charmDisplayDateFormat())
                    patientMedicalCondition.dateOfOnset = dateTime
                }

                val diagnosis= Diagnosis()
                diagnosis.diagnosisLong = predefinedDiagnosis
                patientMedicalCondition.diagnosis = diagnosis
            } else {
                patientMedicalCondition.isAddedByPatient = true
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
            // STATUS and the raw JSON are stored for both kinds of entry.
            patientMedicalCondition.status = getString(medConditionObj, "STATUS")
            patientMedicalCondition.toString = medConditionObj.toString()

            return patientMedicalCondition

        }

        /**
         * The condition search choices use lowercase id and name keys.
         */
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

        /**
         * Each element of output_string must be a string.
         */
        fun getStateList(respObj: JsonObject) : ArrayList<String> {
            val stateList = ArrayList<String>()
            respObj.getAsJsonArray("output_string")?.let { jsonArr ->
                for(element in jsonArr) {
                    stateList.add(element.asString)
                }
            }

            return stateList
        }

        /**
         * Reads the dashboard vitals, using only the Blood Pressure and General arrays of VITALS.
         * trackerName is set to the name of the array each vital came from.
         */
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
                                // The date comes from separate parts joined as "MONTH DAY, YEAR"
                                // and parsed with the display format. Missing parts become "".
                                patientVitals.dateOfEntry = DateTime.parse("$month $day, $year", ModelUtil.charmDisplayDateFormat())

                                patientVitals.trackedValue = getString(jsnObj, "TRACKED_VALUE")
                                patientVitals.metricName = getString(jsnObj, "METRIC_NAME")

                                patientVitals.trackerName = "Blood Pressure"

                                patientVitals.trackedValueUnit = getString(jsnObj, "TRACKED_VALUE_UNIT")
                                patientVitalsList.add(patientVitals)
                            }
                        }
                    }

                    // General vitals are appended after the blood pressure ones, so the list is
                    // grouped by tracker, not by date.
                    vitalsJsonObj.getAsJsonArray("General")?.let { jsonAray ->
                        for(element in jsonAray) {
                            element.asJsonObject?.let { jsnObj ->
                                val patientVitals = PatientVitals()

                                val day = getString(jsnObj, "DAY") ?: ""
                                val month = getString(jsnObj, "MONTH") ?: ""
                                val year = getString(jsnObj, "YEAR") ?: ""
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
            respObj.getAsJsonObject("output_string")?.let { jsnObj ->
                unitSystem = getString(jsnObj, "unit_system") ?: ""

            }
            return unitSystem
        }

        /**
         * Each output_string element is one tracker. No metric id is passed, so every metric is
         * kept.
         */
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

        /**
         * Maps a tracker together with its metrics. When metricId is given, trackers other than
         * the default General one keep only that metric.
         */
        fun getVitalTrackerObj(trackerObj: JsonObject, metricId: String? = null): TrackerMetricMap {
            val trackerMetricMap = TrackerMetricMap()

            val tracker = Tracker()
            tracker.trackerId = getString(trackerObj, "tracker_id")
            tracker.trackerName = getString(trackerObj, "tracker_name")
            // is_default_tracker defaults to false, which makes the metric filter apply.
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
                        // Traced case by case: the default tracker "General" with metricId "m2"
                        // keeps every metric; a non-default tracker with metricId "m2" keeps only
                        // m2; any tracker with a null or blank metricId keeps every metric. The
                        // name match ignores case.
                        if (!tracker.isDefaultTracker || trackerName == null || !trackerName.contains("General", true)) {
                            if (!metricId.isNullOrBlank() && metric.metricId != metricId) {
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

        /**
         * Reads one metric's history and groups it by date into PatientVitalTracker items through
         * getPatientVitalTrackerList. Every vital gets the metric name from the response and its
         * ids from the arguments.
         */
        fun getMetricDetailList(respObj: JsonObject, trackerId: String, metricId: String): ArrayList<PatientVitalTracker> {

            val respOutputStr = respObj.getAsJsonObject("output_string")
            val tempPatientVitalsList = ArrayList<PatientVitals>()

            val tracker = Tracker()
            tracker.trackerId = trackerId

            respOutputStr?.let { jsnObj ->
                val metricsHistoryAray = jsnObj.getAsJsonArray("metric_history")
                // metric_name is read once and shared by every history entry.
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
            // The tracker carries only the given id, because no tracker name is read here.
            return getPatientVitalTrackerList(tempPatientVitalsList, tracker)
        }

        /**
         * Groups vitals whose dateOfEntry has the same millisecond value. The input list is
         * emptied as it is grouped, so callers must not reuse it. Example: vitals dated A, B, A
         * give two groups, A with two vitals and B with one, then sorted newest first.
         */
        fun getPatientVitalTrackerList(tempPatientVitalsList: ArrayList<PatientVitals>
                                               , tracker: Tracker ): ArrayList<PatientVitalTracker> {


            val patientVitalTrackerList = ArrayList<PatientVitalTracker>()

            // Group the vitals by entry date, newest group first
            while (tempPatientVitalsList.isNotEmpty()) {
                // The first remaining vital chooses the date for this round.
                val patientVitalTemp = tempPatientVitalsList.first()
                val patientVitalsSubList = ArrayList<PatientVitals>()

                for (patientVitalObj in tempPatientVitalsList) {
                    // Vitals match only when their dates are equal to the millisecond, not merely
                    // on the same day.
                    if (patientVitalObj.dateOfEntry?.millis == patientVitalTemp.dateOfEntry?.millis) {
                        patientVitalsSubList.add(patientVitalObj)
                    }
                }

                val pvt = PatientVitalTracker()
                pvt.tracker = tracker

                pvt.patientVitalsList.addAll(patientVitalsSubList)

                pvt.dateOfEntry = DateTime(patientVitalTemp.dateOfEntry?.millis)
                patientVitalTrackerList.add(pvt)

                // removeAll drops the grouped vitals, so the loop ends once every date has been
                // taken.
                tempPatientVitalsList.removeAll(patientVitalsSubList)
            }

            // The sort runs only when there are at least two groups, newest date first.
            if (patientVitalTrackerList.size > 1)
                patientVitalTrackerList.sortByDescending { it.dateOfEntry }

            return patientVitalTrackerList
        }

        /**
         * Builds one vital entry. The names and ids come from the caller, and the value, unit,
         * notes and entry id come from the history object.
         */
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
            // date_of_entry is required and is parsed with the vitals format.
            patientVitals.dateOfEntry = DateTime.parse(getString(metricHistoryObj, "date_of_entry")
                , ModelUtil.charmDateFormatForVitals())

            return patientVitals
        }


        /**
         * Reads a tracker's full history. Each history element is one metric with its own
         * metric_history, and every entry becomes a PatientVitals. The result is grouped by date
         * like getMetricDetailList, and the tracker name comes from the response.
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

            outputJsonObject?.apply {
                val historyListJsonArray = outputJsonObject.getAsJsonArray("history")
                tracker.trackerName = outputJsonObject.getString("tracker_name")

                historyListJsonArray?.apply {
                    val historyJsonIterator = this.iterator()
                    while (historyJsonIterator.hasNext()) {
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
                                            // A blank metric argument keeps every vital. Otherwise
                                            // only vitals whose metric id equals it are grouped.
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

        /**
         * Lists the metric units, with each element read as a string.
         */
        fun getHealthMetricUnitList(respObj: JsonObject): ArrayList<String> {
            val list = ArrayList<String>()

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

        /**
         * Lists health metrics with their id, name, unit and description.
         */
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

        /**
         * Reads the existing trackers from EXIST_TRACKER and the health metrics from METRICS_LIST.
         * A missing output_string returns the empty model at once.
         */
        fun getWellnessCommonData(respObj: JsonObject): TrackerCommonData {
            val wellnessCommonData = TrackerCommonData()
            val outputJson = respObj.getAsJsonObject("output_string") ?: return wellnessCommonData

            outputJson.apply {
                val trackerListJsonObj = outputJson.getAsJsonObject("EXIST_TRACKER")
                trackerListJsonObj?.apply {

                    val trackerMap: Iterator<Map.Entry<String, JsonElement>> =
                        trackerListJsonObj.entrySet().iterator()

                    while (trackerMap.hasNext()) {
                        val item: Map.Entry<String, JsonElement> = trackerMap.next()
                        val trackerJson = item.value?.asJsonObject
                        trackerJson?.apply {
                            val tracker = Tracker()
                            tracker.trackerId = this.getString("TRACKER_ID")
                            tracker.trackerUnitSystem =
                                this.getString("TRACKER_UNIT_SYSTEM")
                            // EXIST_TRACKER is keyed by tracker name, so the name comes from the
                            // key rather than from a field.
                            tracker.trackerName = item.key

                            wellnessCommonData.trackerList.add(tracker)
                        }
                    }

                }

                // The metrics are appended to the model's existing list.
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
         * Parses a stored patient list string that uses lowercase keys. Unlike the JsonObject
         * overload, practices are not filtered by active state or build type. A patient with no
         * practices is skipped, and a patient id already in the result is not added twice, so the
         * first occurrence wins.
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
                            // fullName is joined by string concatenation, so a null part shows up
                            // as the text "null".
                            patient.fullName = patient.firstName + " " + patient.lastName
                            patient.isHealthPassportAvailable = this.getBoolean("is_health_passport_available") ?: false
                            val dobStr = getString("date_of_birth") ?: ""
                            if (dobStr.isNotBlank()) {
                                patient.dateOfBirth = LocalDate.parse(
                                    dobStr,
                                    ModelUtil.charmApiDateFormat()
                                )
                            }

                            patient.gender = getString("gender")
                            patient.unitSystem = getString("unit_system")
                            // The photo flag defaults to true, as in the JsonObject overload.
                            patient.isPhotoAvailableOnline = this.getBoolean("is_photo_available") ?: true
                            // The patient is added only after its practices are parsed, and only
                            // once per patient id.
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
                                        // facility_list is stored as it is, without the comma
                                        // clean-up done by the JsonObject overload.
                                        practiceObj.facilityList = getString("facility_list")
                                        practiceObj.isBluefinEnabled = getBoolean("IS_BLUEFIN_ENABLED") ?: false
                                        if(practiceObj.isBluefinEnabled)
                                            patient.isBluefinEnabled = true

                                        practiceList.add(practiceObj)
                                    }
                                }
                            }

                            if (practiceList.isNotEmpty()) {
                                patient.practiceList = practiceList
                                // The check compares against every patient already collected, so
                                // each new patient costs a pass over the list.
                                if (!patientList.mapNotNull { it.practicePatientId }
                                        .contains(patient.practicePatientId)) {
                                    patientList.add(patient)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception is logged, and the patients parsed before it are returned.
                Log.d("patientParseException", e.toString())
            }

            return patientList
        }

        /**
         * Reads stored message restrictions from a JSON string with camelCase keys. A parse error
         * is logged and the entries read so far are returned.
         */
        fun formComposeMsgRestrictionList(respStr: String): ArrayList<ComposeMsgRestriction> {
            val respList = ArrayList<ComposeMsgRestriction>()

            try {
                val listJsonArray = ModelUtil.parseStringAsJsonArray(respStr)
                listJsonArray?.forEach {
                    val respObj = it?.asJsonObject
                    respObj?.apply {
                        val obj = ComposeMsgRestriction()
                        obj.allowPHRMessaging = getBoolean("allowPHRMessaging") ?: true
                        // A missing isMessageRestrict defaults to true here, while
                        // formComposeMsgRestriction defaults it to false.
                        obj.isMessageRestrict = getBoolean("isMessageRestrict") ?: true
                        obj.noOfCharsAllowed = getInt("noOfCharsAllowed") ?: 0
                        obj.practiceId = getString("practiceId") ?: ""
                        respList.add(obj)
                    }
                }

            } catch (e: Exception) {
                Log.d("cmpMsgRstParseException", e.toString())
            }

            return respList
        }

        /**
         * Returns Any. When the platform equals the value checked first it returns
         * OpenTokCredentials with the join URL and password; otherwise it returns ZoomCredentials
         * built from telehealth.meeting, or an APIResponseError when the meeting id or SDK_JWT is
         * blank. Callers must check the runtime type.
         */
        fun parseZoomCredential(jsonObject: JsonObject): Any {

            val telehealthJsonObject: JsonObject? =
                jsonObject.getAsJsonObject("telehealth")

            // String?.equals is false for null, so a missing telehealth or platform skips this
            // branch and reaches the meeting branch.
            if (telehealthJsonObject?.getString("platform")
                    .equals("OPENTOK")
            ) {
                val credentials = OpenTokCredentials()
                credentials.joinUrl = telehealthJsonObject?.getString("join_url")
                credentials.password =
                    telehealthJsonObject?.getString("meeting_password")
                return (credentials)
            }

            // The meeting branch requires both the telehealth object and its meeting object.
            val meetingJsonObject: JsonObject =
                telehealthJsonObject!!.getAsJsonObject("meeting")!!

            // Most values are trimmed, and a missing one stays null.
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
            // Both the meeting id and the SDK JWT must be non-blank to build credentials. The
            // other values may be null.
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


        /**
         * Joins every attachment's file_id followed by a comma: ids "a" and "b" give "a,b,", and
         * an empty array gives "". attachments must be present.
         */
        fun parseSupportDocumentId(respObj: JsonObject): String {
            var fileIdListStr = ""

            val attachmentsJsonArray = respObj.getAsJsonArray("attachments")
            attachmentsJsonArray!!.forEach { attachment ->
                val fileId = attachment.asJsonObject.getString("file_id")
                fileIdListStr += "$fileId,"
            }

            return fileIdListStr
        }

        /**
         * Rebuilds a reminder from locally stored JSON that carries local ids: localReminderMapId
         * on the reminder, and localFrequencyMapId and frequencyMapId on each duration item.
         * Unlike formReminderObject, each duration item holds one day and one time directly, and
         * no patient id is set. frequency, duration and both local ids are required.
         */
        fun formReminderObjectWithLocalId(reminderJson: JsonObject): ReminderPOJO {
            val reminderPOJO = ReminderPOJO()

            val dReminderObj = Reminder()
            val dReminderMap = ReminderMap()
            dReminderMap.moduleId = reminderJson.getString("module_id")
            dReminderObj.addedBy = reminderJson.getString("added_by")
            dReminderMap.practiceId = reminderJson.getString("practice_id")
            dReminderMap.type = reminderJson.getString("type")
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

            val currentDateStartOfDay = DateTime.now().withTimeAtStartOfDay()
            // The dates are compared as parsed, not moved to the start of their day. An end date
            // later than midnight today is not before today's start, so the reminder stays Active,
            // and a missing date leaves its test false.
            dReminderObj.reminderStatus = when {
                dReminderObj.endDate?.isBefore(currentDateStartOfDay) == true -> "Completed"
                dReminderObj.startDate?.isAfter(currentDateStartOfDay) == true -> "Upcoming"
                else -> "Active"
            }
            dReminderMap.reminderId = reminderJson.getString("reminder_id")
            val dFrequencyMapList = ArrayList<ReminderFrequencyMap>()

            val frequencyJson = reminderJson.getAsJsonObject("frequency")
            val durationArray = frequencyJson.getAsJsonArray("duration")

            for (durationItem in durationArray) {
                val durationJson = durationItem as JsonObject
                val day = durationJson.getString("day")
                val time = durationJson.getString("time")
                val localFrequencyMapId = durationJson.get("localFrequencyMapId")

                val dFrequencyMap = ReminderFrequencyMap()
                dFrequencyMap.reminderId = dReminderObj.reminderId
                // "not_configured" and a missing day both become -1, and a number string becomes
                // its value.
                dFrequencyMap.day = if (day == "not_configured") -1 else day?.toInt() ?: -1
                dFrequencyMap.time = time
                // The local ids tie each frequency map back to its stored row.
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
         * Returns null when getJsonArray yields no output_string array, and otherwise a list,
         * possibly empty. Each element must be an object and is parsed by formReminderObject for
         * patientId.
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

        /**
         * This and the next three readers look inside output_string and return null when that
         * object is missing.
         */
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

        /**
         * Returns true only for the exact text "Success"; any other result, or none, is false.
         */
        fun parseUpdateHistory(respObj: JsonObject): Boolean {
            val errorJson = respObj.getJsonObject("output_string")
            val msg = errorJson?.let { it.getString("result") }
            return msg == "Success"
        }

        /**
         * output_string is an array of arrays of reminder objects. Every history entry of one
         * reminder becomes its own ReminderHistoryPOJO, and all of them share the single
         * ReminderMap built for that reminder.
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
                                reminderHistoryPOJO.reminderMap = arrayListOf(dReminderMap)
                                val reminderHistory = historyItem as JsonObject
                                val dReminderHistory = ReminderHistory()
                                dReminderHistory.reminderMapId = dReminderMap.reminderId
                                dReminderHistory.historyId = reminderHistory.getString("history_id")
                                dReminderHistory.reminderTime = reminderHistory.getString("reminder_time")
                                // status is stored as an Int and may be null.
                                dReminderHistory.status = reminderHistory.getInt("status")
                                val statusUpdatedDate = reminderHistory.getString("status_updated_date")
                                val statusUpdatedTime = reminderHistory.getString("status_updated_time")
                                // The date and time are joined with a space and parsed with the
                                // flowsheet date-time field format.
                                dReminderHistory.statusUpdatedTime = UIUtil.formatDate("$statusUpdatedDate $statusUpdatedTime", ModelUtil.charmFlowsheetDateTimeFieldFormat())

                                val frequencyMap = ReminderFrequencyMap()
                                // reminder_day is read as a number here, and -1 is used when it is
                                // missing.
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
         * Builds history entries for a reminder already known locally. The module, type, practice
         * and local map id are copied from the first reminderMap of reminderPOJO rather than read
         * from the response. Returns null when there is no output_string array.
         */
        fun parseReminderHistoryObject(respObj: JsonObject, reminderPOJO: ReminderPOJO): ArrayList<ReminderHistoryPOJO>? {
            val reminderHistoryPOJOList = ArrayList<ReminderHistoryPOJO>()
            val reminderHistoryArray = respObj.getJsonArray("output_string")
            if (reminderHistoryArray != null) {
                for (item in reminderHistoryArray) {
                    val reminderHistoryPOJO = ReminderHistoryPOJO()
                    val dReminderMap = ReminderMap()
                    dReminderMap.moduleId = reminderPOJO.reminderMap.firstOrNull()?.moduleId ?: ""
                    dReminderMap.type = reminderPOJO.reminderMap.firstOrNull()?.type ?: ""
                    dReminderMap.reminderId = reminderPOJO.reminder?.reminderId ?: ""
                    dReminderMap.practiceId = reminderPOJO.reminderMap.firstOrNull()?.practiceId ?: ""
                    // A reminder with no map gets "" for the copied strings and 0 for the local
                    // id.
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
                    // Unlike the module history, reminder_day is a string here, and
                    // "not_configured" maps to -1. When no stored frequency map matches the day
                    // and time, the local frequency id is 0.
                    val day = reminderHistoryJson.getString("reminder_day")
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
