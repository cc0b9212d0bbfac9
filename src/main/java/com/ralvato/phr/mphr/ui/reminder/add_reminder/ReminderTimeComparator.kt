/*
 * Sorts DateTime values earliest first through compareValues, which uses their Comparable
 * ordering.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder

import kotlin.comparisons.compareValues

import org.joda.time.DateTime

class ReminderTimeComparator : Comparator<DateTime> {
    override fun compare(time1: DateTime, time2: DateTime): Int = compareValues(time1, time2)
}
