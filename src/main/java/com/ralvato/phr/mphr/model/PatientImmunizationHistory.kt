/*
 * Holds one vaccination record: every field is nullable and defaults to null, so an empty instance
 * is valid.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class PatientImmunizationHistory(
    var immunizationHistoryId: String? = null,
    var immunizationMapId: String? = null,
    var vaccinesOn: DateTime? = null,
    var givenBy: String? = null,
    var howAdministered: String? = null,
    var manufacturer: String? = null,
    var comments: String? = null
)
