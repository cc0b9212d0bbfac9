/*
 * Dagger module for the tour page. It builds TourPageViewModel from the patient, misc and reminder
 * repositories, wraps it in a ViewModelProvider.Factory, and creates the pager adapter from the
 * Context in the graph.
 */
package com.ralvato.phr.mphr.ui.tourpage

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class TourPageActivityModule {

    /**
     * Unscoped, so each injection builds a new view model from the three injected repositories.
     */
    @Provides
    fun provideTourPageViewModel(
        patientRepository: PatientRepository,
        miscRepository: MiscRepository,
        reminderRepository: ReminderRepository
    ): TourPageViewModel {
        return TourPageViewModel(patientRepository, miscRepository, reminderRepository)
    }

    @Provides
    fun provideTourPageViewModelProviderFactory(tourPageViewModel: TourPageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(tourPageViewModel)
    }

    /**
     * The adapter reads dimension resources from this Context as soon as it is constructed.
     */
    @Provides
    fun providesTourPageAdapter(appContext: Context): TourPageAdapter {
        return TourPageAdapter(appContext)
    }

}
