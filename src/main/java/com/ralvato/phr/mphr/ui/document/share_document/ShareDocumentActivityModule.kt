/*
 * Dagger module for the share-document screen that builds the view model from MiscRepository,
 * wraps that same instance in a ViewModelProviderFactory, and supplies the document list adapter.
 * No provider here has a scope, so Dagger builds a new object each time one is requested.
 */
package com.ralvato.phr.mphr.ui.document.share_document

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class ShareDocumentActivityModule {

    @Provides
    fun provideShareDocumentViewModel(miscRepository: MiscRepository) = ShareDocumentViewModel(miscRepository)

    @Provides
    fun provideShareDocumentViewModelFactory(shareDocumentViewModel: ShareDocumentViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(shareDocumentViewModel)

    @Provides
    fun provideShareDocumentListAdapter() = ShareDocumentListAdapter()
}
