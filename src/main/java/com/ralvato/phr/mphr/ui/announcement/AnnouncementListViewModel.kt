package com.ralvato.phr.mphr.ui.announcement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.MiscRepository

class AnnouncementListViewModel(
        private val miscRepository: MiscRepository
) : ViewModel() {

    val announcementListLive = MediatorLiveData<Any>()
    private var announcementSource: LiveData<*>? = null

    /**
     * Each call replaces the previous repository source, and every result is posted to the one
     * LiveData the activity observes.
     */
    fun fetchAnnouncementList() {
        announcementSource?.let { announcementListLive.removeSource(it) }
        val source = miscRepository.getAnnouncementList()
        announcementSource = source
        announcementListLive.addSource(source) {
            announcementListLive.postValue(it)
        }
    }
}
