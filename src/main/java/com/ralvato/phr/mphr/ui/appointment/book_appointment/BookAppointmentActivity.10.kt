package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.app.DatePickerDialog
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.ui.components.MDTimePickerDialog
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.PaymentUtil
import com.razorpay.PaymentResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Appointment booking screen that also receives Razorpay payment callbacks through
 * PaymentResultListener.
 */
class BookAppointmentActivity : MDBaseActivity(), PaymentResultListener {

    private val TAG = BookAppointmentActivity::class.java.simpleName
    private lateinit var binding: ActivityBookAppointmentBinding
    lateinit var bookAppointmentViewModel: BookAppointmentViewModel

    companion object


    private fun showDatePicker(edittext: MDTextInputEdittext) {
        val editTextDate = edittext.text.toString().trim()
        val dateTime = if (editTextDate.isNotBlank()) {
            LocalDate.parse(editTextDate, ModelUtil.charmDisplayDateFormat())
        } else {
            LocalDate.now()
        }

        // DatePickerDialog months are 0-based and Joda months are 1-based, so the callback adds 1
        // and the initial month subtracts 1. For example, Joda March (3) opens the picker at month
        // 2.
        val datePicker = DatePickerDialog(
            this, { _, pickedYear, pickedMonth, pickedDayOfMonth ->
                edittext.setText(
                    LocalDate(
                        pickedYear, pickedMonth + 1, pickedDayOfMonth
                    ).toString(ModelUtil.charmDisplayDateFormat())
                )

            }, dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth
        )
        with(datePicker.datePicker) {
            // Past dates are blocked from the facility-timezone instant when the config has one,
            // otherwise from the device clock.
            minDate = bookAppointmentViewModel.appointmentConfig?.currentFacilityTimezone?.millis
                ?: System.currentTimeMillis()
        }
        // Dates are limited to one year ahead, starting at the start of that day.
        datePicker.datePicker.maxDate =
            (LocalDate.now().plusYears(1).toDateTimeAtStartOfDay().millis)
        datePicker.show()
    }

    private fun showTimePicker(edittext: MDTextInputEdittext) {
        val editTextTime = edittext.text.toString().trim()
        val dateTime = if (editTextTime.isNotBlank()) {
            DateTime.parse(editTextTime, ModelUtil.charmDisplayTimeFormat())
        } else {
            DateTime.now()
        }
        val timePicker = MDTimePickerDialog(
            this,
            { timePicker, hourOfDay, minute ->
                edittext.setText(
                    DateTime.parse(
                        "$hourOfDay:$minute", ModelUtil.charmDisplay24HrTimeFormat()
                    ).toString("hh:mm a")
                )
            },
            dateTime.hourOfDay,
            dateTime.minuteOfHour,
            false
        )
        timePicker.show()
    }


    private fun hideErrorPage() {
        // The view model's error code is reset to -1 on every call, even when the error page is
        // already hidden.
        bookAppointmentViewModel.setErrorInAPI(-1)
        if (binding.bookAppointmentErrorPage.root.visibility == View.VISIBLE) {
            binding.bookAppointmentErrorPage.root.visibility = View.GONE
        }
    }

    override fun onPaymentError(code: Int, response: String?) {
        Log.d("MdError", "onPaymentError code $code response")

        val chargeAmount =
            bookAppointmentViewModel.appointmentConfig?.chargeAmount?.toIntOrNull()?.toInt()
                ?: 0
        // Only codes 2, 3 and 6 offer a retry. Any other code leaves the screen unchanged.
        when (code) {
            6 -> {
                retryCreateTransaction(R.string.error_occurred_try_again)
            }

            3 -> {
                retryCreateTransaction(R.string.error_occurred_try_again)
            }

            2 -> {
                retryCreateTransaction(R.string.internet_connection_error)
            }
        }
    }

    override fun onPaymentSuccess(transactionId: String?) {
        // The Razorpay payment id is attached to the pending transaction. The update itself is
        // keyed by the transaction's own id, which is empty when there is no transaction.
        bookAppointmentViewModel.paymentTransaction?.razorPayPaymentId = transactionId

        val uuid = bookAppointmentViewModel.paymentTransaction?.transactionId ?: ""
        updatePaymentTransaction(uuid)
    }

    private fun retryUpdateTransaction(transactionId: String) {
        PaymentUtil.retryUpdateTransaction(
            this,
            R.string.payment_under_process
        ) { updatePaymentTransaction(transactionId) }
    }

    private fun checkStatusResponseHandler(resp: Any?) {
        // A String result is the receipt id, and the appointment is then booked. Any other
        // non-null result offers to poll again. A null result does nothing and leaves the progress
        // dialog showing.
        resp?.let {
            when (it) {
                is String -> {
                    bookAppointmentViewModel.appointmentRequest.receiptId = it
                    addAppointment()
                }

                else -> {
                    getProgressDialog().dismiss()
                    PaymentUtil.retryUpdateTransaction(this, R.string.payment_under_process) {
                        checkStatus()
                    }
                }
            }

        }
    }

    private fun checkStatus() {
        getProgressDialog().show()
        try {
            // The status call runs on IO. Its result is handled on the UI thread because the
            // handlers touch dialogs and views.
            lifecycleScope.launch(Dispatchers.IO) {
                val resp = bookAppointmentViewModel.checkTransactionStatus()
                runOnUiThread { checkStatusResponseHandler(resp) }
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, e.printStackTrace().toString())
            getProgressDialog().dismiss()
        } catch (e: Exception) {
            Log.e(TAG, e.printStackTrace().toString())
            getProgressDialog().dismiss()
        }
    }
    private fun createSaveOnlyForBluefin() {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val resp = bookAppointmentViewModel.saveBluefinCardDetails()
                runOnUiThread { createSaveOnlyForBluefinResponseHandler(resp) }
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, e.printStackTrace().toString())
            getProgressDialog().dismiss()
        } catch (e: Exception) {
            Log.e(TAG, e.printStackTrace().toString())
            getProgressDialog().dismiss()
        }
    }

    private fun createSaveOnlyForBluefinResponseHandler(resp: Any?) {
        resp?.let {
            // Any Boolean, true or false, continues to booking. A null result is ignored.
            when (it) {
                is Boolean -> {
                    addAppointment()
                }

                is APIResponseError -> {
                    getProgressDialog().dismiss()
                    // Code -9 polls the existing transaction's status instead of starting a new
                    // one. Other errors offer a fresh transaction with the server message or a
                    // generic one.
                    if (it.charmApiCode == -9) {
                        PaymentUtil.retryUpdateTransaction(this, R.string.payment_under_process) {
                            checkStatus()
                        }
                    } else {
                        retryCreateTransaction(it.errorMsg ?: getString(R.string.error_occurred_try_again))
                    }
                }
            }
        }
    }

    private fun saveAndPayForBluefinResponseHandler(resp: Any?) {
        resp?.let {
            when (it) {
                is Boolean -> {
                    // Save-and-pay charges only after the card is saved. The save-only path books
                    // directly.
                    createPaymentOnlyForBluefin()
                }

                is APIResponseError -> {
                    getProgressDialog().dismiss()
                    if (it.charmApiCode == -9) {
                        PaymentUtil.retryUpdateTransaction(this, R.string.payment_under_process) {
                            checkStatus()
                        }
                    } else {
                        retryCreateTransaction(it.errorMsg ?: getString(R.string.error_occurred_try_again))
                    }
                }
            }
        }
    }

    private fun saveAndPayForBluefin() {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val resp = bookAppointmentViewModel.saveBluefinCardDetails()
                runOnUiThread { saveAndPayForBluefinResponseHandler(resp) }
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, e.printStackTrace().toString())
            getProgressDialog().dismiss()
        } catch (e: Exception) {
            Log.e(TAG, e.printStackTrace().toString())
            getProgressDialog().dismiss()
        }
    }

    private fun createPaymentOnlyForBluefinResponseHandler(resp: Any?) {
        resp?.let {
            when (it) {
                is String -> {
                    // The receipt id must be set before addAppointment so that the booking request
                    // carries it.
                    bookAppointmentViewModel.appointmentRequest.receiptId = it
                    addAppointment()
                }

                is APIResponseError -> {
                    getProgressDialog().dismiss()
                    if (it.charmApiCode == -9) {
                        PaymentUtil.retryUpdateTransaction(this, R.string.payment_under_process) {
                            checkStatus()
                        }
                    } else {
                        retryCreateTransaction(it.errorMsg ?: getString(R.string.error_occurred_try_again))
                    }
                }
            }
        }
    }

}
