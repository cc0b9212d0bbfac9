/*
 * Holds one patient medication record as a mutable Kotlin data class, with Joda-Time DateTime
 * values for its dates and times.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every property has a default, so the class can be built with no arguments; most start as null,
 * while localPatientMedicationId and signStatus start at 0, isPositiveIdSigned at false,
 * isAddedByPatient at true, and dataInString and reminderDataInString at empty strings. The
 * generated equals, hashCode and copy cover all of these properties.
 */
data class PatientMedications(
    var localPatientMedicationId: Long = 0,
    var patientMedicationId: String? = null,
    var dateOfEntry: DateTime? = null,
    var drugDetailsId: String? = null,
    var localDrugDetailsId: Long? = null,
    var practicePatientId: String? = null,
    var localPracticePatientId: Long? = null,
    var startDate: DateTime? = null,
    var stopDate: DateTime? = null,
    var dosageUnitId: String? = null,
    var intakeRoute: String? = null,
    var isActive: Boolean? = null,
    var comment: String? = null,
    var addedAs: String? = null,
    var timeOfEntry: DateTime? = null,
    var faxStatus: String? = null,
    var isPositiveIdSigned: Boolean = false,
    var signStatus: Int = 0,
    var transmitStatus: String? = null,
    var facilityId: String? = null,
    var localFacilityId: Long? = null,
    var writtenDate: DateTime? = null,
    var isAddedByPatient: Boolean = true,
    var dataInString: String = "",
    var practiceId: String? = null,
    var reminderDataInString: String? = ""
)
