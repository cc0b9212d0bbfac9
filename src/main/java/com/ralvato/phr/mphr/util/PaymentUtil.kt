/*
 * Launches Razorpay checkout for a transaction, checks that a transaction record holds enough data
 * to be paid, and shows retry dialogs when creating or updating a transaction fails. All functions
 * sit on the companion object and share no state except the passcode flag on MDBaseActivity that
 * checkout clears. checkoutRazorpay reads the key and order id from TransactionInfo and builds the
 * checkout options as a JSON object. Each retry dialog runs the caller's lambda only when its
 * positive button is pressed.
 */
package com.ralvato.phr.mphr.util

import android.app.AlertDialog
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.TransactionInfo
import com.razorpay.Checkout
import org.json.JSONObject

class PaymentUtil {
    companion object {
        fun checkoutRazorpay(activity: MDBaseActivity, transactionInfo: TransactionInfo, patient:Patient):Boolean {
            val patientName = patient.fullName
            val razorpayToken: String? = transactionInfo.publicToken
            val razorPayOrderId: String? = transactionInfo.razorPayOrderId
            // Stored checkout user data is cleared before the token check, so it is cleared even
            // when the function returns false.
            Checkout.clearUserData(activity)
            if (razorpayToken.isNullOrBlank() || razorPayOrderId.isNullOrBlank()) {
                return false
            }

            val co = Checkout()
            co.setKeyID(razorpayToken)
            co.setImage(R.mipmap.ic_launcher_round)
            co.setFullScreenDisable(true)
            try {
                val options = JSONObject()
                // Only the exact service value "PHR_APPLICATION_BILLING" gives the billing title;
                // any other value, including null, gives the appointment title.
                if (transactionInfo.service.equals("PHR_APPLICATION_BILLING")) {
                    options.put("name", "Billing Payment")
                } else {
                    options.put("name", "Appointment Payment")
                }
                options.put("prefill.name", patientName)
                options.put("prefill.email", transactionInfo.emailId)
                options.put("prefill.contact", transactionInfo.mobile)
                options.put("theme.color", "#4074D9")
                options.put("description", "Click Show QR to scan")
                options.put("order_id", razorPayOrderId)
                options.put("currency", "INR")
                options.put("amount", transactionInfo.paymentAntFromAPI)

                // The passcode flag is cleared before open is called, so it is already false when
                // the checkout screen appears.
                MDBaseActivity.isPassCodeAllowed = false

                co.open(activity, options)

                // True only means open returned without throwing; it does not mean the payment
                // succeeded.
                return true
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Because && binds tighter than ||, the amount test is skipped only for "STORE_ONLY". For
         * example, amount "0" or "abc" (parsed to null) fails for any other type but passes with
         * "STORE_ONLY".
         */
        fun validatePaymentTransactionData(paymentTransaction: TransactionInfo, cardProcessingType:String?) : Boolean {
            val facilityId: String? = paymentTransaction.facilityId
            val merchantAccountId: String? = paymentTransaction.merchantAccountId
            val paymentAmount: Float? = paymentTransaction.paymentAmount?.toFloatOrNull()
            val patientId: String? = paymentTransaction.memberId
            // A positive amount is required unless the card is only being stored
            if (facilityId.isNullOrBlank() || merchantAccountId.isNullOrBlank()
                || !(paymentAmount != null && paymentAmount > 0f) && !cardProcessingType.equals("STORE_ONLY")
                || patientId.isNullOrBlank()
            ) {
                return false
            }
            return true
        }

        /**
         * The dialog stays cancelable, so dismissing it by back or an outside tap never runs the
         * callback.
         */
        fun retryCreateTransaction(activity: MDBaseActivity, stringRes:Int, callbackUnit :() -> Unit) {
            val b = AlertDialog.Builder(activity)
            b.setMessage(activity.getString(stringRes))
            b.setPositiveButton(
                R.string.retry_str
            ) { dialog, which -> callbackUnit() }
            b.show()
        }

        fun retryCreateTransaction(activity: MDBaseActivity, errorMessage:String, callbackUnit :() -> Unit) {
            val b = AlertDialog.Builder(activity)
            b.setMessage(errorMessage)
            b.setPositiveButton(
                R.string.retry_str
            ) { dialog, which -> callbackUnit() }
            b.show()
        }

        /**
         * Unlike the create dialogs, this one cannot be cancelled, so the retry button is the only
         * way to close it.
         */
        fun retryUpdateTransaction(activity: MDBaseActivity, stringRes:Int, callbackUnit :() -> Unit) {
            val b = AlertDialog.Builder(activity)
            b.setMessage(stringRes)
            b.setPositiveButton(
                R.string.retry_str
            ) { dialog, which -> callbackUnit() }
            val dialog = b.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
