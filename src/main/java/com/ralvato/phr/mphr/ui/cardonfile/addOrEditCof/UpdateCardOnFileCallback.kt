package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof

import com.ralvato.phr.mphr.model.PaymentGatewayToken

/**
 * invoke() is called with whether the retry button was clicked
 *
 * retry -> calling updateCardOnFile() again
 *
 * otherwise -> go back
 */
internal class UpdateCardOnFileCallback(
    private val activity: AddOrEditCardOnFileActivity,
    private val paymentGatewayToken: PaymentGatewayToken
) : (Boolean) -> Unit {
    /**
     * A retry resends the token captured at creation, not the screen's current edits. Otherwise
     * the screen closes.
     */
    override fun invoke(isRetryButtonClicked: Boolean) {
        if (isRetryButtonClicked) {
            activity.updateCardOnFile(paymentGatewayToken)
        } else {
            activity.onBackPressed()
        }
    }
}
