/*
 * A predicate object usable as a (PaymentGatewayToken) -> Boolean function; it returns the card's
 * hasCardExpired flag.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment

import com.ralvato.phr.mphr.model.PaymentGatewayToken

object CardExpiredCheck : (PaymentGatewayToken) -> Boolean {
    override fun invoke(card: PaymentGatewayToken): Boolean = card.hasCardExpired
}
