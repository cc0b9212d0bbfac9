/*
 * Pairs an optional tracker with a list of metrics and a text field that defaults to empty.
 */
package com.ralvato.phr.mphr.model

data class TrackerMetricMap(
    var tracker: Tracker? = null,
    var metricList: ArrayList<Metric> = arrayListOf(),
    var toString: String = ""
)
