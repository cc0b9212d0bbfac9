/*
 * Groups PatientVitals entries with a Tracker, entry date, patient id and notes.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

import org.joda.time.DateTime

/**
 * Only patientVitalsList is non-null by default, starting as an empty ArrayList.
 */
data class PatientVitalTracker(
    var tracker : Tracker? = null,
    var patientVitalsList : ArrayList<PatientVitals> = ArrayList<PatientVitals>(),
    var dateOfEntry: DateTime?= null,
    var patientId: String?= null,
    var notes: String?= null
)
