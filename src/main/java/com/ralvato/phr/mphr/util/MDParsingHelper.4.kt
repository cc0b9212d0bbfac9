package com.ralvato.phr.mphr.util

import android.content.Context

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.AppointmentStatus
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.DosageUnit
import com.ralvato.phr.mphr.model.Manufacturer
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientSupplementHistory
import com.ralvato.phr.mphr.model.PatientSupplementMap
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.SupplementCommonData
import com.ralvato.phr.mphr.model.SupplementList
import com.ralvato.phr.mphr.model.VisitTypeDetail
import com.google.gson.JsonObject

import org.joda.time.DateTime

/**
 * Builds model objects from Gson JsonObject responses whose fields use upper-case keys.
 */
class MDParsingHelper {
    companion object {



        /**
         * Builds one PatientSupplements, with its history, map, unit, manufacturer, prescriber and
         * reminders, from a single supplement object. patientId is stored on the supplement and
         * passed to every reminder.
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
                // A null from getBoolean counts as not added by the patient, so the instructions
                // branch below is taken.
                patientSupplement.isAddedByPatient = getBoolean("ADDED_BY_PATIENT") ?: false
                patientSupplement.active = getBoolean("IS_ACTIVE")
                patientSupplement.practicePatientId = patientId
                patientSupplement.patientSupplementId = getString("PATIENT_SUPPLEMENT_ID")
                patientSupplementHistory.comments = getString("COMMENTS")
                patientSupplementHistory.dosage = getString("DOSAGE")
                dosageUnit.dosageUnitId = getString("DOSAGE_UNIT_ID")
                dosageUnit.dosageUnit = getString("DOSAGE_UNIT")
                patientSupplementHistory.frequency = getString("FREQUENCY")
                // isAddedByPatient decides which fields are read: patient-added entries take
                // intake, intake unit and intake-when, others take only instructions. The unused
                // set stays at its default.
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
                // A missing or blank FROM_DATE leaves startDate and fromDate unset. A non-blank
                // value must match the display date format, or Joda's parse throws
                // IllegalArgumentException.
                if (!date.isNullOrBlank()) {
                    patientSupplement.startDate = DateTime.parse(date, ModelUtil.charmDisplayDateFormat())
                    // Both fields share one DateTime, which is immutable in Joda, so nothing can
                    // change one through the other.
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
                // Keeps the raw JSON text of the whole supplement object.
                patientSupplement.toString = supplementObj.toString()
                val reminders = getAsJsonArray("REMINDERS")
                val reminderList = ArrayList<ReminderPOJO>()
                if (reminders != null) {
                    for (reminder in reminders) {
                        // Each REMINDERS element must be a JSON object; any other element makes
                        // this cast throw ClassCastException.
                        val reminderObj = reminder as JsonObject
                        reminderList.add(formReminderObject(reminderObj, patientId))
                    }
                }
                // With no REMINDERS array, reminders is an empty list but reminderDataInString is
                // null.
                patientSupplement.reminders = reminderList
                patientSupplement.reminderDataInString = reminders?.toString()
            }
            return patientSupplement
        }

        /**
         * Combines the response's lists with the bundled resource's lists into the option lists
         * for the supplement form. The resource is read and closed on every call.
         */
        fun formSupplementCommonData(
                supplementCommonDataResp: JsonObject,
                appContext: Context): SupplementCommonData {
            val supplementCommonDataObj = SupplementCommonData()
            // Without output_string the result has none of its lists assigned. The same happens if
            // the bundled resource doesn't parse.
            val outPutStringObj = supplementCommonDataResp.getAsJsonObject("output_string")
            val staticSupplementObj = ModelUtil.parseStringAsJsonObject(
                    appContext.resources.openRawResource(R.raw.prescription_common)
                            .bufferedReader().use { it.readText() })

            outPutStringObj?.run {
                if (staticSupplementObj != null) {
                    val intakeList = ArrayList<DataWithId>()
                    // The frequency and unit options come from the bundled prescription_common
                    // resource. The rest come from the response.
                    val frequencyResId = staticSupplementObj.getAsJsonArray("frequency")
                    frequencyResId?.forEach { data ->
                        val dataObj = data?.asJsonObject
                        if (dataObj != null) {
                            val id = DataWithId()
                            id.key = dataObj.getString("NAME") ?: ""
                            // The display name is the key with its first character uppercased,
                            // e.g. "twice daily" becomes "Twice daily". A missing NAME gives ""
                            // for both.
                            id.name = id.key.replaceFirstChar { it.uppercase() }
                            intakeList.add(id)
                        }
                    }
                    val intakeWhenList = ArrayList<DataWithId>()
                    val intakeWhenResId = getAsJsonObject("INTAKE_WHEN_LIST")
                    // Entry key becomes the id and entry value the name. A value that is a JSON
                    // object makes asString throw.
                    intakeWhenResId?.entrySet()?.forEach { data ->
                        val id = DataWithId()
                        id.key = data?.key ?: ""
                        id.name = data?.value?.asString ?: ""
                        intakeWhenList.add(id)
                    }

                    val manufacturerList = ArrayList<String>()
                    val manuIdVsName = getAsJsonArray("MANUIDVSNAME")
                    manuIdVsName?.forEach { data ->
                        val dataObj = data?.asJsonObject
                        if (dataObj != null) {
                            // A missing name still adds "", so the list has one entry per array
                            // element.
                            manufacturerList.add(dataObj.getString("name") ?: "")
                        }
                    }
                    val sXUnitList = getAsJsonArray("SXUNIT_LIST")
                    val sxUnitList = ArrayList<String>()
                    val sxStrengthUnitList = ArrayList<String>()
                    val sXStrengthUnitListResId = staticSupplementObj.getAsJsonArray("unit")
                    // Elements must be JSON primitives. JsonNull or an object makes asString
                    // throw.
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
         * Turns each object in output_data into a Member. A missing output_data gives an empty
         * list.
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
         * Builds appointments from output_string. Outside custom apps, entries of practices
         * without appointments enabled are dropped.
         */
        fun formUpcomingAppointment(authManager: AuthManager, respObj: JsonObject, patient: Patient? = null): ArrayList<Appointment> {
            val itemsArray = ArrayList<Appointment>()
            // Computed once per call. Every appointment's PRACTICE_ID is checked against it.
            val isNewAppointmentAllowed = ModelUtil.getEnabledPractices(authManager, "appointment", patient)
            // The response must carry an output_string array of objects, because this loop has no
            // empty fallback.
            val itemListArray = respObj.getAsJsonArray("output_string")
            for (dataElement in itemListArray) {
                val data = dataElement.asJsonObject
                val practiceId = data.getString("PRACTICE_ID")
                // Custom apps keep every appointment; others only those of practices with appointments enabled
                if (BuildUtil.isCustomApp() || (!BuildUtil.isCustomApp() && isNewAppointmentAllowed.contains(practiceId))) {
                    val appointment = Appointment()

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
                    val formsArray = data.getAsJsonArray("FORMS")
                    if (formsArray != null) {
                        // An empty FORMS array leaves isQuestionnairePresent and
                        // questionnaireCount at their defaults.
                        if (formsArray.size() > 0) {
                            appointment.isQuestionnairePresent = true
                            appointment.questionnaireCount = formsArray.size()
                        }
                    }
                    val appointmentStatus = AppointmentStatus()
                    appointmentStatus.status = data.getString("STATUS")
                    // Copied from the appointment so both objects carry the same status id.
                    appointmentStatus.statusId = appointment.statusId

                    val member = Member()
                    member.fullName = data.getString("FULL_NAME")
                    member.prefix = data.getString("PREFIX")
                    member.memberId = data.getString("PHYSICIAN_ID")
                    val visitType = data.getAsJsonObject("VISIT_TYPE_DETAIL")
                    // Without VISIT_TYPE_DETAIL the appointment's visitTypeDetail stays unset.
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
                    // Every appointment built here gets appointmentCode 1.
                    appointment.appointmentCode = 1
                    itemsArray.add(appointment)
                }
            }
            return itemsArray
        }
    }

}
