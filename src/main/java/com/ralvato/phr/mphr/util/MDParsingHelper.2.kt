package com.ralvato.phr.mphr.util

import android.content.Context
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.SectionConfig
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.SectionPracticeMap
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.google.gson.JsonObject

// Turns server JSON into section configs, medication lists and supplement rows for storage.
class MDParsingHelper {
    companion object{

        fun formPatientSection(respObj: JsonObject): SectionConfigList {
            val sectionConfigList = SectionConfigList()
            val mainArray = respObj.getAsJsonArray("output_string")
            // A missing output_string array yields an empty list that still carries the raw
            // response.
            mainArray?.forEach { elem ->
                val objChild = elem?.asJsonObject
                if (objChild != null) {
                    val sectionPracticeMap = SectionPracticeMap()
                    val recordsArray = objChild.getAsJsonArray("RECORD")
                    // A missing flag counts as false, so appointment entry is disabled.
                    val appointmentEnabled = getBoolean(objChild,"APPOINTMENT_ENABLED") ?: false

                    recordsArray?.forEach { recAny ->
                        val recordObj = recAny.asJsonObject
                        if (recordObj != null) {
                            val sectionConfig = SectionConfig()
                            sectionConfig.section = getString(recordObj,"SECTION")
                            sectionConfig.sectionName = getString(recordObj,"SECTION_NAME")
                            sectionConfig.sectionOrder = getInt(recordObj,"SECTION_ORDER") ?: 0
                            sectionConfig.defaultEnabled = getBoolean(recordObj,"IS_DEFAULT_ENABLED") ?: false
                            sectionConfig.enabled = getBoolean(recordObj,"IS_ENABLED") ?: false

                            // The appointment section takes its PHR-entry permission from the
                            // practice-level APPOINTMENT_ENABLED flag, not from the record's own
                            // ALLOW_PHR_ENTRY.
                            if(sectionConfig.section == "appointment"){
                                sectionConfig.allowPHREntry = appointmentEnabled
                            }else{
                                sectionConfig.allowPHREntry = getBoolean(recordObj,"ALLOW_PHR_ENTRY") ?: false
                            }

                            sectionPracticeMap.sectionConfigList?.add(sectionConfig)
                        }
                    }

                    val wellnesswArray = objChild.getAsJsonArray("WELLNESS")
                    wellnesswArray?.forEach { recAny ->
                        val recordObj = recAny.asJsonObject
                        if (recordObj != null) {
                            val sectionConfig = SectionConfig()
                            sectionConfig.section = getString(recordObj,"SECTION")
                            sectionConfig.sectionName = getString(recordObj,"SECTION_NAME")
                            sectionConfig.sectionOrder = getInt(recordObj,"SECTION_ORDER") ?: 0
                            sectionConfig.defaultEnabled = getBoolean(recordObj,"IS_DEFAULT_ENABLED") ?: false
                            sectionConfig.enabled = getBoolean(recordObj,"IS_ENABLED") ?: false
                            // Wellness records read ALLOW_PHR_ENTRY directly and have no
                            // appointment special case.
                            sectionConfig.allowPHREntry = getBoolean(recordObj,"ALLOW_PHR_ENTRY") ?: false

                            sectionPracticeMap.sectionConfigList?.add(sectionConfig)
                        }
                    }

                    // Announcements get their own section entry, enabled by the practice flag
                    val announcementFlag = getBoolean(objChild,"ANNOUNCEMENT_ENABLED") ?: false

                    // Every practice gets one extra announcement entry with sectionOrder 1. Both
                    // enabled flags follow ANNOUNCEMENT_ENABLED, and PHR entry is never allowed.
                    sectionPracticeMap.practiceId =  getString(objChild,"practice_id")
                    val sectionConfig = SectionConfig()
                    sectionConfig.section = "announcement"
                    sectionConfig.sectionName = "Announcements"
                    sectionConfig.sectionOrder = 1

                    sectionConfig.defaultEnabled = announcementFlag
                    sectionConfig.enabled = announcementFlag
                    sectionConfig.allowPHREntry = false

                    sectionPracticeMap.sectionConfigList?.add(sectionConfig)


                    sectionConfigList.sectionConfigMapList?.add(sectionPracticeMap)
                }

            }
            // The raw response JSON is kept alongside the parsed list.
            sectionConfigList.toString = respObj.toString()
            return sectionConfigList
        }

        fun formMedicationList(respObj: JsonObject, patientId: String, isFromReminder:Boolean = false,
                               practiceId:String, viewTypeStatus:String, respCount:Int): ArrayList<PatMedPOJO> {
            val patMedList = ArrayList<PatMedPOJO>()

            // Unlike formPatientSection, nothing here guards against a missing output_string
            // object or PRESCRIPTION_LIST array.
            val obj = respObj.getAsJsonObject("output_string")
            val prescriptionArray = obj.getAsJsonArray("PRESCRIPTION_LIST")
            val allowRefill = getBoolean(obj,"ALLOW_RX_REFILL") ?: false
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

                    // Provider-prescribed items are always kept. Patient-added items are kept only
                    // when respCount is 1. An item whose isAddedByPatient is null fails both tests
                    // and is dropped.
                    if(patMedPojo.patMed?.isAddedByPatient == false || (patMedPojo.patMed?.isAddedByPatient ==  true && respCount == 1 )) {
                        if(!isFromReminder){
                            patMedList.add(patMedPojo)
                        }else{
                            // In reminder mode, only medications that already carry at least one
                            // reminder are returned.
                            if(patMedPojo.reminders.isNotEmpty()){
                                patMedList.add(patMedPojo)
                            }
                        }
                    }


                }

            }

            return patMedList

        }

        fun formMedicationListForDB(patMedList: ArrayList<PatMedPOJO>, appContext:Context): ArrayList<Medications> {
            val medicationList = ArrayList<Medications>()
            patMedList.forEach { it ->
                val medications = Medications()
                // Only an explicit false takes the provider path, which uses patientMedicationId
                // and the first patMedExt directions. A null flag falls through to the
                // patient-added path, which keys on prescriptionHistoryId.
                if(it.patMed?.isAddedByPatient ==  false){
                    medications.medicationId = it.patMed?.patientMedicationId
                    medications.directions = it.patMedExt.firstOrNull()?.directions
                    medications.genericDrugName =  UIUtil.getRxDisplayName(it, appContext)
                }else{
                    medications.medicationId = it.patMedPHRExt.firstOrNull()?.prescriptionHistoryId
                    medications.directions = UIUtil.formDirectionsForMedication(it)
                    val drugName = it.drugDetail.firstOrNull()?.genericDrugName
                    val numberOfIntake = it.patMedPHRExt.firstOrNull()?.noOfIntakes
                    var intakeUnit = it.patMedPHRExt.firstOrNull()?.intakeUnit ?: ""
                    // A unit of "-" stands for no unit, so it is blanked rather than shown in the
                    // name.
                    if(intakeUnit == "-") intakeUnit = ""
                    var drugNameIntakeValue = drugName
                    var isValidNumberOfIntake = false
                    if(numberOfIntake != null){
                        // Blank, non-numeric, zero or negative counts fail here, so no intake
                        // suffix is added. For example, "0.5" passes and "0" or "abc" do not.
                        if(numberOfIntake.trim().toFloatOrNull() ?: 0f > 0.0f){
                            isValidNumberOfIntake = true
                        }
                    }
                    if(isValidNumberOfIntake){
                        // The untrimmed count is used in the label. With drug name "Aspirin",
                        // count "2" and unit "tablet", the result is "Aspirin 2 tablet". If the
                        // unit is empty, the result is "Aspirin 2 " with a trailing space.
                        drugNameIntakeValue = "$drugName $numberOfIntake $intakeUnit"

                    }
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

        fun formSupplementListForDB(patSupplementList: ArrayList<PatientSupplements>): ArrayList<Supplements> {
            val supplementList = ArrayList<Supplements>()
            patSupplementList.forEach { it ->
                val supplements = Supplements()
                val numberOfIntake =  it.patientSupplementMap?.patientSupplementHistory?.numberOfIntake
                var intakeUnit = it.patientSupplementMap?.patientSupplementHistory?.intakeUnit ?: ""
                if(intakeUnit == "-") intakeUnit = ""
                var drugNameIntakeValue = it.supplement?.supplementName
                var isValidNumberOfIntake = false
                if(numberOfIntake != null){
                    // This applies the same positive-count rule as for medications. Whenever the
                    // count fails, the label is just the supplement name.
                    if(numberOfIntake.trim().toFloatOrNull() ?: 0f > 0.0f){
                        isValidNumberOfIntake = true
                    }
                }
                if(isValidNumberOfIntake){
                    drugNameIntakeValue = "$drugNameIntakeValue $numberOfIntake $intakeUnit"

                }
                supplements.genericDrugName = drugNameIntakeValue ?: ""


                // Provider supplements are keyed by patientSupplementId and use the stored
                // instructions. Patient-added ones are keyed by supplementHistoryId and get
                // generated directions.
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
    }
}
