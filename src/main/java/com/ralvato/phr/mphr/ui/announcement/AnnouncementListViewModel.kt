package com.ralvato.phr.mphr.ui.announcement

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.MiscRepository

class AnnouncementListViewModel(
        private val miscRepository: MiscRepository
) : ViewModel() {

    val announcementListLive = MediatorLiveData<Any>()

    /**
     * Each call adds another repository source, and every result is posted to the one LiveData the
     * activity observes.
     */
    fun fetchAnnouncementList() {
        announcementListLive.addSource(miscRepository.getAnnouncementList()) {
            announcementListLive.postValue(it)
        }
    }
}
