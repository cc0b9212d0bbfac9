// Small replacement for the 1.x calendar view's DayOwner, written for this project: the month a
// cell of a month grid belongs to (the grid starts and ends with days of the months around it).
package com.kizitonwose.calendarview.model

enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
