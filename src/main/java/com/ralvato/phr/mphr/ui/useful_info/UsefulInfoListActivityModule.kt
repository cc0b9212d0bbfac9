/*
 * Dagger module for the useful-info list screen: it provides the view model built from
 * MiscRepository, a ViewModelProviderFactory made from that injected view model instance, and the
 * list adapter built with AuthManager.
 */
package com.ralvato.phr.mphr.ui.useful_info

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.util.AuthManager
import dagger.Module
import dagger.Provides

@Module
class UsefulInfoListActivityModule {

    @Provides
    fun provideUsefulInfoListViewModel(miscRepository: MiscRepository): UsefulInfoListViewModel {
        return UsefulInfoListViewModel(miscRepository)
    }

    @Provides
    fun provideUsefulInfoListViewModelFactory(usefulInfoListViewModel: UsefulInfoListViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(usefulInfoListViewModel)
    }

    @Provides
    fun provideUsefulInfoListAdapter(authManager: AuthManager): UsefulInfoListAdapter {
        return UsefulInfoListAdapter(authManager)
    }
}
