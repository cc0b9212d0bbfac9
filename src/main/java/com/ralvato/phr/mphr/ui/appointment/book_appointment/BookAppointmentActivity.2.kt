package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import com.razorpay.PaymentResultListener
import javax.inject.Inject

class BookAppointmentActivity : MDBaseActivity() , PaymentResultListener {
    val TAG = "bookAppActivity"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var backPressAlertDialogBuilder: AlertDialog.Builder? = null

    private lateinit var binding: ActivityBookAppointmentBinding

    lateinit var bookAppointmentViewModel: BookAppointmentViewModel

    companion object {
        const val bookAppointmentFacilityFetchCode = 1
        const val bookAppointmentMemberFetchCode = 2
        const val bookAppointmentAppointmentConfigFetchCode =
            3
        const val bookAppointmentSlotsFetchCode = 4
        const val bookAppointmentFacilityFetchFromPracticeCode = 5
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bookAppointmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(BookAppointmentViewModel::class.java)

        // If the extra is missing, it counts as not from the dashboard. The flag picks the exit
        // animation below.
        bookAppointmentViewModel.setFromDashboard(getIntent().getBooleanExtra("appointmentIsFromDashboard", false))

        UIUtil.applyViewInsertForToolbar(binding.bookAppointmentToolbar)
        UIUtil.applyViewInsertForBottomView(binding.bookAppointmentRootLayout)

        // Show asterisk to mandatory fields.
        UIUtil.makeTextViewMandatory(binding.bookAppointmentVisitTypeTV)
        UIUtil.makeTextViewMandatory(binding.bookAppointmentReasonTV)
        UIUtil.makeTextViewMandatory(binding.bookAppointmentMemberNameTV)


        //setup confirm on back pressed dialog.
        backPressAlertDialogBuilder = AlertDialog.Builder(this)

        //Back press dialog to confirm discard on changes.
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    super.onBackPressed()
                    // The exit animation matches how the screen was opened: a fade from the
                    // dashboard, a slide otherwise.
                    if(bookAppointmentViewModel.isFromDashboard()) {
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } else {
                        overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right,
                        )
                    }
                }

                // Nothing to do here, because the dialog dismisses itself and the screen stays
                // open.
                DialogInterface.BUTTON_NEGATIVE -> {

                }
            }
        }
        backPressAlertDialogBuilder!!.setMessage(R.string.discard_changes_confirmation_string)
            .setPositiveButton(R.string.yes_str, dialogClickListener)
            .setNegativeButton(R.string.no_str, dialogClickListener)


        //Set items for select date preference.
        val datePrefList = ArrayList<String>()
        // The order matters: the date preference listener treats position 0 as this "any" item and
        // hides the date field.
        datePrefList.add(getString(R.string.book_appointment_date_pref_any_str))
        datePrefList.add(getString(R.string.book_appointment_date_pref_specific_str))
        binding.bookAppointmentDatePreferenceET.setItems(datePrefList, this)


        //Set items for select time preference
        val timePrefList = ArrayList<String>()
        timePrefList.add(getString(R.string.book_appointment_time_pref_any_str))
        timePrefList.add(getString(R.string.book_appointment_time_pref_range_str))
        binding.bookAppointmentTimePreferenceET.setItems(timePrefList, this)

        //Set input type to none to disable soft keypad. and add OnClick listener.
        binding.bookAppointmentDateET.setInputType(InputType.TYPE_NULL)
        binding.bookAppointmentStartTimeET.setInputType(InputType.TYPE_NULL)
        binding.bookAppointmentEndTimeET.setInputType(InputType.TYPE_NULL)

        binding.bookAppointmentDateET.setOnClickListener {
            showDatePicker(binding.bookAppointmentDateET)
        }

        binding.bookAppointmentStartTimeET.setOnClickListener {
            showTimePicker(binding.bookAppointmentStartTimeET)
        }

        binding.bookAppointmentEndTimeET.setOnClickListener {
            showTimePicker(binding.bookAppointmentEndTimeET)
        }

        //Hide date layout if the first date preference is selected and show date layout if the
        //specific date preference is selected.
        binding.bookAppointmentDatePreferenceET.setOnItemClickListener { position, _ ->
            if (position == 0) {
                binding.bookAppointmentDateLayout.visibility = View.GONE
            } else {
                binding.bookAppointmentDateLayout.visibility = View.VISIBLE
            }
        }

        //To handle card number text change.
        binding.bookAppointmentCardNumberET.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // invoked when change was happened
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // invoked when change in progress
                }

                override fun afterTextChanged(editable: Editable) {
                    // invoked after change was happened
                    if(!isInputCorrect(editable, totalTxtCount = 19, dividerModulo = 5, divider = " ")) {
                        // setText runs this watcher again on the rebuilt text.
                        binding.bookAppointmentCardNumberET.setText(
                            buildCorrectString(getDigitArray(editable),dividerPosition=4,divider=" ")
                        );
                        // setText moves the cursor to the start, so put it back at the end. If the
                        // text is null, use 0.
                        binding.bookAppointmentCardNumberET.setSelection(binding.bookAppointmentCardNumberET.text?.length ?: 0)
                    }

                }

                // helper functions
                private fun isInputCorrect(
                    s: Editable, totalTxtCount: Int, dividerModulo: Int, divider: String ): Boolean {
                    var isCorrect: Boolean = s.length <= totalTxtCount;
                    for (i in 0 until s.length) {
                        // With a modulo of 5, indices 4, 9 and 14 must hold the divider and every
                        // other index must be a digit.
                        isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
                            isCorrect and (divider == s.toString()[i].toString())
                        } else {
                            isCorrect and s.toString()[i].isDigit()
                        }
                    }
                    // A trailing divider counts as wrong. Deleting the digit after "1234 " leaves
                    // "1234 ", which is rebuilt as "1234", so the space goes too.
                    isCorrect = (isCorrect and if (s.length > 0) (divider != s.toString()[s.length - 1].toString()) else true)
                    return isCorrect
                }
                // put a divider to a correct positions,
                // divider should not be last or first symbol
                private fun buildCorrectString(
                    digits: ArrayList<Char>, dividerPosition: Int, divider: String
                ): String {
                    // Put a divider after every fourth digit except the last. For example,
                    // "123456789" becomes "1234 5678 9", and "12345678" becomes "1234 5678" with
                    // no trailing space.
                    var formatted = ""; for (i in digits.indices) {
                        formatted += digits[i]; if (i > 0 && i < (digits.size - 1) && (i + 1) %                                 dividerPosition == 0
                        ) {
                            formatted += divider;
                        }
                    }; return formatted.trim()
                }

                private  fun getDigitArray(s: Editable):ArrayList<Char> {
                    val digits =ArrayList<Char>();
                    for (c in s){
                        // Spaces and any other non-digit characters are dropped here, so pasted or
                        // mistyped separators are normalised.
                        if (Character.isDigit(c)){
                            // collect digit only
                                digits.add(c);
                        }
                    }; return digits;
                }
            }
        )


        setUpClickListeners()
        updatePracticeList()
        setCalendarView()
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the EasyTeleCare web view leaves this screen straight away through the
        // normal back handling.
        if(bookAppointmentViewModel.isFromEasyTeleCareWebView()) {
            onBackPressed()
        }
    }



}
