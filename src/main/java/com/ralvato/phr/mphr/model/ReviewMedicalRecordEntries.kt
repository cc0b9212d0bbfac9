/*
 * Mutable record of a review of a medical record entry; every field is a nullable String that
 * defaults to null.
 */
package com.ralvato.phr.mphr.model

data class ReviewMedicalRecordEntries
(
        var reviewMedicalRecordEntryId: String? = null,
        var medicalRecordEntryId: String? = null,
        var reviewerId: String? = null,
        var reviewerName: String? = null,
        var status: String? = null,
        var reviewComments: String? = null,
        var messageToPatient: String? = null,
        var userMedicalRecordEntryId: String? = null
)
