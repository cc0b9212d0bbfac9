/*
 * Holds the state of the wellness detail screen: tracker and metric names and ids, fetch flags,
 * grid span and the loaded tracker list. Both fetch methods pass the current trackerId and
 * metricId to WellnessRepository, so those ids must be set before either is called.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.ralvato.phr.mphr.model.repository.WellnessRepository

class WellnessDetailViewModel(private val wellnessRepository: WellnessRepository) : ViewModel() {

    var wellnessTracker = ""
    var wellnessMetric = ""

    var trackerId: String = ""
    var metricId: String = ""

    var isWellnessDetailFetch = false
    var isWellnessDetailResponseSuccess = false

    var isDefault = false
    var wellnessGridViewSpan = 0
    var trackerMetricMap: TrackerMetricMap? = null

    var isDashboardVitalsUpdated = false

    var wellnessDetailLive =
        MutableLiveData<ArrayList<PatientVitalTracker>>()

    /**
     * Reads trackerId and metricId at call time; calling it before they are set passes the empty
     * defaults.
     */
    fun getWellnessDetail(): LiveData<Any> {
        return wellnessRepository.getVitalDetailList(trackerId, metricId)
    }

    /**
     * Uses the same id pair as getWellnessDetail but asks the repository for metric detail
     * instead.
     */
    fun getMetricDetail(): LiveData<Any> {
        return wellnessRepository.getMetricDetailList(trackerId, metricId)
    }

}
