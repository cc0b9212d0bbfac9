/*
 * Dagger module that builds SwaasaViewModel from a MiscRepository and wraps that instance in a
 * ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.swaasa

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class SwaasaActivityModule {

    /**
     * Unscoped, so each injection gets a new view model.
     */
    @Provides
    fun provideSwaasaViewModel(miscRepository: MiscRepository): SwaasaViewModel {
        return SwaasaViewModel(miscRepository)
    }

    @Provides
    fun provideSwaasaViewModelFactory(swaasaViewModel: SwaasaViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(swaasaViewModel)
    }

}
