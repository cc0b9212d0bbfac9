package com.ralvato.phr.mphr.model

/**
 * To hold the tracker and metric data here
 * */
data class TrackerCommonData(
    var trackerList: ArrayList<Tracker> = arrayListOf(),
    var healthMetricList: ArrayList<HealthMetric> = arrayListOf()
)
