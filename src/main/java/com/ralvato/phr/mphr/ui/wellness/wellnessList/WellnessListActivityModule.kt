/*
 * Supplies the list screen's view model, the factory that hands it out and a new list adapter;
 * none of these provider methods has a scope annotation.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessList

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class WellnessListActivityModule {

    @Provides
    fun provideWellnessListViewModel(wellnessRepository: WellnessRepository) : WellnessListViewModel {
        return WellnessListViewModel(wellnessRepository)
    }

    /**
     * The factory wraps the instance built by provideWellnessListViewModel rather than creating
     * its own.
     */
    @Provides
    fun provideWellnessListViewModelFactory(wellnessListViewModel: WellnessListViewModel) : ViewModelProvider.Factory {
        return ViewModelProviderFactory(wellnessListViewModel)
    }

    @Provides
    fun provideWellnessDataListAdapter() : WellnessDataListAdapter {
        return WellnessDataListAdapter()
    }

}
