/*
 * Sorts vital trackers newest first by entry millis; compareValues puts null below any value, so
 * undated trackers land last.
 */
package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.PatientVitalTracker

class DescendingDateOfEntryComparator : Comparator<PatientVitalTracker> {

    override fun compare(first: PatientVitalTracker, second: PatientVitalTracker): Int = compareValues(
        second.dateOfEntry?.millis,
        first.dateOfEntry?.millis
    )
}
