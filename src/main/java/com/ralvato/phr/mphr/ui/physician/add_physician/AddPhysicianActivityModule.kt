/*
 * Dagger module that builds one AddPhysicianViewModel from the injected MiscRepository and wraps
 * that instance in a ViewModelProviderFactory provided as ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.physician.add_physician

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AddPhysicianActivityModule {

    @Provides
    fun provideAddPhysicianViewModel(miscRepository: MiscRepository) = AddPhysicianViewModel(miscRepository)

    @Provides
    fun provideAddProcedureViewModelFactory(addPhysicianViewModel: AddPhysicianViewModel): ViewModelProvider.Factory = ViewModelProviderFactory(addPhysicianViewModel)
}
