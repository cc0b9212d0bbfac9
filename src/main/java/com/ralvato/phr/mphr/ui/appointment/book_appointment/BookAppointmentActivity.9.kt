package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.view.View
import android.widget.Toast
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.model.AppointmentRequest
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.razorpay.PaymentResultListener
import java.util.Locale
import org.joda.time.DateTime

class BookAppointmentActivity : MDBaseActivity(), PaymentResultListener  {

    private lateinit var binding: ActivityBookAppointmentBinding

    /**
     * Returns the request, or null after a toast for the first failing check, so only one message
     * shows at a time. If the view model has no appointmentConfig yet, it returns null with no
     * toast.
     */
    private fun validateAppointment(): AppointmentRequest? {
        if(binding.bookAppointmentPracticeNameLayout.visibility == View.VISIBLE) {
            if (binding.bookAppointmentPracticeNameET.text.toString().isBlank()) {
                UIUtil.showToast(this, R.string.error_book_appointment_empty_facility, Toast.LENGTH_LONG)
                return null
            }
        }

        // An empty facility list gets its own message before the facility text is checked.
        if (getBookAppointmentViewModel().facilityList.isEmpty()) {
            UIUtil.showToast(this, R.string.error_book_appointment_no_facility, Toast.LENGTH_LONG)
            return null
        }

        if (binding.bookAppointmentFacilityNameET.text.toString().isBlank()) {
            UIUtil.showToast(this, R.string.error_book_appointment_empty_facility, Toast.LENGTH_LONG)
            return null
        }

        if(getBookAppointmentViewModel().memberList.isEmpty()){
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

        val appointmentConfig = getBookAppointmentViewModel().appointmentConfig ?: return null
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

                val selectedVisitType = getBookAppointmentViewModel().selectedVisitType
                // A Video Consult visit type is refused unless telehealth is enabled in the
                // config.
                if(selectedVisitType?.appointmentMode == "Video Consult"){
                    if(getBookAppointmentViewModel().appointmentConfig?.isTelehealthEnabled != true){
                        UIUtil.showToast(this,getString(R.string.error_book_appointment_telehealth_not_enabled),Toast.LENGTH_LONG)
                        return null
                    }
                }
            }

            if (getBookAppointmentViewModel().selectedDate == null) {
                UIUtil.showToast(
                    this,
                    getString(R.string.error_book_appointment_empty_date),
                    Toast.LENGTH_LONG
                )
                return null
            }

            // A visible waiting-list layout replaces slot selection. The user must tick the
            // checkbox instead of picking a slot.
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
                if (getBookAppointmentViewModel().lastSelectedSlotStr == null) {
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
                val startTime = DateTime.parse(binding.bookAppointmentStartTimeET.text.toString(), ModelUtil.charmDisplayTimeFormat())
                val endTimeStr = binding.bookAppointmentEndTimeET.text.toString()
                val endTime = DateTime.parse(endTimeStr, ModelUtil.charmDisplayTimeFormat())
                // isAfter is strict, so equal start and end times pass, and only a start later
                // than the end is rejected.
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

        // The reason is rejected when ModelUtil.hasAlpha returns false for it.
        if(!ModelUtil.hasAlpha(reason)) {
            UIUtil.showToast(this, R.string.error_book_appointment_invalid_reason, Toast.LENGTH_LONG)
            return null
        }

        if (appointmentConfig.isCardProcessingEnabled) {
            // The saved-card and new-card checks apply only when card processing is enabled and
            // the matching layout is shown.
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

                // The CVV must be exactly three characters, and any other length is rejected.
                if(binding.bookAppointmentCardCvvET.text.toString().length != 3) {
                    UIUtil.showToast(this, R.string.error_book_appointment_invalid_card_cvv, Toast.LENGTH_LONG)
                    return null
                }
            }
        }

        val appointmentRequest = AppointmentRequest()

        appointmentRequest.member = getBookAppointmentViewModel().selectedMember
        appointmentRequest.facility = getBookAppointmentViewModel().selectedFacility
        appointmentRequest.reason = binding.bookAppointmentReasonET.text.toString()
        appointmentRequest.appointmentType = binding.bookAppointmentTypeET.text.toString()
        // isEnabled picks the mode. It is either a specific date and slot, or the patient's date
        // and time preferences.
        appointmentRequest.enabled = appointmentConfig.isEnabled
        // With no facility selected, practiceId is sent as an empty string.
        appointmentRequest.practiceId = appointmentRequest.facility?.practiceId ?: ""

        if (appointmentConfig.isEnabled) {
            appointmentRequest.datePreference = "SPECIFIC_DATE"
            appointmentRequest.dateChoice1 = getBookAppointmentViewModel().selectedDate
            // A waiting-list request carries the date but no start time fields.
            if (binding.bookAppointmentSlotWaitingListLayout.visibility == View.VISIBLE) {
                appointmentRequest.addAsWaitingList = true
            } else {
                appointmentRequest.addAsWaitingList = false
                // This branch runs only when the waiting-list layout is hidden, and the check
                // above then rejects a null slot, so the empty-string fallback is not reached from
                // the UI. A slot like "09:30 am" splits into "09:30" and "am", giving startHour
                // "09", startMinutes "30" and startSession "AM".
                val time = (getBookAppointmentViewModel().lastSelectedSlotStr ?: "").split(" ")
                appointmentRequest.timePreference = "TIME_RANGE"
                // Locale.ROOT keeps the uppercasing the same on every device locale, so the
                // session always comes out as AM or PM.
                appointmentRequest.startSession = time[1].uppercase(Locale.ROOT)
                val minuteAndHours = time[0].split(":")
                appointmentRequest.startHour = minuteAndHours[0]
                appointmentRequest.startMinutes = minuteAndHours[1]

            }

            // visitType is set only when the config lists visit types. The VISIT_BASED charge
            // below reads it, and null counts as no charge.
            if (appointmentConfig.visitTypeList.isNotEmpty()) {
                appointmentRequest.visitType = getBookAppointmentViewModel().selectedVisitType
            }
        } else {

            val datePreferencePosition = binding.bookAppointmentDatePreferenceET.text.toString()
            val timePreferencePosition = binding.bookAppointmentTimePreferenceET.text.toString()
            // Preference mode always asks for mail reminders and never joins the waiting list.
            appointmentRequest.reminderType = "Mail"
            appointmentRequest.addAsWaitingList = false

            // Preferences are matched against the displayed string resources, so the field text
            // must equal the resource exactly.
            if (datePreferencePosition == getString(R.string.book_appointment_date_pref_any_str)) {
                appointmentRequest.datePreference = "ANY_DATE"
            } else {
                appointmentRequest.datePreference = "SPECIFIC_DATE"
                appointmentRequest.dateChoice1 = DateTime.parse(binding.bookAppointmentDateET.text.toString(), ModelUtil.charmDisplayDateFormat())
            }

            if (timePreferencePosition == getString(R.string.book_appointment_time_pref_any_str)) {
                appointmentRequest.timePreference = "ANY_TIME"
            } else {
                // Start and end use the same "hh:mm am" split as the slot. The range order was
                // checked during validation.
                appointmentRequest.timePreference = "TIME_RANGE"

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

        val paymentInfo = PaymentInfo()

        // Card fields are copied whenever the card layout is visible, whether or not card
        // processing is enabled.
        if (binding.bookAppointmentCardLayout.visibility == View.VISIBLE) {
            paymentInfo.cardHolderName = binding.bookAppointmentCardNameET.text.toString().trim()
            // Drops the grouping spaces, so "4111 1111 1111 1111" becomes "4111111111111111".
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
            // A VISIT_BASED charge comes from the selected visit type, and any other type uses the
            // flat config amount. In the condition above, a missing or unparseable amount counts
            // as 0, so "0" or "" with RAZORPAY adds no payment unless a card layout is showing.
            paymentInfo.chargeAmount =
                if (appointmentConfig.chargeType == "VISIT_BASED") {
                    appointmentRequest.visitType?.charge
                } else {
                    appointmentConfig.chargeAmount
                }

            val transactionInfo = TransactionInfo()
            transactionInfo.facilityId = appointmentRequest.facility?.facilityId
            transactionInfo.practiceId = appointmentRequest.practiceId
            transactionInfo.memberId = appointmentRequest.member?.memberId
            transactionInfo.merchantAccountId = appointmentConfig.merchantAccountId
            transactionInfo.service = "PHR_APPLICATION_APPOINTMENTS"
            transactionInfo.paymentAmount = paymentInfo.chargeAmount

            // Only a saved card carries a token. A newly entered card sends the raw fields set
            // above.
            if(binding.bookAppointmentChooseCardLayout.visibility == View.VISIBLE)
                paymentInfo.token = getBookAppointmentViewModel().selectedCardDetail?.token

            paymentInfo.transactionInfo = transactionInfo
            // The request gets payment details only inside this branch. Otherwise paymentInfo is
            // left off even though it was built.
            appointmentRequest.paymentInfo = paymentInfo
        }
        return appointmentRequest
    }
}
