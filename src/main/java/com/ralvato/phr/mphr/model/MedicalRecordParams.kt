/*
 * Holds one parameter definition as nullable strings, including its reference bounds, which are
 * stored as text rather than numbers.
 */
package com.ralvato.phr.mphr.model

/**
 * Every property defaults to null, so it can be built with no arguments and filled in later.
 */
data class MedicalRecordParams (
        var medicalRecordParamId : String? = null,
        var medicalRecordId : String? = null,
        var parameterName : String? = null,
        var parameterType : String? = null,
        var parameterSubType : String? = null,
        var recordunit : String? = null,
        var referenceMax : String? = null,
        var referenceMin : String? = null,
        var testNo : String? = null
)
