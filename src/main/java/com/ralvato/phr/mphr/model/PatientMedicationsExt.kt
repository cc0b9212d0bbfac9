/*
 * Holds extended prescription details for one patient medication; as a data class, its equality,
 * hashing and copy cover every constructor field.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every parameter has a default, so it builds with no arguments; substituteGeneric is nullable yet
 * defaults to false.
 */
data class PatientMedicationsExt(
        var localPatientMedicationId: Long = 0,
        var patientMedicationId: String? = null,
        var dispense: String? = null,
        var refill: String? = null,
        var substituteGeneric: Boolean? = false,
        var manufacturingType: String? = null,
        var directions: String? = null,
        var dispenseUnit: String? = null,
        var directionEdited: Boolean = false,
        var priorAuthorizationNumber: String? = null,
        var priorAuthorizationStatus: String? = null,
        var earliestFillDate: DateTime? = null,
        var daysOfSupply: Int? = null,
        var dispensedCount: Int? = null,
        var isVoid: Boolean = false,
        var internalComments: String? = null,
        var containerQuantity: String? = null,
        var isContainerProduct: Boolean = false
)
