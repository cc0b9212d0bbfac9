package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof

import com.ralvato.phr.mphr.model.PaymentInfo

/**
 * invoke() is called with whether the retry button was clicked
 *
 * retry -> calling groupMerchantAndPatients() again
 *
 * otherwise -> go back
 */
internal class GroupMerchantAndPatientsCallback(
    private val activity: AddOrEditCardOnFileActivity,
    private val paymentInfo: PaymentInfo
) : (Boolean) -> Unit {
    /**
     * A retry repeats grouping with the payment info captured at creation. Any other answer leaves
     * the screen.
     */
    override fun invoke(isRetryButtonClicked: Boolean) {
        if (isRetryButtonClicked) {
            activity.groupMerchantAndPatients(paymentInfo)
        } else {
            activity.onBackPressed()
        }
    }
}
