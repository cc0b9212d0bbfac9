package com.ralvato.phr.mphr.ui.components.HorizontalCalendar

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener HorizontalCalendarLayout adds to its strip when calTimelineEnabled is set. The
 * month-and-year tracking itself runs in the strip's own listener (onRecyclerViewScrolled).
 */
class CalendarScrollListener(calendarRecyclerView: CalendarRecyclerView) : RecyclerView.OnScrollListener()
