/*
 * Dagger bindings for the booking screen: a BookAppointmentViewModel built from the appointment
 * and payment repositories, and a ViewModelProvider.Factory that wraps that instance. The activity
 * injects the factory and gets its view model from ViewModelProvider through it.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.model.repository.PaymentRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class BookAppointmentActivityModule {
    @Provides
    fun provideBookAppointmentViewModel(
        appointmentRepository: AppointmentRepository,
        paymentRepository: PaymentRepository
    ): BookAppointmentViewModel {
        return BookAppointmentViewModel(appointmentRepository, paymentRepository)
    }

    @Provides
    fun provideBookAppointmentViewModelProvider(bookAppointmentViewModel: BookAppointmentViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(bookAppointmentViewModel)
    }
}
