/*
 * Dagger module that supplies the types PhysicianActivity's injected fields ask for: a view model
 * built from MiscRepository, a ViewModelProvider.Factory wrapping that view model, and a new
 * PhysicianListAdapter.
 */
package com.ralvato.phr.mphr.ui.physician

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class PhysicianActivityModule {
    @Provides
    fun providePhysicianViewModel(miscRepository: MiscRepository): PhysicianViewModel {
        return PhysicianViewModel(miscRepository)
    }

    @Provides
    fun providePhysicianViewModelFactory(physicianViewModel: PhysicianViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(physicianViewModel)
    }

    @Provides
    fun provideProcedureListAdapter(): PhysicianListAdapter {
        return PhysicianListAdapter()
    }

}
