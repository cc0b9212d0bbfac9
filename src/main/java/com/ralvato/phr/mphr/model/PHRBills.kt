/*
 * Holds one bill or statement record as a Kotlin data class, so equality, hashCode, copy and
 * toString cover every constructor field.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every field is a mutable var with a default, so an instance can be built empty and filled later.
 * All defaults are null except isStatement, which starts false. Amounts are kept as strings.
 */
data class PHRBills(
        var phrBillId: String? = null,
        var patientPracticeMapId: String? = null,
        var ehrBillId: String? = null,
        var billNumber: String? = null,
        var billDate: DateTime? = null,
        var amount: String? = null,
        var billAmount: String? = null,
        var dueAmount: String? = null,
        var billType: String? = null,
        var status: String? = null,
        var facilityId: String? = null,
        var facility: Facility? = null,
        var sharedBy: String? = null,
        var time: String? = null,
        var isPaid: Boolean? = null,
        var isRead: Boolean? = null,
        var isStatement: Boolean = false,
        var statementId: String? = null,
        var practiceCurrencySymbol: String? = null,
        var practiceId: String? = null,
        var paymentGateway: String? = null,
        var memberId: String? = null,
        var merchantAccountId: String? = null,
        var isPartialPaymentAllowed: Boolean? = null,
        var partialPaymentMinAmount: String? = null
)
