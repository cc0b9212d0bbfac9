package com.ralvato.phr.mphr.ui.wellness.wellnessList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.WellnessRepository

class WellnessListViewModel(private val wellnessRepository: WellnessRepository) : ViewModel() {

    var isDashboardVitalsUpdated = false   //to track vitals added or modified
    var isWellnessTrackerListFetched = false //to track whether the wellness list is fetched
    var wellnessTrackerListStr = "" //for storing response data

    var wellnessTrackerListLive = MediatorLiveData<Any?>()//for fetching list or error
    private var removeWellnessTrackerListSource: (() -> Unit)? = null //detaches the current source

    //method to fetch wellness tracker list
    fun getWellnessTrackerList() : LiveData<Any?> {
        // Every call, retries included, replaces the previous source with the repository's LiveData; nulls
        // are dropped, so observers see only a result Pair or an error.
        removeWellnessTrackerListSource?.invoke()
        val source = wellnessRepository.getVitalTrackerList()
        removeWellnessTrackerListSource = { wellnessTrackerListLive.removeSource(source) }
        wellnessTrackerListLive.addSource (source) {
            if (it != null) {
                wellnessTrackerListLive.postValue(it)
            }
        }
        return wellnessTrackerListLive
    }

}
