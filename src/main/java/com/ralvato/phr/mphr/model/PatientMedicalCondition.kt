/*
 * Mutable record linking a patient to a medical condition, with onset date, status, notes, two
 * flags and an optional diagnosis; every property has a default.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Generated equals and hashCode read all ten mutable properties, so changing one after storing an
 * instance in a hash set breaks lookup.
 */
data class PatientMedicalCondition(
    var medicalConditionMapId: String? = null,
    var dateOfOnset: DateTime? = null,
    var status: String? = null,
    var notes: String? = null,
    var isHealthPassport: Boolean = false,
    var patientId: String? = null,
    var medicalCondition: MedicalCondition? = null,
    var toString: String = "",
    var isAddedByPatient: Boolean = false,
    var diagnosis: Diagnosis? = null
)
