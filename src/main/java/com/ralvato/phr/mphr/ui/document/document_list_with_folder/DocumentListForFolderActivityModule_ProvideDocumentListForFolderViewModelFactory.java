/*
 * Supplies a DocumentListForFolderViewModel by passing the MiscRepository from its provider to the
 * module's provideDocumentListForFolderViewModel. get resolves the repository on each call and
 * routes through the static method. That method throws NullPointerException if the module returns
 * null, so callers never see a null view model.
 */
package com.ralvato.phr.mphr.ui.document.document_list_with_folder;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelFactory implements Factory<DocumentListForFolderViewModel> {
  private final DocumentListForFolderActivityModule module;

  // Resolved inside get, so repository creation waits until a view model is requested.
  private final Provider<MiscRepository> miscRepositoryProvider;

  public DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelFactory(
      DocumentListForFolderActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public DocumentListForFolderViewModel get() {
    // The module is asked again on each call; nothing is cached here.
    return provideDocumentListForFolderViewModel(module, miscRepositoryProvider.get());
  }

  public static DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelFactory create(
      DocumentListForFolderActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelFactory(module, miscRepositoryProvider);
  }

  public static DocumentListForFolderViewModel provideDocumentListForFolderViewModel(
      DocumentListForFolderActivityModule instance, MiscRepository miscRepository) {
    // Static so a caller with a repository in hand can build the view model without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListForFolderViewModel(miscRepository));
  }
}
