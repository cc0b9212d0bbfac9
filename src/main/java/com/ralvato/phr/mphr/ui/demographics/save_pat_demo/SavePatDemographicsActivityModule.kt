/*
 * Dagger module that builds SavePatDemographicsViewModel from the injected PatientRepository and
 * exposes it through a ViewModelProviderFactory bound as ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.demographics.save_pat_demo

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class SavePatDemographicsActivityModule {
    @Provides
    fun provideSavePatDemographicsViewModel(patientRepository: PatientRepository): SavePatDemographicsViewModel{
        return SavePatDemographicsViewModel(patientRepository)
    }
    @Provides
    fun provideSavePatDemographicsViewModelFactory(savePatDemographicsViewModel: SavePatDemographicsViewModel): ViewModelProvider.Factory{
        return ViewModelProviderFactory(savePatDemographicsViewModel)
    }

}
