/*
 * Holds one patient's demographic, contact, care, notification, payment and account data as a
 * mutable data class whose properties all have defaults, so an instance can be built empty and
 * filled in field by field. Grouped details sit in nested types such as ContactDetails,
 * PostalAddress, PracticeList and SectionConfigList, while some lists are kept as Gson JsonArray
 * values. Birth date is a Joda LocalDate and joining and local update times are Joda DateTime, but
 * date of death and payment dates stay plain strings.
 */
package com.ralvato.phr.mphr.model

import com.google.gson.JsonArray
import java.io.File
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The generated equals, hashCode and copy use every constructor property. Because these are vars,
 * changing a Patient that is already a HashSet element or map key changes its hash. copy is
 * shallow, so the JsonArray, ArrayList and File references are shared with the copy. The property
 * named toString is a plain String and leaves the generated toString() function as it is.
 * createdByPractice, isActive and isPhotoAvailableOnline default to true, and the other Boolean
 * flags default to false.
 */
data class Patient(
    var practicePatientId: String? = null,
    var fullName: String? = null,

    var firstName: String? = null,

    var middleName: String? = null,

    var lastName: String? = null,
    var patientRecordId: String? = null,
    var createdByPractice: Boolean? = true,

    var gender: String? = null,

    var dateOfBirth: LocalDate? = null,

    var bloodGroup: String? = null,

    var dateOfJoining: DateTime? = null,

    var smokingStatus: String? = null,

    var language: String? = null,

    var maritalStatus: String? = null,

    var ssn: String? = null,

    var emergencyContactName: String? = null,

    var emergencyContactNumber: String? = null,

    var emergencyContactExtn: String? = null,

    var isActive: Boolean = true,
    var localUpdateDateTime: DateTime? = null,
    var idIssuingJurisdiction: String? = null,
    var idQualifier: Int? = null,
    var idOfPatient: String? = null,
    var photoURI: String? = null,

    var isPhotoAvailableOnline: Boolean = true,

    var primaryCareProvider: String? = null,
    var secondaryCareProvider: String? = null,
    var caregiverFirstName: String? = null,
    var caregiverLastName: String? = null,
    var caregiverFullName: String? = null,
    var caregiverMobile: String? = null,
    var contactDetails: ContactDetails? = null,
    var postalAddress: PostalAddress? = null,
    var genderIdentity: String? = null,
    var nickName: String? = null,
    var suffix: String? = null,
    var maidenName: String? = null,
    var deceased: Boolean? = null,
    var dod: String? = null,
    var causeOfDeath: String? = null,
    var idQualifiers: JsonArray = JsonArray(),
    var isBluefinEnabled: Boolean = false,
    var emailNotification: Boolean? = null,
    var textNotification: Boolean? = null,
    var voiceNotification: Boolean? = null,
    var race: String? = null,
    var ethnicity: String? = null,
    var employmentStatus: String? = null,
    var sexualOrientation: String? = null,
    var motherFirstName: String? = null,
    var motherLastName: String? = null,
    var birthOrder: String? = null,
    var categories: JsonArray = JsonArray(),
    var introduction: String? = null,
    var customField1: String? = null,
    var customField2: String? = null,
    var customField3: String? = null,
    var customField4: String? = null,
    var customField5: String? = null,
    var sourceName: String? = null,
    var sourceValue: String? = null,
    var paymentSource: String? = null,
    var paymentStartDate: String? = null,
    var paymentEndDate: String? = null,
    var externalId: String? = null,
    var facilityListForEdit: JsonArray = JsonArray(),
    var patientImg: File? = null,
    var isPatientUpdated: Boolean = false,
    var isPatientImgToBeDeleted: Boolean = false,
    var age : String? = null,
    var hpModelURL: String? = null,
    var passcode: String? = null,
    var filePath: String? = null,
    var practiceList: ArrayList<PracticeList> = arrayListOf(),
    var unitSystem : String? = null,
    var isHealthPassportAvailable : Boolean = false,
    var sectionConfigList : SectionConfigList? = null,
    var toString:String = "",
    var isSecondaryAccount : Boolean = false
)
