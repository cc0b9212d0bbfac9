/*
 * Dagger module that builds WellnessDetailViewModel from the injected WellnessRepository. It wraps
 * that same instance in a ViewModelProviderFactory, which WellnessDetailActivity uses to obtain
 * the view model.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class WellnessDetailActivityModule {

    @Provides
    fun provideWellnessViewModel(wellnessRepository: WellnessRepository): WellnessDetailViewModel {
        return WellnessDetailViewModel(wellnessRepository)
    }

    @Provides
    fun provideWellnessViewModelFactory(wellnessDetailViewModel: WellnessDetailViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(wellnessDetailViewModel)
    }
}
