// Small replacement for the 1.x calendar view's CalendarDay, written for this project: one cell of
// a month grid, its date and the month it belongs to.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
