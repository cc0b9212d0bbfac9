/*
 * Holds one consultation as a mutable data class. Every property is nullable and has a default, so
 * an instance can be built empty and filled in later.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Defaults differ: isBillingNeeded starts true, while isApproved and the billed flags start false.
 */
data class Consultation(
    var consultationId: String? = null,
    var isApproved: Boolean? = false,
    var createdBy: String? = null,
    var localCreatedBy :Long? = null,
    var approvedBy :String? = null,
    var localApprovedBy :Long? = null,
    var timeOfCreation: DateTime? = null,
    var isRenewal : Boolean? = false,
    var isPaperRecord : Boolean? = false,
    var consultationTitle: String? = null,
    var chartNotesType: String? = null,
    var isBillingNeeded: Boolean? = true,
    var isBilled: Boolean? = false,
    var isOtherInvBilled: Boolean? = false,
    var visitTypeId: String? = null,
    var pricingProfileId: String? = null


)
