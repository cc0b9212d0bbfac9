/*
 * Dagger module that builds the view model from an AppointmentRepository and wraps that single
 * instance in ViewModelProviderFactory, which the activity injects as its
 * ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class VisitSummaryDetailActivityModule {

    @Provides
    fun provideVisitSummaryDetailViewModel(
        appointmentRepository : AppointmentRepository
    ) : VisitSummaryDetailViewModel {
        return VisitSummaryDetailViewModel(
            appointmentRepository
        )
    }

    @Provides
    fun provideVisitSummaryDetailViewModelFactory(
        visitSummaryDetailViewModel : VisitSummaryDetailViewModel
    ) : ViewModelProvider.Factory {
        // The factory is handed one view model instance that has already been built.
        return ViewModelProviderFactory(visitSummaryDetailViewModel)
    }
}
