package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.razorpay.PaymentResultListener
import org.joda.time.DateTime

class BookAppointmentActivity : MDBaseActivity(), PaymentResultListener {

    lateinit var bookAppointmentViewModel: BookAppointmentViewModel
    private lateinit var binding: ActivityBookAppointmentBinding

    companion object

    // Wires up the click, item-selection and editor listeners of the booking screen's views.
    private fun setUpClickListeners() {
        binding.bookAppointmentCardNumberET.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Hides the keyboard, then opens the expiry month picker 200 ms later rather than
                // at once.
                inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
                handler.postDelayed({
                    binding.bookAppointmentCardExpMonthET.performClick()
                }, 200)
            }
            // Returning false leaves the IME action unconsumed, so the default handling still
            // runs.
            false
        }

        // A month earlier than the current one has already passed this year, so the year list then
        // starts next year. For example, in June picking month 3 offers the years current+1 to
        // current+20. "Now" comes from the facility's timezone date when the config has one, and
        // from the device clock otherwise.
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

        // When the current year is picked, months already past are removed. In June this offers
        // 6..12, which is 7 items. For any other year the full 1..12 list is restored, but only if
        // the list is not already 12 long, so a full list is left as it is.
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

        // Position 0 hides the start and end time fields. Any other preference shows them.
        binding.bookAppointmentTimePreferenceET.setOnItemClickListener { position, _ ->
            if (position == 0) {
                binding.bookAppointmentStartTimeLayout.visibility = View.GONE
                binding.bookAppointmentEndTimeLayout.visibility = View.GONE
            } else {
                binding.bookAppointmentStartTimeLayout.visibility = View.VISIBLE
                binding.bookAppointmentEndTimeLayout.visibility = View.VISIBLE
            }
        }

        // A new visit type invalidates any chosen slot and the appointment type list. The type
        // field then shows the new visit type's appointmentMode, and slots are laid out again.
        binding.bookAppointmentVisitTypeET.setOnItemClickListener { position, _ ->
            clearSlotMetaData()
            bookAppointmentViewModel.selectedVisitType =
                bookAppointmentViewModel.appointmentConfig?.visitTypeList?.get(position)

            binding.bookAppointmentTypeET.setItems(ArrayList<String>(), this)

            binding.bookAppointmentTypeET.setText(bookAppointmentViewModel.selectedVisitType?.appointmentMode)

            setUpSlotsLayout()

            // Payment views are updated only when card processing is enabled and charges are per
            // visit. Otherwise they keep whatever state they had before.
            if (bookAppointmentViewModel.appointmentConfig?.isCardProcessingEnabled != null && bookAppointmentViewModel.appointmentConfig!!.isCardProcessingEnabled) {
                if (bookAppointmentViewModel.appointmentConfig?.chargeType == "VISIT_BASED") {
                    // A missing or unparsable charge counts as 0, which hides the amount.
                    val charge: Float =
                        bookAppointmentViewModel.selectedVisitType?.charge?.toFloatOrNull() ?: 0f

                    if (charge > 0f) {
                        binding.bookAppointmentPaymentAmtLayout.visibility = View.VISIBLE
                        val paymentCurrencySymbol: String =
                            bookAppointmentViewModel.appointmentConfig?.paymentCurrencySymbol
                                ?: ""

                        // Shows the Float form of the charge. For example, symbol "$" and charge
                        // "25" give "$ 25.0". With no symbol the leading space is trimmed, leaving
                        // "25.0".
                        binding.bookAppointmentPaymentAmtTV.text =
                            ("$paymentCurrencySymbol $charge").trim()
                    } else {
                        binding.bookAppointmentPaymentAmtLayout.visibility = View.GONE
                    }

                    // Card entry is offered only for a positive charge through the BLUEFIN
                    // gateway. When card-on-file is enabled, the user chooses between a saved card
                    // and a new one. Otherwise the toggle is hidden and card fields are reset.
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

        // A facility change drops the slot and all payment and card views, because those depend on
        // the visit type chosen later. Members are then reloaded for the new facility.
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

        // The appointment config is fetched per member, so picking a member reloads it.
        binding.bookAppointmentMemberNameET.setOnItemClickListener { position, _ ->
            clearSlotMetaData()
            bookAppointmentViewModel.selectedMember =
                bookAppointmentViewModel.memberList[position]
            getAppointmentConfig()
        }

        // The three slot buttons act as tabs: the tapped one gets the selected style and the other
        // two the unselected style. Only that period's layout is shown, and the no-data text
        // appears instead when it has no slot views.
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

            // Scrolling is switched off while layout visibilities change, then switched back on.
            binding.bookAppointmentScrollView.setScrollingEnable(false)

            binding.bookAppointmentSlotNoonLayout.visibility = View.GONE
            binding.bookAppointmentSlotEveningLayout.visibility = View.GONE
            binding.bookAppointmentSlotNoDataTV.visibility = View.GONE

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
            // Each code picks the request to retry. Codes 1 and 5 both reload facilities, 1
            // passing true and 5 using the default argument. Any other code just hides the error
            // page.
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
                    // Retries with the date already held in the view model.
                    getSlots(bookAppointmentViewModel.selectedDate)
                }
                5 -> {
                    getFacilityList()
                }
                else -> {
                    hideErrorPage()
                }
            }
        }

        setCalendarClickListeners()
    }
}
