package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.PatientCommonData
import com.google.gson.JsonObject
import org.joda.time.LocalDate

// Turns JSON responses from the server into patient, contact, address and reference-data models.
class MDParsingHelper {
    companion object {

        /**
         * Builds one Patient per element of the output_string array. Each patient carries only the
         * practices that pass the filters below.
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
                // A null name part shows up in the template as the text "null". The caregiver name
                // below avoids this with orEmpty.
                curPat.fullName = "${curPat.firstName} ${curPat.lastName}"
                curPat.healthPassportAvailable =
                    getBoolean(patientObj, "IS_HEALTH_PASSPORT_AVAILABLE") ?: false
                val dateOfBirth = getString(patientObj, "DATE_OF_BIRTH").orEmpty()
                // A missing or blank date leaves dateOfBirth unset instead of being parsed.
                if (dateOfBirth.isNotBlank()) {
                    curPat.dateOfBirth =
                        LocalDate.parse(dateOfBirth, ModelUtil.charmApiDateFormat())
                }
                curPat.gender = getString(patientObj, "GENDER")
                curPat.isSecondaryAccount =
                    getBoolean(patientObj, "SECONDARY_ACCOUNT") ?: false
                // A missing photo flag counts as available, while the other flags here default to
                // false.
                curPat.photoAvailableOnline = getBoolean(patientObj, "IS_PHOTO_AVAILABLE") ?: true

                val practicesArray = patientObj.getAsJsonArray("PRACTICES_LIST")
                val practicesList = ArrayList<com.ralvato.phr.mphr.model.PracticeList>()
                if (practicesArray != null) {
                    for (curPracElem in practicesArray) {
                        val curPracObj = curPracElem?.asJsonObject
                        if (curPracObj != null) {
                            val curPrac = com.ralvato.phr.mphr.model.PracticeList()
                            curPrac.practiceId = getString(curPracObj, "PRACTICE_ID")
                            curPrac.practiceName = getString(curPracObj, "PRACTICE_NAME")
                            curPrac.easyCareURL = getString(curPracObj, "EASYCARE_URL")
                            curPrac.isActive = getBoolean(curPracObj, "IS_ACTIVE") ?: false
                            curPrac.isBluefinEnabled =
                                getBoolean(curPracObj, "IS_BLUEFIN_ENABLED") ?: false
                            // This runs before the active and id checks, so a practice that is
                            // dropped afterwards still marks the patient as Bluefin enabled.
                            if (curPrac.isBluefinEnabled) {
                                curPat.bluefinEnabled = true
                            }
                            val facilityRaw = getString(curPracObj, "FACILITIES_LIST")
                            // Empty pieces are dropped and the rest are rejoined with a space
                            // after each comma, so "12,,34," becomes "12, 34". Spaces inside a
                            // piece are kept.
                            curPrac.facilityList = facilityRaw
                                ?.split(",")
                                ?.filter { it.isNotBlank() }
                                ?.joinToString(", ")
                            if (!curPrac.isActive) {
                                continue
                            }
                            // A custom app keeps only its own practice; otherwise the
                            // practice needs both an id and a name.
                            val practiceId = curPrac.practiceId
                            val practiceName = curPrac.practiceName
                            // For a custom app the blank checks have no effect: a practice whose
                            // id equals BuildUtil.practiceId is kept even with no name, and any
                            // other practice is dropped. Otherwise a practice is kept when both
                            // its id and its name are non-blank.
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

                // A patient with no kept practice is left out of the result entirely.
                if (practicesList.isNotEmpty()) {
                    curPat.practiceList = practicesList
                    patients.add(curPat)
                }
            }
            return patients
        }

        fun formPatientObj(respObj: JsonObject): com.ralvato.phr.mphr.model.Patient {
            val patient = com.ralvato.phr.mphr.model.Patient()
            // If output_string is not an object here, the returned Patient has none of these
            // fields set.
            respObj.getAsJsonObject("output_string")?.let { patObj ->
                val contactDetails = com.ralvato.phr.mphr.model.ContactDetails()
                contactDetails.mobile = getString(patObj, "ACC_MOBILE")
                contactDetails.landline = getString(patObj, "ACC_LANDLINE")

                patient.bloodGroup = getString(patObj, "BLOOD_GROUP")
                patient.dateOfBirth =
                    LocalDate.parse(
                        getString(patObj, "DATE_OF_BIRTH"),
                        ModelUtil.charmApiDateFormat()
                    )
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

                // Only the first entry of contacts is read as the caregiver.
                patObj.getAsJsonArray("contacts")
                    ?.get(0)
                    ?.asJsonObject
                    ?.let { caregiverObj ->
                        patient.caregiverFirstName = getString(caregiverObj, "FIRST_NAME")
                        patient.caregiverLastName = getString(caregiverObj, "LAST_NAME")
                        patient.caregiverMobile = getString(caregiverObj, "MOBILE")
                        val caregiverFirstName = patient.caregiverFirstName.orEmpty()
                        val caregiverLastName = patient.caregiverLastName.orEmpty()
                        // The trim removes the space left when one part is empty, so two empty
                        // parts give "".
                        patient.caregiverFullName =
                            "$caregiverFirstName $caregiverLastName".trim()
                        // The literal string "null" means no mobile number
                        if (patient.caregiverMobile == "null") {
                            patient.caregiverMobile = null
                        }
                    }

                patient.contactDetails = contactDetails
                patient.postalAddress = postalAddress
                // This keeps the whole response, not just output_string.
                patient.toString = respObj.toString()
            }
            return patient
        }

        /**
         * Each list falls back to an empty list when its key is absent. When output_string itself
         * is absent, every field keeps its default from PatientCommonData.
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
                val countryIter = countryObj?.entrySet()?.iterator()

                val countries = ArrayList<com.ralvato.phr.mphr.model.DataWithId>()
                if (countryIter != null) {
                    while (countryIter.hasNext()) {
                        val countryEntry = countryIter.next()
                        val countryName = countryEntry.value?.asString ?: ""
                        // The map key is the id and the value is the display name. DataWithId
                        // takes the name first.
                        val countryId = countryEntry.key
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
         * Only the keys of output_string are collected, in the order they are iterated. Their
         * values are ignored, and blank keys are skipped.
         */
        fun formLanguageList(respObj: JsonObject): ArrayList<String> {
            val languages = ArrayList<String>()
            respObj.getAsJsonObject("output_string")?.let { outObj ->
                val countryIter = outObj.entrySet()?.iterator()
                if (countryIter != null) {
                    while (countryIter.hasNext()) {
                        val countryEntry = countryIter.next()
                        val languageId = countryEntry.key
                        if (!languageId.isNullOrBlank()) {
                            languages.add(languageId)
                        }
                    }
                }
            }
            return languages
        }

    }
}
