/*
 * Converts the app's model objects into request payloads: mostly Gson JsonObjects with fixed keys,
 * multipart part lists for file uploads, a HashMap for the card payment post, and JSON text for
 * patient, menu and messaging restriction lists. Every builder is a companion function that reads
 * its arguments and returns a new payload, so builders need no call order and keep no state
 * between calls. Dates pass through the ModelUtil formatter each key expects, and optional keys
 * are gated on null or blank checks. Some builders reuse others: the questionnaire widget builder
 * calls formAddInsuranceObj, and formShareDocumentToMembersObj nests formMemberArray.
 */
package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.AppointmentRequest
import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.HealthMetric
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MenuList
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.NotificationRegister
import com.ralvato.phr.mphr.model.PHRFlowsheets
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.SupportData
import com.ralvato.phr.mphr.model.SupportDetails
import com.ralvato.phr.mphr.model.SwaasaModel
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import org.joda.time.DateTime
import java.io.File
import java.util.Locale

/**
 * Holds no instance state; every builder lives in the companion object and is called on the class
 * itself.
 */
class MDJsonBuilder {

    /**
     * The companion's only property is bluefinReqParams, which the shown code reads and never
     * changes; every other value is built fresh inside each call.
     */
    companion object {

        /**
         * Response keys that formPaymentPostObj copies from the transaction response into the post
         * body, in this order. custom_data is the one key it rewrites rather than copies, and
         * several others (account_id, custom_id, transaction_type, tender_type, and the card, name
         * and address fields) may then be overwritten by explicit values later in that method.
         */
        private val bluefinReqParams = arrayListOf(
            "account_id", "hash", "timestamp", "success_url", "decline_url", "transaction_type",
            "tender_type", "card_number", "card_verification", "first_name", "last_name", "street_address1",
            "street_address2", "city", "state", "country", "zip", "response_format", "custom_data", "custom_id"
        )

        /**
         * Builds the patient profile body. The birth date is split into separate day, month and
         * year numbers read from the Joda DateTime, so day 5 of month 3 sends date 5 and month 3;
         * with no birth date all three keys are added as JSON null rather than left out. Phone
         * keys appear only when contact details exist, and address keys only when a postal address
         * exists.
         */
        fun formPatientObj(patient: Patient): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("first_name", patient.firstName)
            jsonObject.addProperty("last_name", patient.lastName)
            jsonObject.addProperty("date", patient.dateOfBirth?.dayOfMonth)
            jsonObject.addProperty("month", patient.dateOfBirth?.monthOfYear)
            jsonObject.addProperty("year", patient.dateOfBirth?.year)
            jsonObject.addProperty("gender", patient.gender)
            jsonObject.addProperty("emergency_contact_name", patient.emergencyContactName)
            jsonObject.addProperty("emergency_contact_number", patient.emergencyContactNumber)
            jsonObject.addProperty("blood_group", patient.bloodGroup)
            patient.contactDetails?.let {
                jsonObject.addProperty("acc_landline", it.landline)
                jsonObject.addProperty("acc_mobile", it.mobile)
            }
            patient.postalAddress?.let {
                jsonObject.addProperty("line_1", it.line1)
                jsonObject.addProperty("line_2", it.line2)
                jsonObject.addProperty("city", it.city)
                jsonObject.addProperty("state", it.state)
                jsonObject.addProperty("country", it.country)
            }
            // A single caregiver entry tagged contact_type primary is always sent, even when every
            // caregiver field is null, so contacts is never an empty array.
            val caregiver = JsonObject()
                .also {
                    it.addProperty("first_name", patient.caregiverFirstName)
                    it.addProperty("last_name", patient.caregiverLastName)
                    it.addProperty("mobile", patient.caregiverMobile)
                    it.addProperty("contact_type", "primary")
                }
            val caregiverArray = JsonArray().also { it.add(caregiver) }
            jsonObject.add("contacts", caregiverArray)
            return jsonObject
        }

        /**
         * Produces one of three shapes. isEnabled with addAsWaitingList gives a waiting-list
         * request; isEnabled without it gives a confirmed one-time booking at a fixed start time;
         * isEnabled false gives a request carrying date and time preferences instead of a slot.
         * For example, isEnabled false with datePreference SPECIFIC_DATE and a timePreference
         * other than TIME_RANGE sends date_choice1 but no hour, minute or session keys.
         */
        fun formAppointmentObj(appointmentRequest: AppointmentRequest): JsonObject {
            val jsonObject = JsonObject()
            // patient_id depends only on addAsWaitingList, so it is also sent when isEnabled is
            // false and the waiting-list flag is still set.
            if (appointmentRequest.addAsWaitingList)
                jsonObject.addProperty("patient_id", appointmentRequest.practicePatientId)
            jsonObject.addProperty("facility_id", appointmentRequest.facility?.facilityId)
            jsonObject.addProperty("practice_id", appointmentRequest.practiceId)
            jsonObject.addProperty("reason", appointmentRequest.reason)
            // receipt_id is left out, not sent empty, when the receipt id is null or blank.
            if (!appointmentRequest.receiptId.isNullOrBlank()) {
                jsonObject.addProperty("receipt_id", appointmentRequest.receiptId)
            }
            if (appointmentRequest.isEnabled) {
                if (appointmentRequest.addAsWaitingList) {
                    // The waiting-list shape sends the appointment type under mode, the member id
                    // under member_id, and formats date_option1 with the API date format, while
                    // the booking shape below uses appointment_type, physician_id and the display
                    // date format.
                    jsonObject.addProperty("mode", appointmentRequest.appointmentType)
                    jsonObject.addProperty("member_id", appointmentRequest.member?.memberId)
                    jsonObject.addProperty(
                        "date_option1",
                        appointmentRequest.dateChoice1?.toString(ModelUtil.charmApiDateFormat())
                    )
                } else {
                    // Booking shape: repeat_type, double_booking and appointment_status are fixed
                    // literals, so this builder always asks for a single confirmed appointment
                    // without double booking; the member's name formatted by UIUtil goes out as
                    // physician_name next to its id.
                    jsonObject.addProperty("appointment_type", appointmentRequest.appointmentType)
                    jsonObject.addProperty("physician_id", appointmentRequest.member?.memberId)
                    jsonObject.addProperty(
                        "physician_name",
                        UIUtil.formMemberName(appointmentRequest.member)
                    )
                    jsonObject.addProperty("facility_name", appointmentRequest.facility?.facilityName)
                    jsonObject.addProperty("duration", appointmentRequest.duration)
                    jsonObject.addProperty("repeat_type", "ONETIME")
                    jsonObject.addProperty("double_booking", false)
                    jsonObject.addProperty(
                        "appointment_date_str",
                        appointmentRequest.dateChoice1?.toString(ModelUtil.charmDisplayDateFormat())
                    )
                    jsonObject.addProperty("appointment_status", "Confirmed")
                    jsonObject.addProperty("start_hour", appointmentRequest.startHour)
                    jsonObject.addProperty("start_minutes", appointmentRequest.startMinutes)
                    jsonObject.addProperty("start_session", appointmentRequest.startSession)
                }
                // visit_type_id is added in both enabled shapes, but only when a visit type is
                // set; the preference shape below never carries it.
                if (appointmentRequest.visitType != null)
                    jsonObject.addProperty("visit_type_id", appointmentRequest.visitType?.visittypeId)
            } else {
                // Preference shape: date_choice1 follows only when datePreference equals
                // SPECIFIC_DATE, and the start and end time triples only when timePreference
                // equals TIME_RANGE; both comparisons are exact and case-sensitive.
                jsonObject.addProperty("physician_id", appointmentRequest.member?.memberId)
                jsonObject.addProperty("appointment_type", appointmentRequest.appointmentType)
                jsonObject.addProperty("reminder_type", appointmentRequest.reminderType)
                jsonObject.addProperty("date_preference", appointmentRequest.datePreference)
                if (appointmentRequest.datePreference == "SPECIFIC_DATE")
                    jsonObject.addProperty(
                        "date_choice1",
                        appointmentRequest.dateChoice1?.toString(ModelUtil.charmDisplayDateFormat())
                    )
                jsonObject.addProperty("time_preference", appointmentRequest.timePreference)
                if (appointmentRequest.timePreference == "TIME_RANGE") {
                    jsonObject.addProperty("start_hour", appointmentRequest.startHour)
                    jsonObject.addProperty("start_minutes", appointmentRequest.startMinutes)
                    jsonObject.addProperty("start_session", appointmentRequest.startSession)
                    jsonObject.addProperty("end_hour", appointmentRequest.endHour)
                    jsonObject.addProperty("end_minutes", appointmentRequest.endMinutes)
                    jsonObject.addProperty("end_session", appointmentRequest.endSession)
                }
            }
            return jsonObject
        }

        /**
         * Builds a new-message body. Each message-member map becomes one receiver object holding
         * only its member id, and each attachment map one object holding only its attachment id; a
         * null subject is sent as an empty string so the key is always a string.
         */
        fun formMessageObj(messages: Messages): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("patient_id", messages.practicePatientId)
            jsonObject.addProperty("practice_id", messages.practiceId)
            jsonObject.addProperty("subject", messages.subject ?: "")
            jsonObject.addProperty("content", messages.content)

            val receivers = JsonArray()

            messages.messageMembersMapList.forEach {
                val receiverObj = JsonObject()
                receiverObj.addProperty("member_id", it.member?.memberId)
                receivers.add(receiverObj)
            }

            val attachments = JsonArray()
            messages.messagesAttachmentsMapList.forEach {
                val attachmentObj = JsonObject()
                attachmentObj.addProperty("attachment_id", it.attachmentId)
                attachments.add(attachmentObj)
            }
            // receivers is always present, even as an empty array. group_id comes from the first
            // group map only, and owner_id is sent only alongside a group, so an owner id on a
            // message with no group maps is dropped.
            jsonObject.add("receivers", receivers)
            if (messages.messageGroupMapList.isNotEmpty()) {
                jsonObject.addProperty("group_id", messages.messageGroupMapList.first().groupId)
                if (messages.ownerId != null) {
                    jsonObject.addProperty("owner_id", messages.ownerId)
                }
            }
            // attachments is left out entirely when there are none, rather than sent as an empty
            // array.
            if (attachments.size() > 0)
                jsonObject.add("attachments", attachments)
            return jsonObject
        }

        /**
         * Builds the body for the demographic questionnaire widgets. It copies the template and
         * patient map ids, then walks every entry and acts only on Personal Details, Primary
         * Contact Details and Primary Insurance Details, the three types
         * formQuestionnaireDetailAnsObj skips. Each matching entry writes a fixed key (personal,
         * contact, insurance or no_insurance), so when two entries share a type the later one
         * replaces the earlier one in the object.
         */
        fun formQuestionnaireWidgetDetailObj(physicianTemplates: PhysicianTemplates, questionnaireDetailPOJO: QuestionnaireDetailPOJO): JsonObject {
            val jsonObject = JsonObject()
            val isFilled = physicianTemplates.patientQuesMap?.isFilled
            jsonObject.addProperty("template_id", physicianTemplates.templateId)
            jsonObject.addProperty("patient_id", physicianTemplates.patientQuesMap?.practicePatientId)
            jsonObject.addProperty("is_submitted", physicianTemplates.patientQuesMap?.isSubmitted)
            jsonObject.addProperty("ques_map_id", physicianTemplates.patientQuesMap?.patientQuesMapId)
            jsonObject.addProperty("practice_id", physicianTemplates.practiceId)
            questionnaireDetailPOJO.questionnairEntryPOJOList.forEach {
                if (it.questionnaireEntry.notesType == "Personal Details") {
                    it.questionnairePersonalDetails?.let { personalDetails ->
                        val personal = JsonObject()
                        // Personal fields go under upper-case PER_ keys; the birth date uses the
                        // API date format and gender is lower-cased with an English locale, so
                        // Male is sent as male.
                        personal.addProperty("PER_FIRST_NAME", personalDetails.firstName)
                        personal.addProperty("PER_LAST_NAME", personalDetails.lastName)
                        personal.addProperty(
                            "DOB",
                            personalDetails.dateOfBirth?.toString(ModelUtil.charmApiDateFormat())
                        )
                        personal.addProperty(
                            "PER_GENDER",
                            personalDetails.gender?.lowercase(Locale.ENGLISH)
                        )
                        personal.addProperty("PER_GENDER_IDENTITY", personalDetails.genderIdentity)
                        personal.addProperty("PER_BLOOD_GROUP", personalDetails.bloodGroup)
                        personal.addProperty("PER_RACE", personalDetails.race)
                        personal.addProperty("PER_ETHNICITY", personalDetails.ethnicity)
                        personal.addProperty("PER_EMP_STATUS", personalDetails.employmentStatus)
                        personal.addProperty("PER_MARITAL_STATUS", personalDetails.maritalStatus)
                        personal.addProperty("PER_SMOKING_STATUS", personalDetails.smokingStatus)
                        personal.addProperty("PER_LANGUAGE", personalDetails.language)
                        jsonObject.add("personal", personal)
                    }
                } else if (it.questionnaireEntry.notesType == "Primary Contact Details") {
                    // The contact object is created before the null check but added only when the
                    // entry's contact data exists, so an entry without it leaves no contact key at
                    // all.
                    val contact = JsonObject()
                    it.questionnairePatContacts?.let { patContacts ->
                        contact.addProperty(
                            "PER_EMERGENCY_CONTACT_NAME",
                            patContacts.emergencyContactName
                        )
                        contact.addProperty(
                            "PER_EMERGENCY_CONTACT_NUMBER",
                            patContacts.emergencyContactNumber
                        )
                        contact.addProperty("PER_EMERGENCY_EXTN", patContacts.emergencyContactExtn)
                        // Phone, email and fax keys are added only when contactDetails exists, and
                        // PER_CONTACTDETAILS_ID sends the existing record id with them.
                        patContacts.contactDetails?.let { contactDetails ->
                            contact.addProperty("PER_EMAILID", contactDetails.emailId)
                            contact.addProperty("PER_LAND_LINE", contactDetails.homePhone)
                            contact.addProperty("PER_MOBILE", contactDetails.mobile)
                            contact.addProperty("PER_WORKPHONE", contactDetails.workPhone)
                            contact.addProperty("PER_WORKPHONE_EXTN", contactDetails.workPhoneExtn)
                            contact.addProperty("PER_FAX", contactDetails.fax)
                            // Contact preference is the upper-cased first character of
                            // primaryPhone, so mobile becomes M; a null or blank value sends an
                            // empty string instead.
                            if (!contactDetails.primaryPhone.isNullOrBlank()) {
                                contact.addProperty(
                                    "PER_CONTACT_PREFERENCE",
                                    contactDetails.primaryPhone?.first()?.toString()?.uppercase(Locale.ENGLISH)
                                )
                            } else {
                                contact.addProperty("PER_CONTACT_PREFERENCE", "")
                            }
                            contact.addProperty(
                                "PER_CONTACTDETAILS_ID",
                                contactDetails.contactDetailsId
                            )
                        }
                        // Address keys are added only when a postal address exists, and
                        // PER_POSTALADDRESS_ID sends that address record's id with them.
                        patContacts.postalAddress?.let { postalAddress ->
                            contact.addProperty("PER_ADDRESS_LINE1", postalAddress.line1)
                            contact.addProperty("PER_ADDRESS_LINE2", postalAddress.line2)
                            contact.addProperty("PER_CITY", postalAddress.city)
                            contact.addProperty("PER_STATE", postalAddress.state)
                            contact.addProperty("PER_COUNTRY", postalAddress.country)
                            contact.addProperty("PER_POSTALCODE", postalAddress.postalCode)
                            contact.addProperty("PER_POSTBOX_NO", postalAddress.postbox)
                            contact.addProperty(
                                "PER_POSTALADDRESS_ID",
                                postalAddress.postalAddressId
                            )
                        }
                        jsonObject.add("contact", contact)
                    }
                } else if (it.questionnaireEntry.notesType == "Primary Insurance Details") {
                    // The patient id from the questionnaire map is written into the insurance
                    // model before serializing, so the caller's object is changed by this call. An
                    // unavailable insurance sends only no_insurance true; an available one is
                    // built with sendType true, which makes formAddInsuranceObj send TYPE instead
                    // of IS_PRIMARY and practice_id.
                    it.questionnaireInsurance?.let { insurance ->
                        insurance.practicePatientId = physicianTemplates.patientQuesMap?.practicePatientId
                        if (insurance.isAvailable) {
                            jsonObject.add("insurance", formAddInsuranceObj(insurance, true))
                        } else
                            jsonObject.addProperty("no_insurance", true)
                    }
                }
            }
            return jsonObject
        }

        /**
         * Builds the answers body for a questionnaire. Each entry yields at most one object in
         * answers, keyed by entry_id, with a shape chosen by its notes type: list entries for
         * Supplements, Medications and Allergies, SOAP widget answers for ModelUtil.SOAPTypes,
         * multiple_answers for multi-choice entries and a single answer otherwise. Signature
         * entries and the three demographic types are not sent here. practice_id and member_id are
         * added only when the template is not a health passport.
         */
        fun formQuestionnaireDetailAnsObj(physicianTemplates: PhysicianTemplates, questionnaireDetailPOJO: QuestionnaireDetailPOJO): JsonObject {
            val jsonObject = JsonObject()
            // isFilled defaults to false when there is no questionnaire map; when true it lets the
            // list sections below be sent even when empty, so an already filled questionnaire can
            // carry an emptied list.
            val isFilled = physicianTemplates.patientQuesMap?.isFilled ?: false
            jsonObject.addProperty("template_id", physicianTemplates.templateId)
            jsonObject.addProperty("patient_id", physicianTemplates.patientQuesMap?.practicePatientId)
            jsonObject.addProperty("is_submitted", physicianTemplates.patientQuesMap?.isSubmitted)
            jsonObject.addProperty("ques_map_id", physicianTemplates.patientQuesMap?.patientQuesMapId)
            if (!physicianTemplates.isHealthPassport) {
                jsonObject.addProperty("practice_id", physicianTemplates.practiceId)
                jsonObject.addProperty("member_id", physicianTemplates.member?.memberId)
            }
            val entries = JsonArray()
            questionnaireDetailPOJO.questionnairEntryPOJOList.forEach {
                val entryId = it.questionnaireEntry.entryId
                // A Supplements entry with no supplements is dropped when isFilled is false, but
                // sent with an empty supplement_entries array when isFilled is true; the
                // Medications and Allergies branches follow the same rule.
                if (it.questionnaireEntry.notesType == "Supplements") {
                    val supplementEntry = JsonObject()
                    supplementEntry.addProperty("entry_id", entryId)
                    val supplementEntries = JsonArray()
                    it.questionnaireSupplementList.forEach { suppliment ->
                        val sup = JsonObject()
                        sup.addProperty(
                            "supplement",
                            suppliment.supplementName
                        )
                        sup.addProperty("intake_details", suppliment.intakeDetails)
                        supplementEntries.add(sup)
                    }
                    supplementEntry.add("supplement_entries", supplementEntries)
                    if (supplementEntries.size() > 0 || isFilled)
                        entries.add(supplementEntry)
                } else if (it.questionnaireEntry.notesType == "Medications") {
                    val medicationEntry = JsonObject()
                    medicationEntry.addProperty("entry_id", entryId)
                    val medicationEntries = JsonArray()
                    it.questionnaireMedicationList.forEach { medication ->
                        val med = JsonObject()
                        med.addProperty("medication", medication.drugName)
                        med.addProperty("intake_details", medication.intakeDetails)
                        medicationEntries.add(med)
                    }
                    medicationEntry.add("medication_entries", medicationEntries)
                    if (medicationEntries.size() > 0 || isFilled)
                        entries.add(medicationEntry)
                } else if (it.questionnaireEntry.notesType == "Allergies") {
                    val allergiesEntry = JsonObject()
                    allergiesEntry.addProperty("entry_id", entryId)
                    val allergiesEntries = JsonArray()
                    it.questionnaireAllergyList.forEach { allergy ->
                        val allergyObj = JsonObject()
                        allergyObj.addProperty("allergen", allergy.allergen)
                        allergyObj.addProperty("type", allergy.type)
                        allergyObj.addProperty("severity", allergy.severity)
                        allergyObj.addProperty("reactions", allergy.reactions)
                        allergiesEntries.add(allergyObj)
                    }
                    allergiesEntry.add("allergy_entries", allergiesEntries)
                    if (allergiesEntries.size() > 0 || isFilled)
                        entries.add(allergiesEntry)
                } else if (it.questionnaireEntry.notesType != "Signature") {
                    if (it.questionnaireEntry.isMultiChoice) {
                        val multipleAnswerEntry = JsonObject()
                        multipleAnswerEntry.addProperty("entry_id", entryId)
                        val multipleAnswerEntries = JsonArray()
                        it.questionnaireEntry.answersList?.forEach { ans ->
                            val answerEntry = JsonObject()
                            answerEntry.addProperty("answer", ans)
                            multipleAnswerEntries.add(answerEntry)
                        }
                        multipleAnswerEntry.add("multiple_answers", multipleAnswerEntries)
                        entries.add(multipleAnswerEntry)
                    } else if (it.questionnaireEntry.notesType != "Personal Details" &&
                        it.questionnaireEntry.notesType != "Primary Contact Details" &&
                        it.questionnaireEntry.notesType != "Primary Insurance Details"
                    ) {
                        // SOAP widget entries nest their answers under soap_entries, together with
                        // the widget and template ids read from the entry's soapWidget.
                        if (ModelUtil.SOAPTypes.contains(it.questionnaireEntry.notesType)) {
                            val questionnaireSoapEntry = JsonObject()
                            questionnaireSoapEntry.addProperty(
                                "entry_id",
                                it.questionnaireEntry.entryId
                            )
                            val soapObj = JsonObject()
                            soapObj.addProperty(
                                "soap_widget_id",
                                it.soapWidget.soapWidget?.widgetId
                            )
                            soapObj.addProperty(
                                "soap_template_id",
                                it.soapWidget.soapWidget?.templateId
                            )

                            val soapEntries = JsonArray()
                            // A SOAP answer is skipped when null; for the Rating Scale and Yes/No
                            // Question entry types it must also be non-blank, while any other
                            // entry type keeps an empty-string answer. The widget object is still
                            // sent when no answers survive, with an empty soap_widget_answers
                            // array.
                            it.soapWidget.soapWidgetEntryPOJOList.forEach { soapEntry ->
                                if (soapEntry.soapWidgetEntry?.entryAnswer != null) {
                                    val soapEntryObj = JsonObject()
                                    soapEntryObj.addProperty(
                                        "soap_entry_id",
                                        soapEntry.soapWidgetEntry?.entryId
                                    )
                                    soapEntryObj.addProperty(
                                        "soap_entry_value",
                                        soapEntry.soapWidgetEntry?.entryAnswer
                                    )
                                    if (soapEntry.soapWidgetEntry?.entryType == "Rating Scale" || soapEntry.soapWidgetEntry?.entryType == "Yes/No Question") {
                                        if (!soapEntry.soapWidgetEntry?.entryAnswer.isNullOrBlank()) {
                                            soapEntries.add(soapEntryObj)
                                        }
                                    } else {
                                        soapEntries.add(soapEntryObj)
                                    }
                                }
                            }
                            soapObj.add("soap_widget_answers", soapEntries)
                            questionnaireSoapEntry.add("soap_entries", soapObj)
                            entries.add(questionnaireSoapEntry)
                        } else {
                            // Single-answer entries send the first answer or an empty string. For
                            // Yes/No Question, Date, Rating Scale and Rating a blank answer drops
                            // the entry, while any other type is still sent with its empty answer.
                            val answer = it.questionnaireEntry.answersList?.firstOrNull() ?: ""
                            val plainEntry = JsonObject()
                            plainEntry.addProperty("entry_id", it.questionnaireEntry.entryId)
                            plainEntry.addProperty("answer", answer)

                            if (it.questionnaireEntry.notesType == "Yes/No Question" || it.questionnaireEntry.notesType == "Date" ||
                                it.questionnaireEntry.notesType == "Rating Scale" || it.questionnaireEntry.notesType == "Rating"
                            ) {
                                if (answer.isNotBlank())
                                    entries.add(plainEntry)
                            } else
                                entries.add(plainEntry)
                        }
                    }
                }
            }
            jsonObject.add("answers", entries)
            return jsonObject
        }

        /**
         * Wraps the file at filePath as one multipart part named attachment, using the file's own
         * name as the part's file name. The non-null assertion requires FileUtil to return a
         * request body for this path; a null result throws NullPointerException instead of
         * returning a list.
         */
        fun formSignatureObj(filePath: String?, practiceID: String?): ArrayList<MultipartBody.Part> {
            val file = FileUtil.createRequestBodyForFile(filePath ?: "")
            val imageName = File(filePath ?: "").name
            val attachmentPart = MultipartBody.Part.createFormData("attachment", imageName, file!!)
            val parts = ArrayList<MultipartBody.Part>().also {
                it.add(attachmentPart)
            }
            return parts
        }

        /**
         * Builds a flowsheet entry body dated with the SQL timestamp formatter. Entries whose
         * value is null or blank are dropped, so values 72, empty and null yield one
         * flowsheet_entries item; comments appears on an item only when non-blank. If every value
         * is blank the array is sent empty.
         */
        fun formFlowsheetEntryObj(phrFlowsheets: PHRFlowsheets): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("flowsheet_id", phrFlowsheets.flowSheetId)
            jsonObject.addProperty("date", phrFlowsheets.date?.toString(ModelUtil.sqlTimeStampFormattor()))

            val flowsheetEntries = JsonArray()
            phrFlowsheets.flowsheetEntries.filterNot { it.value.isNullOrBlank() }
                .forEach {
                    val flowsheetEntry = JsonObject()
                    flowsheetEntry.addProperty("value", it.value)
                    flowsheetEntry.addProperty("unit", it.unit)
                    flowsheetEntry.addProperty("flowsheet_entry_id", it.flowSheetEntryId)
                    if (!it.comments.isNullOrBlank()) {
                        flowsheetEntry.addProperty("comments", it.comments)
                    }
                    flowsheetEntries.add(flowsheetEntry)
                }
            jsonObject.add("flowsheet_entries", flowsheetEntries)
            return jsonObject
        }

        /**
         * Builds a prescription refill request with refill_type fixed to Prescription and the
         * patient medication id as refill_id; reason is sent only when non-blank.
         */
        fun formRefillMedicationObj(medPOJO: PatMedPOJO, patient: Patient): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("physician_id", medPOJO.member?.memberId)
            jsonObject.addProperty("practice_id", medPOJO.patMed?.practiceId)
            jsonObject.addProperty("refill_type", "Prescription")
            jsonObject.addProperty("refill_id", medPOJO.patMed?.patientMedicationId)
            if (!medPOJO.reasonForRefill.isNullOrBlank())
                jsonObject.addProperty("reason", medPOJO.reasonForRefill)
            return jsonObject
        }

        /**
         * Builds an add-medication body from the first PHR extension and the first drug detail
         * only; further items in those lists are ignored, and with no extension the body holds
         * just medication_name, if a drug detail exists, and prescribed_by. prescribed_by is
         * always sent, using UIUtil's formatted name for the member.
         */
        fun formAddMedicationObj(medPOJO: PatMedPOJO): JsonObject {
            val jsonObject = JsonObject()
            val phrExt = medPOJO.patMedPHRExt.firstOrNull()
            phrExt?.let {
                jsonObject.addProperty("dosage", it.dosage)
                jsonObject.addProperty("dosage_unit_id", it.dosageUnitId)
                jsonObject.addProperty("from_date", it.fromDate?.toString(ModelUtil.charmDisplayDateFormat()))
                jsonObject.addProperty("intake", it.intake)
                jsonObject.addProperty("intake_route", it.intakeRoute)
                jsonObject.addProperty("intake_unit", it.intakeUnit)
                jsonObject.addProperty("medical_condition_id", it.medicalConditionId)
                jsonObject.addProperty("number_of_intake", it.noOfIntakes)
                jsonObject.addProperty("to_date", it.toDate?.toString(ModelUtil.charmDisplayDateFormat()))
                // Health passport entries carry a Health_Passport flag and send refills as the
                // string -1 when refills is null; practice entries send refills as stored plus
                // comments, intake_when, practice_id, a fixed is_active true and an empty
                // prescription_quantity.
                if (medPOJO.isHealthPassport) {
                    jsonObject.addProperty("Health_Passport", medPOJO.isHealthPassport)
                    jsonObject.addProperty("refills", it.refills ?: "-1")
                } else {
                    jsonObject.addProperty("refills", it.refills)
                    jsonObject.addProperty("comments", it.comments)
                    jsonObject.addProperty("intake_when", it.intakeWhen)
                    jsonObject.addProperty("practice_id", medPOJO.practiceId)
                    jsonObject.addProperty("is_active", true)
                    jsonObject.addProperty("prescription_quantity", "")
                }
            }
            val drugDetail = medPOJO.drugDetail.firstOrNull()
            drugDetail?.let {
                jsonObject.addProperty("medication_name", it.genericDrugName)
            }
            jsonObject.addProperty("prescribed_by", UIUtil.formMemberName(medPOJO.member))
            return jsonObject
        }

        /**
         * Builds an edit-medication body identified by prescription_history_id from the first PHR
         * extension. Unlike the add builder it sends no medication_name, medical_condition_id or
         * practice_id, and health passport edits also omit intake_when, refills and comments.
         */
        fun formEditMedicationObj(medPOJO: PatMedPOJO): JsonObject {
            val jsonObject = JsonObject()
            val phrExt = medPOJO.patMedPHRExt.firstOrNull()

            phrExt?.let {
                jsonObject.addProperty("dosage", it.dosage)
                jsonObject.addProperty("dosage_unit_id", it.dosageUnitId)
                jsonObject.addProperty("from_date", it.fromDate?.toString(ModelUtil.charmDisplayDateFormat()))
                jsonObject.addProperty("intake", it.intake)
                jsonObject.addProperty("intake_route", it.intakeRoute)
                jsonObject.addProperty("intake_unit", it.intakeUnit)
                jsonObject.addProperty("number_of_intake", it.noOfIntakes)
                jsonObject.addProperty("to_date", it.toDate?.toString(ModelUtil.charmDisplayDateFormat()))
                jsonObject.addProperty("prescription_history_id", it.prescriptionHistoryId)
                if (medPOJO.isHealthPassport)
                    jsonObject.addProperty("Health_Passport", medPOJO.isHealthPassport)
                else {
                    jsonObject.addProperty("intake_when", it.intakeWhen)
                    jsonObject.addProperty("refills", it.refills)
                    jsonObject.addProperty("comments", it.comments)
                }
            }
            jsonObject.addProperty("prescribed_by", UIUtil.formMemberName(medPOJO.member))
            return jsonObject
        }

        /**
         * Sends only the first extension's prescription history id; with no extension the body is
         * an empty object.
         */
        fun formDeleteMedicationObj(medPOJO: PatMedPOJO): JsonObject {
            val jsonObject = JsonObject()
            val phrExt = medPOJO.patMedPHRExt.firstOrNull()
            phrExt?.let {
                jsonObject.addProperty("prescription_history_id", it.prescriptionHistoryId)
            }
            return jsonObject
        }

        /**
         * Builds an add-supplement body from the history nested in the supplement map.
         * dosage_unit_id appears only when a dosage unit object exists; when the map or history is
         * missing only supplement_name, manufacturer_name and practice_id remain, and
         * manufacturer_name and practice_id may be JSON null.
         */
        fun formAddSupplementObj(patientSupplements: PatientSupplements): JsonObject {
            val jsonObject = JsonObject()
            val history = patientSupplements.patientSupplementMap?.patientSupplementHistory
            history?.let {
                it.dosageUnit?.let { dosageUnit ->
                    jsonObject.addProperty("dosage_unit_id", dosageUnit.dosageUnitId)
                }
                jsonObject.addProperty("comments", it.comments)
                jsonObject.addProperty("dosage", it.dosage)
                jsonObject.addProperty("from_date", it.fromDate?.toString(ModelUtil.charmDisplayDateFormat()))
                jsonObject.addProperty("intake", it.intake)
                jsonObject.addProperty("intake_unit", it.intakeUnit)
                jsonObject.addProperty("intake_when", it.intakeWhen)
                jsonObject.addProperty("number_of_intake", it.numberOfIntake)
                jsonObject.addProperty("to_date", it.toDate?.toString(ModelUtil.charmDisplayDateFormat()))

            }
            val supplement = patientSupplements.supplement
            supplement?.let {
                jsonObject.addProperty("supplement_name", it.supplementName)
            }
            jsonObject.addProperty("manufacturer_name", patientSupplements.manufacturer?.manufactureName)
            jsonObject.addProperty("practice_id", patientSupplements.practiceId)
            return jsonObject
        }

        /**
         * Sends the same history fields as the add builder plus supplement_history_id, which
         * identifies the record; supplement_name and practice_id are not sent on edit.
         */
        fun formEditSupplementObj(patientSupplements: PatientSupplements): JsonObject {
            val jsonObject = JsonObject()
            val history = patientSupplements.patientSupplementMap?.patientSupplementHistory
            history?.let {
                it.dosageUnit?.let { dosageUnit ->
                    jsonObject.addProperty("dosage_unit_id", dosageUnit.dosageUnitId)
                }
                jsonObject.addProperty("comments", it.comments)
                jsonObject.addProperty("dosage", it.dosage)
                jsonObject.addProperty("from_date", it.fromDate?.toString(ModelUtil.charmDisplayDateFormat()))
                jsonObject.addProperty("intake", it.intake)
                jsonObject.addProperty("intake_unit", it.intakeUnit)
                jsonObject.addProperty("intake_when", it.intakeWhen)
                jsonObject.addProperty("number_of_intake", it.numberOfIntake)
                jsonObject.addProperty("to_date", it.toDate?.toString(ModelUtil.charmDisplayDateFormat()))
                jsonObject.addProperty("supplement_history_id", it.supplementHistoryId)
            }
            jsonObject.addProperty("manufacturer_name", patientSupplements.manufacturer?.manufactureName)
            return jsonObject
        }

        /**
         * Only the history id is sent; a missing map or history yields an empty object.
         */
        fun formDeleteSupplementObj(patientSupplements: PatientSupplements): JsonObject {
            val jsonObject = JsonObject()
            val history = patientSupplements.patientSupplementMap?.patientSupplementHistory
            history?.let {
                jsonObject.addProperty("supplement_history_id", it.supplementHistoryId)
            }
            return jsonObject
        }

        /**
         * Mirrors formRefillMedicationObj with refill_type Supplement and the patient supplement
         * id as refill_id; reason is again sent only when non-blank.
         */
        fun formRefillSupplementObj(patientSupplements: PatientSupplements, patient: Patient): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("physician_id", patientSupplements.member?.memberId)
            jsonObject.addProperty("practice_id", patientSupplements.practiceId)
            jsonObject.addProperty("refill_type", "Supplement")
            jsonObject.addProperty("refill_id", patientSupplements.patientSupplementId)
            if (!patientSupplements.reasonForRefill.isNullOrBlank())
                jsonObject.addProperty("reason", patientSupplements.reasonForRefill)
            return jsonObject
        }

        /**
         * Builds an add-allergy body from the allergy catalog entry and the patient's observation.
         * resolved_date is sent only when status is exactly Resolved, other_type only when
         * non-blank, and Health_Passport only when true, so that key is either true or absent.
         */
        fun formAddPatAllergyObj(patientAllergy: PatientAllergy): JsonObject {
            val jsonObject = JsonObject()
            val allergy = patientAllergy.allergy
            jsonObject.addProperty("allergy", allergy?.allergy)
            jsonObject.addProperty("allergy_type", allergy?.allergyType)
            jsonObject.addProperty("observed_date", patientAllergy.observedDate?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("reactions", patientAllergy.reactions)
            jsonObject.addProperty("severity", patientAllergy.severity)
            jsonObject.addProperty("status", patientAllergy.status)
            if (patientAllergy.status == "Resolved") {
                jsonObject.addProperty("resolved_date", patientAllergy.resolvedDate?.toString(ModelUtil.charmDisplayDateFormat()))
            }
            jsonObject.addProperty("patient_id", patientAllergy.practicePatientId)
            if (!patientAllergy.allergy?.allergyOtherType.isNullOrBlank())
                jsonObject.addProperty("other_type", patientAllergy.allergy?.allergyOtherType)
            if (patientAllergy.isHealthPassport)
                jsonObject.addProperty("Health_Passport", patientAllergy.isHealthPassport)
            return jsonObject
        }

        /**
         * Identifies the record by allergy_id and allergy_map_id; the allergy name, type and
         * resolved_date are not sent on edit.
         */
        fun formEditPatAllergyObj(patientAllergy: PatientAllergy): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("observed_date", patientAllergy.observedDate?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("reactions", patientAllergy.reactions)
            jsonObject.addProperty("severity", patientAllergy.severity)
            jsonObject.addProperty("status", patientAllergy.status)
            jsonObject.addProperty("patient_id", patientAllergy.practicePatientId)
            jsonObject.addProperty("allergy_id", patientAllergy.allergy?.allergyId)
            jsonObject.addProperty("allergy_map_id", patientAllergy.allergyMapId)
            if (patientAllergy.isHealthPassport)
                jsonObject.addProperty("Health_Passport", patientAllergy.isHealthPassport)
            return jsonObject
        }

        /**
         * Deletion needs only the patient id and the allergy map id.
         */
        fun formDeletePatAllergyObj(patientAllergy: PatientAllergy): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("patient_id", patientAllergy.practicePatientId)
            jsonObject.addProperty("allergy_map_id", patientAllergy.allergyMapId)
            return jsonObject
        }

        /**
         * Builds an add-procedure body; other_type is sent only when non-blank and health_passport
         * only when true, under the lower-case key name rather than the Health_Passport key used
         * by the allergy and medication builders.
         */
        fun formAddProcedureObj(procedure: ProceduresMap): JsonObject {
            val jsonObject = JsonObject()
            val proceduresList = procedure.procedure
            jsonObject.addProperty("procedure", proceduresList?.procedure)
            jsonObject.addProperty("procedure_type", proceduresList?.procedureType)
            jsonObject.addProperty("from_date", procedure.fromDate?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("notes", procedure.notes)
            jsonObject.addProperty("patient_id", procedure.practicePatientId)
            if (!procedure.procedure?.otherType.isNullOrBlank())
                jsonObject.addProperty("other_type", procedure.procedure?.otherType)
            if (procedure.isHealthPassport)
                jsonObject.addProperty("health_passport", procedure.isHealthPassport)
            return jsonObject
        }

        /**
         * Edit sends the procedure map id with the editable date, notes and patient id, but not
         * the procedure name or type.
         */
        fun formEditProcedureObj(procedure: ProceduresMap): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("procedure_map_id", procedure.proceduresMapId)
            jsonObject.addProperty("from_date", procedure.fromDate?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("notes", procedure.notes)
            jsonObject.addProperty("patient_id", procedure.practicePatientId)
            if (procedure.isHealthPassport)
                jsonObject.addProperty("health_passport", procedure.isHealthPassport)
            return jsonObject
        }

        fun formDeleteProcedureObj(procedure: ProceduresMap): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("patient_id", procedure.practicePatientId)
            jsonObject.addProperty("procedure_map_id", procedure.proceduresMapId)
            return jsonObject
        }

        /**
         * Builds an add-immunization body: name and type come from the map's immunization list
         * entry, administration details from its history, and from_date is the history's
         * vaccinesOn date in display format. A missing map makes every key JSON null.
         */
        fun formAddVaccineobj(immunizationPOJO: VaccineImmunizationPOJO): JsonObject {
            val jsonObject = JsonObject()
            val vacObj = immunizationPOJO.patientImmunizationMap
            val immDet = vacObj?.immunizationList
            jsonObject.addProperty("immune_name", immDet?.immunizationName)
            jsonObject.addProperty("immune_type", immDet?.immunizationType)
            val imminsHistory = vacObj?.patientImmunizationHistory
            jsonObject.addProperty("how_administered", imminsHistory?.howAdministered)
            jsonObject.addProperty("given_by", imminsHistory?.givenBy)
            jsonObject.addProperty("manufacturer", imminsHistory?.manufacturer)
            jsonObject.addProperty("comments", imminsHistory?.comments)
            jsonObject.addProperty("from_date", imminsHistory?.vaccinesOn?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("patient_id", vacObj?.patientId)
            return jsonObject
        }

        /**
         * Edit drops the vaccine name and type and adds immune_history_id, read from the same
         * history object as the other fields.
         */
        fun formEditVaccineobj(immunizationPOJO: VaccineImmunizationPOJO): JsonObject {
            val jsonObject = JsonObject()
            val vacObj = immunizationPOJO.patientImmunizationMap
            val imminsHistory = vacObj?.patientImmunizationHistory
            jsonObject.addProperty("how_administered", imminsHistory?.howAdministered)
            jsonObject.addProperty("given_by", imminsHistory?.givenBy)
            jsonObject.addProperty("manufacturer", imminsHistory?.manufacturer)
            jsonObject.addProperty("comments", imminsHistory?.comments)
            jsonObject.addProperty("from_date", imminsHistory?.vaccinesOn?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("patient_id", vacObj?.patientId)
            jsonObject.addProperty("immune_history_id", vacObj?.patientImmunizationHistory?.immunizationHistoryId)

            return jsonObject
        }

        fun formDeleteVaccineobj(immunizationPOJO: VaccineImmunizationPOJO): JsonObject {
            val jsonObject = JsonObject()
            val vacObj = immunizationPOJO.patientImmunizationMap
            jsonObject.addProperty("patient_id", vacObj?.patientId)
            jsonObject.addProperty("immune_history_id", vacObj?.patientImmunizationHistory?.immunizationHistoryId)
            return jsonObject
        }

        /**
         * Builds one tracker entry: each patient vital becomes a metric_id and tracked_value pair
         * under tracked_entry, and the entry time uses the SQL timestamp formatter.
         */
        fun formAddVitalObj(patVitalTracker: PatientVitalTracker): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("date_of_entry", patVitalTracker.dateOfEntry?.toString(ModelUtil.sqlTimeStampFormattor()))
            jsonObject.addProperty("notes", patVitalTracker.notes)
            jsonObject.addProperty("patient_id", patVitalTracker.patientId)
            val tracker = patVitalTracker.tracker
            jsonObject.addProperty("tracker_id", tracker?.trackerId)
            val vitals = JsonArray()
            patVitalTracker.patientVitalsList.forEach {
                val vital = JsonObject()
                vital.addProperty("metric_id", it.metricId)
                vital.addProperty("tracked_value", it.trackedValue)
                vitals.add(vital)
            }
            jsonObject.add("tracked_entry", vitals)
            return jsonObject
        }

        /**
         * Builds one body for several trackers recorded together. Date and notes are taken from
         * the first tracker only and apply to the whole batch; each tracker then adds its own
         * tracker_id and tracked_entry array. For an empty list the date and notes are JSON null
         * and multi_tracker_entry is an empty array. patient_id comes from the argument, not from
         * the trackers.
         */
        fun formAddMultipleVitalObj(patVitalTrackerList: ArrayList<PatientVitalTracker>, patientId: String): JsonObject {
            val jsonObject = JsonObject()
            val patVitalTracker = patVitalTrackerList.firstOrNull()
            jsonObject.addProperty("date_of_entry", patVitalTracker?.dateOfEntry?.toString(ModelUtil.sqlTimeStampFormattor()))
            jsonObject.addProperty("notes", patVitalTracker?.notes)
            jsonObject.addProperty("patient_id", patientId)
            val mainVitals = JsonArray()
            patVitalTrackerList.forEach { patientVitalTracker ->
                val subObject = JsonObject()
                val tracker = patientVitalTracker.tracker
                subObject.addProperty("tracker_id", tracker?.trackerId)
                val vitals = JsonArray()
                patientVitalTracker.patientVitalsList.forEach {
                    val vital = JsonObject()
                    vital.addProperty("metric_id", it.metricId)
                    vital.addProperty("tracked_value", it.trackedValue)
                    vitals.add(vital)
                }
                subObject.add("tracked_entry", vitals)
                mainVitals.add(subObject)
            }
            jsonObject.add("multi_tracker_entry", mainVitals)
            return jsonObject
        }

        /**
         * unit_system is passed through as given; nothing here checks its value.
         */
        fun formUpdateVitalUnitObj(unitSystem: String, patientId: String): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("unit_system", unitSystem)
            jsonObject.addProperty("patient_id", patientId)
            return jsonObject
        }

        /**
         * health_metric_id is sent only when non-blank, so a metric without an id gives a body
         * with no id key, while one with an id carries it; the other four keys are always present.
         */
        fun formHealthMetricObj(healthMetric: HealthMetric): JsonObject {
            val jsonObject = JsonObject()
            if (!healthMetric.healthMetricId.isNullOrBlank())
                jsonObject.addProperty("health_metric_id", healthMetric.healthMetricId)
            jsonObject.addProperty("description", healthMetric.description)
            jsonObject.addProperty("patient_id", healthMetric.patientId)
            jsonObject.addProperty("health_metric_unit", healthMetric.healthMetricUnit)
            jsonObject.addProperty("health_metric_name", healthMetric.healthMetricName)
            return jsonObject
        }

        fun formDeleteHealthMetricObj(healthMetric: HealthMetric): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("health_metric_id", healthMetric.healthMetricId)
            jsonObject.addProperty("patient_id", healthMetric.patientId)
            return jsonObject
        }

        /**
         * Builds the transaction-creation body. amount is the string 0.00 when the payment's
         * transaction type is AUTHORIZATION and the payment amount otherwise; billId goes to
         * statement_id when isStatement is true and to bill_id otherwise; member and merchant
         * account ids are sent only when non-blank. paymentInfo may be null, and then
         * transaction_type and the custom data token and type are JSON null.
         */
        fun formTransactionObj(
            transactionInfo: TransactionInfo,
            paymentInfo: PaymentInfo?,
            isStatement: Boolean
        ): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("practice_id", transactionInfo.practiceId)
            jsonObject.addProperty("facility_id", transactionInfo.facilityId)
            if (!transactionInfo.memberId.isNullOrBlank())
                jsonObject.addProperty("member_id", transactionInfo.memberId)
            if (!transactionInfo.merchantAccountId.isNullOrBlank())
                jsonObject.addProperty("merchant_account_id", transactionInfo.merchantAccountId)
            if (!transactionInfo.billId.isNullOrBlank()) {
                if (isStatement)
                    jsonObject.addProperty("statement_id", transactionInfo.billId)
                else
                    jsonObject.addProperty("bill_id", transactionInfo.billId)
            }
            jsonObject.addProperty("service", transactionInfo.service)
            if (paymentInfo?.transactionType == "AUTHORIZATION")
                jsonObject.addProperty("amount", "0.00")
            else
                jsonObject.addProperty("amount", transactionInfo.paymentAmount)
            jsonObject.addProperty("gateway", transactionInfo.gateway)
            // The _ key holds the current time in epoch milliseconds from Joda DateTime, so two
            // calls with the same input differ unless they run in the same millisecond.
            jsonObject.addProperty("_", DateTime.now().millis)
            jsonObject.addProperty("transaction_type", paymentInfo?.transactionType)

            //Custom data json pass the necessary info for payment post...
            val customDataObj = JsonObject()

            // For a SALE, custom data carries one invoice with the amount and bill id taken from
            // paymentInfo's own transactionInfo, not from the transactionInfo argument, plus
            // payment_from Patient and the charge amount.
            if (paymentInfo?.transactionType == "SALE") {
                val invoicesObj = JsonObject().also {
                    it.addProperty("CLEAR_AMOUNT", paymentInfo.transactionInfo?.paymentAmount)
                    it.addProperty("BILL_ID", paymentInfo.transactionInfo?.billId)
                }
                val invoices = JsonArray().also {
                    it.add(invoicesObj)
                }
                customDataObj.add("invoices", invoices)
                customDataObj.addProperty("payment_from", "Patient")
                customDataObj.addProperty("transaction_amount", paymentInfo.chargeAmount)
            }

            // Card nickname and billing address are each added only when present; the address keys
            // use the street_address, city, state, country and zip names that formPaymentPostObj
            // also writes.
            if (paymentInfo?.cardNickName != null || paymentInfo?.postalAddress != null) {
                if (paymentInfo?.cardNickName != null)
                    customDataObj.addProperty("card_nick_name", paymentInfo.cardNickName)

                if (paymentInfo?.postalAddress != null) {
                    customDataObj.addProperty("street_address1", paymentInfo.postalAddress?.line1)
                    customDataObj.addProperty("street_address2", paymentInfo.postalAddress?.line2)
                    customDataObj.addProperty("city", paymentInfo.postalAddress?.city)
                    customDataObj.addProperty("state", paymentInfo.postalAddress?.state)
                    customDataObj.addProperty("country", paymentInfo.postalAddress?.country)
                    customDataObj.addProperty("zip", paymentInfo.postalAddress?.postalCode)
                }
            }
            // token_id and transaction_type are always written, possibly as JSON null. The custom
            // data object is then serialized to text and stored as a string value, so custom_data
            // holds escaped JSON rather than a nested object.
            customDataObj.addProperty("token_id", paymentInfo?.token)
            customDataObj.addProperty("transaction_type", paymentInfo?.transactionType)
            jsonObject.addProperty("custom_data", customDataObj.toString())

            return jsonObject
        }

        /**
         * Sends the practice id together with a fixed gateway name.
         */
        fun formUpdateTransactionObj(practiceID: String): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("practice_id", practiceID)
            jsonObject.addProperty("gateway", "RAZORPAY")
            return jsonObject
        }

        /**
         * Builds the card payment form as a flat map. It copies each bluefinReqParams key found in
         * the transaction response, rewriting custom_data, then sets account and transaction ids,
         * type and tender, adds either the saved token or the raw card and name fields, and
         * finally the billing address. Later writes replace earlier ones, because a JsonObject
         * keeps one value per key.
         */
        fun formPaymentPostObj(
            paymentInfo: PaymentInfo,
            responseTransactionObj: JsonObject,
            groupId: String?
        ): HashMap<String, Any> {
            val jsonObject = JsonObject()
            for (param in bluefinReqParams) {
                val value = responseTransactionObj[param]
                // Keys missing from the response or holding JSON null are skipped, so they are
                // absent from the map unless set explicitly below.
                if (value != null && ModelUtil.isNotJsonNull(value)) {
                    // custom_data arrives as a JSON string; it is parsed, extended and written
                    // back as a string. A SALE adds the invoice, payer, amount and the response's
                    // transactionId as custom_id; any other type marks the card as a PHR card with
                    // its primary flag and adds group_id when groupId is non-empty.
                    if (param == "custom_data") {
                        val dataObj = ModelUtil.parseStringAsJsonObject(value.asString)
                        if (paymentInfo.transactionType == "SALE") {
                            val invoicesObj = JsonObject().also {
                                it.addProperty("CLEAR_AMOUNT", paymentInfo.transactionInfo?.paymentAmount)
                                it.addProperty("BILL_ID", paymentInfo.transactionInfo?.billId)
                            }
                            val invoices = JsonArray().also {
                                it.add(invoicesObj)
                            }
                            dataObj?.add("invoices", invoices)
                            dataObj?.addProperty("payment_from", "Patient")
                            dataObj?.addProperty("transaction_amount", paymentInfo.chargeAmount)
                            dataObj?.addProperty("custom_id", responseTransactionObj["transactionId"]?.asString)
                        } else {
                            //Save card details
                            dataObj?.addProperty("is_phr_card", true)
                            dataObj?.addProperty("is_primary_card", paymentInfo.isPrimaryCard)
                            if (!groupId.isNullOrEmpty())
                                dataObj?.addProperty("group_id", groupId)
                        }
                        jsonObject.addProperty(param, dataObj.toString())
                    } else jsonObject.add(param, value)
                }
            }

            // account_id and custom_id come from the response's camelCase accountId and
            // transactionId fields and replace any values copied above; a missing field leaves the
            // key as JSON null.
            jsonObject.addProperty("account_id", responseTransactionObj["accountId"]?.asString)
            jsonObject.addProperty("custom_id", responseTransactionObj["transactionId"]?.asString)
            jsonObject.addProperty("transaction_type", paymentInfo.transactionType)
            jsonObject.addProperty("tender_type", "CARD")

            // Only SALE sends the charge amount; any other transaction type sends 0.00 as
            // transaction_amount.
            if (paymentInfo.transactionType == "SALE") {
                jsonObject.addProperty("transaction_amount", paymentInfo.chargeAmount)
            } else {
                jsonObject.addProperty("transaction_amount", "0.00")
            }

            // A non-blank saved token replaces card entry: token_id is sent with reissue true, and
            // no card number, verification, expiry or name keys are set here, though values for
            // them copied from the response stay in place.
            if (!paymentInfo.token.isNullOrBlank()) {
                jsonObject.addProperty("token_id", paymentInfo.token)
                jsonObject.addProperty("reissue", "true")
            } else {
                jsonObject.addProperty("card_number", paymentInfo.cardNumber)
                jsonObject.addProperty("card_verification", paymentInfo.cardCvv)
                // card_expiration is the month followed by the year with its first two characters
                // dropped, so month 07 with a four-digit year whose last two digits are 31 gives
                // 0731; a null year contributes an empty string and leaves only the month.
                val expMM = paymentInfo.cardExpMonth
                val expYY = (paymentInfo.cardExpYear ?: "").drop(2)
                jsonObject.addProperty("card_expiration", expMM + expYY)


                // The cardholder name is split on single spaces: the first piece becomes
                // first_name and the rest, rejoined with spaces, last_name, so A B C gives first A
                // and last B C; a null name sends empty strings for both.
                val strParts = paymentInfo.cardHolderName?.split(" ") ?: listOf("")
                jsonObject.addProperty("first_name", strParts[0].trim())
                jsonObject.addProperty("last_name", strParts.drop(1).joinToString(" "))
            }
            paymentInfo.postalAddress?.let {
                jsonObject.addProperty("street_address1", it.line1)
                jsonObject.addProperty("street_address2", it.line2)
                jsonObject.addProperty("country", it.country)
                jsonObject.addProperty("state", it.state)
                jsonObject.addProperty("city", it.city)
                jsonObject.addProperty("zip", it.postalCode)

            }
            // The JsonObject is round-tripped through Gson into a HashMap; with Gson's default
            // object mapping, JSON numbers become Double and nested objects become maps, while
            // custom_data stays a string.
            return Gson().fromJson(jsonObject.toString(), HashMap::class.java) as HashMap<String, Any>
        }

        /**
         * Serializes a saved card token with upper-case keys except practice_id; the six address
         * keys are JSON null when the token has no postal address.
         */
        fun formPaymentGatewayTokenObj(paymentGatewayToken: PaymentGatewayToken): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("CARD_BRAND", paymentGatewayToken.cardBrand)
            jsonObject.addProperty("CARD_DIGIT", paymentGatewayToken.cardDigit)
            jsonObject.addProperty("CARD_NICK_NAME", paymentGatewayToken.cardNickName)
            jsonObject.addProperty("EXPIRY_DATE", paymentGatewayToken.expiry)
            jsonObject.addProperty("FACILITY_ID", paymentGatewayToken.facilityId)
            jsonObject.addProperty("HAS_CARD_EXPIRED", paymentGatewayToken.hasCardExpired)
            jsonObject.addProperty("IS_PHR_CARD", paymentGatewayToken.isPHRCard)
            jsonObject.addProperty("IS_PRIMARY_CARD", paymentGatewayToken.isPrimaryCard)
            jsonObject.addProperty("MERCHANT_ACCOUNT_ID", paymentGatewayToken.merchantAccountId)
            jsonObject.addProperty("NAME_ON_CARD", paymentGatewayToken.nameOnCard)
            jsonObject.addProperty("PATIENT_ID", paymentGatewayToken.patientId)
            jsonObject.addProperty("practice_id", paymentGatewayToken.practiceId)
            jsonObject.addProperty("PRACTICE_PATIENT_ID", paymentGatewayToken.practicePatientId)
            jsonObject.addProperty("TOKEN_ID", paymentGatewayToken.tokenId)
            jsonObject.addProperty("TOKEN", paymentGatewayToken.token)

            jsonObject.addProperty("STREET_ADDRESS1", paymentGatewayToken.postalAddress?.line1)
            jsonObject.addProperty("STREET_ADDRESS2", paymentGatewayToken.postalAddress?.line2)
            jsonObject.addProperty("COUNTRY", paymentGatewayToken.postalAddress?.country)
            jsonObject.addProperty("STATE", paymentGatewayToken.postalAddress?.state)
            jsonObject.addProperty("CITY", paymentGatewayToken.postalAddress?.city)
            jsonObject.addProperty("ZIP", paymentGatewayToken.postalAddress?.postalCode)

            return jsonObject
        }

        /**
         * Update-card body; the postal code goes under zipcode here, unlike ZIP and zip in the
         * other payment builders.
         */
        fun formUpdateCardOnFileObj(paymentGatewayToken: PaymentGatewayToken): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("patient_id", paymentGatewayToken.patientId)
            jsonObject.addProperty("practice_id", paymentGatewayToken.practiceId)
            jsonObject.addProperty("token_id", paymentGatewayToken.tokenId)
            jsonObject.addProperty("is_primary_card", paymentGatewayToken.isPrimaryCard)
            jsonObject.addProperty("nick_name", paymentGatewayToken.cardNickName)
            jsonObject.addProperty("street_address1", paymentGatewayToken.postalAddress?.line1)
            jsonObject.addProperty("street_address2", paymentGatewayToken.postalAddress?.line2)
            jsonObject.addProperty("country", paymentGatewayToken.postalAddress?.country)
            jsonObject.addProperty("state", paymentGatewayToken.postalAddress?.state)
            jsonObject.addProperty("city", paymentGatewayToken.postalAddress?.city)
            jsonObject.addProperty("zipcode", paymentGatewayToken.postalAddress?.postalCode)
            return jsonObject
        }

        /**
         * Deleting a saved card needs only the patient, practice and token ids.
         */
        fun formDeleteCardOnFileObj(paymentGatewayToken: PaymentGatewayToken): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("patient_id", paymentGatewayToken.patientId)
            jsonObject.addProperty("practice_id", paymentGatewayToken.practiceId)
            jsonObject.addProperty("token_id", paymentGatewayToken.tokenId)
            return jsonObject
        }

        /**
         * Accepts a null address and then sends all six keys as JSON null rather than failing.
         */
        fun formAddressJson(address: PostalAddress?): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("LINE_1", address?.line1)
            jsonObject.addProperty("LINE_2", address?.line2)
            jsonObject.addProperty("COUNTRY", address?.country)
            jsonObject.addProperty("STATE", address?.state)
            jsonObject.addProperty("CITY", address?.city)
            jsonObject.addProperty("POSTALCODE", address?.postalCode)
            return jsonObject
        }

        fun formGroupMerchantAndPatientsObj(patientId: String, practiceId: String): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("patient_id", patientId)
            jsonObject.addProperty("practice_id", practiceId)
            return jsonObject
        }

        /**
         * Pharmacy_Id is added only when non-blank, so a pharmacy without an id produces the same
         * body minus that key; Health_Passport and Contact_Type are always sent.
         */
        fun formSaveContactObj(pharmacy: Pharmacy): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("Pharmacy_Name", pharmacy.pharmacyName)
            jsonObject.addProperty("Mobile", pharmacy.contactDetails?.mobile)
            jsonObject.addProperty("Health_Passport", pharmacy.isHealthPassport)
            jsonObject.addProperty("Contact_Type", pharmacy.contactType)
            if (!pharmacy.pharmacyId.isNullOrBlank())
                jsonObject.addProperty("Pharmacy_Id", pharmacy.pharmacyId)
            return jsonObject
        }

        /**
         * Every pharmacy becomes a contact with the fixed type Other, carrying only its email and
         * name.
         */
        fun formContactObjList(pharmacyList: List<Pharmacy>): JsonObject {
            val jsonObject = JsonObject()
            val contactsJsonArray = JsonArray()
            pharmacyList.forEach { pharmacy ->
                val contactObj = JsonObject()
                contactObj.addProperty("Contact_Type", "Other")
                contactObj.addProperty("EmailID", pharmacy.contactDetails?.emailId)
                contactObj.addProperty("Pharmacy_Name", pharmacy.pharmacyName)
                contactsJsonArray.add(contactObj)
            }
            jsonObject.add("contacts", contactsJsonArray)
            return jsonObject
        }

        /**
         * ID carries the patient-pharmacy map id, not the pharmacy id, and the array is named
         * Patient_Details.
         */
        fun formPharmacyObjList(pharmacyList: List<Pharmacy>): JsonObject {
            val jsonObject = JsonObject()
            val patientDetailsJsonArray = JsonArray()
            pharmacyList.forEach { pharmacy ->
                val patientsObj = JsonObject()
                patientsObj.addProperty("EMAIL_ID", pharmacy.contactDetails?.emailId)
                patientsObj.addProperty("NAME", pharmacy.pharmacyName)
                patientsObj.addProperty("ID", pharmacy.patientPharmaMapId)
                patientDetailsJsonArray.add(patientsObj)
            }
            jsonObject.add("Patient_Details", patientDetailsJsonArray)
            return jsonObject
        }

        /**
         * Serializes documents into the output_string array. Category and file fields fall back to
         * an empty string when null, TIME_OF_UPLOAD is the upload time in epoch milliseconds as
         * text, and DATE uses the display format; READ_STATUS, SENDER_ID, SENT_BY and DATE have no
         * fallback and may be JSON null.
         */
        fun formDocumentListJson(documentList: ArrayList<Document>): JsonObject {
            val jsonObject = JsonObject()
            val outPutJsonArray = JsonArray()
            documentList.forEach { document ->
                val outputObj = JsonObject()
                outputObj.addProperty("CATEGORY_ID", document.category?.categoryId ?: "")
                outputObj.addProperty("CATEGORY_NAME", document.category?.categoryName ?: "")
                outputObj.addProperty("CATEGORY_DESCRIPTION", document.category?.categoryDescription ?: "")
                outputObj.addProperty("FILE_ID", document.fileId ?: "")
                outputObj.addProperty("FILE_NAME", document.fileName ?: "")
                outputObj.addProperty("FILE_SIZE", document.fileSize ?: "")
                outputObj.addProperty("FILE_TYPE", document.fileType ?: "")
                outputObj.addProperty("TIME_OF_UPLOAD", document.timeOfUpload?.millis?.toString() ?: "")
                outputObj.addProperty("CONTENT_TYPE", document.contentType ?: "")
                outputObj.addProperty("READ_STATUS", document.readStatus)
                outputObj.addProperty("SENDER_ID", document.senderId)
                outputObj.addProperty("SENT_BY", document.sentBy)
                outputObj.addProperty("DATE", document.date?.toString(ModelUtil.charmDisplayDateFormat()))

                // SHARED_BY_ME_PRAC_NAME is an array of exactly one string joining all share
                // targets with a comma and space: targets A and B give ["A, B"], and an empty list
                // gives [""].
                val sharedByMeJsonArray = JsonArray()
                sharedByMeJsonArray.add(document.sharedToList.joinToString(", "))
                outputObj.add("SHARED_BY_ME_PRAC_NAME", sharedByMeJsonArray)

                outPutJsonArray.add(outputObj)
            }
            jsonObject.add("output_string", outPutJsonArray)
            return jsonObject
        }


        /**
         * Builds the multipart upload for one document, or returns null when FileUtil yields no
         * request body for its path. The file part is named document and uses the document's
         * fileName; the health_passport flag and category_name always follow, with category_name
         * empty when there is no category, and category_id is added only when non-blank.
         */
        fun formDocumentObj(document: Document): ArrayList<MultipartBody.Part>? {
            val file = FileUtil.createRequestBodyForFile(document.filePath ?: "") ?: return null
            val documentPart = MultipartBody.Part.createFormData("document", document.fileName, file)
            val parts = ArrayList<MultipartBody.Part>().also {
                it.add(documentPart)
                it.add(MultipartBody.Part.createFormData("health_passport", document.isHealthPassport.toString()))
                it.add(MultipartBody.Part.createFormData("category_name", document.category?.categoryName ?: ""))
                if (!document.category?.categoryId.isNullOrBlank())
                    it.add(MultipartBody.Part.createFormData("category_id", document.category?.categoryId!!))
            }
            return parts
        }

        /**
         * category_id is sent only when non-blank, so a category without an id gives a body with
         * just name and description.
         */
        fun formCategoryObj(category: Category): JsonObject {
            val jsonObject = JsonObject()
            if (!category.categoryId.isNullOrBlank())
                jsonObject.addProperty("category_id", category.categoryId)
            jsonObject.addProperty("name", category.categoryName)
            jsonObject.addProperty("description", category.categoryDescription)
            return jsonObject
        }

        fun formDeleteCategoryObj(category: Category): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("category_id", category.categoryId)
            return jsonObject
        }

        /**
         * Builds the share-to-contacts body: Document_id lists file ids and Pharmacy_id lists
         * patient-pharmacy map ids, each in list order; expiry uses the display format and
         * access_limit is the fixed string -1.
         */
        fun formShareDocumentToOthersObj(
            documents: ArrayList<Document>,
            contactList: ArrayList<Pharmacy>,
            expiryDate: DateTime
        ): JsonObject {
            val jsonObject = JsonObject()
            val outPutJsonArray = JsonArray()
            documents.forEach {
                outPutJsonArray.add(it.fileId)
            }
            jsonObject.add("Document_id", outPutJsonArray)

            val pharmacyIdJsonArray = JsonArray()
            contactList.forEach {
                pharmacyIdJsonArray.add(it.patientPharmaMapId)
            }
            jsonObject.add("Pharmacy_id", pharmacyIdJsonArray)
            jsonObject.addProperty("expiry", expiryDate.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("access_limit", "-1")
            return jsonObject
        }

        /**
         * Groups members by practice id into one object per practice with its member ids under
         * members_to_notify; a null practice id is grouped under the empty string. For members m1
         * and m3 in practice p1 and m2 in p2 the result holds p1 with [m1, m3] and p2 with [m2].
         * Member order within a practice follows the input, but practice order follows HashMap
         * iteration and is not fixed.
         */
        fun formMemberArray(memberList: ArrayList<Member>): JsonArray {
            val toJsonArray = JsonArray()
            val memberPracticeMap: HashMap<String, JsonArray> = hashMapOf()
            memberList.forEach {
                if (memberPracticeMap.containsKey(it.practiceId ?: "")) {
                    val memberIdJsonArray = memberPracticeMap[it.practiceId ?: ""]
                    memberIdJsonArray?.add(it.memberId)
                } else {
                    val memberIdJsonArray = JsonArray()
                    memberIdJsonArray.add(it.memberId)
                    memberPracticeMap[it.practiceId ?: ""] = memberIdJsonArray
                }
            }
            memberPracticeMap.forEach { entry ->
                val memberObj = JsonObject()
                memberObj.addProperty("practice_id", entry.key)
                memberObj.add("members_to_notify", entry.value)
                toJsonArray.add(memberObj)
            }
            return toJsonArray
        }

        /**
         * document_list holds the file ids, and to_list is the practice-grouped array from
         * formMemberArray rather than a flat list of member ids.
         */
        fun formShareDocumentToMembersObj(documents: ArrayList<Document>, memberList: ArrayList<Member>): JsonObject {
            val jsonObject = JsonObject()

            val outPutJsonArray = JsonArray()
            documents.forEach {
                outPutJsonArray.add(it.fileId)
            }
            jsonObject.add("document_list", outPutJsonArray)

            val toJsonArray = JsonArray()
            memberList.forEach {
                toJsonArray.add(it.memberId)
            }
            jsonObject.add("to_list", formMemberArray(memberList))

            return jsonObject
        }

        /**
         * file_ids joins the ids with a comma and no space and is sent even when empty; is_mobile
         * is the string true here, whereas formSupportData sends it as a boolean.
         */
        fun formSendSupportJsonObject(supportDetails: SupportDetails): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("subject", supportDetails.subject)
            jsonObject.addProperty("msg_content", supportDetails.messageContent)
            jsonObject.addProperty("category", supportDetails.category)
            jsonObject.addProperty("file_ids", supportDetails.fileIds.joinToString(","))
            jsonObject.addProperty("msg_content_type", supportDetails.messageContentType)
            jsonObject.addProperty("is_mobile", "true")
            return jsonObject
        }

        /**
         * health_passport is always sent, while notes are sent only for non-passport conditions.
         * The condition is named by both condition_id and condition_name.
         */
        fun formAddMedConditionObj(patientMedicalCondition: PatientMedicalCondition): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("health_passport", patientMedicalCondition.isHealthPassport)
            val medicalCondition = patientMedicalCondition.medicalCondition
            jsonObject.addProperty("condition_id", medicalCondition?.medicalConditionId)
            jsonObject.addProperty("condition_name", medicalCondition?.medicalConditionName)
            jsonObject.addProperty("from_date", patientMedicalCondition.dateOfOnset?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("condition_status", patientMedicalCondition.status)
            jsonObject.addProperty("patient_id", patientMedicalCondition.patientId)
            if (!patientMedicalCondition.isHealthPassport)
                jsonObject.addProperty("notes", patientMedicalCondition.notes)
            return jsonObject
        }

        /**
         * Edit identifies the record by cond_map_id and sends neither the condition name nor its
         * id.
         */
        fun formEditMedConditionObj(patientMedicalCondition: PatientMedicalCondition): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("health_passport", patientMedicalCondition.isHealthPassport)
            jsonObject.addProperty("cond_map_id", patientMedicalCondition.medicalConditionMapId)
            jsonObject.addProperty("from_date", patientMedicalCondition.dateOfOnset?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("condition_status", patientMedicalCondition.status)
            jsonObject.addProperty("patient_id", patientMedicalCondition.patientId)
            if (!patientMedicalCondition.isHealthPassport)
                jsonObject.addProperty("notes", patientMedicalCondition.notes)
            return jsonObject
        }

        fun formDeleteMedConditionObj(patientMedicalCondition: PatientMedicalCondition): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("cond_map_id", patientMedicalCondition.medicalConditionMapId)
            jsonObject.addProperty("patient_id", patientMedicalCondition.patientId)
            return jsonObject
        }

        /**
         * Builds an insurance body with mostly upper-case keys. INSURED_ID appears only when the
         * record id is non-blank. sendType true, used by the questionnaire widget builder, sends
         * TYPE; the default false sends IS_PRIMARY and practice_id instead. Payer keys come from
         * practicePayer, and insured person keys from insuredAndGuarantorDetails, each only when
         * present.
         */
        fun formAddInsuranceObj(
            insurance: PatientInsuranceDetails,
            sendType: Boolean = false
        ): JsonObject {
            val jsonObject = JsonObject()
            if (!insurance.patientInsuranceDetailsId.isNullOrBlank())
                jsonObject.addProperty("INSURED_ID", insurance.patientInsuranceDetailsId)

            if (sendType) {
                jsonObject.addProperty("TYPE", insurance.type)
            } else {
                jsonObject.addProperty("IS_PRIMARY", insurance.isPrimary)
                jsonObject.addProperty("practice_id", insurance.practiceId)
            }
            jsonObject.addProperty("INSURANCE_TYPE", insurance.insurancePlanType)
            jsonObject.addProperty("PLAN_NAME", insurance.insurancePlanName)
            jsonObject.addProperty("ID_NUMBER", insurance.policyNumber)
            jsonObject.addProperty("from_date", insurance.policyStartDate?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("to_date", insurance.policyEndDate?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("POLICY_GROUP_NUMBER", insurance.groupNumber)
            jsonObject.addProperty("COPAY", insurance.copay)
            jsonObject.addProperty("DEDUCTABLE", insurance.deductable)
            jsonObject.addProperty("COMMENT", insurance.comment)
            val payer = insurance.practicePayer
            payer?.let {
                jsonObject.addProperty("COMPANY_NAME", it.payerName)
                // COMPANY_CODE falls back to an empty string when the payer id is null, while
                // COMPANY_NAME and the payer address keys may be JSON null or absent.
                jsonObject.addProperty("COMPANY_CODE", it.payerId ?: "")
                it.postalAddress?.let { postalAddress ->
                    jsonObject.addProperty("PAYER_ADDR_LIINE1", postalAddress.line1)
                    jsonObject.addProperty("PAYER_CITY", postalAddress.city)
                    jsonObject.addProperty("PAYERCOUNTRY", postalAddress.country)
                    jsonObject.addProperty("PAYERSTATE", postalAddress.state)
                    jsonObject.addProperty("PAYERZIP", postalAddress.postalCode)
                }
            }
            // Insured person gender is lower-cased with an English locale and birth date uses the
            // display format; address, phone and employer keys are added only when those
            // sub-objects exist.
            insurance.insuredAndGuarantorDetails?.let { details ->
                jsonObject.addProperty("RELATIONSHIP", details.relationship)
                jsonObject.addProperty("FIRST_NAME", details.firstName)
                jsonObject.addProperty("LAST_NAME", details.lastName)
                jsonObject.addProperty("GENDER", details.gender?.lowercase(Locale.ENGLISH))
                jsonObject.addProperty("birth_date", details.dateOfBirth?.toString(ModelUtil.charmDisplayDateFormat()))

                details.postalAddress?.let { postalAddress ->
                    jsonObject.addProperty("LINE_1", postalAddress.line1)
                    jsonObject.addProperty("LINE_2", postalAddress.line2)
                    jsonObject.addProperty("COUNTRY", postalAddress.country)
                    jsonObject.addProperty("STATE", postalAddress.state)
                    jsonObject.addProperty("CITY", postalAddress.city)
                    jsonObject.addProperty("POSTALCODE", postalAddress.postalCode)
                }

                details.contactDetails?.let { contactDetails ->
                    jsonObject.addProperty("LANDLINE", contactDetails.homePhone)
                    jsonObject.addProperty("MOBILE", contactDetails.mobile)
                }

                details.insuredEmployerDetails?.let { insuredEmployerDetails ->
                    jsonObject.addProperty("EMPLOYER_NAME", insuredEmployerDetails.name)
                }

            }
            return jsonObject
        }

        /**
         * Deletion sends the insurance record id and the practice patient id in lower-case keys.
         */
        fun formDeleteInsuranceObj(patientInsuranceDetails: PatientInsuranceDetails): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("insured_id", patientInsuranceDetails.patientInsuranceDetailsId)
            jsonObject.addProperty("patient_id", patientInsuranceDetails.practicePatientId)
            return jsonObject
        }

        /**
         * Each module becomes one boolean key named by its keyName; two modules with the same
         * keyName leave only the later value.
         */
        fun formSwaasaObj(moduleList: List<SwaasaModel>): JsonObject {
            val jsonObject = JsonObject()
            moduleList.forEach {
                jsonObject.addProperty(it.keyName, it.isSelected)
            }
            return jsonObject
        }


        /**
         * Returns the patients as JSON text rather than a JsonObject. date_of_birth uses a fixed
         * yyyy-MM-dd pattern, not a ModelUtil formatter, and a missing birth date, age or blood
         * group becomes an empty string, so age is a number when known and a string otherwise.
         * unit_system appears only when set, and each patient carries its practices with their
         * facility_list.
         */
        fun formPatientList(patientList: ArrayList<Patient>): String {
            val jsonArray = JsonArray()
            patientList.forEach { patient ->
                val jsonObject = JsonObject()
                jsonObject.addProperty("patient_id", patient.practicePatientId)
                jsonObject.addProperty("first_name", patient.firstName)
                jsonObject.addProperty("last_name", patient.lastName)
                jsonObject.addProperty("date_of_birth", patient.dateOfBirth?.toString("yyyy-MM-dd") ?: "")
                jsonObject.addProperty("is_health_passport_available", patient.isHealthPassportAvailable)
                jsonObject.addProperty("gender", patient.gender)
                if (patient.age != null){
                    jsonObject.addProperty("age", patient.age)
                }else{
                    jsonObject.addProperty("age", "")
                }
                if (!patient.bloodGroup.isNullOrBlank()){
                    jsonObject.addProperty("blood_group", patient.bloodGroup)
                }else{
                    jsonObject.addProperty("blood_group", "")
                }

                jsonObject.addProperty("is_photo_available", patient.isPhotoAvailableOnline)
                patient.unitSystem?.let {
                    jsonObject.addProperty("unit_system", it)
                }
                val practiceListJsonArray = JsonArray()
                patient.practiceList.forEach {
                    val practiceObj = JsonObject()
                    practiceObj.addProperty("practice_id", it.practiceId)
                    practiceObj.addProperty("practice_name", it.practiceName)
                    practiceObj.addProperty("is_active", it.isActive)
                    practiceObj.addProperty("facility_list", it.facilityList)
                    practiceListJsonArray.add(practiceObj)
                }
                jsonObject.add("practice_list", practiceListJsonArray)
                jsonArray.add(jsonObject)
            }
            return jsonArray.toString()
        }

        /**
         * Returns the menu flags as JSON text, keeping camelCase keys such as visitSummary and
         * usefulInfo beside the single-word ones.
         */
        fun formMenuList(menuList: MenuList): String {
            val jsonObject = JsonObject().also {
                it.addProperty("appointment", menuList.appointment)
                it.addProperty("billing", menuList.billing)
                it.addProperty("message", menuList.message)
                it.addProperty("lab", menuList.lab)
                it.addProperty("prescription", menuList.prescription)
                it.addProperty("visitSummary", menuList.visitSummary)
                it.addProperty("announcement", menuList.announcement)
                it.addProperty("about", menuList.about)
                it.addProperty("usefulInfo", menuList.usefulInfo)
            }
            return jsonObject.toString()
        }

        /**
         * Returns one object per restriction as JSON text, using the model's camelCase property
         * names as keys.
         */
        fun formComposeMsgRestrictionList(composeMsgRestrictionList: List<ComposeMsgRestriction>): String {
            val jsonArray = JsonArray()
            composeMsgRestrictionList.forEach {composeMsgRestriction->
                val jsonObject = JsonObject().also {
                    it.addProperty("allowPHRMessaging",composeMsgRestriction.allowPHRMessaging)
                    it.addProperty("isMessageRestrict",composeMsgRestriction.isMessageRestrict)
                    it.addProperty("noOfCharsAllowed",composeMsgRestriction.noOfCharsAllowed)
                    it.addProperty("practiceId",composeMsgRestriction.practiceId)
                }
                jsonArray.add(jsonObject)
            }
            return jsonArray.toString()
        }

        /**
         * file_ids is added only when the string is non-empty, msg_content_type is fixed to text,
         * and is_mobile is the boolean true.
         */
        fun formSupportData(supportData: SupportData, fileIds: String): JsonObject {
            val supportDataJsonObject = JsonObject().also { jsonObject ->
                jsonObject.addProperty("subject", supportData.subject)
                jsonObject.addProperty("msg_content", supportData.description)
                jsonObject.addProperty("category", supportData.category)
                jsonObject.addProperty("msg_content_type", "text")
                jsonObject.addProperty("is_mobile", true)
                if (fileIds.isNotEmpty())
                    jsonObject.addProperty("file_ids", fileIds)
            }
            return supportDataJsonObject
        }

         /**
          * Builds a reminder body. start_date and end_date use the display format; end_date,
          * practice_id and frequency_unit appear only when set, and module_id, type and
          * practice_id come from the first reminder map only. frequency_value is the frequency
          * parsed as an integer with 0 as fallback: 3 gives 3, while null or non-numeric text
          * gives 0.
          */
         fun formReminderJsonObj(reminderPOJO: ReminderPOJO): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("start_date", reminderPOJO.reminder?.startDate?.toString(ModelUtil.charmDisplayDateFormat()))
            if (reminderPOJO.reminderMap.firstOrNull()?.practiceId != null) {
                jsonObject.addProperty("practice_id", reminderPOJO.reminderMap.firstOrNull()?.practiceId)
            }
            val frequencyObject = JsonObject()
            frequencyObject.addProperty("frequency_value", reminderPOJO.reminder?.frequency?.toIntOrNull() ?: 0)
            if (reminderPOJO.reminder?.frequencyUnit != null) {
                frequencyObject.addProperty("frequency_unit", reminderPOJO.reminder?.frequencyUnit)
            }

            // Group the reminder times by day
            val durationJsonArray = JsonArray()
            // Times are grouped by day: maps (1, 08:00), (1, 20:00) and (-1, 09:00) give duration
            // entries for day 1 with [08:00, 20:00] and for not_configured with [09:00]. Times
            // keep input order within a day, but the order of days follows HashMap iteration.
            val dayTimeHashMap = HashMap<Int, JsonArray>()
            reminderPOJO.reminderFrequencyMap.forEach { frequencyMap ->
                if (dayTimeHashMap.containsKey(frequencyMap.day)) {
                    val timeJsonArray = dayTimeHashMap[frequencyMap.day]
                    timeJsonArray?.add(frequencyMap.time)
                } else {
                    val timeJsonArray = JsonArray()
                    timeJsonArray.add(frequencyMap.time)
                    dayTimeHashMap[frequencyMap.day] = timeJsonArray
                }
            }
            dayTimeHashMap.forEach {
                val durationObj = JsonObject()
                // Day -1 is written as the string not_configured, so day is a number for
                // configured days and a string otherwise.
                if (it.key == -1)
                    durationObj.addProperty("day", "not_configured")
                else
                    durationObj.addProperty("day", it.key)
                durationObj.add("time", it.value)
                durationJsonArray.add(durationObj)
            }
            frequencyObject.add("duration", durationJsonArray)
            jsonObject.add("frequency", frequencyObject)

            if (reminderPOJO.reminder?.endDate != null)
                jsonObject.addProperty("end_date", reminderPOJO.reminder?.endDate?.toString(ModelUtil.charmDisplayDateFormat()))

            jsonObject.addProperty("module_id", reminderPOJO.reminderMap.firstOrNull()?.moduleId)
            jsonObject.addProperty("type", reminderPOJO.reminderMap.firstOrNull()?.type)

            return jsonObject
        }

         /**
          * Sends the same fields as formReminderJsonObj, but each frequency map becomes its own
          * duration entry with a single time string plus its local and server frequency map ids,
          * in input order, with no grouping by day. Local and server reminder and reminder map ids
          * are added at the top level.
          */
         fun formReminderJsonObjWithLocalId(reminderPOJO: ReminderPOJO): JsonObject {
            val jsonObject = JsonObject()
            jsonObject.addProperty("start_date", reminderPOJO.reminder?.startDate?.toString(ModelUtil.charmDisplayDateFormat()))
            if (reminderPOJO.reminderMap.firstOrNull()?.practiceId != null) {
                jsonObject.addProperty("practice_id", reminderPOJO.reminderMap.firstOrNull()?.practiceId)
            }
            val frequencyObject = JsonObject()
            frequencyObject.addProperty("frequency_value", reminderPOJO.reminder?.frequency?.toIntOrNull() ?: 0)
            if (reminderPOJO.reminder?.frequencyUnit != null) {
                frequencyObject.addProperty("frequency_unit", reminderPOJO.reminder?.frequencyUnit)
            }
            val durationJsonArray = JsonArray()
            reminderPOJO.reminderFrequencyMap.forEach { frequencyMap ->
                val durationObj = JsonObject()
                if (frequencyMap.day == -1)
                    durationObj.addProperty("day", "not_configured")
                else
                    durationObj.addProperty("day", frequencyMap.day)
                durationObj.addProperty("time", frequencyMap.time)
                durationObj.addProperty("localFrequencyMapId", frequencyMap.localFrequencyMapId)
                durationObj.addProperty("frequencyMapId", frequencyMap.frequencyMapId)
                durationJsonArray.add(durationObj)
            }
            frequencyObject.add("duration", durationJsonArray)
            jsonObject.add("frequency", frequencyObject)
            if (reminderPOJO.reminder?.endDate != null)
                jsonObject.addProperty("end_date", reminderPOJO.reminder?.endDate?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("module_id", reminderPOJO.reminderMap.firstOrNull()?.moduleId)
            jsonObject.addProperty("type", reminderPOJO.reminderMap.firstOrNull()?.type)
            jsonObject.addProperty("localReminderMapId", reminderPOJO.reminderMap.firstOrNull()?.localReminderMapId)
            jsonObject.addProperty("localReminderId", reminderPOJO.reminder?.localReminderId)
            jsonObject.addProperty("reminderId", reminderPOJO.reminder?.reminderId)
            return jsonObject
        }

        /**
         * Records one reminder status change. The same statusUpdatedTime is formatted twice, as a
         * display date and as a 24-hour time; reminder_time and frequency_id come from the first
         * frequency map, and module_id and type from the first reminder map only.
         */
        fun formAddReminderHistoryJsonObj(reminderHistoryPOJO: ReminderHistoryPOJO): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("module_id", reminderHistoryPOJO.reminderMap.firstOrNull()?.moduleId)
            jsonObject.addProperty("type", reminderHistoryPOJO.reminderMap.firstOrNull()?.type)
            jsonObject.addProperty("status", reminderHistoryPOJO.reminderHistory?.status)
            jsonObject.addProperty("status_updated_date", reminderHistoryPOJO.reminderHistory?.statusUpdatedTime?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("status_updated_time", reminderHistoryPOJO.reminderHistory?.statusUpdatedTime?.toString(ModelUtil.charmDisplay24HrTimeFormat()))
            jsonObject.addProperty("reminder_time", reminderHistoryPOJO.reminderFrequencyMap.firstOrNull()?.time)
            jsonObject.addProperty("frequency_id", reminderHistoryPOJO.reminderFrequencyMap.firstOrNull()?.frequencyMapId)
            return jsonObject
        }

        /**
         * Update sends only the status and its date and time, without module or frequency ids.
         */
        fun formUpdateReminderHistoryJsonObj(reminderHistoryPOJO: ReminderHistoryPOJO): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("status", reminderHistoryPOJO.reminderHistory?.status)
            jsonObject.addProperty("status_updated_date", reminderHistoryPOJO.reminderHistory?.statusUpdatedTime?.toString(ModelUtil.charmDisplayDateFormat()))
            jsonObject.addProperty("status_updated_time", reminderHistoryPOJO.reminderHistory?.statusUpdatedTime?.toString(ModelUtil.charmDisplay24HrTimeFormat()))
            return jsonObject
        }

        /**
         * Registers the device for notifications with its identifiers, OS and device info and app
         * version; mode and apns_mode are fixed strings and never read from the model.
         */
        fun getRegisterDeviceObj(notificationRegister : NotificationRegister): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("nfid", notificationRegister.nfid)
            jsonObject.addProperty("installation_id", notificationRegister.installationId)
            jsonObject.addProperty("os_info", notificationRegister.osInfo)
            jsonObject.addProperty("device_info", notificationRegister.deviceInfo)
            jsonObject.addProperty("device_uid", notificationRegister.deviceUniqueId)
            jsonObject.addProperty("app_version", notificationRegister.appVersion)
            jsonObject.addProperty("mode", "0")
            jsonObject.addProperty("apns_mode", "PRD")
            return jsonObject
        }

        /**
         * Unregistering needs only the patient and practice ids.
         */
        fun unRegisterDeviceObj(patientId : String, practiceId: String): JsonObject{
            val jsonObject = JsonObject()
            jsonObject.addProperty("patient_id", patientId)
            jsonObject.addProperty("practice_id", practiceId)
            return jsonObject
        }
    }
}
