/*
 * A horizontally scrolling day strip with one item per day, where an item's adapter position is
 * the number of days after a configurable first date. Each bound item gets its date by resetting
 * the shared Calendar to the start date and adding its position in days. Selection is kept as a
 * position plus year, month and day; a change refreshes the old and new items and then informs the
 * date listener. While scrolling, the view looks for the item whose date text begins with day 1,
 * reports that item's left edge and month/year label to the scroll listener, and tracks its
 * position until it leaves the screen in the scroll direction. setFirstDate must run before
 * setLastDate, because the day count is measured from the start fields.
 */
package com.ralvato.phr.mphr.ui.components.HorizontalCalendar

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemHorizontalCalendarBinding
import com.ralvato.phr.mphr.ui.components.StartSnapHelper

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.joda.time.DateTime

class CalendarRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The selected date, using Calendar's 0-based month; onDateSelected adds 1 to the month before
     * building the DateTime.
     */
    var selectedDay: Int = 0
    var selectedMonth: Int = 0
    var selectedYear: Int = 0
    /**
     * The date shown at adapter position 0, again with a 0-based month; resetCalendar,
     * setSelectedDate and setLastDate all read these fields.
     */
    var startDay: Int = 1
    var startYear = 1970
    var startMonth: Int = 0
    /**
     * Adapter position of the first-of-month item currently being followed during a scroll. Null
     * means nothing is followed, so the next scroll event searches the edge item for a day-1 date.
     */
    var currentVisiblePositionForScroll: Int? = null

    var onDateSelectedListener: HorizontalCalendarLayout.OnDateSelectedListener? = null
    var onScrollRecyclerViewListener: HorizontalCalendarLayout.OnScrollRecyclerViewListener? =
        null

    /**
     * Adapter position of the highlighted item, compared in onBindViewHolder. setFirstDate sets it
     * to -1 so that no item matches.
     */
    private var selectedPosition: Int = 1
    /**
     * A shared scratch instance that resetCalendar, onBindViewHolder and setSelectedDate all
     * overwrite, so its value between calls carries no meaning.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var layoutManager: CustomLinearLayoutManager? = null
    private var adapter: TimelineAdapter? = null
    /**
     * Stays at Int.MAX_VALUE, which makes the list effectively unbounded, until setLastDate
     * supplies a real count.
     */
    private var dayCount: Int = Int.MAX_VALUE
    /**
     * These colours are read only when a view holder is created, so changing them affects only
     * holders created afterwards.
     */
    private var lblDayColor: Int = 0
    private var lblDateColor: Int = 0
    private var lblDateSelectedColor: Int = 0


    /**
     * resetCalendar sets the fields from year down to seconds but not milliseconds, so the
     * milliseconds taken from the current time remain.
     */
    init {
        calendar.apply {
            timeInMillis = System.currentTimeMillis()
        }

        resetCalendar()

        this.setHasFixedSize(true)

        layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = TimelineAdapter()
        setLayoutManager(layoutManager)
        setAdapter(adapter)

        // Every horizontal scroll delta is routed to onRecyclerViewScrolled, which drives the
        // month-label callbacks.
        this.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d(TAG, "onScrolled dx" + dx + ", dy" + dy)
                onRecyclerViewScrolled(dx)
            }
        })

        this.clipChildren = false
        val linearSnapHelper = StartSnapHelper()
        linearSnapHelper.attachToRecyclerView(this)
    }

    companion object {
        private const val TAG = "CalendarRecyclerView"

        @Suppress
        fun getDayOfWeekInShort(context: Context): Array<String> {
            return DateFormatSymbols.getInstance().shortWeekdays
        }

        @Suppress
        fun getMonthText(context: Context): Array<String> {
            return DateFormatSymbols.getInstance().shortMonths
        }
    }

    /**
     * Moves the calendar to 01:00:00 on the start date. onBindViewHolder calls it before adding
     * the position, so the start date is always the base.
     */
    private fun resetCalendar() {
        calendar.set(startYear, startMonth, startDay, 1, 0, 0)
    }

    /**
     * Skips the full adapter refresh when the count is unchanged.
     */
    private fun setDayCount(dayCount: Int) {
        if (this.dayCount == dayCount) {
            return
        }

        this.dayCount = dayCount
        adapter?.notifyDataSetChanged()
    }

    /**
     * A positive dx moves toward later dates and a negative dx toward earlier ones. The listener
     * receives a Pair whose first value is true for positive dx and whose second value is true
     * only when tracking ends; an ended report carries 0 and an empty label. When a day-1 item is
     * found, onScrollRecyclerViewListener must be non-null, because it is dereferenced with !!.
     */
    fun onRecyclerViewScrolled(dx: Int) {
        val currentVisiblePosition = currentVisiblePositionForScroll
        if (childCount > 0 && dx != 0) {
            if (dx > 0) {
                Log.d(
                    TAG, " scroll left dx = $dx" + "currentVisiblePosition: $currentVisiblePosition"
                )
                // With nothing tracked, only the last visible item is checked, since a new month
                // enters from the right edge when moving forward.
                if (currentVisiblePosition == null) {
                    val lastVisiblePos =
                        layoutManager!!.findLastVisibleItemPosition()
                    val layoutView = layoutManager!!.findViewByPosition(lastVisiblePos)

                    layoutView?.let { lastView ->
                        val horizontalBarBinding = ItemHorizontalCalendarBinding.bind(lastView)
                        // Returns from the whole method, because let is inline, when the date text
                        // is empty, as it is in an unbound view.
                        if (horizontalBarBinding.horizontalCalendarDateTv.text?.toString()
                                ?.trim()
                                .isNullOrBlank()
                        ) return
                        // The date text has the form "day month" as written by
                        // TimelineViewHolder.bind, so the first token parsed as 1 identifies the
                        // first of a month.
                        val lastViewText =
                            horizontalBarBinding.horizontalCalendarDateTv.text?.toString()?.trim()
                                ?.split(" ")?.get(0)
                        if (lastViewText?.toIntOrNull() == 1) {
                            currentVisiblePositionForScroll = lastVisiblePos
                            // Only this first report carries the month/year label. Later reports
                            // for the same tracked item pass an empty string.
                            onScrollRecyclerViewListener!!.onScrolled(
                                lastView.left.toFloat(),
                                Pair(true, false),
                                horizontalBarBinding.horizontalCalendarMonthAndYearTv.text.toString()
                            )
                            Log.d(TAG, "absolute position left: ${abs(lastView.x)}")
                            Log.d(TAG, "currentVisiblePosition $currentVisiblePosition")
                        }
                    }
                } else {
                    // Once the tracked item has become the first visible item, it has reached the
                    // left edge, so tracking ends. For example, if position 40 is tracked,
                    // tracking stops when findFirstVisibleItemPosition returns 40.
                    if (layoutManager!!.findFirstVisibleItemPosition() == currentVisiblePosition) {
                        Log.d(
                            TAG, "stop: findFirstVisibleItemPosition():" + layoutManager!!.findFirstVisibleItemPosition()
                                .toString() + " currentVisiblePosition $currentVisiblePosition"
                        )
                        currentVisiblePositionForScroll = null
                        onScrollRecyclerViewListener!!.onScrolled(0.0f, Pair(true, true), "")
                        return
                    }

                    // If the tracked view is no longer laid out, findViewByPosition returns null
                    // and this event reports nothing.
                    val layoutView = layoutManager!!.findViewByPosition(currentVisiblePosition)
                    layoutView?.let { lastView ->
                        val horizontalBarBinding = ItemHorizontalCalendarBinding.bind(lastView)
                        if (horizontalBarBinding.horizontalCalendarDateTv.text?.toString()
                                ?.trim()
                                .isNullOrBlank()
                        ) return
                        val lastViewText =
                            horizontalBarBinding.horizontalCalendarDateTv.text?.toString()?.trim()
                                ?.split(" ")?.get(0)
                        if (lastViewText?.toIntOrNull() == 1) {
                            onScrollRecyclerViewListener!!.onScrolled(
                                lastView.left.toFloat(),
                                Pair(true, false),
                                ""
                            )
                            Log.d(TAG, "absolute position: ${abs(lastView.x)}")
                            Log.d(TAG, "currentVisiblePosition $currentVisiblePosition")
                        }
                    }
                }
            } else {
                Log.d(TAG, " scroll right dx = $dx")
                // Moving backward, the first completely visible item is checked, because a month
                // boundary enters from the left edge.
                if (currentVisiblePosition == null) {
                    val firstVisiblePos =
                        layoutManager!!.findFirstCompletelyVisibleItemPosition()
                    val layoutView = layoutManager!!.findViewByPosition(firstVisiblePos)

                    layoutView?.let { lastView ->
                        val horizontalBarBinding = ItemHorizontalCalendarBinding.bind(lastView)
                        if (horizontalBarBinding.horizontalCalendarDateTv.text?.toString()
                                ?.trim()
                                .isNullOrBlank()
                        ) return
                        val lastViewText =
                            horizontalBarBinding.horizontalCalendarDateTv.text?.toString()?.trim()
                                ?.split(" ")?.get(0)
                        if (lastViewText?.toIntOrNull() == 1) {
                            currentVisiblePositionForScroll = firstVisiblePos
                            onScrollRecyclerViewListener!!.onScrolled(
                                lastView.left.toFloat(),
                                Pair(false, false),
                                horizontalBarBinding.horizontalCalendarMonthAndYearTv.text.toString()
                            )
                            Log.d(TAG, "absolute position right scroll: ${abs(lastView.x)}")
                            Log.d(TAG, "currentVisiblePosition $currentVisiblePosition")
                        }
                    }
                } else {
                    // Tracking ends when the tracked item has moved past the right edge. For
                    // example, with position 40 tracked, it stops once the last visible position
                    // is 39.
                    if (layoutManager!!.findLastVisibleItemPosition() == currentVisiblePosition - 1) {
                        Log.d(
                            TAG, "stop: findLastVisibleItemPosition():" + layoutManager!!.findLastVisibleItemPosition()
                                .toString() + " currentVisiblePosition -1 ${currentVisiblePosition - 1}"
                        )
                        currentVisiblePositionForScroll = null
                        onScrollRecyclerViewListener!!.onScrolled(0.0f, Pair(false, true), "")
                        return
                    }

                    val layoutView = layoutManager!!.findViewByPosition(currentVisiblePosition)
                    layoutView?.let { lastView ->
                        val horizontalBarBinding = ItemHorizontalCalendarBinding.bind(lastView)
                        if (horizontalBarBinding.horizontalCalendarDateTv.text?.toString()
                                ?.trim()
                                .isNullOrBlank()
                        ) return
                        val lastViewText =
                            horizontalBarBinding.horizontalCalendarDateTv.text?.toString()?.trim()
                                ?.split(" ")?.get(0)
                        if (lastViewText?.toIntOrNull() == 1) {
                            onScrollRecyclerViewListener!!.onScrolled(
                                lastView.left.toFloat(),
                                Pair(false, false),
                                ""
                            )
                            Log.d(TAG, "absolute position left scroll: ${abs(lastView.x)}")
                            Log.d(TAG, "currentVisiblePosition $currentVisiblePosition")
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted to the view's queue so that it runs after pending layout, when visible positions and
     * view lefts are available. It scans visible items from left to right for the first day-1 date
     * and reports that item's left and label. Otherwise it reports a null offset with the label of
     * the first completely visible item, and makes no call if that view is not found.
     */
    fun setInitialPositionOfDynamicView() {
        this.post {
            Log.d(TAG, "setInitialPositionOfDynamicView()")
            var autoSelectPosition: Int? = null
            var anchorXDistance: Int? = null
            var monthYearText: String? = null
            val firstCompletelyVisibleItemPosition =
                layoutManager!!.findFirstCompletelyVisibleItemPosition()
            val firstVisiblePos = layoutManager!!.findFirstVisibleItemPosition()
            val lastVisiblePos = layoutManager!!.findLastVisibleItemPosition()


            for (i in firstVisiblePos..lastVisiblePos) {
                val layoutView = layoutManager!!.findViewByPosition(i) ?: continue
                val horizontalBarBinding = ItemHorizontalCalendarBinding.bind(layoutView)
                val dateTextView =
                    horizontalBarBinding.horizontalCalendarDateTv.text?.toString()
                if (dateTextView.isNullOrBlank()) {
                    continue
                }
                if (dateTextView.trim().split(" ")[0]
                        .toIntOrNull() == 1
                ) { // anchor item is the First date of the month. so auto select it.
                    autoSelectPosition = i
                    anchorXDistance = layoutView.left
                    monthYearText =
                        horizontalBarBinding.horizontalCalendarMonthAndYearTv.text.toString()
                    break
                }
            }
            if (anchorXDistance == null || autoSelectPosition == null) {
                val firstVisibleItemText =
                    layoutManager!!.findViewByPosition(firstCompletelyVisibleItemPosition)
                        ?.let { lastView ->
                            val horizontalBarBinding = ItemHorizontalCalendarBinding.bind(
                                lastView
                            )

                            horizontalBarBinding.horizontalCalendarMonthAndYearTv.text?.toString()
                        }


                firstVisibleItemText?.let {
                    onScrollRecyclerViewListener?.onInitialPositionSetup(null, it)
                }
            } else {
                // A day-1 item at position 0 is reported but not tracked. Any other position is
                // stored so that later scroll events follow it.
                if (autoSelectPosition == 0) {
                    currentVisiblePositionForScroll = null
                } else {
                    currentVisiblePositionForScroll = autoSelectPosition
                }

                onScrollRecyclerViewListener?.onInitialPositionSetup(
                    anchorXDistance?.toFloat(),
                    monthYearText
                )
            }
        }
    }

    /**
     * The old and new positions are both refreshed so that the highlight moves, and the listener
     * then receives the date at midnight with a 1-based month.
     */
    private fun onDateSelected(
        position: Int, year: Int, month: Int, day: Int, changeDataSet: Boolean = true
    ) {
        val oldPosition = selectedPosition
        selectedPosition = position
        selectedYear = year
        selectedMonth = month
        selectedDay = day

        adapter?.let { adpt ->
            layoutManager?.let {
                adpt.notifyItemChanged(oldPosition)
                adpt.notifyItemChanged(selectedPosition)

                if (onDateSelectedListener != null) {
                    val dateTime = DateTime(
                        selectedYear, selectedMonth + 1, selectedDay, 0, 0
                    )
                    onDateSelectedListener?.onDateSelected(dateTime, selectedPosition, changeDataSet)
                }
            }
        }
    }

    /**
     * Turns a calendar date into an adapter position by adding its day offset from the current
     * selection to selectedPosition. A day before startDay in the start month is raised to
     * startDay, so a date before the first item in that month is never selected.
     */
    fun setSelectedDate(
        year: Int, month: Int, d: Int, dataSetChange: Boolean = true
    ) {
        val startDayOfAvailable = startDay
        var day = d
        if (year == startYear && month == startMonth) {
            if (day < startDayOfAvailable) {
                day = startDayOfAvailable
            }
        }
        calendar.set(year, month, day, 1, 0, 0)
        val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
        val timeInMillis = calendar.timeInMillis

        calendar.set(selectedYear, selectedMonth, selectedDay, 1, 0, 0)
        val selectedDayOfYear = calendar[Calendar.DAY_OF_YEAR]
        val selectedTimeInMillis = calendar.timeInMillis


        val dayDifference: Int
        // Within one year the offset is the difference in day-of-year. For example, day-of-year 69
        // against a selection at 61 gives 8.
        if (year == selectedYear) {
            dayDifference = dayOfYear - selectedDayOfYear
        } else {
            // Across years, the millisecond difference is truncated to whole days, the calendar,
            // which holds the selected date, is advanced by that many days, and any gap in
            // day-of-year is added back. For example, if a DST change shortens a 3-day span so
            // that it truncates to 2, the calendar lands one day short, and dayOfYear minus its
            // day-of-year adds the missing 1.
            val timeToDayDifference =
                ((timeInMillis - selectedTimeInMillis) / TimeUnit.DAYS.toMillis(1)).toInt()
            calendar.add(Calendar.DAY_OF_YEAR, timeToDayDifference)
            dayDifference = dayOfYear - calendar[Calendar.DAY_OF_YEAR] + timeToDayDifference
        }

        Log.d(TAG, "dayDifference: " + dayDifference)


        // A value of -1 from setFirstDate is treated as 0. This agrees with setFirstDate, which
        // also sets the selected date to the start date, and that date sits at position 0.
        var cVisiblePosition = selectedPosition
        if (cVisiblePosition < 0) {
            cVisiblePosition = 0
        }
        val position = cVisiblePosition + dayDifference


        onDateSelected(position, year, month, day, dataSetChange)


    }

    /**
     * Sets the selection to the start date without highlighting any item, then rebinds every item
     * so that positions map to the new start.
     */
    fun setFirstDate(startYear: Int, startMonth: Int, startDay: Int) {
        this.startYear = startYear
        this.startMonth = startMonth
        this.startDay = startDay
        this.selectedYear = startYear
        this.selectedMonth = startMonth
        this.selectedDay = startDay
        this.selectedPosition = -1
        adapter?.notifyDataSetChanged()
    }


    /**
     * Both calendars keep the current time of day, which cancels out in the difference. Adding the
     * zone and DST offsets measures the gap in local wall-clock time, so a DST change does not
     * lose a day to truncation. The result is inclusive: equal start and end dates give a count of
     * 1.
     */
    fun setLastDate(endYear: Int, endMonth: Int, endDay: Int) {
        val startDate = Calendar.getInstance()
        startDate.set(startYear, startMonth, startDay)
        val endDate = Calendar.getInstance()
        endDate.set(endYear, endMonth, endDay)
        val days = TimeUnit.DAYS.convert(
            (endDate.timeInMillis + endDate[Calendar.ZONE_OFFSET] + endDate[Calendar.DST_OFFSET]) -
                (startDate.timeInMillis + startDate[Calendar.ZONE_OFFSET] + startDate[Calendar.DST_OFFSET]),
            TimeUnit.MILLISECONDS
        )

        setDayCount(days.toInt() + 1)
    }

    /**
     * Advances by about one screen. For example, with first visible 10 and last completely visible
     * 16, dif is 6 and the target is 22; in a list of 20 items the target is clamped to 19.
     */
    fun scrollRight() {
        if (childCount == 0) {
            return
        }

        val count = adapter?.itemCount ?: return
        val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager!!.findLastCompletelyVisibleItemPosition()
        val dif = lastVisibleItem - firstVisibleItem
        if (dif > 0) {
            val position: Int
            val tmpPos = lastVisibleItem + dif
            if (tmpPos <= count - 1) {
                position = tmpPos
            } else {
                position = count - 1
            }
            smoothScrollToPosition(position)
        }
    }

    /**
     * Mirrors scrollRight toward earlier dates: with first completely visible 10 and last visible
     * 16, the target is 4, and any result of 0 or less becomes 0.
     */
    fun scrollLeft() {
        if (childCount == 0) {
            return
        }

        val firstVisibleItem = layoutManager!!.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()
        val dif = lastVisibleItem - firstVisibleItem
        if (dif > 0) {
            val position: Int
            val tmpPos = firstVisibleItem - dif
            if (tmpPos > 0) {
                position = tmpPos
            } else {
                position = 0
            }
            smoothScrollToPosition(position)
        }
    }

    fun customNotifyDataSetChanged() {
        adapter!!.notifyDataSetChanged()
    }

    fun setDayLabelColor(lblDayColor: Int) {
        this.lblDayColor = lblDayColor
    }

    fun setDateLabelColor(lblDateColor: Int) {
        this.lblDateColor = lblDateColor
    }

    fun setDateLabelSelectedColor(lblDateSelectedColor: Int) {
        this.lblDateSelectedColor = lblDateSelectedColor
    }

    /**
     * Horizontal fling speed is clamped to the range -1000 to 1000 before reaching RecyclerView,
     * which shortens long flings; vertical speed passes through unchanged.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val customVelocityX = when {
            velocityX in -1000..1000 -> velocityX

            velocityX >= 1000 -> {
                1000
            }

            velocityX <= -1000 -> -1000

            else -> velocityX
        }
        Log.d(TAG, "CalendarRecyclerView fling customVelocityX $customVelocityX")
        return super.fling(customVelocityX, velocityY)
    }

    private inner class TimelineAdapter : RecyclerView.Adapter<TimelineViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
            val itemBinding = ItemHorizontalCalendarBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TimelineViewHolder(itemBinding)
        }

        /**
         * Each bind recomputes the date from the start date plus position days, so positions stay
         * consistent after setFirstDate. isToday checks the 01:00 instant of that day.
         */
        override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {

            resetCalendar()
            calendar.add(Calendar.DAY_OF_YEAR, position)
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            val isToday = DateUtils.isToday(calendar.timeInMillis)

            holder.bind(
                position, year, month, dayOfMonth, dayOfWeek, position == selectedPosition, isToday
            )
        }

        override fun getItemCount(): Int {
            return dayCount
        }

    }

    /**
     * Keeps the date it was last bound with, so a click can report that date without recomputing
     * it from the position.
     */
    private inner class TimelineViewHolder(val binding: ItemHorizontalCalendarBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        private val dayTv: TextView
        private val dateTv: TextView
        private val mainLayout: ConstraintLayout
        var holderPosition: Int = 0
        private var day = 0
        private var month = 0
        private var year = 0

        init {
            dayTv = binding.horizontalCalendarDayTv
            dateTv = binding.horizontalCalendarDateTv
            mainLayout = binding.horizontalCalendarLayout

            dayTv.setTextColor(lblDayColor)
            dateTv.setTextColor(lblDateColor)

            // Clicks use the position and date stored by the latest bind, and always request a
            // data-set change through the default argument.
            binding.root.setOnClickListener { v ->
                onDateSelected(holderPosition, year, month, day)
                Log.d(TAG, "onClick from time line")
            }
        }

        internal fun bind(
            position: Int,
            year: Int,
            month: Int,
            day: Int,
            dayOfWeek: Int,
            selected: Boolean,
            isToday: Boolean
        ) {
            this.holderPosition = position
            this.year = year
            this.month = month
            this.day = day
            // shortWeekdays is indexed by Calendar.DAY_OF_WEEK values 1 to 7, which matches the
            // dayOfWeek passed from onBindViewHolder.
            this.dayTv.text = getDayOfWeekInShort(context)[dayOfWeek]
            // This "day month" format is what onRecyclerViewScrolled and
            // setInitialPositionOfDynamicView parse to find day 1. Changing it would stop
            // month-boundary detection.
            this.dateTv.text = day.toString() + " " + getMonthText(context)[month]
            // Being selected sets the selected background and text colour whether or not the day
            // is today. Today additionally replaces the weekday with the today string in both the
            // selected and unselected cases.
            if (selected && isToday) {
                dayTv.setText(R.string.today_str)

                this.dateTv.setTextColor(
                    ContextCompat.getColor(context, R.color.textColorForColorPrimaryBg)
                )
                this.dayTv.setTextColor(
                    ContextCompat.getColor(context, R.color.textColorForColorPrimaryBg)
                )

                mainLayout.setBackgroundResource(R.drawable.horizontal_calendar_selected_item)
            } else if (selected) {
                this.dateTv.setTextColor(
                    ContextCompat.getColor(context, R.color.textColorForColorPrimaryBg)
                )
                this.dayTv.setTextColor(
                    ContextCompat.getColor(context, R.color.textColorForColorPrimaryBg)
                )
                mainLayout.setBackgroundResource(R.drawable.horizontal_calendar_selected_item)
            } else if (isToday) {
                dayTv.setText(R.string.today_str)
                this.dateTv.setTextColor(
                    ContextCompat.getColor(context, android.R.color.black)
                )
                this.dayTv.setTextColor(
                    ContextCompat.getColor(context, android.R.color.black)
                )
                mainLayout.setBackgroundResource(R.drawable.horizontal_calendar_unselected_item)
            } else {
                this.dateTv.setTextColor(
                    ContextCompat.getColor(context, android.R.color.black)
                )
                this.dayTv.setTextColor(
                    ContextCompat.getColor(context, android.R.color.black)
                )
                mainLayout.setBackgroundResource(R.drawable.horizontal_calendar_unselected_item)
            }
        }

    }

}
