/*
 * Dagger module for the procedure screen. It builds ProcedureViewModel from WellnessRepository,
 * wraps that instance in a ViewModelProviderFactory, and provides a ProcedureListAdapter built
 * with AuthManager.
 */
package com.ralvato.phr.mphr.ui.procedure

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager

import dagger.Module
import dagger.Provides

@Module class ProcedureActivityModule {

    @Provides fun provideProcedureViewModel(wellnessRepository: WellnessRepository): ProcedureViewModel =
        ProcedureViewModel(wellnessRepository)

    @Provides fun provideProcedureViewModelFactory(
        procedureViewModel: ProcedureViewModel
    ): ViewModelProvider.Factory = ViewModelProviderFactory(procedureViewModel)

    /**
     * The method has no scope annotation, so Dagger creates a new adapter each time one is
     * requested.
     */
    @Provides fun provideProcedureListAdapter(authManager: AuthManager): ProcedureListAdapter {
        return ProcedureListAdapter(authManager)
    }

}
