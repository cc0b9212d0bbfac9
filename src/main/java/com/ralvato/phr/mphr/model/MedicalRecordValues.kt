/*
 * Holds one value entry as nullable strings, keyed by the same medicalRecordParamId field that
 * MedicalRecordParams declares.
 */
package com.ralvato.phr.mphr.model

/**
 * recordvalue and both bounds are text, so numeric comparisons must parse them first.
 */
data class MedicalRecordValues (
        var medicalRecordEntryId: String? = null,
        var medicalRecordParamId: String? = null,
        var recordvalue: String? = null,
        var referenceMax: String? = null,
        var referenceMin: String? = null,
        var interpretation: String? = null,
        var range: String? = null,
)
