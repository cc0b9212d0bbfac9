/*
 * Provides the view model built from PatientRepository and wraps it in ViewModelProviderFactory.
 * That factory is what the activity receives in its injected field to obtain the view model.
 */
package com.ralvato.phr.mphr.ui.demographics.demographics_pdf

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class PatDemoPDFActivityModule {

    @Provides
    fun providePatDemoPDFViewModel(
            patientRepository: PatientRepository
    ): PatDemoPDFViewModel {
        return PatDemoPDFViewModel(patientRepository)
    }

    @Provides
    fun providePatDemoPDFViewModelFactory(
            patDemoPDFViewModel: PatDemoPDFViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(
                patDemoPDFViewModel
        )
    }
}
