/*
 * Mutable payer record for a practice; ids and names default to null, isActive defaults true, and
 * is270Supported and isVerified default false.
 */
package com.ralvato.phr.mphr.model

/**
 * Holds contactdetailsId and postaladdressId alongside the optional nested ContactDetails and
 * PostalAddress objects, and nothing here keeps each id matched to its object.
 */
data class PracticePayer(
        var practicePayerId: String? = null,
        var payerId: String? = null,
        var eligibilityPayerId: String? = null,
        var payerName: String? = null,
        var knownName: String? = null,
        var groupType: String? = null,
        var contactPerson: String? = null,
        var contactdetailsId: String? = null,
        var postaladdressId: String? = null,
        var is270Supported: Boolean = false,
        var isActive: Boolean = true,
        var isVerified: Boolean = false,
        var payerEobTypeId :String?=null,
        var payerEobTypeId2 :String?=null,
        var contactDetails: ContactDetails? = null,
        var postalAddress: PostalAddress? = null
        )
