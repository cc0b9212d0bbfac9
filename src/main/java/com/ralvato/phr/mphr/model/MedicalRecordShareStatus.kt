/*
 * Holds a record id with sharedBy and sharedTo strings, all defaulting to null.
 */
package com.ralvato.phr.mphr.model

data class MedicalRecordShareStatus (
        var medicalRecordId : String? = null,
        var sharedBy : String? = null,
        var sharedTo : String? = null
)
