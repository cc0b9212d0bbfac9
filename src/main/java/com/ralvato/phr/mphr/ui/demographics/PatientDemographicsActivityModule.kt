/*
 * Builds a PatientDemographicsViewModel from the PatientRepository and wraps that single instance
 * in a ViewModelProviderFactory, which is provided as the ViewModelProvider.Factory injected into
 * the demographics activity.
 */
package com.ralvato.phr.mphr.ui.demographics

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class PatientDemographicsActivityModule {

    @Provides
    fun providePatientDemographicsViewModel(patientRepository: PatientRepository): PatientDemographicsViewModel {
        return PatientDemographicsViewModel(patientRepository)
    }

    @Provides
    fun providePatientDemographicsViewModelFactory(patientDemographicsViewModel: PatientDemographicsViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(patientDemographicsViewModel)
    }

}
