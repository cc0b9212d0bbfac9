/*
 * Holds statement data in nullable mutable fields that default to null: invoice details, a
 * partial-payment flag, and minimum and requested amounts kept as strings.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class PHRStatementDetail(
    var invoicesDetails: ArrayList<PHRInvoicesDetail>? = null,
    var isPartialPaymentAllowed: Boolean? = null,
    var partialPaymentMinAmount: String? = null,
    var statementId: String? = null,
    var merchantAccountId: String? = null,
    var requestedAmount: String? = null,
    var memberId: String? = null,
    var isPaid: Boolean? = null,
    var facilityId: String? = null
) {

}
