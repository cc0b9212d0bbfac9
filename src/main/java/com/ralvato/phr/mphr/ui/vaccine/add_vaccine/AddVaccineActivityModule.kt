/*
 * Provides, through Dagger, the add-vaccine view model built on WellnessRepository and a
 * ViewModelProvider.Factory around that same instance. Asking for the factory makes Dagger build
 * the view model.
 */
package com.ralvato.phr.mphr.ui.vaccine.add_vaccine

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

/*
 * Module class for Add Vaccine. Add any new Dependency here
 */
@Module
class AddVaccineActivityModule {
    @Provides
    fun provideAddVaccineViewModel(wellnessRepository: WellnessRepository): AddVaccineViewModel {
        return AddVaccineViewModel(wellnessRepository)
    }

    /**
     * The factory receives the already-built AddVaccineViewModel from the provider above.
     */
    @Provides
    fun provideAddVaccineViewModelFactory(addVaccineViewModel: AddVaccineViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addVaccineViewModel)
    }
}
