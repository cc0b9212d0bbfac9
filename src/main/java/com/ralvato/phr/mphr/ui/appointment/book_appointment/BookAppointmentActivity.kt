/*
 * Drives the booking screen as a chain of fetches. The chosen practice leads to a facility list,
 * the facility to a member list, and the member to an appointment configuration. The configuration
 * then leads either to a month calendar of time slots or to date and time preference fields. Each
 * step keeps its selections and results in BookAppointmentViewModel, and changing an earlier
 * choice clears the later choices and the slot cache. On submit, validateAppointment builds an
 * AppointmentRequest; when a charge applies, the card or Razorpay payment runs first and passes
 * its receipt to addAppointment.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.databinding.ItemMdCalendarBinding
import com.ralvato.phr.mphr.databinding.ItemTimeSlotBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.AppointmentConfig
import com.ralvato.phr.mphr.model.AppointmentRequest
import com.ralvato.phr.mphr.model.CardOnFilePOJO
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MemberAvailability
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.SlotMetaData
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.ui.components.MDTimePickerDialog
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.PaymentUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.phr.mphr.util.UIUtil.Companion.hideView
import com.ralvato.phr.mphr.util.UIUtil.Companion.removeTime
import com.ralvato.phr.mphr.util.UIUtil.Companion.showToast
import com.ralvato.phr.mphr.util.UIUtil.Companion.showView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.razorpay.PaymentResultListener

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.Period

/**
 * Returns midnight of the same calendar day in the default time zone. A map lookup with this value
 * finds only entries whose DateTime key has the same instant and chronology, because Joda DateTime
 * equality compares both.
 */
fun LocalDate.toDateTime(): DateTime {
    return DateTime(year, this.month.value, dayOfMonth,0, 0, 0, 0)
}


/**
 * Keeps only year, month and day and drops the time and zone; the calendar view uses this value to
 * find the day cell to redraw.
 */
fun DateTime.toMdLocaleDate(): LocalDate {
    return LocalDate.of(year, monthOfYear, dayOfMonth)
}

/**
 * Builds a string of the month, a plus sign and the year, so month 7 of year Y gives "7+Y". The
 * JvmName keeps this extension's JVM signature from clashing with the top-level
 * getMonthPlusYear(DateTime?), which would otherwise compile to the same static method.
 */
@JvmName("monthPlusYear")
fun DateTime.getMonthPlusYear(): String = "$monthOfYear+$year"

fun Context.getDrawableCompat(@DrawableRes drawable: Int) : Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

fun Context.getColorCompat(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}
/**
 * Resolves the color resource through the view's own context before applying it, so callers pass
 * an R.color id rather than a color value.
 */
fun TextView.setTextColorRes(@ColorRes color: Int){
    setTextColor(context.getColorCompat(color))
}

fun checkForSameMonth(dateTime: DateTime) {
}

/**
 * Deprecation warnings are suppressed for the whole class, which overrides onBackPressed and calls
 * overridePendingTransition. The class also implements PaymentResultListener, so Razorpay checkout
 * reports back through onPaymentSuccess and onPaymentError.
 */
@Suppress("DEPRECATION", "LocalVariableName")
class BookAppointmentActivity : MDBaseActivity(), PaymentResultListener {
    private val TAG = BookAppointmentActivity::class.java.simpleName

    /**
     * Supplied by BookAppointmentActivityModule, which wraps a BookAppointmentViewModel built from
     * the appointment and payment repositories. It must be injected before onCreate builds the
     * view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built once in onCreate and shown from onBackPressed whenever checkDataIsAvailable reports
     * input that would be lost. Each show() creates a new dialog from the same builder.
     */
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder

    private lateinit var binding: ActivityBookAppointmentBinding

    /**
     * Holds every selection, the fetched lists, the slot cache, the error code and the payment
     * state for the screen. The activity reads and writes its fields directly; the member list is
     * the only result delivered through a long-lived observer.
     */
    lateinit var bookAppointmentViewModel: BookAppointmentViewModel

    companion object {
        /**
         * These values match the codes that the failing fetches store in errorInAPI and that the
         * error page's retry button switches on. They are 1 for the first facility load, 2 for
         * members, 3 for the configuration, 4 for slots and 5 for a facility load after a practice
         * pick. The retry code uses the literal numbers.
         */
        const val bookAppointmentFacilityFetchCode = 1
        const val bookAppointmentMemberFetchCode = 2
        const val bookAppointmentAppointmentConfigFetchCode =
            3
        const val bookAppointmentSlotsFetchCode = 4
        const val bookAppointmentFacilityFetchFromPracticeCode = 5

        // Slot session identifiers
        private const val SESSION_MORNING = 1
        private const val SESSION_NOON    = 2
        private const val SESSION_EVENING = 3
    }


    /**
     * Sets up the fixed parts of the form, then calls setUpClickListeners, updatePracticeList,
     * setCalendarView and setUpObservers in that order. updatePracticeList can start the first
     * fetch or hand off to the EasyTele web view at once, so the item listeners it depends on must
     * already be in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding gives typed access to every view used below, so it must be assigned before
        // any listener or helper touches binding.
        binding = ActivityBookAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bookAppointmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(BookAppointmentViewModel::class.java)

        // Decides the exit animation: a screen opened from the dashboard fades out and any other
        // slides. The flag is also forwarded to EasyTeleBookAppointmentActivity.
        bookAppointmentViewModel.isFromDashboard = getIntent().getBooleanExtra("appointmentIsFromDashboard", false)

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
                // Yes calls super.onBackPressed directly, which skips this class's override so the
                // unsaved-data question is not asked again.
                DialogInterface.BUTTON_POSITIVE -> {
                    super.onBackPressed()
                    if(bookAppointmentViewModel.isFromDashboard) {
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } else {
                        overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right,
                        )
                    }
                }

                DialogInterface.BUTTON_NEGATIVE -> {

                }
            }
        }
        // Both buttons share one listener. No does nothing, so the dialog closes and the form
        // stays as it was.
        backPressAlertDialogBuilder!!.setMessage(R.string.discard_changes_confirmation_string)
            .setPositiveButton(R.string.yes_str, dialogClickListener)
            .setNegativeButton(R.string.no_str, dialogClickListener)


        //Set items for select date preference.
        val datePrefList = ArrayList<String>()
        // Position 0 is the "any date" option and position 1 the specific-date option. The item
        // listener below depends on this order, and validateAppointment compares the field text
        // with these same strings.
        datePrefList.add(getString(R.string.book_appointment_date_pref_any_str))
        datePrefList.add(getString(R.string.book_appointment_date_pref_specific_str))
        binding.bookAppointmentDatePreferenceET.setItems(datePrefList, this)


        //Set items for select time preference
        val timePrefList = ArrayList<String>()
        timePrefList.add(getString(R.string.book_appointment_time_pref_any_str))
        timePrefList.add(getString(R.string.book_appointment_time_pref_range_str))
        // This list follows the same pattern as the date list: position 0 means any time, and the
        // listener in setUpClickListeners hides the start and end fields for it.
        binding.bookAppointmentTimePreferenceET.setItems(timePrefList, this)

        //Set input type to none to disable soft keypad. and add OnClick listener.
        binding.bookAppointmentDateET.setInputType(InputType.TYPE_NULL)
        binding.bookAppointmentStartTimeET.setInputType(InputType.TYPE_NULL)
        binding.bookAppointmentEndTimeET.setInputType(InputType.TYPE_NULL)

        // Values come only from the picker dialogs, so the text stays in the display formats that
        // showDatePicker, showTimePicker and validateAppointment parse back.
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

                // Runs after every edit and rewrites the text only when it is not already in
                // grouped form. The setText inside triggers this method again, and that second
                // pass finds the rebuilt text correct and stops. Example: typing a fifth digit
                // after "1234" gives "12345", which fails because index 4 must be a space. It is
                // rebuilt as "1234 5" and the cursor moves to the end.
                override fun afterTextChanged(editable: Editable) {
                    // invoked after change was happened
                    if(!isInputCorrect(editable, totalTxtCount = 19, dividerModulo = 5, divider = " ")) {
                        binding.bookAppointmentCardNumberET.setText(
                            buildCorrectString(getDigitArray(editable),dividerPosition=4,divider=" ")
                        );
                        binding.bookAppointmentCardNumberET.setSelection(binding.bookAppointmentCardNumberET.text?.length ?: 0)
                    }

                }

                // helper functions
                private fun isInputCorrect(
                    s: Editable, totalTxtCount: Int, dividerModulo: Int, divider: String ): Boolean {
                    // Valid text is at most 19 characters: four groups of four digits, a space at
                    // indices 4, 9 and 14 (where (i + 1) % 5 == 0), digits everywhere else and no
                    // trailing space. An empty string passes.
                    var isCorrect: Boolean = s.length <= totalTxtCount;
                    for (i in 0 until s.length) {
                        isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
                            isCorrect and (divider == s.toString()[i].toString())
                        } else {
                            isCorrect and s.toString()[i].isDigit()
                        }
                    }
                    isCorrect = (isCorrect and if (s.length > 0) (divider != s.toString()[s.length - 1].toString()) else true)
                    return isCorrect
                }
                // put a divider to a correct positions,
                // divider should not be last or first symbol
                private fun buildCorrectString(
                    digits: ArrayList<Char>, dividerPosition: Int, divider: String
                ): String {
                    // Appends a space after every fourth digit (index 3, 7, 11 and so on) unless
                    // that digit is the last one. So "12345678" becomes "1234 5678" with no
                    // trailing space.
                    var formatted = ""; for (i in digits.indices) {
                        formatted += digits[i]; if (i > 0 && i < (digits.size - 1) && (i + 1) %                                 dividerPosition == 0
                        ) {
                            formatted += divider;
                        }
                    }; return formatted.trim()
                }

                // Keeps only the digit characters and drops spaces and any other pasted
                // characters, so the rebuild always starts from the bare digits.
                private  fun getDigitArray(s: Editable):ArrayList<Char> {
                    val digits =ArrayList<Char>();
                    for (c in s){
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

    /**
     * isFromEasyTeleCareWebView is set just before the web view activity starts. When this screen
     * resumes with the flag set, it leaves at once through onBackPressed instead of showing the
     * native form again.
     */
    override fun onResume() {
        super.onResume()
        if(bookAppointmentViewModel.isFromEasyTeleCareWebView) {
            onBackPressed()
        }
    }

    // Wires up the click, item-selection and editor listeners of the booking screen's views.
    private fun setUpClickListeners() {
        // On the keyboard's Next action, the keyboard is hidden and the expiry month field is
        // clicked after a 200 ms delay to open its picker. Returning false lets the default IME
        // handling run as well.
        binding.bookAppointmentCardNumberET.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
                handler.postDelayed({
                    binding.bookAppointmentCardExpMonthET.performClick()
                }, 200)
            }
            false
        }

        // Narrows the expiry years to those that keep the chosen month unexpired, using the
        // facility's current time when the configuration provides it. Example: if the current
        // month is 6, picking month 3 offers years from next year to 20 years ahead. Picking month
        // 6 or later starts the list at the current year.
        binding.bookAppointmentCardExpMonthET.setOnItemClickListener { _, obj ->
            val month = obj!!.toInt()
            val facilityDate =
                bookAppointmentViewModel.appointmentConfig?.currentFacilityTimezone
                    ?: DateTime.now()
            val currentMonth = facilityDate.monthOfYear
            val currentYear = facilityDate.year

            if (month < currentMonth) {
                binding.bookAppointmentCardExpYearET.setItems(
                    ModelUtil
                        .createNumberList(currentYear + 1, currentYear + 20), this
                )
            } else {
                binding.bookAppointmentCardExpYearET.setItems(
                    ModelUtil
                        .createNumberList(currentYear, currentYear + 20), this
                )
            }
        }

        // Applies the same rule from the year side. Choosing the current year limits months to the
        // current month through 12. Any other year restores the full 1 to 12 list, but only when
        // the list does not already hold 12 items.
        binding.bookAppointmentCardExpYearET.setOnItemClickListener { _, obj ->
            val year = obj!!.toInt()

            val facilityDate =
                bookAppointmentViewModel.appointmentConfig?.currentFacilityTimezone
                    ?: DateTime.now()
            val currentYear = facilityDate.year

            if (year == currentYear) {
                val currentMonth = facilityDate.monthOfYear
                binding.bookAppointmentCardExpMonthET.setItems(
                    ModelUtil
                        .createNumberList(currentMonth, 12), this
                )
            } else {
                if (binding.bookAppointmentCardExpMonthET.items.size != 12) {
                    binding.bookAppointmentCardExpMonthET.setItems(
                        ModelUtil.createNumberList(1, 12),
                        this
                    )
                }
            }

        }

        // Position 0 (any time) hides both time fields; any other position shows them so a time
        // range can be entered.
        binding.bookAppointmentTimePreferenceET.setOnItemClickListener { position, _ ->
            if (position == 0) {
                binding.bookAppointmentStartTimeLayout.visibility = View.GONE
                binding.bookAppointmentEndTimeLayout.visibility = View.GONE
            } else {
                binding.bookAppointmentStartTimeLayout.visibility = View.VISIBLE
                binding.bookAppointmentEndTimeLayout.visibility = View.VISIBLE
            }
        }

        // Choosing a visit type clears the cached slots. It then sets the appointment type to that
        // visit type's mode by emptying the type picker's items, and reloads the calendar and
        // today's slots through setUpSlotsLayout. The position indexes
        // appointmentConfig.visitTypeList directly.
        binding.bookAppointmentVisitTypeET.setOnItemClickListener { position, _ ->
            clearSlotMetaData()
            bookAppointmentViewModel.selectedVisitType =
                bookAppointmentViewModel.appointmentConfig?.visitTypeList?.get(position)

            binding.bookAppointmentTypeET.setItems(ArrayList<String>(), this)

            // The field shows the visit type's mode, and the empty item list gives the user
            // nothing else to pick.
            binding.bookAppointmentTypeET.setText(bookAppointmentViewModel.selectedVisitType?.appointmentMode)

            setUpSlotsLayout()

            // Visit-based charges are read from the chosen visit type here. For other charge
            // types, afterAppointmentConfigFetch has already set the amount and the card sections,
            // so this block leaves them alone.
            if (bookAppointmentViewModel.appointmentConfig?.isCardProcessingEnabled != null && bookAppointmentViewModel.appointmentConfig!!.isCardProcessingEnabled) {
                if (bookAppointmentViewModel.appointmentConfig?.chargeType == "VISIT_BASED") {
                    // A missing or non-numeric charge counts as 0. Example: a charge of "25" with
                    // the symbol "Rs" shows "Rs 25.0", because the Float prints with its decimal.
                    // With no symbol, trim removes the leading space and leaves "25.0".
                    val charge: Float =
                        bookAppointmentViewModel.selectedVisitType?.charge?.toFloatOrNull() ?: 0f

                    if (charge > 0f) {
                        binding.bookAppointmentPaymentAmtLayout.visibility = View.VISIBLE
                        val paymentCurrencySymbol: String =
                            bookAppointmentViewModel.appointmentConfig?.paymentCurrencySymbol
                                ?: ""

                        binding.bookAppointmentPaymentAmtTV.text =
                            ("$paymentCurrencySymbol $charge").trim()
                    } else {
                        binding.bookAppointmentPaymentAmtLayout.visibility = View.GONE
                    }

                    // Card entry is offered only for a positive charge through the "BLUEFIN"
                    // gateway. With card-on-file enabled the saved cards are fetched; otherwise a
                    // blank new-card form is shown. Any other case hides all card sections.
                    if (charge > 0f && bookAppointmentViewModel.appointmentConfig?.paymentGateway == "BLUEFIN") {

                        if (authManager.isCOFEnable()) {
                            showCardSelectionMode()
                        } else {
                            binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                            resetCardData()
                        }

                    } else {
                        binding.bookAppointmentCardLayout.visibility = View.GONE
                        binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                        binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                    }
                }
            }
        }

        // Changing the facility clears the cached slots and hides every payment section, then
        // reloads the member list with a progress dialog. The member observer then clears the
        // member field and asks for a new choice.
        binding.bookAppointmentFacilityNameET.setOnItemClickListener { position, _ ->
            clearSlotMetaData()
            bookAppointmentViewModel.selectedFacility =
                bookAppointmentViewModel.facilityList[position]

            binding.bookAppointmentPaymentAmtLayout.visibility = View.GONE
            binding.bookAppointmentChooseCardLayout.visibility = View.GONE
            binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
            binding.bookAppointmentCardLayout.visibility = View.GONE

            getMembersList()
        }

        // The member is the last choice before the configuration fetch, and that fetch's result
        // decides which of the remaining sections appear.
        binding.bookAppointmentMemberNameET.setOnItemClickListener { position, _ ->
            clearSlotMetaData()
            bookAppointmentViewModel.selectedMember =
                bookAppointmentViewModel.memberList[position]
            getAppointmentConfig()
        }

        // All three session buttons follow one pattern. The clicked button takes the selected
        // colors and the other two take the unselected ones. Only that session's slot layout is
        // shown, and the "no slots" text appears when that layout has no children. Scrolling is
        // switched off while the layouts change and switched back on afterwards.
        binding.bookAppointmentSlotMorningButton.setOnClickListener {
            binding.bookAppointmentSlotMorningButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorForColorPrimaryBg
                )
            )
            binding.bookAppointmentSlotMorningButton.setBackgroundResource(R.drawable.item_book_appointment_slot_selected_button)

            binding.bookAppointmentSlotNoonButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            binding.bookAppointmentSlotNoonButton.setBackgroundResource(R.drawable.item_book_appointment_slot_unselected_button)

            binding.bookAppointmentSlotEveningButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            binding.bookAppointmentSlotEveningButton.setBackgroundResource(R.drawable.item_book_appointment_slot_unselected_button)

            binding.bookAppointmentScrollView.setScrollingEnable(false)

            binding.bookAppointmentSlotNoonLayout.visibility = View.GONE
            binding.bookAppointmentSlotEveningLayout.visibility = View.GONE
            binding.bookAppointmentSlotNoDataTV.visibility = View.GONE

            // childCount is the number of slot views that splitSlotsAndAddToItemView added for
            // this session.
            if (binding.bookAppointmentSlotMorningLayout.childCount == 0) {
                binding.bookAppointmentSlotMorningLayout.visibility = View.GONE
                binding.bookAppointmentSlotNoDataTV.visibility = View.VISIBLE
            } else {
                binding.bookAppointmentSlotMorningLayout.visibility = View.VISIBLE
                binding.bookAppointmentSlotNoDataTV.visibility = View.GONE
            }

            binding.bookAppointmentScrollView.setScrollingEnable(true)

        }

        binding.bookAppointmentSlotNoonButton.setOnClickListener {
            binding.bookAppointmentSlotMorningButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            binding.bookAppointmentSlotMorningButton.setBackgroundResource(R.drawable.item_book_appointment_slot_unselected_button)

            binding.bookAppointmentSlotNoonButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorForColorPrimaryBg
                )
            )
            binding.bookAppointmentSlotNoonButton.setBackgroundResource(R.drawable.item_book_appointment_slot_selected_button)

            binding.bookAppointmentSlotEveningButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            binding.bookAppointmentSlotEveningButton.setBackgroundResource(R.drawable.item_book_appointment_slot_unselected_button)

            binding.bookAppointmentScrollView.setScrollingEnable(false)

            binding.bookAppointmentSlotMorningLayout.visibility = View.GONE
            binding.bookAppointmentSlotEveningLayout.visibility = View.GONE
            binding.bookAppointmentSlotNoDataTV.visibility = View.GONE

            if (binding.bookAppointmentSlotNoonLayout.childCount == 0) {
                binding.bookAppointmentSlotNoonLayout.visibility = View.GONE
                binding.bookAppointmentSlotNoDataTV.visibility = View.VISIBLE
            } else {
                binding.bookAppointmentSlotNoonLayout.visibility = View.VISIBLE
                binding.bookAppointmentSlotNoDataTV.visibility = View.GONE
            }

            binding.bookAppointmentScrollView.setScrollingEnable(true)
        }

        binding.bookAppointmentSlotEveningButton.setOnClickListener {
            binding.bookAppointmentSlotMorningButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            binding.bookAppointmentSlotMorningButton.setBackgroundResource(R.drawable.item_book_appointment_slot_unselected_button)

            binding.bookAppointmentSlotNoonButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            binding.bookAppointmentSlotNoonButton.setBackgroundResource(R.drawable.item_book_appointment_slot_unselected_button)

            binding.bookAppointmentSlotEveningButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorForColorPrimaryBg
                )
            )
            binding.bookAppointmentSlotEveningButton.setBackgroundResource(R.drawable.item_book_appointment_slot_selected_button)

            binding.bookAppointmentScrollView.setScrollingEnable(false)

            binding.bookAppointmentSlotNoonLayout.visibility = View.GONE
            binding.bookAppointmentSlotMorningLayout.visibility = View.GONE
            binding.bookAppointmentSlotNoDataTV.visibility = View.GONE

            if (binding.bookAppointmentSlotEveningLayout.childCount == 0) {
                binding.bookAppointmentSlotEveningLayout.visibility = View.GONE
                binding.bookAppointmentSlotNoDataTV.visibility = View.VISIBLE
            } else {
                binding.bookAppointmentSlotEveningLayout.visibility = View.VISIBLE
                binding.bookAppointmentSlotNoDataTV.visibility = View.GONE
            }

            binding.bookAppointmentScrollView.setScrollingEnable(true)

        }

        binding.bookAppointmentBtn.setOnClickListener {
            bookAppointmentAction()
        }

        binding.bookAppointmentBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Retries the request that failed, picked by the view model's error code.
        binding.bookAppointmentErrorPage.errorPageTryAgainBtn.setOnClickListener {
            when (bookAppointmentViewModel.errorInAPI) {
                1 -> {
                    getFacilityList(true)
                }
                2 -> {
                    getMembersList()
                }
                3 -> {
                    getAppointmentConfig()
                }
                4 -> {
                    getSlots(bookAppointmentViewModel.selectedDate)
                }
                5 -> {
                    getFacilityList()
                }
                else -> {
                    // Reached for -1, which hideErrorPage stores after any successful fetch, and
                    // for any other code not listed above, so the button then only hides the page.
                    hideErrorPage()
                }
            }
        }

        setCalendarClickListeners()
    }


    /**
     * Entry point of the Book button; nothing is sent when validation fails. The built request is
     * stored in the view model because the payment callbacks later call addAppointment, which
     * reads it from there.
     */
    private fun bookAppointmentAction(){
        val appointmentRequest = validateAppointment()
        appointmentRequest?.let {
            bookAppointmentViewModel.appointmentRequest = it
            // Payment runs first only when card processing is on and validateAppointment attached
            // payment details. createPaymentTransaction ends in addAppointment once the gateway
            // step succeeds.
            if(bookAppointmentViewModel.appointmentConfig?.isCardProcessingEnabled == true &&
                it.paymentInfo != null){
                // The transaction info built during validation becomes the working transaction
                // that the gateway calls fill in and pass along.
                bookAppointmentViewModel.paymentTransaction = it.paymentInfo?.transactionInfo
                    createPaymentTransaction()
            }else{
                addAppointment()
            }
        }
    }

    /**
     * With exactly one appointment-enabled practice, the practice picker is skipped and loading
     * continues. With any other count, the user must pick a practice first, and the rest of the
     * form stays hidden behind an info message.
     */
    private fun updatePracticeList() {
        bookAppointmentViewModel.practiceList =
            ArrayList(ModelUtil.getPHREntryEnabledPractices(authManager, "appointment"))
        if (bookAppointmentViewModel.practiceList.size == 1) {
            binding.bookAppointmentPracticeNameLayout.visibility = View.GONE
            bookAppointmentViewModel.selectedPractice = bookAppointmentViewModel.practiceList.first()
            // A practice with an EasyTele URL is booked in a web view instead of this native flow.
            if (!bookAppointmentViewModel.selectedPractice.easyCareURL.isNullOrBlank()) {
                intentToEasyTeleCareWebView()
            } else {
                // Passing true makes the facility load use the full-screen progress view and pick
                // the first facility by itself.
                getFacilityList(true)
            }
        } else {
            binding.bookAppointmentProgress.root.visibility = View.GONE
            binding.bookAppointmentPracticeNameLayout.visibility = View.VISIBLE
            // A null practice name is shown as an empty label, so picker positions still line up
            // with practiceList.
            binding.bookAppointmentPracticeNameET.setItems(bookAppointmentViewModel.practiceList.map { it.practiceName ?: "" }, this)
            resetCompleteData(R.string.book_appointment_practice_select_info)
            binding.bookAppointmentPracticeNameET.setOnItemClickListener { pos, name ->
                bookAppointmentViewModel.selectedPractice = bookAppointmentViewModel.practiceList[pos]
                if (!bookAppointmentViewModel.selectedPractice.easyCareURL.isNullOrBlank()) {
                    intentToEasyTeleCareWebView()
                } else {
                    // Picking another practice resets the facility selection, list and field
                    // before the facility fetch that uses a progress dialog.
                    bookAppointmentViewModel.selectedFacility = Facility()
                    bookAppointmentViewModel.facilityList.clear()
                    binding.bookAppointmentFacilityNameET.setText("")
                    getFacilityList()
                }
            }
        }
    }

    /**
     * Sets isFromEasyTeleCareWebView before starting the web view activity. onResume checks the
     * flag to close this screen on return, and onBackPressed uses it to pick the slide animation.
     */
    private fun intentToEasyTeleCareWebView() {
        val intent = Intent(this, EasyTeleBookAppointmentActivity::class.java)
        bookAppointmentViewModel.isFromEasyTeleCareWebView = true
        intent.putExtra("EasyTeleCare", bookAppointmentViewModel.selectedPractice.easyCareURL)
        intent.putExtra(
            "WebviewHeader", getString(R.string.book_appointment_str)
        )
        intent.putExtra(
            "appointmentIsFromDashboard",
            bookAppointmentViewModel.isFromDashboard
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }

    /**
     * Fills the saved-card picker with labels from getCardConCatCardDetail in cardOnFileList
     * order, so a picked index maps straight back to the stored card. The toggle starts on the
     * card-on-file option, and switching to a new card clears and shows the entry form.
     */
    private fun setChooseCardItems() {
        binding.bookAppointmentChooseCardET.setItems(bookAppointmentViewModel.cardOnFileList.map { getCardConCatCardDetail(it) }, this)
        binding.bookAppointmentChooseCardET.setOnItemClickListener { index, _ ->
            bookAppointmentViewModel.selectedCardDetail = bookAppointmentViewModel.cardOnFileList[index]
        }
        binding.bookAppointmentCardLayout.visibility = View.GONE
        binding.bookAppointmentChooseCardLayout.visibility = View.VISIBLE
        binding.bookAppointmentCardSelectionToggle.visibility = View.VISIBLE
        binding.bookAppointmentCardSelectionToggle.check(R.id.bookAppointmentCardOnFile)
        binding.bookAppointmentCardSelectionToggle.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.bookAppointmentCardOnFile -> {
                        binding.bookAppointmentChooseCardLayout.visibility = View.VISIBLE
                        binding.bookAppointmentCardLayout.visibility = View.GONE
                    }
                    R.id.bookAppointmentNewCard -> {
                        resetCardData()
                        binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                        binding.bookAppointmentCardLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Builds a saved card's label from its digits, expiry and brand through the choose_card_detail
     * format string.
     */
    private fun getCardConCatCardDetail(paymentGatewayToken: PaymentGatewayToken):String{
        return getString(R.string.choose_card_detail,paymentGatewayToken.cardDigit,paymentGatewayToken.expiry,paymentGatewayToken.cardBrand)
    }

    /**
     * The member list is registered once here, unlike the other fetches, whose LiveData is
     * observed on each call. getMembersList only starts the fetch, and this observer handles every
     * result.
     */
    private fun setUpObservers() {
        // Only non-null values are handled: an ArrayList means success and an APIResponseError
        // means failure.
        bookAppointmentViewModel.memberListLiveResponse.observe(this) {
            if (it != null) {
                if (it is java.util.ArrayList<*>) {
                    if (it.isNotEmpty()) {
                        hideErrorPage()
                        // Labels are built from the view model's memberList, not from the posted
                        // value; the posted value is only checked for emptiness.
                        binding.bookAppointmentMemberNameET.setItems(bookAppointmentViewModel.memberList.map { member -> UIUtil.formMemberName(member) }, this)

                        // Every new list clears the member field and selection, so a member picked
                        // for another facility cannot carry over.
                        binding.bookAppointmentMemberNameET.setText("")
                        bookAppointmentViewModel.selectedMember = Member()

                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        if (binding.bookAppointmentProgress.root.isVisible) {
                            binding.bookAppointmentProgress.root.visibility = View.GONE
                        }
                        binding.bookAppointmentMainLayout.visibility = View.VISIBLE
                            binding.bookAppointmentMemberNameLayout.visibility = View.VISIBLE
                        // resetAppointmentData hides everything after the member field until a
                        // member is picked and the configuration arrives.
                        resetAppointmentData(R.string.book_appointment_provider_select_info)
                    } else {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        binding.bookAppointmentMainLayout.visibility = View.VISIBLE
                        // With no members, the facility field stays visible so the user can try
                        // another facility.
                        resetCompleteData(R.string.error_book_appointment_member_empty, true)
                    }
                } else if (it is APIResponseError) {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // Code 2 makes the retry button call getMembersList again.
                    bookAppointmentViewModel.errorInAPI = 2
                    binding.bookAppointmentProgress.root.visibility = View.GONE
                    binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Loads facilities in one of two modes. With selectFacility true (the first load), the main
     * layout is hidden behind the full-screen progress, the first facility is chosen and the
     * member list loads, still full screen. With false, a progress dialog is used and the user
     * must pick a facility, so the member field stays hidden.
     */
    private fun getFacilityList(selectFacility: Boolean = false) {
        if(selectFacility) {
            binding.bookAppointmentMainLayout.visibility = View.GONE
            binding.bookAppointmentProgress.root.visibility = View.VISIBLE
        }else{
            progressDialog.show()
        }
        // A new LiveData is observed on every call.
        bookAppointmentViewModel.fetchFacilityList().observe(this) {
            if (it != null) {
                if (it is ArrayList<*>) {
                    if (it.isNotEmpty()) {
                        hideErrorPage()
                        binding.bookAppointmentBtn.visibility = View.VISIBLE
                        bookAppointmentViewModel.facilityList = it as ArrayList<Facility>
                        binding.bookAppointmentFacilityNameET.setItems(bookAppointmentViewModel.facilityList.mapNotNull { item -> item.facilityName }, this)
                        if(selectFacility){
                            bookAppointmentViewModel.selectedFacility = bookAppointmentViewModel.facilityList.first()
                            binding.bookAppointmentFacilityNameET.setText(bookAppointmentViewModel.selectedFacility.facilityName)
                            getMembersList(true)
                        }else{
                            progressDialog.dismiss()
                            binding.bookAppointmentProgress.root.visibility = View.GONE
                            binding.bookAppointmentMainLayout.visibility = View.VISIBLE
                            binding.bookAppointmentFacilityNameLayout.visibility = View.VISIBLE
                            resetAppointmentData(R.string.book_appointment_facility_select_info)
                            binding.bookAppointmentMemberNameLayout.visibility = View.GONE
                        }

                    } else {
                        // With no facilities, the Book button is hidden and the info message
                        // explains why.
                        binding.bookAppointmentBtn.visibility = View.GONE
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        binding.bookAppointmentMainLayout.visibility = View.VISIBLE
                        resetCompleteData(R.string.error_book_appointment_no_facility)
                    }
                } else if (it is APIResponseError) {
                    // The error code records which mode failed, so retry repeats the same mode: 5
                    // for the dialog mode and 1 for the first load.
                    if(!selectFacility) {
                        progressDialog.dismiss()
                        bookAppointmentViewModel.errorInAPI = 5
                    }else{
                        bookAppointmentViewModel.errorInAPI = 1
                    }
                    binding.bookAppointmentProgress.root.visibility = View.GONE
                    binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Resets the member list and its paging start index before fetching; the result arrives
     * through memberListLiveResponse, observed in setUpObservers. isFirst keeps the full-screen
     * progress from the first load. Otherwise a dialog is shown unless one is already showing.
     */
    private fun getMembersList(isFirst : Boolean = false){
        if(isFirst){
            binding.bookAppointmentProgress.root.visibility = View.VISIBLE
            binding.bookAppointmentMainLayout.visibility = View.GONE
        }else if(!progressDialog.isShowing){
            progressDialog.show()
        }
        bookAppointmentViewModel.memberList = arrayListOf()
        bookAppointmentViewModel.memberListStartIndex = 0
        bookAppointmentViewModel.fetchMemberList()
    }
    /**
     * Fetches the saved cards for the practice's merchant account and appends them to
     * cardOnFileList, so callers clear the list first, as showCardSelectionMode does. It is
     * internal rather than private so that CardOnFileAction can call it.
     */
    internal fun getCardOnFileForPractice(practiceList : PracticeList,merchantAccountId : String?){
        // The dialog message is set before showing, and any non-null response dismisses the
        // dialog.
        progressDialog.setMessage(R.string.loading_data)
        progressDialog.show()
        bookAppointmentViewModel.getCardOnFileForPractice(practiceList,merchantAccountId).observe(this,{    response->
            response?.let{
                progressDialog.dismiss()
                if(response is CardOnFilePOJO){
                    // Patient cards come before practice cards, and the picker labels follow that
                    // order.
                    bookAppointmentViewModel.cardOnFileList.addAll(response.patientSavedCardArrayList)
                    bookAppointmentViewModel.cardOnFileList.addAll(response.practiceSavedCardArrayList)
                    // Drop entries that carry no card
                    bookAppointmentViewModel.cardOnFileList.removeAll { card -> card == null }

                    // With no saved card, the new-card form is shown instead and the toggle stays
                    // hidden.
                    if(bookAppointmentViewModel.cardOnFileList.isEmpty()){
                        binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                        resetCardData()
                    }else{
                        // For "STORE_ONLY" processing, no card section is shown even when saved
                        // cards exist.
                        if(bookAppointmentViewModel.appointmentConfig?.cardProcessingType != "STORE_ONLY")
                            setChooseCardItems()
                        else
                        {
                            binding.bookAppointmentCardLayout.visibility = View.GONE
                            binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                            binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                        }

                    }
                }else if(response is APIResponseError){
                    // On failure, retry repeats this same fetch, and cancel leaves the card
                    // sections as they were.
                    UIUtil.showRetryAndCancelDialog(this,response.errorMsg ?: getString(R.string.requestFailedTryAgain),R.string.retry_str,false,
                        { retry ->
                            if(retry)
                                getCardOnFileForPractice(practiceList,merchantAccountId)
                        })
                }
            }
        })
    }

    /**
     * Hides the progress view and everything from the member field down, keeps the facility field
     * only when showFacility is true, and shows resId as the info message.
     */
    private fun resetCompleteData(resId: Int, showFacility: Boolean = false) {
        binding.bookAppointmentProgress.root.visibility = View.GONE
        if(showFacility)
            binding.bookAppointmentFacilityNameLayout.visibility = View.VISIBLE
        else
            binding.bookAppointmentFacilityNameLayout.visibility = View.GONE
        binding.bookAppointmentMemberNameLayout.visibility = View.GONE
        resetAppointmentData(resId)
    }
    /**
     * Clears the member, visit type and slot selections along with their sections, so a later
     * validateAppointment cannot use choices made for an earlier facility or member.
     */
    private fun resetAppointmentData(resId : Int){
        binding.bookAppointmentTypeLayout.visibility = View.GONE
        binding.bookAppointmentDateTimeLayout.visibility = View.GONE
        binding.bookAppointmentSlotLayout.visibility = View.GONE
        binding.bookAppointmentReasonLayout.visibility = View.GONE
        binding.bookAppointmentVisitTypeLayout.visibility = View.GONE

        bookAppointmentViewModel.selectedMember = Member()
        bookAppointmentViewModel.selectedVisitType = null
        bookAppointmentViewModel.selectedTimeSlotAndDate = Triple(null,null,null)
        bookAppointmentViewModel.lastSelectedSlotStr = null

        binding.bookAppointmentErrorMsgLayout.visibility = View.VISIBLE
        binding.bookAppointmentErrorMsgTV.setText(resId)
        binding.bookAppointmentTimeZoneTV.visibility = View.GONE

    }


    /**
     * The dialog is shown only when no progress indicator is visible, so the first load keeps its
     * full-screen progress and no dialog is stacked on top.
     */
    private fun getAppointmentConfig(){
        if(!progressDialog.isShowing && binding.bookAppointmentProgress.root.visibility != View.VISIBLE)
            progressDialog.show()
        bookAppointmentViewModel.fetchAppointmentConfig().observe(this, {    response->
            response?.let{
                // Both progress indicators are cleared because either mode can be active when the
                // response arrives.
                if(progressDialog.isShowing)
                    progressDialog.dismiss()
                if(binding.bookAppointmentProgress.root.visibility == View.VISIBLE)
                    binding.bookAppointmentProgress.root.visibility = View.GONE
                if(response is AppointmentConfig){
                    hideErrorPage()
                    bookAppointmentViewModel.appointmentConfig = response
                }else if(response is APIResponseError){
                    // Clearing the stored configuration makes afterAppointmentConfigFetch show the
                    // error page and hide the main layout. validateAppointment then returns null
                    // without a toast.
                    bookAppointmentViewModel.appointmentConfig = null
                    // Marks the appointment config request as the failed API call
                    bookAppointmentViewModel.errorInAPI = 3
                    binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
                }
                // Runs for both success and failure.
                afterAppointmentConfigFetch()
            }
        })
    }

    // Fills the booking screen from the fetched appointment configuration: sets the
    // visibility of each section, the appointment type, visit type, date and time fields,
    // and the card payment options.
    private fun afterAppointmentConfigFetch() {
        // The slot date and slot string from the previous configuration are dropped first, because
        // the calendar and slots are rebuilt below.
        bookAppointmentViewModel.selectedDate = null
        bookAppointmentViewModel.lastSelectedSlotStr = null
        val appointmentConfig = bookAppointmentViewModel.appointmentConfig
        if (appointmentConfig != null) {
            binding.bookAppointmentErrorMsgLayout.visibility = View.GONE
            binding.bookAppointmentMainLayout.visibility = View.VISIBLE
            binding.bookAppointmentErrorPage.root.visibility = View.GONE
            // The appointment type list starts with "In Person" and "Phone Call", and "Video
            // Consult" is added only when telehealth is enabled. The first entry is preselected.
            val typeArrayList = arrayListOf<String>()
            typeArrayList.add("In Person")
            typeArrayList.add("Phone Call")
            // The time zone line is shown only when the configuration names a zone, using the
            // patient wording when showAppOnPatTimeZone is set.
            if (appointmentConfig.facilityTimezone.isNullOrBlank().not()) {
                binding.bookAppointmentTimeZoneTV.visibility = View.VISIBLE
                val infoStr = if (appointmentConfig.showAppOnPatTimeZone) {
                    getString(
                        R.string.book_appointment_patient_time_zone_str,
                        appointmentConfig.facilityTimezone
                    )
                } else {
                    getString(
                        R.string.book_appointment_time_zone_str,
                        appointmentConfig.facilityTimezone
                    )
                }
                binding.bookAppointmentTimeZoneTV.text = UIUtil.makeTimeZoneAsMedium(this, infoStr)
            } else {
                binding.bookAppointmentTimeZoneTV.visibility = View.GONE
            }
            if (appointmentConfig.isTelehealthEnabled) {
                typeArrayList.add("Video Consult")
            }
            binding.bookAppointmentTypeET.setItems(typeArrayList, this@BookAppointmentActivity)
            binding.bookAppointmentTypeET.setText(typeArrayList.first())
            binding.bookAppointmentTypeLayout.visibility = View.VISIBLE
            binding.bookAppointmentReasonLayout.visibility = View.VISIBLE
            // isEnabled selects slot booking with a calendar. Otherwise the screen sends a request
            // with date and time preferences, and the button uses the request wording.
            if (appointmentConfig.isEnabled) {
                binding.bookAppointmentBtn.setText(R.string.book_appointment_book_str)
                binding.bookAppointmentDateTimeLayout.visibility = View.GONE
                binding.bookAppointmentSlotLayout.visibility = View.VISIBLE
                // Without visit types the slots load at once. With visit types, the calendar stays
                // hidden behind an info message until a visit type is chosen, and that listener
                // calls setUpSlotsLayout.
                if (appointmentConfig.visitTypeList.isEmpty()) {
                    binding.bookAppointmentVisitTypeLayout.visibility = View.GONE
                    setUpSlotsLayout()
                } else {
                    binding.bookAppointmentVisitTypeLayout.visibility = View.VISIBLE
                    binding.bookAppointmentVisitTypeET.setText("")
                    // With showVisitDuration set, each label gets its duration appended; a type
                    // with duration 30 is shown as its name followed by "[ 30 mins ]".
                    if (appointmentConfig.showVisitDuration) {
                        val visitTypeArrayList = appointmentConfig.visitTypeList.map {
                            (it.visitType
                                ?: "") + " [ ${it.duration} mins ]"
                        }
                        binding.bookAppointmentVisitTypeET
                            .setItems(
                                visitTypeArrayList,
                                this@BookAppointmentActivity
                            )
                    } else {
                        // A null visit type keeps its place as an empty label, so positions here
                        // match getVisitTypeList().
                        val visitTypeArrayList =
                            appointmentConfig.visitTypeList
                                .map { it.visitType ?: "" }
                        binding.bookAppointmentVisitTypeET
                            .setItems(
                                visitTypeArrayList,
                                this@BookAppointmentActivity
                            )
                    }
                    UIUtil.hideView(binding.bookAppointmentCalendarView)
                    UIUtil.hideView(binding.bookAppointmentNavLayout)
                    binding.bookAppointmentSlotViewLayout.visibility = View.GONE
                    binding.bookAppointmentVisitTypeSelectInfoTV.visibility = View.VISIBLE
                    binding.bookAppointmentVisitTypeSelectInfoTV.setText(R.string.book_appointment_visittype_select_info)
                }
            } else {
                binding.bookAppointmentBtn.setText(R.string.book_appointment_request_str)
                binding.bookAppointmentVisitTypeLayout.visibility = View.GONE
                binding.bookAppointmentDateTimeLayout.visibility = View.VISIBLE
                binding.bookAppointmentSlotLayout.visibility = View.GONE
                // Request mode starts with the facility's current date and a one-hour range.
                // Example: a facility time of 10:52 gives 52 % 5 = 2, so 3 minutes are added and
                // the fields read 10:55 AM to 11:55 AM.
                appointmentConfig.currentFacilityTimezone?.let {
                    binding.bookAppointmentDateET.setText(
                        it.toString(
                            ModelUtil.charmDisplayDateFormat()
                        )
                    )
                    // Round the start time up to the next multiple of five minutes
                    val minute = it.minuteOfHour % 5
                    val updatedDateTime = if (minute == 0) {
                        it
                    } else {
                        it.plusMinutes(5 - minute)
                    }
                    // The "hh:mm a" form matches what validateAppointment splits on a space and a
                    // colon.
                    binding.bookAppointmentStartTimeET.setText(updatedDateTime.toString("hh:mm a"))
                    binding.bookAppointmentEndTimeET.setText(
                        updatedDateTime.plusHours(1)
                            .toString("hh:mm a")
                    )
                }
            }
            // A fixed (not visit-based) charge shows its amount now, except with "STORE_ONLY"
            // processing. A visit-based amount is shown later by the visit type listener.
            if (appointmentConfig.isCardProcessingEnabled) {
                if (appointmentConfig.chargeType != "VISIT_BASED") {
                    val payAmount =
                        appointmentConfig.chargeAmount?.toFloatOrNull() ?: 0.0f
                    val payCurrencySymbol =
                        bookAppointmentViewModel.appointmentConfig?.paymentCurrencySymbol
                            ?: ""
                    val amountStr = "$payCurrencySymbol $payAmount"
                    binding.bookAppointmentPaymentAmtTV.setText(amountStr.trim())
                    val cardName =
                        bookAppointmentViewModel.appointmentConfig?.cardProcessingType
                    if (cardName == "STORE_ONLY") {
                        binding.bookAppointmentPaymentAmtLayout.visibility = View.GONE
                    } else {
                        binding.bookAppointmentPaymentAmtLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.bookAppointmentPaymentAmtLayout.visibility = View.GONE
                }
                // With "RAZORPAY" as the gateway, no card section is shown, and payment goes
                // through PaymentUtil.checkoutRazorpay in createPaymentTransaction. For other
                // gateways, a fixed charge opens the card sections at once, with saved cards when
                // card-on-file is enabled. A visit-based charge waits for a visit type.
                if (appointmentConfig.paymentGateway == "RAZORPAY") {
                    binding.bookAppointmentCardLayout.visibility = View.GONE
                    binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                    binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                } else {
                    if (appointmentConfig.chargeType != "VISIT_BASED") {
                        if (getAuthManager().isCOFEnable()) {
                            showCardSelectionMode()
                        } else {
                            binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                            resetCardData()
                        }
                    } else {
                        binding.bookAppointmentCardLayout.visibility = View.GONE
                        binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                        binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                    }
                }
            } else {
                binding.bookAppointmentCardLayout.visibility = View.GONE
                binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                binding.bookAppointmentPaymentAmtLayout.visibility = View.GONE
            }
        } else {
            binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
            binding.bookAppointmentMainLayout.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the calendar and loads the slots for today. Old slot views are removed first so
     * that none from a previous member or visit type remains.
     */
    private fun setUpSlotsLayout() {
        // Calendar setup
        UIUtil.showView(binding.bookAppointmentCalendarView)
        UIUtil.showView(binding.bookAppointmentNavLayout)

        // 1 - hiding slot view and buttons.
        binding.bookAppointmentSlotViewLayout.visibility = View.GONE
        binding.bookAppointmentVisitTypeSelectInfoTV.visibility = View.GONE

        // 2 - removing views from linear layout
        binding.bookAppointmentSlotMorningLayout.removeAllViews()
        binding.bookAppointmentSlotNoonLayout.removeAllViews()
        binding.bookAppointmentSlotEveningLayout.removeAllViews()

        // 3 - getting slots
        bookAppointmentViewModel.appointmentConfig?.let { appointmentConfig ->
            val startDate = (appointmentConfig.currentFacilityTimezone ?: DateTime.now())
                .plusHours(
                    appointmentConfig.slotsOpeningPriorHours
                        ?: 0,
                )
            val endDate =
                startDate.plusDays(appointmentConfig.onlineBookingDaysLimit ?: 0)
            // The calendar range comes from the booking window. The start is the facility's
            // current time plus slotsOpeningPriorHours, and the end is the start plus
            // onlineBookingDaysLimit days. Example: a 45-day limit gives a period of 1 month and
            // some days, so monthDifference is 1 and the calendar spans the current month to two
            // months later.
            val monthDifference = Period(startDate, endDate).months
            // The range and the first visible month use the device's YearMonth.now(), while the
            // booking window uses the facility's time when it is known.
            val currentMonth = YearMonth.now()
            binding.bookAppointmentCalendarView.setup(
                currentMonth,
                currentMonth.plusMonths(monthDifference + 1L),
                DayOfWeek.SUNDAY,
            )
            binding.bookAppointmentCalendarView.scrollToMonth(currentMonth)
            // Today, with its time removed through UIUtil.removeTime, becomes the selected date
            // before the slot fetch.
            bookAppointmentViewModel.selectedDate = UIUtil.removeTime(DateTime.now())
            getSlots(bookAppointmentViewModel.selectedDate)
        }
    }

    /**
     * Slots are fetched and cached per month. A cached month is rendered straight away; otherwise
     * one request runs and its result is cached under getMonthPlusYear. While a request is
     * running, further calls do nothing.
     */
    private fun getSlots(selectedDateForSlot: DateTime?) {
        if (selectedDateForSlot == null) return
        Log.d(TAG, "getSlots")
        // try returning from cache
        val slotMetaData =
            bookAppointmentViewModel.slotsHashMap[getMonthPlusYear(selectedDateForSlot)]
        if (slotMetaData != null) {
            splitSlotsAndAddToItemView(slotMetaData, selectedDateForSlot)
            Log.d(TAG, "getSlots return")
            return
        }
        if (bookAppointmentViewModel.isGettingSlots) return
        Log.d(TAG, "getting slots...")
        // The dialog is dismissed as soon as any non-null response arrives.
        progressDialog.show()
        bookAppointmentViewModel.isGettingSlots = true
        bookAppointmentViewModel
            .getSlots(
                selectedDateForSlot,
            )
            .observe(this) {
                it?.let {
                    progressDialog.dismiss()
                    if (it is SlotMetaData) {
                        hideErrorPage()
                        // Caching before rendering lets later day clicks in the same month skip
                        // the network.
                        bookAppointmentViewModel.slotsHashMap[getMonthPlusYear(selectedDateForSlot) ?: ""] = it
                        splitSlotsAndAddToItemView(it, selectedDateForSlot)
                        val yearMonth = YearMonth.of(selectedDateForSlot.year, selectedDateForSlot.monthOfYear)
                        Log.d(TAG, "slots Received... yearMonth $yearMonth")
                        // Redraws the month's day cells so the day binder can add availability
                        // dots from the newly cached data.
                        binding.bookAppointmentCalendarView.notifyMonthChanged(yearMonth)
                    } else if (it is APIResponseError) {
                        // Code 4 makes the retry button call getSlots again with the selected
                        // date.
                        binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
                        bookAppointmentViewModel.errorInAPI = 4
                    }
                    // The busy flag is cleared after both success and error, but only once a
                    // non-null value arrives.
                    bookAppointmentViewModel.isGettingSlots = false
                }
            }
    }

    /**
     * Splits one day's availability into morning, noon and evening groups, renders each group as a
     * grid of slot buttons and opens the first group that is not empty.
     */
    private fun splitSlotsAndAddToItemView(
        slotMetaData: SlotMetaData,
        selectedDateForSlot: DateTime?,
    ) {
        // 1 - remove old views
        binding.bookAppointmentSlotMorningLayout.removeAllViews()
        binding.bookAppointmentSlotNoonLayout.removeAllViews()
        binding.bookAppointmentSlotEveningLayout.removeAllViews()
        // The lookup needs a key equal to selectedDateForSlot. If none matches, this returns
        // after the old slot views are removed but before any visibility changes.
        val availabilityList = slotMetaData.memberAvailability[selectedDateForSlot] ?: return
        // Slot division
        val morningList: MutableList<MemberAvailability> = mutableListOf()
        val noonList: MutableList<MemberAvailability> = mutableListOf()
        val afternoonList: MutableList<MemberAvailability> = mutableListOf()

        // 2 - get 12 am, 12 pm and 4 pm
        val date = bookAppointmentViewModel.selectedDate ?: UIUtil.removeTime(DateTime.now())
        // The date is formatted with the API date format, paired with fixed clock times and parsed
        // with sqlDateTimeFormatForNormalTiming to get that day's midnight, noon and 4 PM.
        val dateInString = date.toString(ModelUtil.charmApiDateFormat())
        val startOfDay =
            DateTime.parse(
                "$dateInString 12:00 AM",
                ModelUtil.sqlDateTimeFormatForNormalTiming(),
            )
        val time12PM =
            DateTime.parse(
                "$dateInString 12:00 PM",
                ModelUtil.sqlDateTimeFormatForNormalTiming(),
            )
        val time04PM =
            DateTime.parse(
                "$dateInString 04:00 PM",
                ModelUtil.sqlDateTimeFormatForNormalTiming(),
            )

        // Slots that start at or before this cutoff are left out, and so are slots without a start
        // time. The cutoff is the facility's current time, or the device's, plus
        // slotsOpeningPriorHours.
        val facilityCurrentDate =
            (
                bookAppointmentViewModel.appointmentConfig?.currentFacilityTimezone
                    ?: DateTime.now()
            ).plusHours(
                bookAppointmentViewModel.appointmentConfig?.slotsOpeningPriorHours
                    ?: 0,
            )

        // Step 1: Separate slots into morning, noon, and evening lists
        availabilityList.forEach { slot ->
            val startTime = slot.startTime
            // Null checks
            if (startTime != null && startTime.isAfter(facilityCurrentDate)) {
                // Morning runs from midnight up to but not including 12 PM, and noon from 12 PM up
                // to 4 PM. Everything from 4 PM on is evening and goes into afternoonList.
                // Example: 11:59 AM is morning, 12:00 PM is noon and 04:00 PM is evening.
                when {
                    (startTime.isEqual(startOfDay) || (startTime.isAfter(startOfDay) && startTime.isBefore(time12PM))) -> morningList.add(
                        slot,
                    )

                    (startTime.isEqual(time12PM) || (startTime.isAfter(time12PM) && startTime.isBefore(time04PM))) -> noonList.add(
                        slot,
                    )

                    else -> afternoonList.add(slot)
                }
            }
        }
        // Step 3: Adjust the layout based on the lists
        binding.bookAppointmentSlotViewLayout.visibility = View.VISIBLE

        // With no bookable slot, the session buttons are hidden. The waiting-list option appears
        // only when the slot data allows a waiting list and the member's work timing for that
        // weekday says the member works. Otherwise the "no slots" text is shown.
        if (morningList.isEmpty() && noonList.isEmpty() && afternoonList.isEmpty()) {
            binding.bookAppointmentSlotButtonLayout.visibility = View.GONE
            binding.bookAppointmentSlotMorningLayout.visibility = View.GONE
            binding.bookAppointmentSlotNoonLayout.visibility = View.GONE
            binding.bookAppointmentSlotEveningLayout.visibility = View.GONE
            if (slotMetaData.showWaitingList &&
                slotMetaData.memberWorkTiming.find {
                    it.dayOfWeek != null && date.dayOfWeek == it.dayOfWeek
                }?.isMemberWorking == true
            ) {
                binding.bookAppointmentSlotWaitingListLayout.visibility = View.VISIBLE
                binding.bookAppointmentSlotNoDataTV.visibility = View.GONE
                // The checkbox starts unchecked each time, and validateAppointment refuses to
                // submit until it is ticked.
                binding.bookAppointmentSlotWaitingLisCheckbox.isChecked = false
            } else {
                binding.bookAppointmentSlotWaitingListLayout.visibility = View.GONE
                binding.bookAppointmentSlotNoDataTV.visibility = View.VISIBLE
            }
        } else {
            binding.bookAppointmentSlotWaitingListLayout.visibility = View.GONE
            binding.bookAppointmentSlotButtonLayout.visibility = View.VISIBLE
            // Makes sure only the first non-empty session is clicked open, checking morning, then
            // noon, then evening.
            var morningNoonEveningWasAlreadyClicked = false

            // Update spacing dynamically based on screen size
            val screenWidth = UIUtil.getScreenWidth(this) // Get the screen width dynamically
            val eachSpaceInPx =
                // This is set for horizontal spacing and vertical spacing both
                resources.getDimensionPixelSize(
                    R.dimen.book_appointment_slot_spacing,
                )
            // Button width example: a 1080 px screen with a 16 px horizontal margin and 8 px
            // spacing gives 1080 - 32 - 16 = 1032 px of row width. A width of 1080 px means 3
            // columns, leaving 1032 - 2 * 8 = 1016 px for buttons, so each button is 1016 / 3 =
            // 338 px after integer division.
            val flowLayoutWidth =
                screenWidth -
                    resources.getDimensionPixelSize(R.dimen.edittext_margin_horizontal) * 2 -
                    (
                        eachSpaceInPx * 2
                    ) // getting total available width (increasing padding to make more space)

            val totalNumOfColumns = getNumOfColumns(screenWidth)
            val totalWidthForButton =
                flowLayoutWidth - (
                    eachSpaceInPx * (totalNumOfColumns - 1)
                ) // flow layout width (total available width in layout) - width for horizontal spacing
            val singleBtnWidth = totalWidthForButton / totalNumOfColumns
            // minusing 1 because "eachSpaceInPx" will be repeat after number of buttons (between first second, second third, third fourth etc)
            Log.d(
                "TimeSlotFragment",
                "screenWidth -> $screenWidth \n" +
                    "flowLayoutWidth -> $flowLayoutWidth \n" +
                    "singleBtnWidth -> $singleBtnWidth \n" +
                    "totalNumOfColumns -> $totalNumOfColumns \n" +
                    "totalWidthForButton -> $totalWidthForButton \n" +
                    "eachSpace -> $eachSpaceInPx",
            )

            if (morningList.isNotEmpty()) {
                morningList.forEachIndexed { index, slot -> renderAndAddSlotViewWithClickListener(slot, index, SESSION_MORNING) }
                // performClick runs the morning button's listener, which shows this layout and
                // hides the other two.
                binding.bookAppointmentSlotMorningButton.performClick()
                morningNoonEveningWasAlreadyClicked = true
                // The same spacing is used between columns and rows, and every child gets the
                // computed width so the columns line up.
                binding.bookAppointmentSlotMorningLayout.setChildSpacing(eachSpaceInPx)
                for (i in 0 until binding.bookAppointmentSlotMorningLayout.childCount) {
                    val child = binding.bookAppointmentSlotMorningLayout.getChildAt(i)
                    child?.let {
                        val params = it.layoutParams
                        params.width = singleBtnWidth // Set width to the calculated value
                        it.layoutParams = params // Reapply the layout params
                    }
                }
            }

            if (noonList.isNotEmpty()) {
                noonList.forEachIndexed { index, slot -> renderAndAddSlotViewWithClickListener(slot, index, SESSION_NOON) }
                if (!morningNoonEveningWasAlreadyClicked) binding.bookAppointmentSlotNoonButton.performClick()
                morningNoonEveningWasAlreadyClicked = true
                binding.bookAppointmentSlotNoonLayout.setChildSpacing(eachSpaceInPx)
                for (i in 0 until binding.bookAppointmentSlotNoonLayout.childCount) {
                    val child = binding.bookAppointmentSlotNoonLayout.getChildAt(i)
                    child?.let {
                        val params = it.layoutParams
                        params.width = singleBtnWidth // Set width to the calculated value
                        it.layoutParams = params // Reapply the layout params
                    }
                }
            }

            if (afternoonList.isNotEmpty()) {
                afternoonList.forEachIndexed { index, slot -> renderAndAddSlotViewWithClickListener(slot, index, SESSION_EVENING) }
                if (!morningNoonEveningWasAlreadyClicked) binding.bookAppointmentSlotEveningButton.performClick()
                binding.bookAppointmentSlotEveningLayout.setChildSpacing(eachSpaceInPx)
                for (i in 0 until binding.bookAppointmentSlotEveningLayout.childCount) {
                    val child = binding.bookAppointmentSlotEveningLayout.getChildAt(i)
                    child?.let {
                        val params = it.layoutParams
                        params.width = singleBtnWidth // Set width to the calculated value
                        it.layoutParams = params // Reapply the layout params
                    }
                }
            }
        }
    }


    // ── Slot rendering ──────────────────────────────────────────────────────────
    private fun renderAndAddSlotViewWithClickListener(
        memberAvailability: MemberAvailability,
        index: Int,
        session: Int
    ) {
        // A slot without a start time, or whose formatted time is blank, is skipped and no view is
        // added.
        var slotTime = memberAvailability.startTime?.toString("hh:mm a") ?: return
        slotTime = slotTime.trim()
        if (slotTime.isBlank()) return

        val slotViewBinding =  ItemTimeSlotBinding.inflate(layoutInflater)

        slotViewBinding.appointmentSlotTv.text = slotTime
        // Tags start at 1 (index + 1) and are unique only within one session layout, so a
        // selection is stored as a tag together with its session.
        slotViewBinding.appointmentSlotTv.tag  = index + 1
        // A click first restores the look of the previously selected slot, found by its stored tag
        // in its stored session layout. Clicking the same slot again deselects it; any other slot
        // becomes the new selection.
        slotViewBinding.appointmentSlotTv.setOnClickListener {

            val selectedTimeSlotAndDate = bookAppointmentViewModel.selectedTimeSlotAndDate

            slotViewBinding.appointmentSlotTv.tag?.let { slotTag ->

                val (existingSlotTag, existingSession, _ ) =
                    selectedTimeSlotAndDate

                var isSameSlotSelected = false
                if (existingSlotTag != null) {
                    // The previous view may no longer exist after the layouts were rebuilt. In
                    // that case nothing is restored and the click continues as a new selection.
                    val existingSelectedView: View? = when (existingSession) {
                        SESSION_MORNING -> {
                            binding.bookAppointmentSlotMorningLayout.findViewWithTag(existingSlotTag)
                        }
                        // Update non selected time slot ui
                        SESSION_NOON -> {
                            binding.bookAppointmentSlotNoonLayout.findViewWithTag(existingSlotTag)
                        }
                        else -> {
                            binding.bookAppointmentSlotEveningLayout.findViewWithTag(existingSlotTag)
                        }
                    }

                    // This is an identity comparison: the click counts as a repeat only when the
                    // stored tag and session lead back to this exact view.
                    existingSelectedView?.let { view ->
                        isSameSlotSelected = slotViewBinding.appointmentSlotTv == view
                        val textView = view.findViewById<Button>(R.id.appointmentSlotTv)
                        textView?.setTextColor(
                            ContextCompat.getColor(this, android.R.color.black)
                        )
                        textView?.setBackgroundResource(
                            R.drawable.item_book_appointment_unselected_slot
                        )
                    }
                }

                if (!isSameSlotSelected) {

                    if (binding.bookAppointmentBtn.visibility != View.VISIBLE)
                        binding.bookAppointmentBtn.visibility = View.VISIBLE

                    // Update selected time slot ui
                    slotViewBinding.appointmentSlotTv.setBackgroundResource(
                        R.drawable.item_book_appointment_slot_selected_button
                    )
                    slotViewBinding.appointmentSlotTv.setTextColor(
                        ContextCompat.getColor(this, R.color.textColorForColorPrimaryBg)
                    )

                    // Update view model
                    bookAppointmentViewModel.selectedTimeSlotAndDate =
                        Triple(
                            slotTag as Int,
                            session,
                            selectedTimeSlotAndDate.third
                        )
                    // This string, in "hh:mm a" form such as "09:30 AM", is what
                    // validateAppointment checks and splits into hour, minutes and AM/PM.
                    bookAppointmentViewModel.lastSelectedSlotStr =
                        slotViewBinding.appointmentSlotTv.text.toString()

                    // Update selected slot and date ui
                    binding.bookAppointmentSelectedSlotDateCV.visibility = View.VISIBLE
                    // Joda's dayOfWeek runs from 1 (Monday) to 7 (Sunday), the same numbering as
                    // java.time's DayOfWeek.of. The enum name, such as "MONDAY", is turned into
                    // "Monday". A missing date falls back to 1, which is Monday.
                    var selectedSlotDateStr =
                        (bookAppointmentViewModel.selectedDate?.dayOfWeek ?: 1).let {
                            DayOfWeek.of(it).toString()
                                .replaceFirstChar { ch ->
                                    ch.uppercase()
                                }.lowercase()
                                .replaceFirstChar { ch ->
                                    ch.uppercase()
                                }
                        }
                    // The summary reads as the weekday, the date in display format and the slot
                    // time, for example "Monday, <date> 09:30 AM".
                    selectedSlotDateStr += ", ${
                        bookAppointmentViewModel.selectedDate?.toString(
                            ModelUtil.charmDisplayDateFormat()
                        )
                    }"
                    selectedSlotDateStr += " ${slotViewBinding.appointmentSlotTv.text}"
                    binding.bookAppointmentSelectedSlotDate.text = selectedSlotDateStr
                } else {
                    // Set selected time slot as null in view model
                    bookAppointmentViewModel.selectedTimeSlotAndDate =
                        Triple(
                            null, null,
                            selectedTimeSlotAndDate.third
                        )
                }

            }
        }

        // Add slot view to their respective session
        when (session) {
            // Add slot view to morning linear layout
            SESSION_MORNING -> {
                binding.bookAppointmentSlotMorningLayout.addView(slotViewBinding.root)
            }
            // Add slot view to noon linear layout
            SESSION_NOON -> {
                binding.bookAppointmentSlotNoonLayout.addView(slotViewBinding.root)
            }
            // Add slot view to evening linear layout
            SESSION_EVENING -> {
                binding.bookAppointmentSlotEveningLayout.addView(slotViewBinding.root)
            }
        }
    }

    /**
     * Sends the stored request and, on success, picks the success text and an appointmentCode for
     * the caller. The code is 4 for a waiting-list booking, 2 when the response text contains
     * "requested" (ignoring case) and 1 otherwise.
     */
    private fun addAppointment() {

        val appointmentRequest = bookAppointmentViewModel.appointmentRequest

        // A payment step may already have opened the dialog, so it is shown only if it is not
        // already showing.
        if (!getProgressDialog().isShowing) {
            getProgressDialog().show()
        }
        bookAppointmentViewModel.bookAppointment(appointmentRequest).observe(
            this
        ) {

            it?.let { response ->
                getProgressDialog().dismiss()

                if (response is String) {

                    // The intent that started this screen is reused as the result, so the caller's
                    // own extras come back with appointmentCode added before RESULT_OK is set and
                    // the screen finishes.
                    val intent = intent

                    val toastStr = getString(
                        R.string.book_appointment_success_msg,
                        getString(
                            appointmentRequest.isEnabled.let {
                                if (it) {
                                    if (!appointmentRequest.addAsWaitingList)
                                        if (response.contains("requested", true)) {
                                            intent.putExtra("appointmentCode", 2)
                                            R.string.book_appointment_request_success_txt
                                        }
                                        else {
                                            intent.putExtra("appointmentCode", 1)
                                            R.string.book_appointment_book_success_txt
                                        }
                                    else {
                                        intent.putExtra("appointmentCode", 4)
                                        R.string.book_appointment_waitlist_success_txt
                                    }
                                }
                                else if (response.contains("requested", true)) {
                                    intent.putExtra("appointmentCode", 2)
                                    R.string.book_appointment_request_success_txt
                                }
                                else{
                                    intent.putExtra("appointmentCode", 1)
                                    R.string.book_appointment_book_success_txt
                                }
                            }
                        ))
                    UIUtil.showToast(this, toastStr, Toast.LENGTH_LONG)

                    setResult(RESULT_OK, intent)
                    finish()
                } else if (response is APIResponseError) {
                    // A failure only shows a toast that matches the mode; the screen stays open so
                    // the user can submit again.
                    if (appointmentRequest.isEnabled) {
                        if (appointmentRequest.addAsWaitingList)
                            UIUtil.showToast(this, R.string.error_book_appointment_waitlist_failure, Toast.LENGTH_LONG)
                        else
                            UIUtil.showToast(this, R.string.error_book_appointment_failure, Toast.LENGTH_LONG)
                    }
                    else
                        UIUtil.showToast(this, R.string.error_book_appointment_request_failure, Toast.LENGTH_LONG)
                }
            }
        }
    }

    /**
     * Clears the previously loaded saved cards and the chosen-card text before fetching the
     * current practice's cards, because getCardOnFileForPractice appends to the list.
     */
    private fun showCardSelectionMode() {
        bookAppointmentViewModel.cardOnFileList.clear()

        binding.bookAppointmentChooseCardET.setText("")

        getCardOnFileForPractice(
            bookAppointmentViewModel.selectedPractice,
            bookAppointmentViewModel.appointmentConfig?.merchantAccountId
        )
    }

    /**
     * Shows an empty new-card form and hides the saved-card picker.
     */
    private fun resetCardData() {
        binding.bookAppointmentCardLayout.visibility       = View.VISIBLE
        binding.bookAppointmentChooseCardLayout.visibility = View.GONE

        // Reset ui
        binding.bookAppointmentCardNumberET.setText("")
        binding.bookAppointmentCardNameET.setText("")
        binding.bookAppointmentCardExpMonthET.setText("")
        binding.bookAppointmentCardExpYearET.setText("")
        binding.bookAppointmentCardCvvET.setText("")

        // Start of the month list uses the default value
        binding.bookAppointmentCardExpMonthET.setItems(ModelUtil.createNumberList(end = 12), this)
        // Years run from the facility's current year, or the device's, to 20 years later. The
        // expiry listeners narrow the months or years once one of them is picked.
        val minYear = bookAppointmentViewModel.appointmentConfig?.currentFacilityTimezone?.year
            ?: DateTime.now().year
        binding.bookAppointmentCardExpYearET.setItems(ModelUtil.createNumberList(minYear, minYear + 20), this)
    }

    /**
     * Checks the form from top to bottom, and at the first problem shows a toast and returns null;
     * an AppointmentRequest is built only when every check passes. Slot booking needs a date and a
     * slot, or a ticked waiting-list box. Request mode only checks that a time range does not end
     * before it starts.
     */
    private fun validateAppointment(): AppointmentRequest? {
        // The practice name is checked only while the practice picker is shown; with a single
        // practice, that practice is chosen automatically.
        if(binding.bookAppointmentPracticeNameLayout.visibility == View.VISIBLE) {
            if (binding.bookAppointmentPracticeNameET.text.toString().isBlank()) {
                UIUtil.showToast(this, R.string.error_book_appointment_empty_facility, Toast.LENGTH_LONG)
                return null
            }
        }

        if (bookAppointmentViewModel.facilityList.isEmpty()) {
            UIUtil.showToast(this, R.string.error_book_appointment_no_facility, Toast.LENGTH_LONG)
            return null
        }

        if (binding.bookAppointmentFacilityNameET.text.toString().isBlank()) {
            UIUtil.showToast(this, R.string.error_book_appointment_empty_facility, Toast.LENGTH_LONG)
            return null
        }

        if(bookAppointmentViewModel.memberList.isEmpty()){
            UIUtil.showToast(this, R.string.error_book_appointment_member_empty, Toast.LENGTH_LONG)
            return null
        }

        if (binding.bookAppointmentMemberNameET.text.toString().isBlank()) {
            UIUtil.showToast(
                this,
                getString(R.string.error_book_appointment_empty_provider),
                Toast.LENGTH_LONG
            )
            return null
        }

        // Without a configuration, the method returns null without a toast.
        val appointmentConfig = bookAppointmentViewModel.appointmentConfig ?: return null
        if (appointmentConfig.isEnabled) {
            if (appointmentConfig.visitTypeList.isNotEmpty()) {
                if (binding.bookAppointmentVisitTypeET.text.toString().isBlank()) {
                    UIUtil.showToast(
                        this,
                        getString(R.string.error_book_appointment_empty_visit_type),
                        Toast.LENGTH_LONG
                    )
                    return null
                }

                val selectedVisitType = bookAppointmentViewModel.selectedVisitType
                // A visit type whose mode is "Video Consult" is refused when telehealth is off in
                // the configuration.
                if(selectedVisitType?.appointmentMode == "Video Consult"){
                    if(bookAppointmentViewModel.appointmentConfig?.isTelehealthEnabled != true){
                        UIUtil.showToast(this,getString(R.string.error_book_appointment_telehealth_not_enabled),Toast.LENGTH_LONG)
                        return null
                    }
                }
            }

            // selectedDate is set by setUpSlotsLayout, the month scroll listener and day clicks.
            if (bookAppointmentViewModel.selectedDate == null) {
                UIUtil.showToast(
                    this,
                    getString(R.string.error_book_appointment_empty_date),
                    Toast.LENGTH_LONG
                )
                return null
            }

            // When the waiting-list option is visible there are no slots, so the ticked checkbox
            // takes the place of a slot choice.
            if (binding.bookAppointmentSlotWaitingListLayout.visibility == View.VISIBLE) {
                if (!binding.bookAppointmentSlotWaitingLisCheckbox.isChecked) {
                    UIUtil.showToast(
                        this,
                        getString(R.string.error_book_appointment_uncheck_waiting_list),
                        Toast.LENGTH_LONG
                    )
                    return null
                }
            } else {
                if (bookAppointmentViewModel.lastSelectedSlotStr == null) {
                    UIUtil.showToast(
                        this,
                        getString(R.string.error_book_appointment_empty_slot),
                        Toast.LENGTH_LONG
                    )
                    return null
                }
            }
        } else {

            val timePreferencePosition = binding.bookAppointmentTimePreferenceET.text.toString()
            if (timePreferencePosition == getString(R.string.book_appointment_time_pref_range_str)) {
                // Both times are parsed with the display time format. Equal times pass; only a
                // start after the end is refused.
                val startTime = DateTime.parse(binding.bookAppointmentStartTimeET.text.toString(), ModelUtil.charmDisplayTimeFormat())
                val endTimeStr = binding.bookAppointmentEndTimeET.text.toString()
                val endTime = DateTime.parse(endTimeStr, ModelUtil.charmDisplayTimeFormat())
                if(startTime.isAfter(endTime)){
                    UIUtil.showToast(this, R.string.error_book_appointment_incorrect_time, Toast.LENGTH_LONG)
                    return null
                }
            }
        }

        val reason = binding.bookAppointmentReasonET.text.toString()
        if (reason.isBlank()) {
            UIUtil.showToast(this, R.string.error_book_appointment_empty_reason, Toast.LENGTH_LONG)
            return null
        }

        // The reason must also pass ModelUtil.hasAlpha.
        if(!ModelUtil.hasAlpha(reason)) {
            UIUtil.showToast(this, R.string.error_book_appointment_invalid_reason, Toast.LENGTH_LONG)
            return null
        }

        // Card fields are checked only for the card section that is visible. The saved-card picker
        // needs a choice; the new-card form needs name, number, month, year and a CVV of exactly 3
        // characters.
        if (appointmentConfig.isCardProcessingEnabled) {
            if(binding.bookAppointmentChooseCardLayout.visibility == View.VISIBLE){
                if(binding.bookAppointmentChooseCardET.text.toString().isBlank()){
                    UIUtil.showToast(this, R.string.error_book_appointment_empty_card, Toast.LENGTH_LONG)
                    return null
                }
            }
        }

        if (appointmentConfig.isCardProcessingEnabled) {
            if(binding.bookAppointmentCardLayout.visibility == View.VISIBLE){
                if (binding.bookAppointmentCardNameET.text.toString().isBlank()) {
                    UIUtil.showToast(this, R.string.error_book_appointment_empty_card_holder_name, Toast.LENGTH_LONG)
                    return null
                }

                if (binding.bookAppointmentCardNumberET.text.toString().isBlank()) {
                    UIUtil.showToast(this, R.string.error_book_appointment_empty_card_number, Toast.LENGTH_LONG)
                    return null
                }
                if (binding.bookAppointmentCardExpMonthET.text.toString().isBlank()) {
                    UIUtil.showToast(this, R.string.error_book_appointment_empty_card_expiry_month, Toast.LENGTH_LONG)
                    return null
                }
                if (binding.bookAppointmentCardExpYearET.text.toString().isBlank()) {
                    UIUtil.showToast(this, R.string.error_book_appointment_empty_card_expiry_year, Toast.LENGTH_LONG)
                    return null
                }

                if (binding.bookAppointmentCardCvvET.text.toString().isBlank()) {
                    UIUtil.showToast(this, R.string.error_book_appointment_empty_card_cvv, Toast.LENGTH_LONG)
                    return null
                }

                if(binding.bookAppointmentCardCvvET.text.toString().length != 3) {
                    UIUtil.showToast(this, R.string.error_book_appointment_invalid_card_cvv, Toast.LENGTH_LONG)
                    return null
                }
            }
        }

        val appointmentRequest = AppointmentRequest()

        appointmentRequest.member = bookAppointmentViewModel.selectedMember
        appointmentRequest.facility = bookAppointmentViewModel.selectedFacility
        appointmentRequest.reason = binding.bookAppointmentReasonET.text.toString()
        appointmentRequest.appointmentType = binding.bookAppointmentTypeET.text.toString()
        appointmentRequest.isEnabled = appointmentConfig.isEnabled
        // The practice id comes from the chosen facility, with an empty string as the fallback.
        appointmentRequest.practiceId = appointmentRequest.facility?.practiceId ?: ""

        if (appointmentConfig.isEnabled) {
            appointmentRequest.datePreference = "SPECIFIC_DATE"
            appointmentRequest.dateChoice1 = bookAppointmentViewModel.selectedDate
            if (binding.bookAppointmentSlotWaitingListLayout.visibility == View.VISIBLE) {
                appointmentRequest.addAsWaitingList = true
            } else {
                appointmentRequest.addAsWaitingList = false
                // Example: the slot string "09:30 AM" splits into "09:30" and "AM", giving
                // startSession "AM", startHour "09" and startMinutes "30". No end time is sent in
                // slot mode.
                val time = (bookAppointmentViewModel.lastSelectedSlotStr ?: "").split(" ")
                appointmentRequest.timePreference = "TIME_RANGE"
                appointmentRequest.startSession = time[1].uppercase(Locale.ROOT)
                val minuteAndHours = time[0].split(":")
                appointmentRequest.startHour = minuteAndHours[0]
                appointmentRequest.startMinutes = minuteAndHours[1]

            }

            if (appointmentConfig.visitTypeList.isNotEmpty()) {
                appointmentRequest.visitType = bookAppointmentViewModel.selectedVisitType
            }
        } else {

            // The preferences are identified by comparing the field text with the same strings
            // that onCreate put into the pickers.
            val datePreferencePosition = binding.bookAppointmentDatePreferenceET.text.toString()
            val timePreferencePosition = binding.bookAppointmentTimePreferenceET.text.toString()
            appointmentRequest.reminderType = "Mail"
            appointmentRequest.addAsWaitingList = false

            if (datePreferencePosition == getString(R.string.book_appointment_date_pref_any_str)) {
                appointmentRequest.datePreference = "ANY_DATE"
            } else {
                appointmentRequest.datePreference = "SPECIFIC_DATE"
                appointmentRequest.dateChoice1 = DateTime.parse(binding.bookAppointmentDateET.text.toString(), ModelUtil.charmDisplayDateFormat())
            }

            if (timePreferencePosition == getString(R.string.book_appointment_time_pref_any_str)) {
                appointmentRequest.timePreference = "ANY_TIME"
            } else {
                appointmentRequest.timePreference = "TIME_RANGE"

                // The start and end fields hold "hh:mm a" text, either from showTimePicker or from
                // the defaults set in afterAppointmentConfigFetch. Both therefore split the same
                // way as a slot string.
                val startTimeStr = binding.bookAppointmentStartTimeET.text.toString()
                val startTime = startTimeStr.split(" ")
                appointmentRequest.startSession = startTime[1].uppercase(Locale.ROOT)
                val minuteAndHours = startTime[0].split(":")
                appointmentRequest.startHour = minuteAndHours[0]
                appointmentRequest.startMinutes = minuteAndHours[1]

                val endTimeStr = binding.bookAppointmentEndTimeET.text.toString()
                val endTime = endTimeStr.split(" ")
                appointmentRequest.endSession = endTime[1].uppercase(Locale.ROOT)
                val endTimeMinuteAndHours = endTime[0].split(":")
                appointmentRequest.endHour = endTimeMinuteAndHours[0]
                appointmentRequest.endMinutes = endTimeMinuteAndHours[1]
            }
        }

        // The PaymentInfo is attached only when one of the conditions below holds. Otherwise
        // paymentInfo stays null on the request, and bookAppointmentAction books without payment.
        val paymentInfo = PaymentInfo()

        // New-card details are copied only while the entry form is visible. The spaces added by
        // the card number formatter are removed, so "1234 5678" is sent as "12345678".
        if (binding.bookAppointmentCardLayout.visibility == View.VISIBLE) {
            paymentInfo.cardHolderName = binding.bookAppointmentCardNameET.text.toString().trim()
            paymentInfo.cardNumber = binding.bookAppointmentCardNumberET.text.toString().split(" ").joinToString("")
            paymentInfo.cardCvv = binding.bookAppointmentCardCvvET.text.toString()
            paymentInfo.cardExpMonth = binding.bookAppointmentCardExpMonthET.text.toString()
            paymentInfo.cardExpYear = binding.bookAppointmentCardExpYearET.text.toString()
            paymentInfo.cardNickName = binding.bookAppointmentCardNickNameET.text.toString()
            paymentInfo.chargeProcessingType = appointmentConfig.cardProcessingType
        }

        // Payment details are attached when a card is entered or chosen, or when a Razorpay charge applies
        if (
            binding.bookAppointmentCardLayout.visibility == View.VISIBLE ||
            binding.bookAppointmentChooseCardLayout.visibility == View.VISIBLE ||
            (
                    appointmentConfig.isCardProcessingEnabled &&
                     (
                            (((appointmentConfig.chargeAmount?.toFloatOrNull() ?: 0.0f) > 0.0f &&
                                    appointmentConfig.chargeType != "VISIT_BASED") ||
                                    (appointmentConfig.chargeType == "VISIT_BASED" &&
                                            (appointmentRequest.visitType?.charge?.toFloatOrNull() ?: 0.0f) > 0.0f)) &&
                                    appointmentConfig.paymentGateway == "RAZORPAY"
                            )
                    )
        ) {
            // A visit-based charge comes from the chosen visit type; any other charge comes from
            // the configuration.
            paymentInfo.chargeAmount =
                if (appointmentConfig.chargeType == "VISIT_BASED") {
                    appointmentRequest.visitType?.charge
                } else {
                    appointmentConfig.chargeAmount
                }

            // The facility, practice, member, merchant account and amount identify the payment.
            // createPaymentTransaction validates this info before any gateway call.
            val transactionInfo = TransactionInfo()
            transactionInfo.facilityId = appointmentRequest.facility?.facilityId
            transactionInfo.practiceId = appointmentRequest.practiceId
            transactionInfo.memberId = appointmentRequest.member?.memberId
            transactionInfo.merchantAccountId = appointmentConfig.merchantAccountId
            transactionInfo.service = "PHR_APPLICATION_APPOINTMENTS"
            transactionInfo.paymentAmount = paymentInfo.chargeAmount

            // A saved card is sent as its token only while the saved-card picker is visible.
            if(binding.bookAppointmentChooseCardLayout.visibility == View.VISIBLE)
                paymentInfo.token = bookAppointmentViewModel.selectedCardDetail?.token

            paymentInfo.transactionInfo = transactionInfo
            appointmentRequest.paymentInfo = paymentInfo
        }
        return appointmentRequest
    }


    /**
     * Opens a date picker at the field's date, or at today when the field is empty.
     * DatePickerDialog counts months from 0, hence the -1 going in and the +1 coming out.
     */
    private fun showDatePicker(edittext: MDTextInputEdittext) {
        val editTextDate = edittext.text.toString().trim()
        val dateTime = if (editTextDate.isNotBlank()) {
            org.joda.time.LocalDate.parse(editTextDate, ModelUtil.charmDisplayDateFormat())
        } else {
            org.joda.time.LocalDate.now()
        }

        val datePicker = DatePickerDialog(
            this, { _, pickedYear, pickedMonth, pickedDayOfMonth ->
                edittext.setText(
                    org.joda.time.LocalDate(
                        pickedYear, pickedMonth + 1, pickedDayOfMonth
                    ).toString(ModelUtil.charmDisplayDateFormat())
                )

            }, dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth
        )
        // The earliest selectable day follows the facility's current time in milliseconds when
        // known, otherwise the device clock. The latest is the start of the same day one year from
        // today.
        with(datePicker.datePicker) {
            minDate = bookAppointmentViewModel.appointmentConfig?.currentFacilityTimezone?.millis
                ?: System.currentTimeMillis()
        }
        datePicker.datePicker.maxDate =
            (org.joda.time.LocalDate.now().plusYears(1).toDateTimeAtStartOfDay().millis)
        datePicker.show()
    }

    /**
     * Opens a time picker at the field's time, or at the current time when the field is empty, and
     * writes the pick back in "hh:mm a" form. validateAppointment splits that form on a space and
     * a colon.
     */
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


    /**
     * Sets errorInAPI to -1 so the retry button falls through to only hiding the page, then hides
     * the page if it is showing.
     */
    private fun hideErrorPage() {
        bookAppointmentViewModel.errorInAPI = -1
        if (binding.bookAppointmentErrorPage.root.visibility == View.VISIBLE) {
            binding.bookAppointmentErrorPage.root.visibility = View.GONE
        }
    }

    /**
     * Razorpay failure callback. Codes 6 and 3 offer a retry with a generic message, code 2 offers
     * one with a connection message, and any other code does nothing. Each retry restarts the
     * whole payment through createPaymentTransaction.
     */
    override fun onPaymentError(code: Int, response: String?) {
        Log.d("MdError", "onPaymentError code $code response")

        val chargeAmount =
            bookAppointmentViewModel.appointmentConfig?.chargeAmount?.toIntOrNull()?.toInt()
                ?: 0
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

    /**
     * Razorpay success callback. The payment id is stored on the working transaction, and that
     * transaction's own id is sent to updatePaymentTransaction. An empty id is sent when the
     * transaction is missing.
     */
    override fun onPaymentSuccess(transactionId: String?) {
        bookAppointmentViewModel.paymentTransaction?.razorPayPaymentId = transactionId

        val uuid = bookAppointmentViewModel.paymentTransaction?.transactionId ?: ""
        updatePaymentTransaction(uuid)
    }

    /**
     * Offers to resend the update for the same transaction id.
     */
    private fun retryUpdateTransaction(transactionId: String) {
        PaymentUtil.retryUpdateTransaction(
            this,
            R.string.payment_under_process
        ) { updatePaymentTransaction(transactionId) }
    }

    /**
     * A String from the status check is the receipt: it is stored on the request and the
     * appointment is booked. Anything else dismisses the dialog and offers to run the status check
     * again.
     */
    private fun checkStatusResponseHandler(resp: Any?) {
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
            // The view model call runs on the IO dispatcher in the activity's lifecycle scope, and
            // runOnUiThread brings the result back because the handler touches views.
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
    /**
     * Save-only path for "STORE_ONLY": stores the new card without charging it.
     */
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

    /**
     * A Boolean result means the card was saved, so the appointment is booked next.
     */
    private fun createSaveOnlyForBluefinResponseHandler(resp: Any?) {
        resp?.let {
            when (it) {
                is Boolean -> {
                    addAppointment()
                }

                is APIResponseError -> {
                    getProgressDialog().dismiss()
                    // An error with charmApiCode -9 leads to a status check instead of a new
                    // attempt. Any other error offers to restart createPaymentTransaction with the
                    // server's message.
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

    /**
     * Save-then-charge path: once the card is saved (a Boolean result), the charge runs through
     * createPaymentOnlyForBluefin.
     */
    private fun saveAndPayForBluefinResponseHandler(resp: Any?) {
        resp?.let {
            when (it) {
                is Boolean -> {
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

    /**
     * Used for "STORE_CHARGE" with a new card. It makes the same save call as the save-only path
     * but follows it with a charge instead of a booking.
     */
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

    /**
     * The charge result is the receipt String that the booking request carries.
     */
    private fun createPaymentOnlyForBluefinResponseHandler(resp: Any?) {
        resp?.let {
            when (it) {
                is String -> {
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

    /**
     * Starts payment for the transaction built in validateAppointment once
     * PaymentUtil.validatePaymentTransactionData accepts it for the configured processing type. A
     * rejected transaction only offers a retry.
     */
    private fun createPaymentTransaction() {
        bookAppointmentViewModel.paymentTransaction!!.run {

            if (PaymentUtil.validatePaymentTransactionData(
                    this,
                    bookAppointmentViewModel.appointmentConfig?.cardProcessingType
                )
            ) {
                this.gateway =
                    bookAppointmentViewModel.appointmentConfig?.paymentGateway
                // The progress dialog stays up through the whole chain and is dismissed by the
                // step that finishes or fails.
                progressDialog.show()
                // Bluefin is handled by card processing type; any other gateway goes through Razorpay.
                if (bookAppointmentViewModel.appointmentConfig?.paymentGateway ==
                    "BLUEFIN"
                ) {
                    // With the "BLUEFIN" gateway, the processing type picks the path.
                    // "CHARGE_ONLY" charges. "STORE_CHARGE" charges a chosen saved card, or saves
                    // a new card first. "STORE_ONLY" saves a new card when the entry form is
                    // visible and otherwise books straight away.
                    if (bookAppointmentViewModel.appointmentConfig?.cardProcessingType ==
                        "CHARGE_ONLY"
                    ) {
                        createPaymentOnlyForBluefin()
                    } else if (
                        bookAppointmentViewModel.appointmentConfig?.cardProcessingType
                        ==
                        "STORE_CHARGE"
                    ) {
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
                        if (binding.bookAppointmentCardLayout.visibility ==
                            View.VISIBLE
                        ) {
                            createSaveOnlyForBluefin()
                        } else {
                            addAppointment()
                        }
                    }
                } else {
                    // Any other gateway goes through Razorpay. The returned TransactionInfo
                    // replaces the working transaction and its public token is kept, then checkout
                    // opens, and the outcome arrives later in onPaymentSuccess or onPaymentError.
                    // A refused checkout or an error response offers a retry.
                    bookAppointmentViewModel.createTransactionForRazorpay(
                        this
                    )
                        .observe(this@BookAppointmentActivity) {
                            it?.run {
                                progressDialog.dismiss()
                                if (this is TransactionInfo) {
                                    bookAppointmentViewModel
                                        .paymentTransaction =
                                        this

                                    bookAppointmentViewModel
                                        .razorPayPublicToken =
                                        this.publicToken
                                    when (PaymentUtil
                                        .checkoutRazorpay(
                                            this@BookAppointmentActivity,
                                            this,
                                            authManager
                                                .selectedPatientLive
                                                .value
                                                ?: Patient()
                                        )) {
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
     * Both overloads show PaymentUtil's retry dialog and restart the whole payment through
     * createPaymentTransaction. One takes a string resource and the other a ready message, such as
     * a server error.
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

    /**
     * Reports the Razorpay payment for the given transaction. A receipt String books the
     * appointment; anything else dismisses the dialog and offers to resend the same update.
     */
    private fun updatePaymentTransaction(transactionId: String) {
        progressDialog.show()
        bookAppointmentViewModel
            .updateTransactionForRazorpay(transactionID = transactionId)
            .observe(this@BookAppointmentActivity) {
                it?.run {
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
     * Tells onBackPressed whether leaving would lose input. It returns true when a facility other
     * than the first was chosen, a member was chosen or a reason was typed. With an empty facility
     * list it returns false, so the screen closes without asking.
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

    /**
     * Asks before discarding input. Otherwise it leaves with an animation that matches how the
     * screen was reached, and the dashboard fade takes precedence over the EasyTele slide.
     */
    override fun onBackPressed() {
        if (checkDataIsAvailable()) {
            backPressAlertDialogBuilder.show()
        } else {
            super.onBackPressed()
            with(bookAppointmentViewModel) {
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


    /**
     * Connects the calendar library to the slot cache. The day binder draws each day from cached
     * slot data, the header binder tags month headers, and the scroll listener selects a day of
     * the shown month and loads its slots.
     */
    private fun setCalendarView() {
        binding.bookAppointmentCalendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {

                container.day = data
                val exThreeDayText = container.exThreeDayText
                val exThreeDotView = container.exThreeDotView
                // The cell's date at midnight serves as both the cache key and the availability
                // lookup key.
                val calDateTime = data.date.toDateTime()

                exThreeDayText.text = calDateTime.dayOfMonth.toString()
                val lastSlotMetaData: SlotMetaData? =
                    bookAppointmentViewModel.slotsHashMap[getMonthPlusYear(calDateTime)]
                val memberAvailabilityMap = lastSlotMetaData?.memberAvailability
                var memberAvailabilities: ArrayList<MemberAvailability>? = null
                if (lastSlotMetaData != null && memberAvailabilityMap != null)
                   memberAvailabilities =  memberAvailabilityMap[calDateTime]

                // A dot marks a day with at least one availability entry in the cached month data.
                // There is no dot before that month's slots arrive, and getSlots redraws the month
                // when they do.
                val hasAvailability =
                    memberAvailabilities != null && memberAvailabilities.isNotEmpty()

                // Days from neighboring months that appear in the grid are hidden entirely.
                if (data.owner == DayOwner.THIS_MONTH) {
                    showView(exThreeDayText)
                    // Dates are compared as "yyyy-MM-dd" strings, so time of day and zone do not
                    // matter. The selected date's highlight takes precedence over today's.
                    val bindCalDateTimeStr = calDateTime.toString("yyyy-MM-dd")

                    val lastViewedDateStr = bookAppointmentViewModel.selectedDate?.toString("yyyy-MM-dd")
                    if (bindCalDateTimeStr == lastViewedDateStr) {
                        exThreeDayText.setTextColorRes(R.color.white)
                        exThreeDayText.setBackgroundResource(R.drawable.calendar_today_drawable)
                        exThreeDotView.setBackgroundResource(R.drawable.calendar_slot_dot_white)
                    }
                    else if (bindCalDateTimeStr == DateTime.now().toString("yyyy-MM-dd")) {
                        exThreeDayText.setTextColorRes(R.color.colorPrimary)
                        exThreeDayText.setBackgroundResource(R.drawable.calendar_selected_drawable)
                        exThreeDotView.setBackgroundResource(R.drawable.calendar_today_drawable)
                    }

                    else{
                        exThreeDayText.setTextColorRes(R.color.black87)
                        exThreeDayText.background = null
                        exThreeDotView.setBackgroundResource(R.drawable.calendar_today_drawable)
                    }


                    if (hasAvailability)
                        showView(exThreeDotView)
                    else
                        hideView(exThreeDotView)

                    // This runs after the color choice above, so a past day is greyed even when it
                    // is the selected date.
                    if (isDayBeforeToday(calDateTime)) {
                        // Grey out the past dates
                        exThreeDayText.setTextColorRes(R.color.black30)
                    }
                }

                else {
                    hideView(exThreeDayText)
                    hideView(exThreeDotView)
                }
            }
        }
        binding.bookAppointmentCalendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    Log.d(TAG, "MonthHeaderFooterBinder  ${data.month}  ${data.year}")
                    // A header keeps the first YearMonth it was bound to as its tag.
                    if (container.monthHeaderLayoutContainer?.tag == null) {
                        container.monthHeaderLayoutContainer?.tag = data.yearMonth
                    }
                }
            }

        // Scrolling to a month selects a day and loads its slots. The day is the first of the
        // month, or today's day when the month number equals the current month. The label shows
        // the month abbreviation and year, the old and new selected days are redrawn, and any slot
        // choice and summary are cleared.
        binding.bookAppointmentCalendarView.monthScrollListener = { calendarMonth ->
            bookAppointmentViewModel.selectedCalendarMonth = calendarMonth
            // get the current date
            val currentTime = DateTime.now()
            var firstDate = DateTime(calendarMonth.year, calendarMonth.month, 1, 0, 0, 0)
            if (calendarMonth.month == currentTime.monthOfYear)
                firstDate =
                    DateTime(calendarMonth.year, calendarMonth.month, currentTime.dayOfMonth, 0, 0, 0)

            val calendarMonthStr = firstDate.toString("MMM")

            binding.bookAppointmentCalendarMonthTV.text = "$calendarMonthStr ${calendarMonth.year}"
            val lastViewedDate = bookAppointmentViewModel.selectedDate
            if (lastViewedDate != null) {
                binding.bookAppointmentCalendarView.notifyDateChanged(lastViewedDate.toMdLocaleDate())
            }
            bookAppointmentViewModel.selectedDate = firstDate

            bookAppointmentViewModel.lastSelectedSlotStr = null
            binding.bookAppointmentCalendarView.notifyDateChanged(firstDate.toMdLocaleDate())

            binding.bookAppointmentSelectedSlotDateCV.visibility = View.GONE
            getSlots(firstDate)
        }

    }

    private fun clearSlotMetaData() {
        bookAppointmentViewModel.slotsHashMap.clear()
    }

    /**
     * True for days before today's date. A day equal to today never counts, because of both the
     * date-string check and the comparison with the start of today.
     */
    private fun isDayBeforeToday(selectedDateTime : DateTime) : Boolean{
        val todayTimeMillis = removeTime(DateTime.now())

        return selectedDateTime.toString("yyyy-MM-dd") != todayTimeMillis.toString("yyyy-MM-dd") &&
                selectedDateTime.isBefore(todayTimeMillis.millis)
    }

    /**
     * The next and previous buttons scroll one month from the month last reported by the scroll
     * listener, and do nothing until that listener has run once.
     */
    private fun setCalendarClickListeners() {
        binding.bkAppNextMonth.setOnClickListener {
            val calendarMonth =
                bookAppointmentViewModel.selectedCalendarMonth ?: return@setOnClickListener

            // The month is rebuilt as its first day so that plusMonths and minusMonths step whole
            // months.
            val currentTime = DateTime(calendarMonth.year,calendarMonth.month,1,0,0,0)
            val nextTime = currentTime.plusMonths(1)
            Log.d(TAG, nextTime.toString())
            binding.bookAppointmentCalendarView
                .scrollToMonth(YearMonth.of(nextTime.year, nextTime.monthOfYear))
        }

        binding.bkAppPreviousMonth.setOnClickListener {
            val calendarMonth =
                bookAppointmentViewModel.selectedCalendarMonth ?: return@setOnClickListener

            val currentTime = DateTime(calendarMonth.year,calendarMonth.month,1,0,0,0)
            val nextTime = currentTime.minusMonths(1)
            Log.d(TAG, nextTime.toString())
            binding.bookAppointmentCalendarView
                .scrollToMonth(YearMonth.of(nextTime.year, nextTime.monthOfYear))
        }
    }

    fun showConfirmAppointmentDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("")
        alertDialogBuilder.setPositiveButton(R.string.book_appointment_book_str) { dialog, which ->

        }
        alertDialogBuilder.setNegativeButton(R.string.no_str) { dialog, which ->
            dialog.dismiss()
        }
        alertDialogBuilder.show()
    }

    /**
     * The column count grows with the screen width in pixels: up to 720 gives 2, up to 1200 gives
     * 3, up to 1600 gives 4, up to 2000 gives 5 and anything wider gives 6.
     */
    private fun getNumOfColumns(screenWidth : Int) : Int{
        return when{
            screenWidth <= 720 -> 2
            screenWidth <= 1200 -> 3
            screenWidth <= 1600 -> 4
            screenWidth <= 2000 -> 5
            else -> 6
        }
    }

    private fun selectDate(date: LocalDate) {
    }

    /**
     * Holds one calendar cell. The click listener is set once in init and reads the day assigned
     * by the latest bind, so a recycled cell acts on its current date.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay // Will be set when this container is bound.
        val exThreeDayText = ItemMdCalendarBinding.bind(view).exThreeDayText
        val exThreeDotView = ItemMdCalendarBinding.bind(view).exThreeDotView

        init {
            view.setOnClickListener {
                // Only days of the shown month react; a past day gets a toast and is not selected.
                if (day.owner == DayOwner.THIS_MONTH) {
                    selectDate(day.date)
                    val date = day.date
                    val calDateTime = date.toDateTime()

                    if (isDayBeforeToday(calDateTime)) {
                        // Past dates can't be selected
                        showToast(
                            this@BookAppointmentActivity,
                            getString(R.string.appointment_select_valid_date),
                            Toast.LENGTH_LONG
                        )
                        return@setOnClickListener
                    }
                    // The old cell is redrawn to drop its highlight, then the new day is stored
                    // and redrawn with the highlight. Its slots then come from the month cache or
                    // from a fetch.
                    val oldDate = bookAppointmentViewModel.selectedDate

                    if (oldDate != null)
                        binding.bookAppointmentCalendarView.notifyDateChanged(oldDate.toMdLocaleDate())
                    bookAppointmentViewModel.selectedDate = calDateTime

                    bookAppointmentViewModel.lastSelectedSlotStr = null
                    binding.bookAppointmentCalendarView.notifyDateChanged(date)
                    binding.bookAppointmentSelectedSlotDateCV.visibility = View.GONE
                    getSlots(calDateTime)
                }
            }
        }
    }

    /**
     * The header container lookup gives null when the view has no such LinearLayout, and the
     * header binder tolerates that.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val  monthHeaderLayoutContainer : LinearLayout? =
            view.findViewById<View>(R.id.monthHeaderLayoutContainer) as? LinearLayout
    }
}

/**
 * Cache key for slotsHashMap, built from the month number and year of the given time; null input
 * gives null. Every shown read and write of the cache goes through this overload.
 */
fun getMonthPlusYear(dateTime: DateTime?) : String?{
    dateTime?.monthOfYear?.toString()?.let {
        return "$it{${dateTime.year}"
    }
    return null
}

/**
 * Builds the month number followed directly by the year, which differs from the key form of the
 * DateTime overload.
 */
fun getMonthPlusYear(yearMonth: YearMonth?) : String?{
    return yearMonth?.monthValue?.toString()?.let {
        return "$it${yearMonth.year}"
    }
}
