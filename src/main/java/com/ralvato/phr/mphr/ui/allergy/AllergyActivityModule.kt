/*
 * Dagger module that supplies the allergy screen's dependencies: an AllergyViewModel built on
 * WellnessRepository, that view model wrapped in ViewModelProviderFactory as the
 * ViewModelProvider.Factory, and an ActiveAllergyListRecyclerAdapter built with AuthManager.
 */
package com.ralvato.phr.mphr.ui.allergy

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class AllergyActivityModule {

    @Provides
    fun provideAllergyViewModel(wellnessRepository: WellnessRepository): AllergyViewModel {
        return AllergyViewModel(wellnessRepository)
    }

    @Provides
    fun provideAllergyActivityModule(allergyViewModel: AllergyViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(allergyViewModel)
    }

    @Provides
    fun provideActiveAllergyListRecyclerAdapter(authManager: AuthManager): ActiveAllergyListRecyclerAdapter {
        return ActiveAllergyListRecyclerAdapter(authManager)
    }

}
