/*
 * Holds one lab order test mapping as mutable fields; most references come in pairs, a nullable
 * String id alongside a nullable Long local id.
 */
package com.ralvato.phr.mphr.model

/**
 * Every parameter has a default, so a no-argument constructor exists; localOrderTestMapId starts
 * at 0 rather than null, and profileIndicator at false.
 */
data class LabOrderTestMap(
    var localOrderTestMapId: Long = 0,
    var orderTestMapId: String? = null,
    var labOrderId: String? = null,
    var localLabOrderId: Long? = null,
    var medicalRecordId: String? = null,
    var localMedicalRecordId: Long? = null,
    var labId: String? = null,
    var localLabId: Long? = null,
    var status: Int = 0,
    var specimenConditionTemperature: String? = null,
    var testType: String? = null,
    var comment: String? = null,
    var labRecordId: String? = null,
    var localLabRecordId: Long? = null,
    var profileIndicator: Boolean? = false,
    var zSegmentAoeMap: String? = null,
    var specimenType: String? = null,
    var labName: String? = null,
    var medicalRecordName: String? = null,
    var labRecordCode: String? = null
)
