/*
 * Describes one immunization entry, keeping patient count as a nullable string rather than a
 * number.
 */
package com.ralvato.phr.mphr.model

data class ImmunizationList(
    var immunizationId: String? = null,
    var immunizationName: String? = null,
    var immunizationType: String? = null,
    var patientCount: String? = null,
    var approvalStatus: String? = null,
    var addedBy: String? = null
)
