/*
 * Dagger module that builds the appointment screen's view model and the ViewModelProvider.Factory
 * that wraps it. It also builds five list adapters, each given the injected Picasso instance.
 */
package com.ralvato.phr.mphr.ui.appointment

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides

@Module
class AppointmentActivityModule {

    /**
     * None of these methods has a scope annotation, so Dagger calls a method each time its type is
     * requested.
     */
    @Provides
    fun provideAppointmentViewModel(appointmentRepository: AppointmentRepository): AppointmentViewModel {
        return AppointmentViewModel(appointmentRepository)
    }

    @Provides
    fun provideAppointmentViewModelProviderFactory(appointmentViewModel: AppointmentViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(appointmentViewModel)
    }

    /**
     * Each adapter takes the same Picasso instance that the graph provides.
     */
    @Provides
    fun provideUpcomingAppointmentListAdapter(picasso: Picasso): UpcomingAppointmentListAdapter {
        return UpcomingAppointmentListAdapter(picasso)
    }
    @Provides
    fun provideRequestedAppointmentListAdapter(picasso: Picasso): RequestedAppointmentListAdapter {
        return RequestedAppointmentListAdapter(picasso)
    }
    @Provides
    fun provideDeniedAppointmentListAdapter(picasso: Picasso): DeniedAppointmentListAdapter {
        return DeniedAppointmentListAdapter(picasso)
    }
    @Provides
    fun provideWaitListAppointmentListAdapter(picasso: Picasso): WaitListAppointmentListAdapter {
        return WaitListAppointmentListAdapter(picasso)
    }
    @Provides
    fun providePastAppointmentListAdapter(picasso: Picasso): PastAppointmentListAdapter {
        return PastAppointmentListAdapter(picasso)
    }
}
