package com.ralvato.phr.mphr.ui.about

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.MiscRepository

class AboutViewModel(private val miscRepository: MiscRepository) : ViewModel() {
    val aboutListLive = MediatorLiveData<Any>()

    /**
     * Each value from the repository source is reposted, and postValue delivers it on the main
     * thread.
     */
    fun fetchAboutList() {
        aboutListLive.addSource(miscRepository.getAboutDetails(false)) {
            aboutListLive.postValue(it)
        }
    }
}
