/*
 * Holds a prior-authorization record tied to insurance details; every field except the type
 * defaults to null.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class PatientInsurancePriorAuthInfo(
    var patInsPriorAuthInfoId: String? = null,
    var patientInsuranceDetailsId: String? = null,
    var priorAuthNumber: String? = null,
    var priorAuthType: String = "G1",
    var priorAuthStartDate: DateTime? = null,
    var priorAuthEndDate: DateTime? = null,
    var specialityInfo: String? = null
)
