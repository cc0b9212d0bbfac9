package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.view.View
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.razorpay.PaymentResultListener

class BookAppointmentActivity : MDBaseActivity(), PaymentResultListener {

    private lateinit var binding: ActivityBookAppointmentBinding

    // Fills the booking screen from the fetched appointment configuration: sets the
    // visibility of each section, the appointment type, visit type, date and time fields,
    // and the card payment options.
    private fun afterAppointmentConfigFetch() {
        // Clear the earlier date and slot choice first, so a selection made under a previous
        // configuration does not carry over.
        getBookAppointmentViewModel().setSelectedDate(null)
        getBookAppointmentViewModel().setLastSelectedSlotStr(null)
        val appointmentConfig = getBookAppointmentViewModel().getAppointmentConfig()
        if (appointmentConfig != null) {
            binding.bookAppointmentErrorMsgLayout.visibility = View.GONE
            binding.bookAppointmentMainLayout.visibility = View.VISIBLE
            binding.bookAppointmentErrorPage.root.visibility = View.GONE
            // Order matters: the first entry, "In Person", is the default set below.
            val typeArrayList = arrayListOf<String>()
            typeArrayList.add("In Person")
            typeArrayList.add("Phone Call")
            if (appointmentConfig.getFacilityTimezone().isNullOrBlank().not()) {
                binding.bookAppointmentTimeZoneTV.visibility = View.VISIBLE
                val infoStr = if (appointmentConfig.getShowAppOnPatTimeZone()) {
                    getString(
                        R.string.book_appointment_patient_time_zone_str,
                        appointmentConfig.getFacilityTimezone()
                    )
                } else {
                    getString(
                        R.string.book_appointment_time_zone_str,
                        appointmentConfig.getFacilityTimezone()
                    )
                }
                binding.bookAppointmentTimeZoneTV.text = UIUtil.makeTimeZoneAsMedium(this, infoStr)
            } else {
                binding.bookAppointmentTimeZoneTV.visibility = View.GONE
            }
            // Added after the fixed types so it is never the default choice.
            if (appointmentConfig.isTelehealthEnabled()) {
                typeArrayList.add("Video Consult")
            }
            binding.bookAppointmentTypeET.setItems(typeArrayList, this@BookAppointmentActivity)
            binding.bookAppointmentTypeET.setText(typeArrayList.first())
            binding.bookAppointmentTypeLayout.visibility = View.VISIBLE
            binding.bookAppointmentReasonLayout.visibility = View.VISIBLE
            if (appointmentConfig.isEnabled()) {
                binding.bookAppointmentBtn.setText(R.string.book_appointment_book_str)
                binding.bookAppointmentDateTimeLayout.visibility = View.GONE
                binding.bookAppointmentSlotLayout.visibility = View.VISIBLE
                // With no visit types, slots are shown at once. Otherwise the calendar and slots
                // stay hidden until a visit type is chosen.
                if (appointmentConfig.getVisitTypeList().isEmpty()) {
                    binding.bookAppointmentVisitTypeLayout.visibility = View.GONE
                    setUpSlotsLayout()
                } else {
                    binding.bookAppointmentVisitTypeLayout.visibility = View.VISIBLE
                    binding.bookAppointmentVisitTypeET.setText("")
                    if (appointmentConfig.getShowVisitDuration()) {
                        // Each label is the visit type plus its duration, e.g. "Checkup" with 30
                        // gives "Checkup [ 30 mins ]". A null visit type keeps its place with only
                        // the bracket part, so this list has the same length as
                        // getVisitTypeList().
                        val visitTypeArrayList = appointmentConfig.getVisitTypeList().map {
                            (it.getVisitType()
                                ?: "") + " [ ${it.getDuration()} mins ]"
                        }
                        binding.bookAppointmentVisitTypeET
                            .setItems(
                                visitTypeArrayList,
                                this@BookAppointmentActivity
                            )
                    } else {
                        // mapNotNull drops entries with a null visit type, so positions here can
                        // differ from getVisitTypeList() when any are null.
                        val visitTypeArrayList =
                            appointmentConfig.getVisitTypeList()
                                .mapNotNull { it.getVisitType() }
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
                // This branch sends a request instead of booking a slot. It offers free date and
                // time fields, prefilled from the facility's current time when that is available.
                binding.bookAppointmentBtn.setText(R.string.book_appointment_request_str)
                binding.bookAppointmentVisitTypeLayout.visibility = View.GONE
                binding.bookAppointmentDateTimeLayout.visibility = View.VISIBLE
                binding.bookAppointmentSlotLayout.visibility = View.GONE
                appointmentConfig.getCurrentFacilityTimezone()?.let {
                    binding.bookAppointmentDateET.setText(
                        it.toString(
                            ModelUtil.charmDisplayDateFormat()
                        )
                    )
                    // Round the start time up to the next multiple of five minutes
                    val minute = it.minuteOfHour % 5
                    // Example: at 10:07, 7 % 5 = 2, so 3 minutes are added and the fields show
                    // 10:10 AM to 11:10 AM. Seconds are left as they are, since only hours and
                    // minutes are displayed.
                    val updatedDateTime = if (minute == 0) {
                        it
                    } else {
                        it.plusMinutes(5 - minute)
                    }
                    binding.bookAppointmentStartTimeET.setText(updatedDateTime.toString("hh:mm a"))
                    binding.bookAppointmentEndTimeET.setText(
                        updatedDateTime.plusHours(1)
                            .toString("hh:mm a")
                    )
                }
            }
            if (appointmentConfig.isCardProcessingEnabled()) {
                if (appointmentConfig.getChargeType() != "VISIT_BASED") {
                    // A missing or unparsable amount shows as 0.0. The value is printed as a
                    // Float, so "25" becomes "25.0", e.g. "$ 25.0".
                    val payAmount =
                        appointmentConfig.getChargeAmount()?.toFloatOrNull() ?: 0.0f
                    val payCurrencySymbol =
                        getBookAppointmentViewModel().getAppointmentConfig()?.getPaymentCurrencySymbol()
                            ?: ""
                    val amountStr = "$payCurrencySymbol $payAmount"
                    // trim() removes the leading space when the currency symbol is empty.
                    binding.bookAppointmentPaymentAmtTV.setText(amountStr.trim())
                    val cardName =
                        getBookAppointmentViewModel().getAppointmentConfig()?.getCardProcessingType()
                    // With STORE_ONLY the amount line stays hidden even though card processing is
                    // on.
                    if (cardName == "STORE_ONLY") {
                        binding.bookAppointmentPaymentAmtLayout.visibility = View.GONE
                    } else {
                        binding.bookAppointmentPaymentAmtLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.bookAppointmentPaymentAmtLayout.visibility = View.GONE
                }
                // With Razorpay, all card entry and selection views are hidden, whatever the
                // charge type.
                if (appointmentConfig.getPaymentGateway() == "RAZORPAY") {
                    binding.bookAppointmentCardLayout.visibility = View.GONE
                    binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                    binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                } else {
                    if (appointmentConfig.getChargeType() != "VISIT_BASED") {
                        // With the card-on-file check off, the toggle is hidden and any card data
                        // entered earlier is cleared.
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
            // With no configuration, only the error page is shown. The error message layout is
            // left as it was.
            binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
            binding.bookAppointmentMainLayout.visibility = View.GONE
        }
    }

}
