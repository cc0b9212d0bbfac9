/*
 * Dagger module for the support screen: it builds the view model from a MiscRepository, wraps that
 * same instance in a ViewModelProvider.Factory, and creates an attachment adapter.
 */
package com.ralvato.phr.mphr.ui.support

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class SupportActivityModule {

    /**
     * None of these methods has a scope annotation, so Dagger calls them again for each request;
     * the factory is given the view model that this method builds.
     */
    @Provides
    fun provideSupportActivityModule(miscRepository: MiscRepository): SupportViewModel {
        return SupportViewModel(miscRepository)
    }

    @Provides
    fun provideSupportViewModelFactory(supportViewModel: SupportViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(supportViewModel)
    }

    @Provides
    fun provideSupportAttachmentAdapter(): SupportAttachmentAdapter {
        return SupportAttachmentAdapter()
    }

}
