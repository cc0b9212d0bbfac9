/*
 * Dagger bindings for the preview screen: builds PreviewDocumentViewModel from the injected
 * MiscRepository, then wraps that instance in the ViewModelProviderFactory that
 * PreviewDocumentActivity injects as its factory.
 */
package com.ralvato.phr.mphr.ui.document.preview_document

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class PreviewDocumentActivityModule
{
    @Provides
    fun providePreviewDocumentViewModel(miscRepository: MiscRepository): PreviewDocumentViewModel
    {
        return PreviewDocumentViewModel(miscRepository)
    }

    @Provides
    fun provideDocumentViewModelFactory(previewDocumentViewModel: PreviewDocumentViewModel): ViewModelProvider.Factory
    {
        return ViewModelProviderFactory(previewDocumentViewModel)
    }
}
