/*
 * Holds one supplement entry; every field is nullable and defaults to null, including the count,
 * which is kept as a String.
 */
package com.ralvato.phr.mphr.model

data class SupplementList(
    var supplementId: String? = null,
    var supplementName: String? = null,
    var supplementType: String? = null,
    var manufacturerId: String? = null,
    var manufacturerSpecific: Boolean ? = null,
    var patientCount: String? = null,
    var approvalStatus: String? = null,
    var addedBy: String? = null
)
