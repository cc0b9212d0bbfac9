package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.util.Log
import android.view.View
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MemberAvailability
import com.ralvato.phr.mphr.model.SlotMetaData
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.razorpay.PaymentResultListener
import java.time.DayOfWeek
import java.time.YearMonth
import org.joda.time.DateTime
import org.joda.time.Period

fun getMonthPlusYear(dateTime: DateTime?) : String?{
    dateTime?.monthOfYear?.toString()?.let {
        return "$it{${dateTime.year}"
    }
    return null
}

fun getMonthPlusYear(yearMonth: YearMonth?) : String?{
    return yearMonth?.monthValue?.toString()?.let {
        return "$it${yearMonth.year}"
    }
}

class BookAppointmentActivity :
    MDBaseActivity(),
    PaymentResultListener {
    private lateinit var binding: ActivityBookAppointmentBinding
    lateinit var bookAppointmentViewModel: BookAppointmentViewModel
    private val TAG = this::class.java.simpleName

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
            // Only the months field of the Period is read. Example: 45 days from 20 Jan ends 6
            // Mar, which is 1 month plus weeks and days, so months is 1.
            val monthDifference = Period(startDate, endDate).months
            val currentMonth = YearMonth.now()
            binding.bookAppointmentCalendarView.setup(
                currentMonth,
                currentMonth.plusMonths(monthDifference + 1L),
                DayOfWeek.SUNDAY,
            )
            binding.bookAppointmentCalendarView.scrollToMonth(currentMonth)
            // Each setup resets the selection to today and loads slots for it.
            bookAppointmentViewModel.selectedDate = UIUtil.removeTime(DateTime.now())
            getSlots(bookAppointmentViewModel.selectedDate)
        }
    }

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
        // While one fetch is in flight, further calls return with nothing shown. Only a non-null
        // result dismisses the dialog and clears this flag, so null emissions leave it set.
        if (bookAppointmentViewModel.isGettingSlots) return
        Log.d(TAG, "getting slots...")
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
                        // Responses are cached per month and year, so one fetch serves every date
                        // of that month. The lookup above and this store both use the DateTime
                        // overload, so their keys match.
                        bookAppointmentViewModel.slotsHashMap[getMonthPlusYear(selectedDateForSlot)] = it
                        splitSlotsAndAddToItemView(it, selectedDateForSlot)
                        val yearMonth = YearMonth.of(selectedDateForSlot.year, selectedDateForSlot.monthOfYear)
                        Log.d(TAG, "slots Received... yearMonth $yearMonth")
                        binding.bookAppointmentCalendarView.notifyMonthChanged(yearMonth)
                    } else if (it is APIResponseError) {
                        binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
                        bookAppointmentViewModel.errorInAPI = 4
                    }
                    bookAppointmentViewModel.isGettingSlots = false
                }
            }
    }

    private fun splitSlotsAndAddToItemView(
        slotMetaData: SlotMetaData,
        selectedDateForSlot: DateTime?,
    ) {
        // The lookup needs a key equal to selectedDateForSlot. If none matches, this returns
        // before the old slot views are removed or any visibility changes.
        val availabilityList = slotMetaData.memberAvailability[selectedDateForSlot] ?: return
        // Slot division
        val morningList: MutableList<MemberAvailability> = mutableListOf()
        val noonList: MutableList<MemberAvailability> = mutableListOf()
        val afternoonList: MutableList<MemberAvailability> = mutableListOf()
        // 1 - remove old views
        binding.bookAppointmentSlotMorningLayout.removeAllViews()
        binding.bookAppointmentSlotNoonLayout.removeAllViews()
        binding.bookAppointmentSlotEveningLayout.removeAllViews()

        // 2 - get 12 am, 12 pm and 4 pm
        val date = bookAppointmentViewModel.selectedDate ?: UIUtil.removeTime(DateTime.now())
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

        // Slots starting at or before this instant are dropped, because isAfter is strict.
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
                // Morning is [00:00, 12:00), noon is [12:00, 16:00), and everything else is
                // evening. Example: 11:59 is morning, 12:00 is noon, 16:00 is evening.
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

        if (morningList.isEmpty() && noonList.isEmpty() && afternoonList.isEmpty()) {
            binding.bookAppointmentSlotButtonLayout.visibility = View.GONE
            binding.bookAppointmentSlotMorningLayout.visibility = View.GONE
            binding.bookAppointmentSlotNoonLayout.visibility = View.GONE
            binding.bookAppointmentSlotEveningLayout.visibility = View.GONE
            // The waiting list shows only when it is enabled and the work timing for that weekday
            // says the member works. With no matching weekday, the no-data text shows instead.
            if (slotMetaData.showWaitingList &&
                slotMetaData.memberWorkTiming.find {
                    it.dayOfWeek != null && date.dayOfWeek == it.dayOfWeek
                }?.isMemberWorking == true
            ) {
                binding.bookAppointmentSlotWaitingListLayout.visibility = View.VISIBLE
                binding.bookAppointmentSlotNoDataTV.visibility = View.GONE
                binding.bookAppointmentSlotWaitingLisCheckbox.isChecked = false
            } else {
                binding.bookAppointmentSlotWaitingListLayout.visibility = View.GONE
                binding.bookAppointmentSlotNoDataTV.visibility = View.VISIBLE
            }
        } else {
            binding.bookAppointmentSlotWaitingListLayout.visibility = View.GONE
            binding.bookAppointmentSlotButtonLayout.visibility = View.VISIBLE
            // Only the first non-empty section is auto-selected, checked in the order morning,
            // noon, evening.
            var morningNoonEveningWasAlreadyClicked = false

            // Update spacing dynamically based on screen size
            val screenWidth = UIUtil.getScreenWidth(this) // Get the screen width dynamically
            val eachSpaceInPx =
                // This is set for horizontal spacing and vertical spacing both
                resources.getDimensionPixelSize(
                    R.dimen.book_appointment_slot_spacing,
                )
            // Example: screen 1080, margins 48 each, spacing 24 gives 1080 - 96 - 48 = 936.
            val flowLayoutWidth =
                screenWidth -
                    resources.getDimensionPixelSize(R.dimen.edittext_margin_horizontal) * 2 -
                    (
                        eachSpaceInPx * 2
                    ) // getting total available width (increasing padding to make more space)

            val totalNumOfColumns = getNumOfColumns(screenWidth)
            // With 4 columns there are 3 gaps: 936 - 72 = 864.
            val totalWidthForButton =
                flowLayoutWidth - (
                    eachSpaceInPx * (totalNumOfColumns - 1)
                ) // flow layout width (total available width in layout) - width for horizontal spacing
            // Integer division drops any remainder: 864 / 4 = 216. getNumOfColumns must return at
            // least 1.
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
                morningList.forEachIndexed { index, slot -> renderAndAddSlotViewWithClickListener(slot, index, 1) }
                binding.bookAppointmentSlotMorningButton.performClick()
                morningNoonEveningWasAlreadyClicked = true
                binding.bookAppointmentSlotMorningLayout.setChildSpacing(eachSpaceInPx)
                // Widths are applied after the buttons are added, so every child of the section
                // gets the same width.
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
                noonList.forEachIndexed { index, slot -> renderAndAddSlotViewWithClickListener(slot, index, 2) }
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
                afternoonList.forEachIndexed { index, slot -> renderAndAddSlotViewWithClickListener(slot, index, 3) }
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

}
