package com.ralvato.phr.mphr.ui.components.HorizontalCalendar

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Layout manager of the calendar strip. CalendarRecyclerView reads visible positions and views
 * through it; paging and snapping are left to LinearLayoutManager and StartSnapHelper.
 */
class CustomLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
