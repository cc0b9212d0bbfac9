/*
 * A mutable record that pairs payment card details with a charge amount, transaction type fields,
 * optional transaction info and a postal address.
 */
package com.ralvato.phr.mphr.model

/**
 * Every property defaults to null except isPrimaryCard, which defaults to false, so a no-argument
 * constructor call is valid.
 */
data class PaymentInfo(
    var cardNumber: String? = null,
    var cardHolderName: String? = null,
    var cardExpMonth: String? = null,
    var cardExpYear: String? = null,
    var cardCvv: String? = null,
    var chargeAmount: String? = null,
    var token: String? = null,
    var chargeProcessingType: String? = null,
    var chargeType: String? = null,
    var transactionType: String? = null,
    var transactionInfo: TransactionInfo? = null,
    var isPrimaryCard: Boolean = false,
    var postalAddress: PostalAddress? = null,
    var cardNickName: String? = null
)
