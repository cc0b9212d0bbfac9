package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.app.AlertDialog
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.PaymentUtil
import com.razorpay.PaymentResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

@Suppress("DEPRECATION", "LocalVariableName")
class BookAppointmentActivity : MDBaseActivity(), PaymentResultListener {
    private lateinit var binding: ActivityBookAppointmentBinding
    private lateinit var TAG: String
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder
    lateinit var bookAppointmentViewModel: BookAppointmentViewModel
    /**
     * Runs the Bluefin charge off the main thread, then hands the result to the response handler
     * on the UI thread.
     */
    private fun createPaymentOnlyForBluefin() {
        try {
            lifecycleScope.launch(
                Dispatchers.IO
            ) {
                var resp: Any? = ""
                resp = bookAppointmentViewModel.createPaymentForBluefin()
                runOnUiThread { createPaymentOnlyForBluefinResponseHandler(resp) }
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, e.printStackTrace().toString())
            progressDialog.dismiss()
        } catch (e: java.lang.Exception) {
            Log.e(TAG, e.printStackTrace().toString())
            progressDialog.dismiss()
        }


    }

    private fun createPaymentTransaction() {
        // paymentTransaction must be set before this runs; the !! throws if it is null.
        bookAppointmentViewModel.paymentTransaction!!.run {

            if (PaymentUtil.validatePaymentTransactionData(
                    this,
                    bookAppointmentViewModel.appointmentConfig?.cardProcessingType
                )
            ) {
                this.gateway =
                    bookAppointmentViewModel.appointmentConfig?.paymentGateway
                // The progress dialog opens here, and each branch below is responsible for closing
                // it.
                progressDialog.show()
                // Bluefin is handled by card processing type; any other gateway goes through Razorpay.
                if (bookAppointmentViewModel.appointmentConfig?.paymentGateway ==
                    "BLUEFIN"
                ) {
                    // CHARGE_ONLY always charges directly, whatever the card layouts show.
                    if (bookAppointmentViewModel.appointmentConfig?.cardProcessingType ==
                        "CHARGE_ONLY"
                    ) {
                        createPaymentOnlyForBluefin()
                    } else if (
                        bookAppointmentViewModel.appointmentConfig?.cardProcessingType
                        ==
                        "STORE_CHARGE"
                    ) {
                        // With the saved-card chooser visible, an existing card is charged;
                        // otherwise a new card is saved and then charged.
                        if (binding.bookAppointmentChooseCardLayout.visibility ==
                            View.VISIBLE
                        ) {
                            createPaymentOnlyForBluefin()
                        } else {
                            saveAndPayForBluefin()
                        }
                    } else if (
                        bookAppointmentViewModel.appointmentConfig?.cardProcessingType
                        ==
                        "STORE_ONLY"
                    ) {
                        // With the card entry form visible, the card is only saved; without it the
                        // appointment is booked with no card step.
                        if (binding.bookAppointmentCardLayout.visibility ==
                            View.VISIBLE
                        ) {
                            createSaveOnlyForBluefin()
                        } else {
                            addAppointment()
                        }
                    }
                } else {
                    bookAppointmentViewModel.createTransactionForRazorpay(
                        this
                    )
                        .observe(this@BookAppointmentActivity) {
                            // Null emissions are ignored, so the dialog stays open until a real
                            // result arrives.
                            it?.run {
                                progressDialog.dismiss()
                                // Any result other than a TransactionInfo counts as a failure and
                                // offers a retry.
                                if (this is TransactionInfo) {
                                    // The stored transaction is replaced with the one returned, so
                                    // later steps use its data.
                                    bookAppointmentViewModel
                                        .paymentTransaction =
                                        this

                                    bookAppointmentViewModel
                                        .razorPayPublicToken =
                                        this.publicToken
                                    // When no patient is selected, an empty Patient is passed to
                                    // checkout.
                                    when (PaymentUtil
                                        .checkoutRazorpay(
                                            this@BookAppointmentActivity,
                                            this,
                                            authManager
                                                .selectedPatientLive
                                                .value
                                                ?: Patient()
                                        )) {
                                        // On success the outcome arrives later through the
                                        // PaymentResultListener callbacks.
                                        true -> Unit
                                        false -> {
                                            retryCreateTransaction(
                                                R.string.error_occurred_try_again
                                            )
                                        }
                                    }
                                } else {
                                    retryCreateTransaction(
                                        R.string.error_occurred_try_again
                                    )
                                }
                            }
                        }
                }
            } else {
                retryCreateTransaction(R.string.error_occurred_try_again)
            }
        }
    }


    /**
     * A retry reruns the whole flow, including validation and gateway selection.
     */
    private fun retryCreateTransaction(@StringRes int: Int) {
        PaymentUtil.retryCreateTransaction(this, int) {
            createPaymentTransaction()
        }
    }

    private fun retryCreateTransaction(errorMessage: String) {
        PaymentUtil.retryCreateTransaction(this, errorMessage) {
            createPaymentTransaction()
        }
    }

    private fun updatePaymentTransaction(transactionId: String) {
        progressDialog.show()
        bookAppointmentViewModel
            .updateTransactionForRazorpay(transactionId = transactionId)
            .observe(this@BookAppointmentActivity) {
                it?.run {
                    // A String result is taken as the receipt id and attached to the request
                    // before booking; anything else keeps the same transactionId for the retry.
                    when (this) {
                        is String -> {
                            bookAppointmentViewModel.appointmentRequest
                                .receiptId = this
                            addAppointment()
                        }

                        else -> {
                            progressDialog.dismiss()
                            retryUpdateTransaction(transactionId = transactionId)
                        }
                    }
                }
            }
    }

    /**
     * Reports whether the user has entered anything worth confirming before leaving. With an empty
     * facility list it is always false. A facility other than the first, a chosen member, or
     * non-blank reason text each make it true.
     */
    private fun checkDataIsAvailable(): Boolean {
        with(bookAppointmentViewModel) {
            if (facilityList.isNotEmpty()) {
                if (facilityList.firstOrNull()
                    ?.facilityId !=
                    selectedFacility.facilityId
                ) {
                    return true
                }
                if (!selectedMember.memberId.isNullOrBlank()) {
                    return true
                }
                if (binding.bookAppointmentReasonET
                        .text
                        .toString()
                        .isNotBlank()
                ) {
                    return true
                }
            }
            return false
        }
    }

    override fun onBackPressed() {
        // Unsaved input shows the confirmation dialog instead of closing the screen.
        if (checkDataIsAvailable()) {
            backPressAlertDialogBuilder.show()
        } else {
            super.onBackPressed()
            with(bookAppointmentViewModel) {
                // The exit animation depends on where the screen was opened from. isFromDashboard
                // wins if both flags are set.
                when {
                    isFromDashboard -> {
                        this@BookAppointmentActivity
                            .overridePendingTransition(
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                            )
                    }

                    isFromEasyTeleCareWebView -> {
                        this@BookAppointmentActivity
                            .overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                    }

                    else -> {
                        this@BookAppointmentActivity
                            .overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                    }
                }
            }
        }
    }

    companion object {
    }
}
