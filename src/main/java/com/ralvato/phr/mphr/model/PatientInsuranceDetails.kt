/*
 * Holds one patient insurance policy record as a mutable Kotlin data class, tying the policy to
 * its insured and guarantor details and to one or several PracticePayer entries. Every property
 * has a default, so an empty instance can be built and then filled field by field.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * As a data class, equals, hashCode and copy cover every constructor property, flags like
 * isSelected included, so two records differing only in selection state compare unequal, and copy
 * shares the same practicePayerList instance.
 */
data class PatientInsuranceDetails(
    var patientInsuranceDetailsId : String?= null,
    var insuredDetailsId : String?= null,
    var practicePatientId: String? = null,
    var insuranceCompanyDetailsId: String? = null,
    var insurancePlanName: String? = null,
    var insurancePlanType: String? = null,
    var type: String? = null,
    var policyNumber: String? = null,
    var isPatientUniqueMid:Boolean = true,
    var policyStartDate: DateTime? = null,
    var policyEndDate: DateTime? = null,
    var copay: String? = null,
    var deductable: String? = null,
    var coinsurance: String? = null,
    var additionalPrDetails: String? = null,
    var policyDeductible: String? = null,
    var groupNumber: String? = null,
    var comment: String? = null,
    var priorAuthNumber: String? = null,
    var priorAuthType: String? = null,
    var priorAuthEndDate: DateTime? = null,
    var memberId: String? = null,
    var groupName: String? = null,
    var insuranceCardCopyId: String? = null,
    var isActive: Boolean = true,
    var addedDate: String? = null,
    var lastModifiedDate: String? = null,
    var addedBy: String? = null,
    var lastModifiedBy: String? = null,
    var addedThrough: String? = null,
    var lastModifiedThrough: String? = null,
    var insuredAndGuarantorDetails: InsuredAndGuarantorDetails? = null,
    var practicePayer: PracticePayer? = null,
    var practicePayerList: ArrayList<PracticePayer> = arrayListOf(),
    var isSelected: Boolean = false,
    var isPrimary: Boolean = false,
    var practiceId: String? = null,
    var isAvailable: Boolean = true,
    var toString: String = "",
    var isNewPayerAllowed: Boolean = true

) {
}
