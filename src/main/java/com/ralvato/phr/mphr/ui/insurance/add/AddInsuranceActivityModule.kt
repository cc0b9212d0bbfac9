/*
 * Dagger builds an AddInsuranceViewModel from the injected PatientRepository and passes that
 * instance into a ViewModelProviderFactory, which becomes this module's ViewModelProvider.Factory
 * binding.
 */
package com.ralvato.phr.mphr.ui.insurance.add

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class AddInsuranceActivityModule {

    @Provides
    fun provideAddInsuranceViewModel(patientRepository: PatientRepository): AddInsuranceViewModel {
        return AddInsuranceViewModel(patientRepository)
    }

    @Provides
    fun provideAddInsuranceViewModelFactory(addInsuranceViewModel: AddInsuranceViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addInsuranceViewModel)
    }
}
