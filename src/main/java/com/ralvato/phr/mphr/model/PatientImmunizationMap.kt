/*
 * Joins patient and immunization ids with optional embedded ImmunizationList and
 * PatientImmunizationHistory objects; all fields default to null.
 */
package com.ralvato.phr.mphr.model

data class PatientImmunizationMap(
    var immunizationMapId: String? = null,
    var patientId: String? = null,
    var immunizationId: String? = null,
    var immunizationList: ImmunizationList? = null,
    var patientImmunizationHistory: PatientImmunizationHistory? = null
)
