/*
 * Passes the repository's about details through one MediatorLiveData, replacing its upstream
 * source on every fetch.
 */
package com.ralvato.phr.mphr.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.MiscRepository

class AboutViewModel(private val miscRepository: MiscRepository) : ViewModel() {
    val aboutListLive = MediatorLiveData<Any>()
    private var aboutSource: LiveData<*>? = null

    fun fetchAboutList() {
        // Detaching the previous source keeps repeated fetches from stacking several sources onto
        // aboutListLive.
        aboutSource?.let { aboutListLive.removeSource(it) }
        val source = miscRepository.getAboutDetails(false)
        aboutSource = source
        aboutListLive.addSource(source) {
            aboutListLive.postValue(it)
        }
    }
}
