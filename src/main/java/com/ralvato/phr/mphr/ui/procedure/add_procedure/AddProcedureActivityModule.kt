/*
 * Dagger bindings for the add-procedure screen. The view model is built from the wellness
 * repository, and that instance is then wrapped in a ViewModelProvider.Factory that an activity
 * can pass to ViewModelProvider.
 */
package com.ralvato.phr.mphr.ui.procedure.add_procedure

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class AddProcedureActivityModule {

    @Provides
    fun provideAddProcedureViewModel(wellnessRepository: WellnessRepository): AddProcedureViewModel {
        return AddProcedureViewModel(wellnessRepository)
    }

    @Provides
    fun provideAddProcedureViewModelFactory(addProcedureViewModel: AddProcedureViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addProcedureViewModel)
    }

}
