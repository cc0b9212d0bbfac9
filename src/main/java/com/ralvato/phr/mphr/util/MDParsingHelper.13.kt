package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.InsuranceCommonData
import com.ralvato.phr.mphr.model.InsuredAndGuarantorDetails
import com.ralvato.phr.mphr.model.InsuredEmployerDetails
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.model.PracticePayer
import com.ralvato.phr.mphr.model.ProceduresList
import com.ralvato.phr.mphr.model.ProceduresListCommonData
import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.model.StateList
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * Stateless converters from response JSON into model objects. When output_string or a list key is
 * absent, they return empty or default results instead of failing.
 */
class MDParsingHelper {
    companion object {

        fun formProcedureObj(procedureObj: JsonObject): ProceduresMap {
            val procedureMapObj = ProceduresMap()
            val proceduresList = ProceduresList()
            // FROM_DATE must be present and match charmDisplayDateFormat, because it is parsed
            // without the blank check the insurance dates get; a value that doesn't parse makes
            // DateTime.parse throw.
            procedureMapObj.fromDate = DateTime.parse(getString(procedureObj,"FROM_DATE"),ModelUtil.charmDisplayDateFormat())
            proceduresList.procedure = getString(procedureObj,"PROCEDURE")
            proceduresList.procedureId = getString(procedureObj,"PROCEDURE_ID")
            proceduresList.procedureType = getString(procedureObj,"PROCEDURE_TYPE")
            procedureMapObj.proceduresMapId = getString(procedureObj,"PROCEDURE_MAP_ID")
            procedureMapObj.notes = getString(procedureObj,"NOTES")
            // Keeps the raw JSON text of the whole item alongside the parsed fields.
            procedureMapObj.toString = procedureObj.toString()
            procedureMapObj.procedure = proceduresList
            return procedureMapObj
        }

        /**
         * When output_string is absent, procedureTypeList is never assigned and keeps the object's
         * default.
         */
        fun formProcedureCommonData(respObj: JsonObject): ProceduresListCommonData {
            val procedureCommonDataObj = ProceduresListCommonData()
            val outputString = respObj.getAsJsonObject("output_string")
            outputString?.let { outputStringObj ->
                val procedureTypeListArr = outputStringObj.getAsJsonArray("PROCEDURE_TYPE")
                val procedureTypeList = ArrayList<String>()
                procedureTypeListArr?.let { procedureTypeArr ->
                    for (procedureTypeElement in procedureTypeArr){
                        // Entries are kept as they come, with no blank filter, and a non-primitive
                        // element makes asString throw.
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
                        // The ?. only skips Kotlin nulls; an element that isn't a JSON object
                        // makes asJsonObject throw.
                        insuranceItem?.asJsonObject?.let {
                            insuranceList.add(formInsuranceObj(it))
                        }
                    }
                }
            }
            return insuranceList
        }

        fun formInsuranceObj(insuranceObj: JsonObject): PatientInsuranceDetails {
            val patientInsuranceObj = PatientInsuranceDetails()
            patientInsuranceObj.patientInsuranceDetailsId = getString(insuranceObj,"INSURED_ID")
            patientInsuranceObj.insuranceCompanyDetailsId = getString(insuranceObj,"INSURANCE_COMPANY_DETAILS_ID")
            patientInsuranceObj.insuredDetailsId = getString(insuranceObj,"INSURED_DETAILS_ID")
            patientInsuranceObj.practicePatientId = getString(insuranceObj,"PATIENT_ID")
            patientInsuranceObj.type = getString(insuranceObj,"TYPE")
            // A missing IS_PRIMARY counts as not primary.
            patientInsuranceObj.primary = getBoolean(insuranceObj,"IS_PRIMARY") ?: false
            patientInsuranceObj.policyNumber = getString(insuranceObj,"ID_NUMBER")
            patientInsuranceObj.copay = getString(insuranceObj,"COPAY")
            patientInsuranceObj.deductable = getString(insuranceObj,"DEDUCTABLE")
            patientInsuranceObj.policyDeductible = getString(insuranceObj,"POLICY_DEDUCTIBLE")
            patientInsuranceObj.groupNumber = getString(insuranceObj,"POLICY_GROUP_NUMBER")
            patientInsuranceObj.comment = getString(insuranceObj,"COMMENT")
            patientInsuranceObj.insurancePlanType = getString(insuranceObj,"INSURANCE_TYPE")
            patientInsuranceObj.insurancePlanName = getString(insuranceObj,"PLAN_NAME")
            // Blank or missing plan dates leave policyStartDate and policyEndDate unset, but a
            // non-blank value in another format still makes DateTime.parse throw.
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
            val insuredAndGuarantorDetailsObj = InsuredAndGuarantorDetails()
            insuredAndGuarantorDetailsObj.insuredGuarantorDetailsId = getString(insuranceObj,"INSURED_GUARANTOR_DETAILS_ID")
            insuredAndGuarantorDetailsObj.lastName = getString(insuranceObj,"LAST_NAME")
            insuredAndGuarantorDetailsObj.firstName = getString(insuranceObj,"FIRST_NAME")
            insuredAndGuarantorDetailsObj.gender = getString(insuranceObj,"GENDER")
            insuredAndGuarantorDetailsObj.relationship = getString(insuranceObj,"RELATIONSHIP")
            insuredAndGuarantorDetailsObj.ssn = getString(insuranceObj,"SSN")
            // A blank date of birth is skipped the same way, so dateOfBirth keeps its default.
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

            // The insured's employer, address and contacts hang off insuredAndGuarantorDetails,
            // and the payer address off practicePayer, so callers reach every part through
            // patientInsuranceObj.
            patientInsuranceObj.insuredAndGuarantorDetails = insuredAndGuarantorDetailsObj
            insuredAndGuarantorDetailsObj.insuredEmployerDetails = insuredEmployerDetailsObj
            insuredAndGuarantorDetailsObj.postalAddress = postalAddressObj
            insuredAndGuarantorDetailsObj.contactDetails = contactDetailsObj
            patientInsuranceObj.practicePayer = practicePayerObj
            practicePayerObj.postalAddress = postalAddressPayerObj
            // Keeps the raw JSON of this insurance entry.
            patientInsuranceObj.toString = insuranceObj.toString()

            // The payer choices from payers_json_data are only filled when isNewPayerAllowed is
            // false; otherwise practicePayerList is left as it was.
            if(!patientInsuranceObj.isNewPayerAllowed){
                val practicePayerJsonArr = getJsonArray(insuranceObj,"payers_json_data")
                val practicePayerArr = ArrayList<PracticePayer>()
                practicePayerJsonArr?.let { practicePayerJson ->
                    for (practicePayerObj in practicePayerJson){
                        // Each payers_json_data element must be a JSON object, or this cast throws
                        // and the whole insurance entry fails.
                        practicePayerObj as JsonObject
                        practicePayerArr.add(formPracticePayer(practicePayerObj))
                    }
                }
                patientInsuranceObj.practicePayerList.addAll(practicePayerArr)
            }

            return patientInsuranceObj
        }

        /**
         * Only ids and names are read for these payer choices; no postal address is attached.
         */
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
            // One StateList is added per key, even when its array is missing or empty; a key whose
            // value isn't an array makes getAsJsonArray throw.
            for (countryCode in stateListObj.keySet()){
                val countryStateList = StateList()
                countryStateList.countryCode = countryCode
                val stateArr = stateListObj.getAsJsonArray(countryCode)
                stateArr?.let { state ->
                    for (singleState in state){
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

        fun formInsuranceCommonData(respObj: JsonObject): InsuranceCommonData {
            val insuranceCommonDataObj = InsuranceCommonData()
            val outputString = respObj.getAsJsonObject("output_string")
            outputString?.let { outputStringObj ->
                //extracting insurance types
                val insuranceTypeListArr = outputStringObj.getAsJsonArray("INSURANCE_TYPES")
                insuranceTypeListArr?.let { insuranceTypeArr ->
                    for (insuranceTypeElement in insuranceTypeArr){
                        // Only non-blank insurance types and relationships are kept, and order
                        // follows the response array.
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
                // Without COUNTRYVSSTATEMAP, stateList keeps its default.
                stateMapObj?.let { stateObj ->
                    insuranceCommonDataObj.stateList = getStateListForCountry(stateObj)
                }

                val countryListObj = outputStringObj.getAsJsonObject("COUNTRY_LIST")
                val iterator = countryListObj?.entrySet()?.iterator()
                iterator?.let {
                    while (it.hasNext()){
                        val entry = it.next()
                        // The entry value goes in as the first argument and the key as the second;
                        // Gson keeps object members in insertion order, so countries keep the
                        // response's order.
                        insuranceCommonDataObj.country.add(DataWithId(entry.value?.asString?:"",entry.key))
                    }
                }
                // A missing IS_US_USER counts as false.
                insuranceCommonDataObj.isUSUser = getBoolean(outputStringObj,"IS_US_USER")?:false

            }
            return insuranceCommonDataObj
        }

        fun formPayerList(respObj: JsonObject): ArrayList<PracticePayer> {
            val listPayer = ArrayList<PracticePayer>()
            // Here output_string is read as an array, not an object; getAsJsonArray returns null
            // when the key is absent but throws if the value is an object.
            val outputStringArrObj = respObj.getAsJsonArray("output_string")
            outputStringArrObj?.let { outputStringArr ->
                for (outputString in outputStringArr) {
                    outputString?.asJsonObject?.let {
                        val parser = PracticePayer()
                        parser.practicePayerId =
                            getString(it, "PRACTICE_PAYER_ID")
                        parser.payerName = getString(it, "PAYER_NAME")
                        // In this response the payer id comes from CODE, not PAYER_ID.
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
                        // Vaccine entries follow DATA_LIST order, and an element that isn't a JSON
                        // object throws.
                        vaccineObj?.asJsonObject?.let { vaccineObject ->
                            vaccineImmunizationPOJOList.add(formVaccineObj(vaccineObject))
                        }
                    }
                }
            }
            return vaccineImmunizationPOJOList
        }

    }
}
