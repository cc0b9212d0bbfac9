// Small replacement for the 1.x calendar view's MonthHeaderFooterBinder, written for this project:
// CalendarView calls create once per month header view and bind each time it shows a month.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, data: CalendarMonth)
}
