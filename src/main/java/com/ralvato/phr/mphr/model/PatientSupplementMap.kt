/*
 * Links patient, supplement and manufacturer ids under one supplementMapId, carrying at most one
 * nested history record.
 */
package com.ralvato.phr.mphr.model

data class PatientSupplementMap(
        var supplementMapId: String? = null,
        var patientId: String? = null,
        var supplementId: String? = null,
        var manufacturerId: String? = null,
        var patientSupplementHistory: PatientSupplementHistory? = null
)
