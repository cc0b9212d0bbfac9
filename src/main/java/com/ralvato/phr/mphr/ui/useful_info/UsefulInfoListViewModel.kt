package com.ralvato.phr.mphr.ui.useful_info

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.MiscRepository

class UsefulInfoListViewModel (private val miscRepository: MiscRepository) : ViewModel() {

    val usefulInfoListLive = MediatorLiveData<Any>()

    fun fetchUsefulInfoList() {
        // Results are forwarded with postValue, so observers receive them on the main thread.
        usefulInfoListLive.addSource(miscRepository.getAboutDetails(true)) {
            usefulInfoListLive.postValue(it)
        }
    }
}
