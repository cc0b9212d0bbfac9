/*
 * Dagger module for the folder document list that builds one DocumentListForFolderViewModel from a
 * MiscRepository, hands it out wrapped in a ViewModelProvider.Factory, and provides a new
 * DocumentListAdapter.
 */
package com.ralvato.phr.mphr.ui.document.document_list_with_folder

import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.ui.ViewModelProviderFactory
import com.ralvato.phr.mphr.ui.document.DocumentListAdapter
import dagger.Module
import dagger.Provides

@Module
class DocumentListForFolderActivityModule {

  @Provides
  fun provideDocumentListForFolderViewModel(miscRepository: MiscRepository) =
      DocumentListForFolderViewModel(miscRepository)

  @Provides
  fun provideDocumentListForFolderViewModelProvider(
      documentListForFolderViewModel: DocumentListForFolderViewModel
  ): ViewModelProvider.Factory {
    // The view model built by the method above is passed in, so its repository comes from the
    // Dagger graph.
    return ViewModelProviderFactory<DocumentListForFolderViewModel>(
        documentListForFolderViewModel
    )
  }

  @Provides
  fun provideDocumentListAdapter() = DocumentListAdapter()


}
