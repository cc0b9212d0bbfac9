/*
 * Describes a named metric with its unit; isDefaultMetric starts false.
 */
package com.ralvato.phr.mphr.model

data class Metric(
        var metricId: String? = null,
        var metricName: String? = null,
        var metricUnit: String? = null,
        var isDefaultMetric : Boolean = false
)
