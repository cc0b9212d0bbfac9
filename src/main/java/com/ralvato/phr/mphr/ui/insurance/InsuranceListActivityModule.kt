/*
 * Dagger bindings for the insurance list screen: the view model is built from PatientRepository
 * and wrapped in a ViewModelProviderFactory, which the activity injects to obtain the view model,
 * and the adapter receives AuthManager.
 */
package com.ralvato.phr.mphr.ui.insurance

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class InsuranceListActivityModule {
    @Provides
    fun provideInsuranceListViewModel(patientRepository : PatientRepository) : InsuranceListViewModel {
        return InsuranceListViewModel(patientRepository)
    }

    @Provides
    fun provideInsuranceListViewModelFactory(insuranceListViewModel: InsuranceListViewModel) : ViewModelProvider.Factory {
        return ViewModelProviderFactory<InsuranceListViewModel>(insuranceListViewModel)
    }

    @Provides
    fun provideInsuranceListAdapter(authManager : AuthManager) : InsuranceListAdapter {
        return InsuranceListAdapter(authManager)
    }
}
