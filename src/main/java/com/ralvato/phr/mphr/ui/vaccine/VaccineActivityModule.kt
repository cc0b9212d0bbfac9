/*
 * Provides, through Dagger, the vaccine screen's view model, a ViewModelProvider.Factory built
 * around that view model, and the list adapter. Asking for the factory first makes Dagger build
 * the view model from the WellnessRepository.
 */
package com.ralvato.phr.mphr.ui.vaccine

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class VaccineActivityModule {

    @Provides
    fun provideVaccineViewModel(wellnessRepository: WellnessRepository): VaccineViewModel {
        return VaccineViewModel(wellnessRepository)
    }

    @Provides
    fun provideVaccineViewModelFactory(vaccineViewModel: VaccineViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(vaccineViewModel)
    }

    /**
     * The adapter gets the AuthManager it needs here, so the screen does not have to supply it.
     */
    @Provides
    fun provideVaccineListAdapter(authManager: AuthManager): VaccineListAdapter {
        return VaccineListAdapter(authManager)
    }

}
