package com.ralvato.phr.mphr.ui.useful_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.MiscRepository

class UsefulInfoListViewModel (private val miscRepository: MiscRepository) : ViewModel() {

    val usefulInfoListLive = MediatorLiveData<Any>()
    private var usefulInfoListSource: LiveData<Any>? = null

    fun fetchUsefulInfoList() {
        // Results are forwarded with postValue, so observers receive them on the main thread.
        // A new fetch replaces the previous request's source, so a late answer to it is dropped.
        usefulInfoListSource?.let { usefulInfoListLive.removeSource(it) }
        val source = miscRepository.getAboutDetails(true)
        usefulInfoListSource = source
        usefulInfoListLive.addSource(source) {
            usefulInfoListLive.postValue(it)
        }
    }
}
