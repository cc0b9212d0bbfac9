/*
 * Holds one recorded patient measurement in a mutable data class; every field defaults to null, so
 * an empty instance can be built and filled in later.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class PatientVitals (
    var trackerName: String?  = null,
    var metricName: String?  = null,
    var dateOfEntry: DateTime?  = null,
    var trackerId: String?  = null,
    var healthMetricId: String?  = null,
    var trackedValue: String?  = null,
    var trackedValueUnit: String?  = null,
    var notes: String?  = null,
    var entryId: String?  = null,
    var metricId: String?  = null
)
