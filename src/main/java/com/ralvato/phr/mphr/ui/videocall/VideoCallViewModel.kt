/*
 * Holds the video call screen's state: appointment and practice ids, OpenTok or Zoom credentials,
 * and screen flags. It also fetches call credentials for a consultation from AppointmentRepository
 * and returns that LiveData unchanged.
 */
package com.ralvato.phr.mphr.ui.videocall

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.OpenTokCredentials
import com.ralvato.phr.mphr.model.ZoomCredentials
import com.ralvato.phr.mphr.model.repository.AppointmentRepository

class VideoCallViewModel(val appointmentRepository: AppointmentRepository) : ViewModel() {

    var appointmentId: String? = null
    var openTokCredentials: OpenTokCredentials? = null
    var zoomCredentials: ZoomCredentials? = null
    var finishOnResume = false
    var practiceId: String? = null
    var isJoinMeeting = false

    fun getVideoCallCredentialsForConsultation(consultationId: String): LiveData<Any> {
        // If practiceId is null, an empty string is sent to the repository instead.
        return appointmentRepository.getVideoCallCredentialsForConsultation(consultationId, practiceId ?: "")
    }


}
