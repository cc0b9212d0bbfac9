/*
 * Carries a stored payment-card token with its card, owner, practice and transaction-history
 * details as mutable properties. It is a plain class, not a data class, so two instances compare
 * equal only when they are the same object.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

class PaymentGatewayToken {
    var createdMerchantTxnId: String? = null;
    var expiryDate: DateTime? = null
    var facilityId: String? = null;
    /**
     * Every Boolean here, including allowPracticeCardDeletion and isRecurringToken, starts false,
     * so a flag that is never set reads as no.
     */
    var hasCardExpired: Boolean = false;
    var isPHRCard: Boolean = false;
    var isPrimaryCard: Boolean = false;
    var postalAddress: PostalAddress? = null;
    var tokenId: String? = null;
    var lastFailedTxnDate: String? = null;
    var lastFailedTxnStatus: String? = null;
    var cardGroupId: String? = null;
    var cardBrand: String? = null;
    var patientId: String? = null;
    var merchantAccountId: String? = null;
    var lastSuccessfulTxnId: String? = null;
    var token: String? = null;
    var lastSuccessfulTxnDate: String? = null;
    var nameOnCard: String? = null;
    var expiry: String? = null;
    var cardNickName: String? = null;
    var cardDigit: String? = null;
    var allowPracticeCardDeletion: Boolean = false;
    var practiceId: String? = null;
    var isRecurringToken: Boolean = false;
    var practicePatientId: String? = null;
}
