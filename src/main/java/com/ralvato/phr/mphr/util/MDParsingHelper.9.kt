package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.FlowsheetEntries
import com.ralvato.phr.mphr.model.Flowsheets
import com.ralvato.phr.mphr.model.MessageReceipients
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.PHRFlowsheets
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.joda.time.LocalDate

// This file is an excerpt of the class MDParsingHelper. It holds the companion routines that
// turn JSON responses into table, questionnaire, insurance, contact, flowsheet and message models.
// Members used here but declared in other parts of the class:
//   fun formInsuranceObj(insuranceObj: JsonObject): PatientInsuranceDetails
class MDParsingHelper {
    companion object {

        // Table data is an array of rows, each row an array of cell objects.
        private fun getTableData(tableDataString: String): ArrayList<ArrayList<SOAPTemplateTableCell>> {
            // A null result from the parser yields an empty table rather than an error.
            val rowsArray = ModelUtil.parseStringAsJsonArray(tableDataString)
            val tableData = ArrayList<ArrayList<SOAPTemplateTableCell>>()
            rowsArray?.forEach { row ->
                val rowCells = ArrayList<SOAPTemplateTableCell>()
                // Each row must itself be a JSON array, and each cell a JSON object, or the
                // conversion throws.
                row.asJsonArray.forEach { cell ->
                    val cellObj = cell.asJsonObject
                    rowCells.add(SOAPTemplateTableCell().apply {
                        // Absent keys become "", so cells never hold null. Colspan stays a string
                        // and is not parsed here.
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

        fun formPrimaryInsuranceForQuestionnaire(respObj: JsonObject): PatientInsuranceDetails {
            val output = PatientInsuranceDetails()
            val dataObj = respObj.getAsJsonObject("output_string")

            // When output_string is present, the insurance model comes entirely from
            // formInsuranceObj. The blank object above is returned only when the key is absent.
            dataObj?.let {
                return formInsuranceObj(it)
            }

            return output
        }

        fun formPrimaryContactDetailForQuestionnaire(respObj: JsonObject): Patient {
            val output = Patient()
            val dataObj = respObj.getAsJsonObject("output_string")
            // With no output_string, the Patient keeps its defaults and contactDetails and
            // postalAddress stay unset.
            dataObj?.let {
                output.caregiverFirstName = getString(it, "CAREGIVER_FIRST_NAME")
                output.caregiverLastName = getString(it, "CAREGIVER_LAST_NAME")
                output.emergencyContactName = getString(it, "EMERGENCY_CONTACT_NAME")
                output.emergencyContactNumber = getString(it, "EMERGENCY_CONTACT_NUMBER")
                output.emergencyContactExtn = getString(it, "EMERGENCY_EXTN")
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
                    primaryPhone = getString(it, "CONTACT_PREFERENCE")
                }
                output.contactDetails = contactDetails
                output.postalAddress = postalAddress
            }
            return output
        }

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
                // A blank or missing DOB leaves dateOfBirth unset. A non-blank DOB in any other
                // format makes LocalDate.parse throw.
                if (!date.isNullOrBlank())
                    patient.dateOfBirth = LocalDate.parse(date, ModelUtil.charmDisplayDateFormat())

                val requiredTabsArray = it.getAsJsonArray("requiredTabs")
                if (ModelUtil.isNotJsonNull(requiredTabsArray)) {
                    // The inner "it" is each tab element, not the output object. Each element is
                    // read with asString, in array order.
                    requiredTabsArray!!.forEach {
                        requiredTabs.add(it.asString)
                    }
                }
            }

            return Pair(patient, requiredTabs)
        }

        // The response lists practices, each with its own flowsheets.
        fun formFlowsheetList(respObj: JsonObject): ArrayList<Flowsheets> {
            val list = ArrayList<Flowsheets>()
            val practiceArray = respObj.getAsJsonArray("output_string")
            practiceArray?.forEach { practiceElement ->
                val practiceObj = practiceElement?.asJsonObject
                if (practiceObj != null) {
                    val flowsheetArray = practiceObj.getAsJsonArray("flowsheets")
                    // Every flowsheet from this practice gets the same practice_id. The result is
                    // one flat list across all practices, in response order.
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

        fun formFlowsheetObj(flowsheetObj: JsonObject): Flowsheets {
            val flowsheet = Flowsheets()
            // A missing allow_patient_editing flag means editing is not allowed.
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
                    // Position is stored as given. Entries keep array order and are not sorted by
                    // it.
                    entry.position = getInt(it, "position")
                    flowsheet.flowsheetEntries.add(entry)
                }
            }
            // Keeps the raw JSON of this flowsheet alongside the parsed fields.
            flowsheet.toString = flowsheetObj.toString()
            return flowsheet
        }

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

        fun formFlowsheetEntryObj(flowsheetObj: JsonObject): PHRFlowsheets {
            val flowsheet = PHRFlowsheets()
            val date = getString(flowsheetObj, "date")
            // The date is parsed only when present. Non-blank text must match the flowsheet-data
            // formatter, or DateTime.parse throws.
            if (!date.isNullOrBlank())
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
            // Keeps the raw JSON of this entry set alongside the parsed fields.
            flowsheet.toString = flowsheetObj.toString()
            return flowsheet
        }

        fun formMessageList(respObj: JsonObject, messageType: String, practiceId: String): ArrayList<Messages> {
            val list = ArrayList<Messages>()
            val messageArray = respObj.getAsJsonArray("output_string")
            messageArray?.forEach { element ->
                val messageObj = element.asJsonObject
                val message = Messages()
                message.practicePatientId = getString(messageObj, "PRACTICE_PATIENT_ID")
                val date = getString(messageObj, "MESSAGE_DATE") ?: ""
                val time = getString(messageObj, "MESSAGE_TIME") ?: ""
                // A missing date or time becomes an empty string, which leaves a stray space in
                // the joined text. The whole text must match the message-list formatter, or
                // DateTime.parse throws and no list is returned.
                message.messageDate = DateTime.parse("$date $time", ModelUtil.charmDateFormatForMessageList())
                message.priority = getString(messageObj, "PRIORITY")
                message.messageId = getString(messageObj, "MESSAGE_ID")
                message.subject = getString(messageObj, "SUBJECT")
                message.type = getString(messageObj, "TYPE")
                // Unlike the STATUS field below, this has no default, so a missing flag stays
                // null.
                message.hasAttachments = getBoolean(messageObj, "HAS_ATTACHMENTS")
                message.practiceId = practiceId

                val recipient = MessageReceipients()
                recipient.toSpace = getString(messageObj, "TO_SPACE")
                recipient.fromSpace = getString(messageObj, "FROM_SPACE")
                recipient.fromName = getString(messageObj, "FROM_NAME")
                recipient.fromId = getString(messageObj, "FROM_ID")
                // A missing STATUS becomes 0.
                recipient.status = getInt(messageObj, "STATUS") ?: 0
                recipient.toName = getString(messageObj, "TO_NAME")
                recipient.messageId = getString(messageObj, "MESSAGE_ID")
                recipient.messageRecipientId = getString(messageObj, "MESSAGE_RECIPIENT_ID")
                recipient.toId = getString(messageObj, "TO_ID")

                // The message belongs to the practice on the other side of the conversation.
                if (messageType == "sent") {
                    // Only the exact, case-sensitive value "sent" takes the recipient's space. Any
                    // other messageType takes the sender's. Either branch replaces the practiceId
                    // parameter set above.
                    message.practiceId = recipient.toSpace
                } else {
                    message.practiceId = recipient.fromSpace
                }
                message.messageRecipient = recipient
                list.add(message)
            }
            return list
        }
    }
}
