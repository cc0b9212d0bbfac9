/*
 * Dagger module with three providers: one builds LabResultDetailViewModel from the injected
 * LabRepository, another wraps that view model in a ViewModelProviderFactory exposed as
 * ViewModelProvider.Factory, and the third creates a LabResultDetailListAdapter with no
 * dependencies.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.LabRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class LabResultDetailActivityModel {

    @Provides
    fun provideLabResultDetailViewModel(labRepository: LabRepository): LabResultDetailViewModel {
        return LabResultDetailViewModel(labRepository)
    }

    @Provides
    fun provideLabResultDetailViewModelFactory(labResultDetailViewModel: LabResultDetailViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(labResultDetailViewModel)
    }

    @Provides
    fun provideLabResultDetailListAdapter() : LabResultDetailListAdapter {
       return LabResultDetailListAdapter()
    }

}
