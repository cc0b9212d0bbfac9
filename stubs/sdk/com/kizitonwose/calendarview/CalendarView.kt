// Small replacement for the 1.x calendar view's CalendarView, written for this project: a
// horizontal RecyclerView that pages through months. Each month is an optional header view and a
// grid of square day cells, seven to a row, that starts on the chosen first day of the week; the
// leading and trailing cells show days of the months around it. The views are inflated from
// dayViewResource and monthHeaderResource (or the layout attributes app:cv_dayViewResource and
// app:cv_monthHeaderResource, which the app declares) and filled through dayBinder and
// monthHeaderBinder. monthScrollListener hears each month that comes to rest in view.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout of one day cell. */
    var dayViewResource: Int = attrs.resourceNamed("cv_dayViewResource")

    /** Layout of the header above each month; 0 for none. */
    var monthHeaderResource: Int = attrs.resourceNamed("cv_monthHeaderResource")

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val months = ArrayList<CalendarMonth>()
    private var lastReportedMonth: YearMonth? = null
    private val monthLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    init {
        layoutManager = monthLayoutManager
        adapter = MonthAdapter()
        itemAnimator = null
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportVisibleMonth()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Also called after a layout changed the visible months (setup, scrollToMonth): the
                // listener then runs once that layout is over, so the changes it asks for are laid out.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) post { reportVisibleMonth() }
            }
        })
    }

    /** Shows the months from startMonth to endMonth, with weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months.clear()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            months.add(buildMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        lastReportedMonth = null
        adapter?.notifyDataSetChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) monthLayoutManager.scrollToPositionWithOffset(index, 0)
    }

    /** Rebinds the cells of date, in its own month and where it shows in the months around. */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) {
                adapter?.notifyItemChanged(index)
            }
        }
    }

    fun notifyMonthChanged(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    private fun reportVisibleMonth() {
        var position = monthLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) position = monthLayoutManager.findFirstVisibleItemPosition()
        val month = months.getOrNull(position) ?: return
        if (month.yearMonth != lastReportedMonth) {
            lastReportedMonth = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    private fun buildMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val cells = ArrayList<CalendarDay>()
        var date = first.minusDays(leading.toLong())
        while (cells.size < leading + month.lengthOfMonth() || cells.size % 7 != 0) {
            val owner = when {
                date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                date.month == first.month -> DayOwner.THIS_MONTH
                else -> DayOwner.NEXT_MONTH
            }
            cells.add(CalendarDay(date, owner))
            date = date.plusDays(1)
        }
        return CalendarMonth(month, cells.chunked(7))
    }

    /** A row of seven cells whose height is one seventh of its width, so the cells are square. */
    private class WeekRow(context: Context) : LinearLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val cell = MeasureSpec.getSize(widthMeasureSpec) / 7
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY))
        }
    }

    private class MonthHolder(
        val root: LinearLayout,
        val header: View?,
        val rows: List<WeekRow>
    ) : RecyclerView.ViewHolder(root) {
        var headerContainer: ViewContainer? = null
        val dayContainers = arrayOfNulls<ViewContainer>(rows.size * 7)
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {

        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            check(dayViewResource != 0) { "CalendarView needs dayViewResource (app:cv_dayViewResource)" }
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            val header = if (monthHeaderResource != 0) inflater.inflate(monthHeaderResource, root, false) else null
            header?.let { root.addView(it) }
            val rows = (0 until MAX_WEEKS).map {
                val row = WeekRow(parent.context)
                repeat(7) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    row.addView(cell, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
                }
                root.addView(row, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                row
            }
            return MonthHolder(root, header, rows)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (holder.header != null && headerBinder != null) {
                val container = holder.headerContainer ?: headerBinder.create(holder.header)
                holder.headerContainer = container
                headerBinder.bind(container, month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            holder.rows.forEachIndexed { rowIndex, row ->
                val week = month.weekDays.getOrNull(rowIndex)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                if (week == null || binder == null) return@forEachIndexed
                week.forEachIndexed { dayIndex, day ->
                    val slot = rowIndex * 7 + dayIndex
                    val container = holder.dayContainers[slot] ?: binder.create(row.getChildAt(dayIndex))
                    holder.dayContainers[slot] = container
                    binder.bind(container, day)
                }
            }
        }
    }

    private companion object {
        const val MAX_WEEKS = 6

        /** The resource given to the named layout attribute, or 0. */
        fun AttributeSet?.resourceNamed(name: String): Int {
            if (this == null) return 0
            for (i in 0 until attributeCount) {
                if (getAttributeName(i) == name) return getAttributeResourceValue(i, 0)
            }
            return 0
        }
    }
}
