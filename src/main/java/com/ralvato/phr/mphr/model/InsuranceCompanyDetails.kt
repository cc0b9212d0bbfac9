/*
 * Mutable record of one insurance company's codes, names, contact and address ids, and two support
 * flags.
 */
package com.ralvato.phr.mphr.model

/**
 * Every string defaults to null, but isClaimSubmissionSupported defaults to true while
 * is270Supported defaults to false.
 */
data class InsuranceCompanyDetails(
    var insuranceCompanyDetailsId: String? = null,
    var insuranceCompanyCode: String? = null,
    var eligibilityPayerId: String? = null,
    var insuranceCompanyName: String? = null,
    var knownName: String? = null,
    var groupType: String? = null,
    var contactPerson: String? = null,
    var contactdetailsId: String? = null,
    var postaladdressId: String? = null,
    var is270Supported: Boolean = false,
    var isClaimSubmissionSupported: Boolean = true
)
