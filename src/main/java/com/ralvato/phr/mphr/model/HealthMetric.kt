/*
 * Holds a health metric record as nullable strings that default to null.
 */
package com.ralvato.phr.mphr.model

data class HealthMetric(
    var healthMetricId: String? = null,
    var healthMetricName: String? = null,
    var healthMetricUnit: String? = null,
    var description: String? = null,
    var patientId: String? = null
)
