/*
 * Dagger module that builds a LabDetailsGraphViewModel from the injected LabRepository and wraps
 * that same instance in a ViewModelProviderFactory, which it exposes to injection as the
 * ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.lab.plotDetailGraph

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.LabRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class LabDetailsGraphActivityModule {

    @Provides
    fun provideLabDetailPDFViewModel(labRepository: LabRepository): LabDetailsGraphViewModel {
        return LabDetailsGraphViewModel(labRepository)
    }

    @Provides
    fun provideLabDetailPDFViewModelFactory(labDetailsGraphViewModel: LabDetailsGraphViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(labDetailsGraphViewModel)
    }


}
