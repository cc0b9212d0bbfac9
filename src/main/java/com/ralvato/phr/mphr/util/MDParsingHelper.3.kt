package com.ralvato.phr.mphr.util

import android.content.Context
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.DrugDetails
import com.ralvato.phr.mphr.model.MedicationCommonData
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.PatientMedications
import com.ralvato.phr.mphr.model.PatientMedicationsExt
import com.ralvato.phr.mphr.model.PatientPrescriptionHistory
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.ReminderScheduleItem
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * Turns Gson JsonObject responses into medication, supplement and reminder models. It holds no
 * state, and all functions live in the companion object.
 */
class MDParsingHelper {

    companion object {

        /**
         * Builds the lookup lists used when entering a medication. Each DataWithId pairs a key
         * with its display name.
         */
        fun formMedicationCommonData(
            medicationCommonDataResp: JsonObject,
            appContext: Context
        ): MedicationCommonData {
            var commonData = MedicationCommonData()
            // The frequency, route and strength-unit lists come from the bundled
            // prescription_common resource. All other lists come from the response.
            val jsonString = appContext.resources.openRawResource(R.raw.prescription_common).bufferedReader().use{it.readText()}
            val frequencyData = ModelUtil.parseStringAsJsonObject(jsonString)

            val commonDataObja = medicationCommonDataResp
                    .getAsJsonObject("output_string")
            // If the response has no output_string or the bundled resource does not parse, every
            // list keeps the defaults of a fresh MedicationCommonData.
            if (commonDataObja != null && frequencyData != null) {
                val providerList = ArrayList<String>()
                val pList = commonDataObja.getAsJsonArray("PROVIDER_LIST")
                // Each element must be a JSON primitive. asString throws on an object, an array or
                // JSON null.
                pList?.forEach { medicationList ->
                    providerList.add(medicationList.asString)
                }
                val frequencyList = ArrayList<DataWithId>()
                val fList = frequencyData.getAsJsonArray("frequency")
                fList?.forEach { frequency ->
                    frequency?.asJsonObject?.let { freqObj ->
                        val dataWithId = DataWithId()
                        dataWithId.key = freqObj.getString("NAME") ?: ""
                        // The key stays as received; the display name gets a capitalised first letter.
                        dataWithId.name = dataWithId.key
                        dataWithId.key?.let {
                            if (it.isNotEmpty()) {
                                // Only the first character changes, e.g. key "twice daily" gives
                                // name "Twice daily".
                                dataWithId.name = it[0].toString().uppercase() + it.substring(1)
                            }
                        }
                        frequencyList.add(dataWithId)
                    }
                }
                val rxWhenList = ArrayList<DataWithId>()
                commonDataObja.getAsJsonObject("INTAKE_WHEN_LIST")?.apply {
                    // Gson keeps object members in insertion order, so this list follows the order
                    // of keys in the response.
                    this.entrySet()?.forEach {
                        val dataWithId = DataWithId()
                        dataWithId.key = it?.key ?: ""
                        // asString throws if a value is a nested object, array or JSON null. Only
                        // primitive values are accepted.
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
         * Builds one medication record. The ADDED_BY_PATIENT flag decides whether chart fields
         * (drug details, member, ext) or PHR history fields are read.
         */
        fun formMedicationObj(prescriptionObj: JsonObject,patientId: String): PatMedPOJO {
            val patMedData = PatMedPOJO()
            val patmedication = PatientMedications()
            patmedication.addedAs = prescriptionObj.getString("ADDED_AS")
            patmedication.isActive = prescriptionObj.getBoolean("IS_ACTIVE")
            // A missing ADDED_BY_PATIENT counts as false, which sends the record down the chart
            // branch below.
            patmedication.isAddedByPatient= prescriptionObj.getBoolean("ADDED_BY_PATIENT") ?: false
            patmedication.practicePatientId =patientId
            val startDateStr = prescriptionObj.getString("START_DATE")
            // Only the patient-added branch attaches this history object, so the from and to dates
            // copied into it below reach the result only for patient-added medications.
            val patPreHistory = PatientPrescriptionHistory()
            startDateStr?.apply {
                // DateTime.parse throws IllegalArgumentException when the text does not match the
                // display format. Only a null START_DATE is skipped.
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
            // The chart branch fills drugDetail, member and patMedExt, and the else branch fills
            // patMedPHRExt, drugDetail and member. This function never sets both patMedExt and
            // patMedPHRExt.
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
                    // This defaults to true, while patmedication.isActive above takes whatever
                    // getBoolean returns, with no fallback.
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
                    // PHR records identify the drug by PRESCRIPTION_ID and PRESCRIPTION_NAME
                    // rather than the DRUGDETAILS_ID and GENERIC_DRUG_NAME keys read in the chart
                    // branch.
                    drugDetails.drugDetailsId = prescriptionObj.getString("PRESCRIPTION_ID")
                    drugDetails.genericDrugName = prescriptionObj.getString("PRESCRIPTION_NAME")
                    val member = Member()
                    member.fullName = prescriptionObj.getString("PRESCRIBED_BY")
                    patMedData.patMedPHRExt = arrayListOf(patPreHistory)
                    patMedData.drugDetail = arrayListOf(drugDetails)
                    patMedData.member = member
                }
            }
            patMedData.patMed = patmedication
            // The full raw JSON is stored alongside the parsed fields.
            patmedication.dataInString = prescriptionObj.toString()
            val reminders = prescriptionObj.getAsJsonArray("REMINDERS")
            val reminderList = ArrayList<ReminderPOJO>()
            reminders?.forEach {
                // A non-object element throws ClassCastException.
                val reminder : JsonObject = it as JsonObject
                reminderList.add(formReminderObject(reminder,patientId))
                // This is assigned inside the loop, so patMedData.reminders keeps its default when
                // REMINDERS is missing or an empty array. It is never set to an empty list here.
                patMedData.reminders=reminderList
            }
            // This is null when REMINDERS is absent.
            patmedication.reminderDataInString = reminders?.toString()
            return patMedData
        }
          fun formSupplementObj(supplementObj: JsonObject,patientId: String): PatientSupplements {
            val patSupplement = PatientSupplements()
            patSupplement.practicePatientId=patientId
            patSupplement.supplementId = supplementObj.getString("SUPPLEMENT_ID")
            patSupplement.refillRequest = supplementObj.getBoolean("IS_REFILL_REQUESTED") ?: false
            patSupplement.medicationCommon =
                supplementObj.getString("MEDICATION_INFO")
            patSupplement.supplementDosage = supplementObj.getString("SUPP_DOSEAGE")
            patSupplement.supplementFrequency = supplementObj.getString("SUPPLEMENT_FREQUENCY")
            patSupplement.supplementUnit = supplementObj.getString("SUPP_UNIT")
            patSupplement.drugDetailsHtml = supplementObj.getString("DRUG_DETAIL_HTML")
            patSupplement.isCustom = supplementObj.getBoolean("IS_CUSTOM")
            // Dates stay as strings here, unlike formMedicationObj, which parses them into
            // DateTime.
            patSupplement.startDate = supplementObj.getString("START_DATE")
            patSupplement.endDate = supplementObj.getString("END_DATE")
            patSupplement.condition = supplementObj.getString("CONDITION")
            patSupplement.dosageInfo = supplementObj.getString("DOSAGE_INFO")
            patSupplement.drugDetailsId = supplementObj.getString("DRUGDETAILS_ID")
            patSupplement.isAddedByPatient = supplementObj.getBoolean("ADDED_BY_PATIENT") ?: false
            patSupplement.patientSupplementId = supplementObj.getString("PATIENT_SUPPLEMENT_ID")
            val reminders = supplementObj.getAsJsonArray("REMINDERS")
            // Supplement reminders are kept only as the raw JSON string. No ReminderPOJO list is
            // built here.
            patSupplement.reminderDataInString = reminders?.toString()
            patSupplement.supplementDataInString = supplementObj.toString()
            return patSupplement
        }
          /**
           * Returns supplements in response order, each tagged with practiceId and the refill
           * flag.
           */
          fun formSupplementList(respObj: JsonObject, patientId: String,
                                 isFromReminder:Boolean,practiceId:String,respCount:Int ):ArrayList<PatientSupplements>{
            // output_string and SUPPLEMENT_LIST must both be present. There is no null check here,
            // so a missing one throws NullPointerException instead of giving an empty list.
            val supplements = respObj.getAsJsonObject("output_string")
            val supplementList = supplements.getAsJsonArray("SUPPLEMENT_LIST")
            // The practice-wide ALLOW_SX_REFILL flag is copied onto every supplement. When it is
            // missing, refills are not allowed.
            val allowRefill =supplements.getBoolean("ALLOW_SX_REFILL") ?: false
            val finalSuppList = ArrayList<PatientSupplements>()
            supplementList.forEach {
                val supplDetailInObj = it.asJsonObject
                val supplView = formSupplementObj(supplDetailInObj,patientId).apply {
                    this.allowRefill = allowRefill
                    this.practiceId = practiceId
                }

                // Patient-added supplements are skipped unless respCount is exactly 1.
                // return@forEach only moves on to the next element, like continue.
                if(supplView.isAddedByPatient == true && respCount !=1)
                {
                    return@forEach
                }
                if(isFromReminder == false) {
                    finalSuppList.add(supplView)
                }else{
                    // With isFromReminder set, only supplements with a non-empty reminders list
                    // are kept. A null list counts as empty.
                    if(supplView.reminders?.isNotEmpty() == true)
                        finalSuppList.add(supplView)
                }
            }
            return finalSuppList
        }
        /**
         * Builds one ReminderPOJO along with its schedule items for the given patient.
         */
        private fun formReminderObject(
            reminderJson: JsonObject,
            patientId: String,
        ): ReminderPOJO {
            val reminder = ReminderPOJO()
            reminder.apply {
                // Id, status and entity type fall back to an empty string. The other fields keep
                // whatever getString returns.
                this.reminderEntityId = reminderJson.getString("REMINDER_ENTITY_ID") ?: ""
                this.reminderProfileId = reminderJson.getString("REMINDER_PROFILE_ID") ?: ""
                this.status = reminderJson.getString("STATUS") ?: ""
                this.freqCode = reminderJson.getString("FREQ_CODE")
                this.startTime = reminderJson.getString("START_TIME")
                this.startTimezone = reminderJson.getString("START_TIMEZONE")
                this.endTime = reminderJson.getString("END_TIME")
                this.endTimezone = reminderJson.getString("END_TIMEZONE")
                this.comments = reminderJson.getString("COMMENTS")
                this.frequency = reminderJson.getString("FREQUENCY")
                this.dosageUnitCode = reminderJson.getString("DOSAGE_UNIT")
                this.dosageStrnthCode = reminderJson.getString("DOSAGE_UNIT")
                this.dosageStrnthUnitCode = reminderJson.getString("DOSAGE_STRENGTH_UNIT")
                this.dosageStrnth = reminderJson.getString("DOSAGE_VALUE")
                this.entityType = reminderJson.getString("ENTITY_TYPE") ?: ""
                this.entityId = reminderJson.getString("ENTITY_ID")
                this.drugDetailsId = reminderJson.getString("DRUGDETAILS_ID")
                this.dosageAtFrequency = reminderJson.getString("DOSAGE_AT_FREQUENCY")
                this.entityReminderScheduleIds = reminderJson.getString("REMINDER_ENTITY_SCHEDULE_IDS") ?: ""
                this.scheduleId = reminderJson.getString("REMINDER_SCHEDULE_ID") ?: ""
                this.frequencyUnit = reminderJson.getString("FREQUENCY_UNIT")
                this.patientId = patientId
                this.reminderScheduleIds = reminderJson.getString("REMINDER_SCHEDULE_IDS") ?: ""
                // This is taken from the current provider, not from patientId, and is null when
                // there is no current provider.
                this.practicePatientId = PlatformUtil?.getCurrentProvider()?.practicePatientId
                val reminderSchedules1 =
                    reminderJson.getAsJsonObject("REMINDER_SCHEDULE")?.getAsJsonArray("REMINDERSCHEDULE")
                val reminderSchedules = reminderJson.getAsJsonArray("REMINDER_SCHEDULE")
                val reminderScheduleList = arrayListOf<ReminderScheduleItem>()
                reminderSchedules1?.forEach {
                    val reminderScheduleObj = it.asJsonObject
                    val scheduleItem = ReminderScheduleItem()
                    scheduleItem.apply {
                        scheduleId = reminderScheduleObj.getString("SCHEDULE_ID") ?: ""
                        entityId = reminderScheduleObj.getString("ENTITY_ID")
                        entityType = reminderScheduleObj.getString("ENTITY_TYPE") ?: ""
                        time = reminderScheduleObj.getString("TIME")
                        // A missing day flag counts as not scheduled on that day.
                        sunday = reminderScheduleObj.getBoolean("SUNDAY") ?: false
                        monday = reminderScheduleObj.getBoolean("MONDAY") ?: false
                        tuesday = reminderScheduleObj.getBoolean("TUESDAY") ?: false
                        wednesday = reminderScheduleObj.getBoolean("WEDNESDAY") ?: false
                        thursday = reminderScheduleObj.getBoolean("THURSDAY") ?: false
                        friday = reminderScheduleObj.getBoolean("FRIDAY") ?: false
                        saturday = reminderScheduleObj.getBoolean("SATURDAY") ?: false
                        this.status = reminderScheduleObj.getString("STATUS")
                        this.intervalInDays = reminderScheduleObj.getString("INTERVAL_IN_DAYS")
                        this.intervalInWeeks = reminderScheduleObj.getString("INTERVAL_IN_WEEKS")
                        this.intervalInMonths = reminderScheduleObj.getString("INTERVAL_IN_MONTHS")
                        this.intervalType = reminderScheduleObj.getString("INTERVAL_TYPE")
                    }
                    reminderScheduleList.add(scheduleItem)
                }
                if (reminderScheduleList.isEmpty()) {
                    reminderSchedules?.forEach {
                        val reminderScheduleObj = it.asJsonObject
                        val scheduleItem = ReminderScheduleItem()
                        scheduleItem.apply {
                            scheduleId = reminderScheduleObj.getString("SCHEDULE_ID") ?: ""
                            entityId = reminderScheduleObj.getString("ENTITY_ID")
                            entityType = reminderScheduleObj.getString("ENTITY_TYPE") ?: ""
                            time = reminderScheduleObj.getString("TIME")
                            sunday = reminderScheduleObj.getBoolean("SUNDAY") ?: false
                            monday = reminderScheduleObj.getBoolean("MONDAY") ?: false
                            tuesday = reminderScheduleObj.getBoolean("TUESDAY") ?: false
                            wednesday = reminderScheduleObj.getBoolean("WEDNESDAY") ?: false
                            thursday = reminderScheduleObj.getBoolean("THURSDAY") ?: false
                            friday = reminderScheduleObj.getBoolean("FRIDAY") ?: false
                            saturday = reminderScheduleObj.getBoolean("SATURDAY") ?: false
                            this.status = reminderScheduleObj.getString("STATUS")
                            this.intervalInDays = reminderScheduleObj.getString("INTERVAL_IN_DAYS")
                            this.intervalInWeeks = reminderScheduleObj.getString("INTERVAL_IN_WEEKS")
                            this.intervalInMonths = reminderScheduleObj.getString("INTERVAL_IN_MONTHS")
                            this.intervalType = reminderScheduleObj.getString("INTERVAL_TYPE")
                        }
                        reminderScheduleList.add(scheduleItem)
                    }
            }
            // This is always a list, possibly empty, never null.
            this.reminderSchedule = reminderScheduleList
        }
        return reminder
    }
}
    }
