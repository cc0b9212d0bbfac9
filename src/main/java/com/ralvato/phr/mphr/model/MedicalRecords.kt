/*
 * Holds a record's ids, names, approval flag and addedBy, all nullable and defaulting to null.
 */
package com.ralvato.phr.mphr.model

data class MedicalRecords (
        var medicalRecordId : String? = null,
        var medicalRecordName : String? = null,
        var medicalRecordDisplayName : String? = null,
        var labId : String? = null,
        var isApproved : Boolean? = null,
        var addedBy: String? = null,
)
