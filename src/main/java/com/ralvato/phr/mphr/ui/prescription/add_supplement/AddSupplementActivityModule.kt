/*
 * Dagger module for the add-supplement screen. The repository builds the view model, and the
 * factory provider wraps that instance so activities can obtain it through ViewModelProvider.
 */
package com.ralvato.phr.mphr.ui.prescription.add_supplement

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AddSupplementActivityModule {

    @Provides
    fun provideAddSupplementViewModel(prescriptionRepository: PrescriptionRepository): AddSupplementViewModel {
        return AddSupplementViewModel(prescriptionRepository)
    }

    /**
     * The parameter is supplied by the unscoped method above, so each factory gets its own view
     * model.
     */
    @Provides
    fun providePrescriptionViewModelProviderFactory(addSupplementViewModel: AddSupplementViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addSupplementViewModel)
    }
}
