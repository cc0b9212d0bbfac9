// Small replacement for the 1.x calendar view's DayBinder, written for this project: CalendarView
// calls create once per day cell view and bind each time the cell shows a day.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, data: CalendarDay)
}
