package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof

import com.ralvato.phr.mphr.model.PaymentInfo

/**
 * invoke() is called with whether the retry button was clicked
 *
 * retry -> calling getMerchantAccountsForPractice() again
 *
 * otherwise -> go back
 */
internal class MerchantAccountsForPracticeCallback(
    private val activity: AddOrEditCardOnFileActivity,
    private val practiceId: String,
    private val paymentInfo: PaymentInfo
) : (Boolean) -> Unit {
    /**
     * Used as a plain (Boolean) -> Unit. A retry repeats the request with the practice id and
     * payment info captured at creation.
     */
    override fun invoke(isRetryButtonClicked: Boolean) {
        if (isRetryButtonClicked) {
            activity.getMerchantAccountsForPractice(practiceId, paymentInfo)
        } else {
            activity.onBackPressed()
        }
    }
}
