/*
 * Dagger module that builds an AddDocumentViewModel from the MiscRepository and wraps that
 * instance in a ViewModelProviderFactory. AddDocumentActivity injects the factory and passes it to
 * ViewModelProvider in getViewModel.
 */
package com.ralvato.phr.mphr.ui.document.add_document

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AddDocumentActivityModule {

    @Provides
    fun provideAddDocumentViewModel(miscRepository: MiscRepository): AddDocumentViewModel {
        return AddDocumentViewModel(miscRepository)
    }

    @Provides
    fun provideAddDocumentViewModelFactory(addDocumentViewModel: AddDocumentViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<AddDocumentViewModel>(addDocumentViewModel)
    }

}
