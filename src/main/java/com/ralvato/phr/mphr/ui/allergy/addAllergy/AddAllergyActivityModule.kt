/*
 * Dagger module for the add-allergy screen: it builds one AddAllergyViewModel from the injected
 * WellnessRepository, and the second provider wraps that same instance in a
 * ViewModelProviderFactory, exposed as the screen's ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.allergy.addAllergy

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AddAllergyActivityModule {

    @Provides
    fun provideAddAllergyViewModel(wellnessRepository: WellnessRepository): AddAllergyViewModel =
            AddAllergyViewModel(wellnessRepository)

    @Provides
    fun provideAddAllergyViewModelFactory(addAllergyViewModel: AddAllergyViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory<AddAllergyViewModel>(addAllergyViewModel)
}
