/*
 * Dagger bindings for the lab PDF screen: a LabDetailPDFViewModel built from LabRepository, and a
 * ViewModelProvider.Factory wrapping that one instance, which the activity injects and passes to
 * ViewModelProvider.
 */
package com.ralvato.phr.mphr.ui.lab.detail_pdf

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.LabRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class LabDetailPDFActivityModule {

    @Provides
    fun provideLabDetailPDFViewModel(labRepository: LabRepository): LabDetailPDFViewModel = LabDetailPDFViewModel(labRepository)

    @Provides
    fun provideLabDetailPDFViewModelFactory(labDetailPDFViewModel: LabDetailPDFViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(labDetailPDFViewModel)
}
