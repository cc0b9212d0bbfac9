// Small replacement for the 1.x calendar view's CalendarMonth, written for this project: a month
// and its grid of weeks, seven CalendarDays each.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int get() = yearMonth.year

    /** 1 to 12. */
    val month: Int get() = yearMonth.monthValue
}
