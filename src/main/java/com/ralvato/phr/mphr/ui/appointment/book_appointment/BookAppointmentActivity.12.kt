package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.model.MemberAvailability
import com.ralvato.phr.mphr.model.SlotMetaData
import com.ralvato.phr.mphr.util.MDBaseActivity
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
import java.time.LocalDate
import java.time.YearMonth
import org.joda.time.DateTime

class BookAppointmentActivity : MDBaseActivity() , PaymentResultListener{

    val TAG: String = BookAppointmentActivity::class.java.simpleName
    private lateinit var binding: ActivityBookAppointmentBinding


    private fun setCalendarView() {
        binding.bookAppointmentCalendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {

                container.day = data
                val exThreeDayText = container.exThreeDayText
                val exThreeDotView = container.exThreeDotView
                val calDateTime = data.date.toDateTime()

                exThreeDayText.text = calDateTime.dayOfMonth.toString()
                val lastSlotMetaData: SlotMetaData? =
                    getBookAppointmentViewModel().slotsHashMap[getMonthPlusYear(calDateTime)]
                val memberAvailabilityMap = lastSlotMetaData?.memberAvailability
                var memberAvailabilities: ArrayList<MemberAvailability>? = null
                if (lastSlotMetaData != null && memberAvailabilityMap != null)
                   memberAvailabilities =  memberAvailabilityMap[calDateTime]

                val hasAvailability =
                    memberAvailabilities != null && memberAvailabilities.isNotEmpty()

                if (data.owner == DayOwner.THIS_MONTH) {
                    showView(exThreeDayText)
                    // Days are compared as yyyy-MM-dd strings, so time of day and time zone offset
                    // never affect the match.
                    val bindCalDateTimeStr = calDateTime.toString("yyyy-MM-dd")

                    val lastViewedDateStr = getBookAppointmentViewModel().selectedDate?.toString("yyyy-MM-dd")
                    // The selected date is checked before today, so a selected today gets the
                    // selected style.
                    if (bindCalDateTimeStr == lastViewedDateStr) {
                        setTextColorRes(exThreeDayText, R.color.white)
                        exThreeDayText.setBackgroundResource(R.drawable.calendar_today_drawable)
                        exThreeDotView.setBackgroundResource(R.drawable.calendar_slot_dot_white)
                    }
                    else if (bindCalDateTimeStr == DateTime.now().toString("yyyy-MM-dd")) {
                        setTextColorRes(exThreeDayText, R.color.colorPrimary)
                        exThreeDayText.setBackgroundResource(R.drawable.calendar_selected_drawable)
                        exThreeDotView.setBackgroundResource(R.drawable.calendar_today_drawable)
                    }

                    else{
                        setTextColorRes(exThreeDayText, R.color.black87)
                        exThreeDayText.background = null
                        exThreeDotView.setBackgroundResource(R.drawable.calendar_today_drawable)
                    }


                    if (hasAvailability)
                        showView(exThreeDotView)
                    else
                        hideView(exThreeDotView)

                    // This runs after the colour branches, so past days are always greyed, even
                    // when selected or today.
                    if (isDayBeforeToday(calDateTime)) {
                        // Grey out the past dates
                        setTextColorRes(exThreeDayText, R.color.black30)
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
                    // The tag is set only the first time a container is bound, so a reused header
                    // keeps the first month it showed.
                    if (container.monthHeaderLayoutContainer?.tag == null) {
                        container.monthHeaderLayoutContainer?.tag = data.yearMonth
                    }
                }
            }

        // Each scroll resets the selection to the 1st of the month. If the month number equals the
        // current month's, today's day is used instead. Any chosen slot is cleared, and slots are
        // loaded for that date.
        binding.bookAppointmentCalendarView.monthScrollListener = { calendarMonth ->
            getBookAppointmentViewModel().selectedCalendarMonth = calendarMonth
            // get the current date
            val currentTime = DateTime.now()
            var firstDate = DateTime(calendarMonth.year, calendarMonth.month, 1, 0, 0, 0)
            if (calendarMonth.month == currentTime.monthOfYear)
                firstDate =
                    DateTime(calendarMonth.year, calendarMonth.month, currentTime.dayOfMonth, 0, 0, 0)

            val calendarMonthStr = firstDate.toString("MMM")

            binding.bookAppointmentCalendarMonthTV.text = "$calendarMonthStr ${calendarMonth.year}"
            val lastViewedDate = getBookAppointmentViewModel().selectedDate
            if (lastViewedDate != null) {
                // The old date is redrawn before the selection moves, so its highlight is cleared.
                binding.bookAppointmentCalendarView.notifyDateChanged(lastViewedDate.toMdLocaleDate())
            }
            getBookAppointmentViewModel().selectedDate = firstDate

            getBookAppointmentViewModel().lastSelectedSlotStr = null
            binding.bookAppointmentCalendarView.notifyDateChanged(firstDate.toMdLocaleDate())

            binding.bookAppointmentSelectedSlotDateCV.visibility = View.GONE
            getSlots(firstDate)
        }

    }

    private fun clearSlotMetaData() {
        getBookAppointmentViewModel().slotsHashMap.clear()
    }

    /**
     * The string check means any time on today's date never counts as past. Only earlier calendar
     * days return true.
     */
    private fun isDayBeforeToday(selectedDateTime : DateTime) : Boolean{
        val todayTimeMillis = removeTime(DateTime.now())

        return selectedDateTime.toString("yyyy-MM-dd") != todayTimeMillis.toString("yyyy-MM-dd") &&
                selectedDateTime.isBefore(todayTimeMillis.millis)
    }

    private fun setCalendarClickListeners() {
        binding.bkAppNextMonth.setOnClickListener {
            // This does nothing until a month scroll has stored selectedCalendarMonth.
            val calendarMonth =
                getBookAppointmentViewModel().selectedCalendarMonth ?: return@setOnClickListener

            // The date is built on day 1, so adding a month never overflows a short month. Month
            // 12 rolls over to month 1 of the next year.
            val currentTime = DateTime(calendarMonth.year,calendarMonth.month,1,0,0,0)
            val nextTime = currentTime.plusMonths(1)
            Log.d(TAG, nextTime.toString())
            binding.bookAppointmentCalendarView
                .scrollToMonth(YearMonth.of(nextTime.year, nextTime.monthOfYear))
        }

        binding.bkAppPreviousMonth.setOnClickListener {
            val calendarMonth =
                getBookAppointmentViewModel().selectedCalendarMonth ?: return@setOnClickListener

            // As with the next-month button, day 1 keeps the date valid. Month 1 rolls back to
            // month 12 of the previous year.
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


    companion object

    /**
     * Maps a width in pixels to a column count. For example, 1080 gives 3 and 2400 gives 6. Each
     * bound is inclusive.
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

    inner class DayViewContainer(view: View) : ViewContainer(view) {
        /**
         * bind sets day before the view can be clicked.
         */
        lateinit var day: CalendarDay // Will be set when this container is bound.
        val exThreeDayText = view.findViewById<TextView>(R.id.exThreeDayText)
        val exThreeDotView = view.findViewById<View>(R.id.exThreeDotView)

        init {
            view.setOnClickListener {
                // Clicks on days that belong to adjacent months are ignored.
                if (day.owner == DayOwner.THIS_MONTH) {
                    selectDate(day.date)
                    val date = day.date
                    val calDateTime = date.toDateTime()

                    // Past days show a toast and keep the current selection.
                    if (isDayBeforeToday(calDateTime)) {
                        // Past dates can't be selected
                        showToast(
                            this@BookAppointmentActivity,
                            getString(R.string.appointment_select_valid_date),
                            Toast.LENGTH_LONG
                        )
                        return@setOnClickListener
                    }
                    // The previous date is redrawn after the new one is stored, so it loses its
                    // selected style.
                    val oldDate = getBookAppointmentViewModel().selectedDate

                    if (oldDate != null)
                        binding.bookAppointmentCalendarView.notifyDateChanged(oldDate.toMdLocaleDate())
                    getBookAppointmentViewModel().selectedDate = calDateTime

                    // A slot chosen for the old date no longer applies, so it is cleared and the
                    // slot card is hidden before new slots load.
                    getBookAppointmentViewModel().lastSelectedSlotStr = null
                    binding.bookAppointmentCalendarView.notifyDateChanged(date)
                    binding.bookAppointmentSelectedSlotDateCV.visibility = View.GONE
                    getSlots(calDateTime)
                }
            }
        }
    }

    class MonthViewContainer(view: View) : ViewContainer(view) {
        /**
         * as? gives null when the view is absent or is not a LinearLayout, so callers use safe
         * calls.
         */
        val  monthHeaderLayoutContainer : LinearLayout? =
            view.findViewById<View>(R.id.monthHeaderLayoutContainer) as? LinearLayout
    }
}
