/*
 * Holds three nullable string ids as a data class, each defaulting to null.
 */
package com.ralvato.phr.mphr.model

data class PatientPracticeMedRecords(
        var patientPracticeMedRecordId: String? = null,
        var practiceId: String? =null,
        var medicalRecordEntryId: String? = null
)
