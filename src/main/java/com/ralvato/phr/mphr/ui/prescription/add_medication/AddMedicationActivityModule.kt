/*
 * Dagger module for the add-medication screen. The repository feeds the view model provider, and
 * that provider's result is then wrapped by the factory provider below it.
 */
package com.ralvato.phr.mphr.ui.prescription.add_medication

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AddMedicationActivityModule {

    @Provides
    fun provideAddMedicationViewModel(prescriptionRepository: PrescriptionRepository): AddMedicationViewModel {
        return AddMedicationViewModel(prescriptionRepository)
    }

    /**
     * Dagger resolves the parameter through the unscoped method above, so each factory wraps a
     * newly built view model.
     */
    @Provides
    fun provideAddMedicationViewModelFactory(addMedicationViewModel: AddMedicationViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addMedicationViewModel)
    }
}
