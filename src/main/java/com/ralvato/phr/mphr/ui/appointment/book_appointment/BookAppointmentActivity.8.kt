package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.databinding.ItemTimeSlotBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MemberAvailability
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.razorpay.PaymentResultListener
import java.time.DayOfWeek
import org.joda.time.DateTime

class BookAppointmentActivity : MDBaseActivity(), PaymentResultListener {

    private lateinit var binding: ActivityBookAppointmentBinding

    companion object {
        // Slot session identifiers
        private const val SESSION_MORNING = 1
        private const val SESSION_NOON    = 2
        private const val SESSION_EVENING = 3
    }

    // ── Slot rendering ──────────────────────────────────────────────────────────

    private fun renderAndAddSlotViewWithClickListener(
        memberAvailability: MemberAvailability,
        index: Int,
        session: Int
    ) {
        // Slots with no start time, or with blank text, get no view at all. The "hh:mm a" format
        // gives 12-hour text such as "09:15 AM".
        var slotTime = memberAvailability.startTime?.toString("hh:mm a") ?: return
        slotTime = slotTime.trim()
        if (slotTime.isBlank()) return

        val slotViewBinding =  ItemTimeSlotBinding.inflate(layoutInflater)

        slotViewBinding.appointmentSlotTv.text = slotTime
        // The tag is unique only within one session layout, so a later lookup must also use the
        // stored session to pick the layout to search.
        slotViewBinding.appointmentSlotTv.tag  = index + 1
        slotViewBinding.appointmentSlotTv.setOnClickListener {

            val selectedTimeSlotAndDate = getBookAppointmentViewModel().getSelectedTimeSlotAndDate()

            slotViewBinding.appointmentSlotTv.tag?.let { slotTag ->

                val (existingSlotTag, existingSession, _ ) =
                    selectedTimeSlotAndDate

                var isSameSlotSelected = false
                if (existingSlotTag != null) {
                    // Any session other than morning or noon is searched in the evening layout,
                    // including an evening session itself.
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

                // Tapping the already selected slot clears it in the view model and leaves it
                // unselected; any other slot becomes the only selected one.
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
                    getBookAppointmentViewModel().setSelectedTimeSlotAndDate(
                        Triple(
                            slotTag as Int,
                            session,
                            selectedTimeSlotAndDate.third
                        )
                    )
                    getBookAppointmentViewModel().setLastSelectedSlotStr(
                        slotViewBinding.appointmentSlotTv.text.toString()
                    )

                    // Update selected slot and date ui
                    binding.bookAppointmentSelectedSlotDateCV.visibility = View.VISIBLE
                    // Joda numbers days 1 (Monday) to 7 (Sunday), the same numbering DayOfWeek.of
                    // expects. For example, 3 gives WEDNESDAY, which becomes "Wednesday". With no
                    // selected date it falls back to 1, which gives "Monday".
                    var selectedSlotDateStr =
                        (getBookAppointmentViewModel().getSelectedDate()?.dayOfWeek ?: 1).let {
                            DayOfWeek.of(it).toString()
                                .replaceFirstChar { ch ->
                                    ch.uppercase()
                                }.lowercase()
                                .replaceFirstChar { ch ->
                                    ch.uppercase()
                                }
                        }
                    selectedSlotDateStr += ", ${
                        getBookAppointmentViewModel().getSelectedDate()?.toString(
                            ModelUtil.charmDisplayDateFormat()
                        )
                    }"
                    // The line reads day, date, then slot text, e.g. "Wednesday, <date> 10:30 AM".
                    selectedSlotDateStr += " ${slotViewBinding.appointmentSlotTv.text}"
                    binding.bookAppointmentSelectedSlotDate.text = selectedSlotDateStr
                } else {
                    // Set selected time slot as null in view model
                    getBookAppointmentViewModel().setSelectedTimeSlotAndDate(
                        Triple(
                            null, null,
                            selectedTimeSlotAndDate.third
                        )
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
                // A session value outside 1..3 builds a view but adds it to no layout.
                binding.bookAppointmentSlotEveningLayout.addView(slotViewBinding.root)
            }
        }
    }

    private fun addAppointment() {

        val appointmentRequest = getBookAppointmentViewModel().getAppointmentRequest()

        // The check keeps a dialog that is already showing from being shown again.
        if (!getProgressDialog().isShowing) {
            getProgressDialog().show()
        }
        // The observer is tied to this activity's lifecycle, so results only arrive while it is
        // active.
        getBookAppointmentViewModel().bookAppointment(appointmentRequest).observe(
            this
        ) {

            it?.let { response ->
                getProgressDialog().dismiss()

                // A String response means success and an APIResponseError means failure. Any other
                // non-null value only dismisses the dialog.
                if (response is String) {

                    // Extras go onto the intent that launched this screen, which is then returned
                    // as the result.
                    val intent = intent

                    val toastStr = getString(
                        R.string.book_appointment_success_msg,
                        getString(
                            appointmentRequest.isEnabled.let {
                                if (it) {
                                    if (!appointmentRequest.addAsWaitingList)
                                        // When booking is enabled and this is not a waiting-list
                                        // request, a case-insensitive "requested" in the response
                                        // text marks a request (code 2) rather than a booking
                                        // (code 1).
                                        if (response.contains("requested", true)) {
                                            intent.putExtra("appointmentCode", 2)
                                            R.string.book_appointment_request_success_txt
                                        }
                                        else {
                                            intent.putExtra("appointmentCode", 1)
                                            R.string.book_appointment_book_success_txt
                                        }
                                    else {
                                        // Waiting-list bookings return code 4.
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
                                    R.string.book_appointment_waitlist_success_txt
                                }
                            }
                        ))
                    UIUtil.showToast(this, toastStr, Toast.LENGTH_LONG)

                    setResult(RESULT_OK, intent)
                    finish()
                } else if (response is APIResponseError) {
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

    private fun showCardSelectionMode() {
        // Clearing the list first stops cards from an earlier fetch from mixing with the new
        // practice's cards.
        getBookAppointmentViewModel().getCardOnFileList().clear()

        binding.bookAppointmentChooseCardET.setText("")

        getCardOnFileForPractice(
            getBookAppointmentViewModel().getSelectedPractice(),
            getBookAppointmentViewModel().getAppointmentConfig()?.merchantAccountId
        )
    }

    private fun resetCardData() {
        // This shows manual card entry and hides the saved-card chooser.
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
        // The minimum expiry year comes from the facility's timezone when a config is present, and
        // otherwise from the device clock.
        val minYear = getBookAppointmentViewModel().getAppointmentConfig()?.currentFacilityTimezone?.year
            ?: DateTime.now().year
        binding.bookAppointmentCardExpYearET.setItems(ModelUtil.createNumberList(minYear, minYear + 20), this)
    }
}
