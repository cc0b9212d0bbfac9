/*
 * Builds the visit summary view model from the appointment repository and wraps that instance in
 * the factory the activity passes to ViewModelProvider.
 */
package com.ralvato.phr.mphr.ui.visitSummary

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class VisitSummaryActivityModule {

    @Provides
    fun provideVisitSummaryViewModel(appointmentRepository: AppointmentRepository): VisitSummaryViewModel {
        return VisitSummaryViewModel(appointmentRepository)
    }

    /**
     * The factory receives the view model instance built by the provider above.
     */
    @Provides
    fun provideVisitSummaryViewModelProvider(visitSummaryViewModel: VisitSummaryViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(visitSummaryViewModel)
    }
}
