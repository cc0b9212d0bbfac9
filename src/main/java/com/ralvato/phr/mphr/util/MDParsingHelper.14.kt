package com.ralvato.phr.mphr.util

import android.util.Log
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Category
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.model.DocumentMetaData
import com.ralvato.phr.mphr.model.ImmunizationList
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.PatientImmunizationCommonData
import com.ralvato.phr.mphr.model.PatientImmunizationHistory
import com.ralvato.phr.mphr.model.PatientImmunizationMap
import com.ralvato.phr.mphr.model.PatientVaccineMap
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.ralvato.phr.mphr.model.VaccinesList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.joda.time.DateTime

// Response-parsing functions that turn JSON payloads into vaccine, contact,
// document and category models.
class MDParsingHelper {
    companion object {

        fun formVaccineObj(vaccineObj: JsonObject): VaccineImmunizationPOJO {
            val vaccineImmunizationObj = VaccineImmunizationPOJO()
            // A null ADDED_BY_PATIENT counts as false, so such entries are parsed as
            // provider-recorded vaccines.
            vaccineImmunizationObj.addedByPatient = vaccineObj.getBoolean("ADDED_BY_PATIENT") ?: false
            // The two branches fill different maps. Only patientImmunizationMap is set for
            // patient-entered records, and only patientVaccineMap for the rest, so the other stays
            // at its default.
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
                // A blank date leaves vaccinesOn unset. A non-blank date that does not match
                // charmDisplayDateFormat makes DateTime.parse throw, and the exception reaches the
                // caller.
                if (dateOfImmunization.isNotBlank()) {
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
                patientVaccineMap.orderingProvider = Member(fullName = vaccineObj.getString("ORDERING_PROVIDER") ?: "")
                patientVaccineMap.site = vaccineObj.getString("SITE")
                patientVaccineMap.route = vaccineObj.getString("ROUTE")
                patientVaccineMap.vaccine = vaccineList
                vaccineImmunizationObj.patientVaccineMap = patientVaccineMap
            }

            // The raw JSON is kept alongside the parsed fields.
            vaccineImmunizationObj.toString = vaccineObj.toString()
            return vaccineImmunizationObj
        }

        fun formVaccineCommonData(vaccineCommonDataResp: JsonObject): PatientImmunizationCommonData {
            var resultObj = PatientImmunizationCommonData()
            // Without output_string the result is the default object, with none of the three lists
            // assigned.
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
                        member.specialization = providerObj.getString("MEMBER_ID")
                        member.prefix = providerObj.getString("PREFIX")
                        memberList.add(member)
                    }
                }
                // The lists are assigned even when their JSON array is absent, so callers get an
                // empty list rather than a default.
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
                            // A search entry without a name still adds an empty string, so
                            // positions match the JSON array.
                            searchString.add(searchObj.getString("name") ?: "")
                        }
                    }
                }
                resultObj.searchString = searchString

            }
            return resultObj
        }

        fun formContactList(respObj: JsonObject): ArrayList<Pharmacy> {
            var resultObj = ArrayList<Pharmacy>()
            val outputString = respObj.getAsJsonObject("output_string")
            outputString?.let {
                // CONTACT_TYPE is read once at list level and copied onto every contact in
                // MEDCONTACT_LIST.
                val contactType = outputString.getString("CONTACT_TYPE")
                val contactListObjJson = outputString.getAsJsonArray("MEDCONTACT_LIST")
                contactListObjJson?.let {
                    for (contactObjJson in it) {
                        // asJsonObject throws IllegalStateException if an element is not a JSON
                        // object, which aborts the whole list.
                        val contactObj:JsonObject? = contactObjJson?.asJsonObject
                        contactObj?.let {
                            resultObj.add(formContactObj(contactObj, contactType))
                        }
                    }
                }
            }

            return resultObj
        }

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

        fun formContactListForSearch(respObj: JsonObject): ArrayList<Pharmacy> {
            var resultObj: ArrayList<Pharmacy> = ArrayList()
            val patientDetails = respObj.getAsJsonArray("Patient_Details")
            patientDetails?.let {
                for (patientJson in patientDetails) {
                    val patientObj: JsonObject? = patientJson?.asJsonObject
                    patientObj?.let {
                        val email = patientObj.getString("EMAIL_ID")
                        // Patients without a non-blank EMAIL_ID are skipped, so the result can be
                        // shorter than Patient_Details.
                        email?.let {
                            if (email.isNotBlank()) {
                                var contactObj = Pharmacy()
                                contactObj.contactDetails = ContactDetails(email = email)
                                contactObj.pharmacyName = patientObj.getString("NAME")
                                // The patient ID is stored in patientPharmaMapId.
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
         * Matches new_contacts to contactList by position, so contactList must be in the same
         * order as the request and at least as long as the array. Otherwise indexing throws.
         */
        fun formContactListFromOthersAdd(respObj: JsonObject, contactList: List<Pharmacy>) {
            val outputStringJson = respObj.getAsJsonObject("output_string")
            outputStringJson?.let {
                val newContactsArray: JsonArray? = outputStringJson.getAsJsonArray("new_contacts")
                newContactsArray?.let {
                     for ((index, newContactJson) in newContactsArray.withIndex()) {
                        val intermediateJson = newContactJson?.asString
                        intermediateJson?.let {
                            // A blank entry leaves that contact's existing patientPharmaMapId
                            // unchanged.
                            if (!intermediateJson.isBlank()) {
                                contactList[index].patientPharmaMapId = intermediateJson
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns the new_contacts JsonArray, or null if output_string has no such array, or
         * APIResponseError if output_string is missing. Callers must check the type.
         */
        fun formContactArrayFromOthersAdd(respObj: JsonObject): Any? {
            val outputStringJson = respObj.getAsJsonObject("output_string")
            outputStringJson?.let {
                return outputStringJson.getAsJsonArray("new_contacts")
            }

            return APIResponseError()
        }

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
                        // TIME_OF_UPLOAD is epoch milliseconds in a string, e.g. "1700000000000".
                        // A missing or non-numeric value yields null, and Joda's DateTime(null)
                        // means the current time.
                        val timeOfUploadStr = doc.getString("TIME_OF_UPLOAD")?.toLongOrNull()
                        document.timeOfUpload = DateTime(timeOfUploadStr)
                        document.contentType = doc.getString("CONTENT_TYPE")

                        // Without READ_STATUS the Document's default read status is kept.
                        document.readStatus = doc.getBoolean("READ_STATUS") ?: document.readStatus
                        document.senderId = doc.getString("SENDER_ID")
                        document.sentBy = doc.getString("SENT_BY")
                        // A document with no sender, either null or blank SENT_BY, is treated as
                        // uploaded by the patient.
                        document.addedByPatient = document.sentBy === null || document.sentBy!!.isBlank()
                        document.healthPassport = isHealthPassport

                        val docDate = doc.getString("DATE") ?: ""
                        if (docDate.isNotBlank()) {
                            document.date = DateTime.parse(docDate, ModelUtil.charmDisplayDateFormat())
                        }
                        document.category = category
                        // The document is added before its shared list is filled. That works
                        // because the same object is then mutated.
                        resultList.add(document)

                        val sharedToArray = doc.getAsJsonArray("SHARED_BY_ME_PRAC_NAME")
                        sharedToArray?.let {
                            for (sharedTo in sharedToArray) {
                                val sharedToPara = sharedTo?.asString
                                // Null and blank practice names are dropped from sharedToList.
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
         * output_string is expected to be an array of two arrays. Index 0 holds category objects
         * and index 1 holds type strings.
         */
        fun formCategoryList(respObj: JsonObject): DocumentMetaData {
            val resultObj = DocumentMetaData()
            // Each section has its own try, so a malformed category section still lets the type
            // list be parsed, and the reverse.
            try {
                val outputStringArray = respObj.getAsJsonArray("output_string")?.get(0)?.asJsonArray
                outputStringArray?.let {
                    for (catJson in outputStringArray) {
                        val catObj: JsonObject? = catJson?.asJsonObject
                        catObj?.let {
                            val category = Category()
                            category.categoryId = catObj.getString("CATEGORY_ID")
                            category.categoryName = catObj.getString("CATEGORY_NAME")
                            // Categories with a blank id are still added, but keep default dates
                            // and deleted flag.
                            if (!category.categoryId.isNullOrBlank()) {
                                // Epoch milliseconds as in documents. A missing or non-numeric
                                // value becomes the current time.
                                val createdOnStr = catObj.getString("CREATED_ON")?.toLongOrNull()
                                category.createdOn = DateTime(createdOnStr)
                                val modifiedOnStr = catObj.getString("MODIFIED_ON")?.toLongOrNull()
                                category.modifiedOn = DateTime(modifiedOnStr)
                                category.deleted = catObj.getBoolean("IS_DELETED") ?: false
                            }
                            // Categories already added stay in the list if a later element throws.
                            resultObj.categoryList.add(category)
                        }
                    }
                }
            } catch (ex: IllegalStateException) {
                Log.d("MdCallback", ex.toString())
            }
            try {
                val outputStringArray = respObj.getAsJsonArray("output_string")?.get(1)?.asJsonArray
                val destinationList = resultObj.typeList
                outputStringArray?.let {
                    // Types are collected first and added in one step, so a failure partway leaves
                    // typeList empty rather than partial.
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

    }
}
