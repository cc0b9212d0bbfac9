package com.ralvato.phr.mphr.model

/**
 * One payment transaction: what is paid and to whom, and what the gateway sends back. Every field
 * defaults to null, so an empty instance can be built and filled field by field.
 */
data class TransactionInfo(
    var practiceId: String? = null,
    var facilityId: String? = null,
    var memberId: String? = null,
    var patientId: String? = null,
    var merchantAccountId: String? = null,
    var billId: String? = null,
    var service: String? = null,
    var gateway: String? = null,
    var paymentAmount: String? = null,
    var paymentAntFromAPI: String? = null,
    var transactionId: String? = null,
    var razorPayOrderId: String? = null,
    var razorPayPaymentId: String? = null,
    var clientId: String? = null,
    var publicToken: String? = null,
    var mobile: String? = null,
    var emailId: String? = null
)
