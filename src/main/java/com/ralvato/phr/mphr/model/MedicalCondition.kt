/*
 * Mutable id-and-name pair for a medical condition; both fields default to null.
 */
package com.ralvato.phr.mphr.model

data class MedicalCondition(
    var medicalConditionId: String? = null,
    var medicalConditionName: String?=null
)
