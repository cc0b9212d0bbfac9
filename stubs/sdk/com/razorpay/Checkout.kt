// Billing stand-in for Razorpay's Checkout, written for this project. No payment service is
// reached and no payment is ever made: open() reports onPaymentError with NETWORK_ERROR to the
// activity (its PaymentResultListener), on the main thread, as the real checkout would when the
// gateway cannot be reached. Only test code may set paidPaymentIdForTests; while it is set, open()
// reports onPaymentSuccess with that id instead.
package com.razorpay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONObject

class Checkout {

    private var keyId: String? = null
    private var imageRes: Int = 0
    private var fullScreenDisabled = false

    fun setKeyID(keyId: String?) {
        this.keyId = keyId
    }

    fun setImage(imageRes: Int) {
        this.imageRes = imageRes
    }

    fun setFullScreenDisable(disable: Boolean) {
        fullScreenDisabled = disable
    }

    /** Starts the checkout for options; the result goes to the activity's PaymentResultListener. */
    fun open(activity: Activity, options: JSONObject) {
        Log.d(
            TAG,
            "open order ${options.optString("order_id")} amount ${options.opt("amount")}, " +
                "key set ${!keyId.isNullOrBlank()}, image $imageRes, full screen ${!fullScreenDisabled}"
        )
        val listener = activity as? PaymentResultListener ?: return
        val paidId = paidPaymentIdForTests
        Handler(Looper.getMainLooper()).post {
            if (paidId != null) {
                listener.onPaymentSuccess(paidId)
            } else {
                listener.onPaymentError(NETWORK_ERROR, "Payment service is not reachable; no payment was made")
            }
        }
    }

    companion object {
        private const val TAG = "Checkout"

        /** The code open() reports: the payment service could not be reached. */
        const val NETWORK_ERROR = 2

        /** Set only by tests: a payment id that open() then reports as paid. Null means unpaid. */
        @JvmField
        var paidPaymentIdForTests: String? = null

        /** Forgets the details of the last customer; this stand-in keeps none. */
        @JvmStatic
        fun clearUserData(context: Context) {
            Log.d(TAG, "clearUserData")
        }
    }
}
