/*
 * Holds one mutable Announcements object whose ids the caller fills in before
 * getAnnouncementDetail passes them to MiscRepository, sending an empty string for either id left
 * null.
 */
package com.ralvato.phr.mphr.ui.announcement

import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.Announcements
import com.ralvato.phr.mphr.model.repository.MiscRepository

class AnnouncementDetailViewModel(
        private val miscRepository: MiscRepository
) : ViewModel() {

    val announcement = Announcements()

    fun getAnnouncementDetail() =
            miscRepository.getAnnouncementDetail(
                    announcement.announcementId ?: "",
                    announcement.practiceId ?: ""
            )
}
