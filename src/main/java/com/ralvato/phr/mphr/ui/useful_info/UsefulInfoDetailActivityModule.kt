/*
 * Dagger module for the useful-info detail screen: it builds UsefulInfoDetailViewModel from the
 * MiscRepository it receives, then makes the ViewModelProvider.Factory with
 * ViewModelProviderFactory from that injected view model instance.
 */
package com.ralvato.phr.mphr.ui.useful_info

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class UsefulInfoDetailActivityModule {

    @Provides
    fun provideUsefulInfoDetailViewModel(miscRepository: MiscRepository): UsefulInfoDetailViewModel {
        return UsefulInfoDetailViewModel(miscRepository)
    }

    @Provides
    fun provideUsefulInfoDetailViewModelFactory(usefulInfoDetailViewModel: UsefulInfoDetailViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(usefulInfoDetailViewModel)
    }
}
