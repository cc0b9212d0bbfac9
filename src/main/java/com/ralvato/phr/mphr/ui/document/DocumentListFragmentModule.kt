/*
 * Gives Dagger a new DocumentListAdapter for each injection request.
 */
package com.ralvato.phr.mphr.ui.document

import dagger.Module
import dagger.Provides

@Module
class DocumentListFragmentModule {
    @Provides
    fun provideDocumentListAdapter(): DocumentListAdapter {
        return DocumentListAdapter()
    }
}
