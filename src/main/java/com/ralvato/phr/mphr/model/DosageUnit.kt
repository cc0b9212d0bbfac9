/*
 * Holds a dosage unit id and its text, both null by default.
 */
package com.ralvato.phr.mphr.model

data class DosageUnit(
        var dosageUnitId: String? = null,
        var dosageUnit: String? = null
)
