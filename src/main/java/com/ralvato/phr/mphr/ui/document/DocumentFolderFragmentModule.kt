package com.ralvato.phr.mphr.ui.document

import dagger.Module
import dagger.Provides

/**
 * Module for DocumentFolderFragment. This class provides all the objects
 * needed by DocumentFolderFragment(dependencies of DocumentFolderFragment).
 */
@Module
class DocumentFolderFragmentModule {
    /**
     * Provides DocumentFolderAdapter
     * @return DocumentFolderAdapter
     */
    @Provides
    fun provideDocumentFolderAdapter(): DocumentFolderAdapter {
        // Unscoped, so every injection gets a new adapter.
        return DocumentFolderAdapter()
    }
}
