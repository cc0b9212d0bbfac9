/*
 * Dagger module that builds the add-wellness screen's view model from the injected repository and
 * supplies a ViewModelProvider.Factory that wraps that instance.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class AddWellnessActivityModule {

    @Provides
    fun provideAddWellnessViewModel(wellnessRepository: WellnessRepository) : AddWellnessViewModel {
        return AddWellnessViewModel(wellnessRepository)
    }

    /**
     * Dagger fills the parameter from provideAddWellnessViewModel, so the factory serves the view
     * model built there.
     */
    @Provides
    fun provideAddWellnessViewModelFactory(addWellnessViewModel: AddWellnessViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addWellnessViewModel)
    }
}
