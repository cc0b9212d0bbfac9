/*
 * Mutable dosing record tied to a patient medication; the local id defaults to 0, sigCount to 1,
 * and every other field to null.
 */
package com.ralvato.phr.mphr.model

data class RxSIG
(
        var localPatientMedicationId: Long = 0,
        var patientMedicationId: String? = null,
        var sigCount: Int = 1,
        var dosage: String? = null,
        var sig: String? = null,
        var durationInDays: String? = null,
        var durationUnit: String? = null
)
