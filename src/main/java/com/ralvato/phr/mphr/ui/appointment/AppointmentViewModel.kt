/*
 * ViewModel that holds the appointment screen's state as plain mutable fields and sends each fetch
 * or delete to AppointmentRepository. The repository's LiveData<Any> is returned untouched, so
 * observers must check the type of each emitted value. The fields are not observable: callers read
 * and write them directly.
 */
package com.ralvato.phr.mphr.ui.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import java.util.ArrayList

class AppointmentViewModel(val appointmentRepository: AppointmentRepository) : ViewModel() {


    var currentTabSelected: Int = 1
    var isAppointmentFetched: Boolean = false

    /**
     * These per-tab flags are nullable, so null marks a tab whose flag no caller has set yet,
     * apart from true and false.
     */
    var isUpcomingAppointmentFetched: Boolean? = null
    var isPastAppointmentFetched: Boolean? = null
    var isRequestedAppointmentFetched: Boolean? = null
    var isDeniedAppointmentFetched: Boolean? = null
    var isWaitListAppointmentFetched: Boolean? = null

    /**
     * Starts empty, and nothing in this class fills it.
     */
    var composeRestrictedList: ArrayList<ComposeMsgRestriction> = ArrayList<ComposeMsgRestriction>()
    var isComposeAvailable: Boolean = false
    var isAppointmentSuccessCallbackToBeSent: Boolean = false


    fun fetchUpcomingAppointment(): LiveData<Any> {
        return appointmentRepository.getUpcomingAppointment()

    }

    fun fetchPastAppointment(): LiveData<Any> {
        return appointmentRepository.getPastAppointment()
    }

    fun fetchRequestedAppointment(): LiveData<Any> {
        return appointmentRepository.getRequestAppointment()
    }

    fun fetchDeniedAppointment(): LiveData<Any> {
        return appointmentRepository.getDeniedAppointment()
    }

    fun fetchWaitingListAppointment(): LiveData<Any> {
        return appointmentRepository.getWaitingListAppointment()
    }

    /**
     * reasonToCancel may be null and is passed on to the repository as given.
     */
    fun deleteAppointment(appointment: Appointment, reasonToCancel: String?): LiveData<Any> {
        return appointmentRepository.deleteAppointment(appointment, reasonToCancel)
    }

}
