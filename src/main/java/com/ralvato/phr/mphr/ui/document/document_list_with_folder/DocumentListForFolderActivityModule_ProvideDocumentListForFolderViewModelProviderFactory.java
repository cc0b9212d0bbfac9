/*
 * Builds the ViewModelProvider.Factory for the folder document list. It resolves a
 * DocumentListForFolderViewModel and passes it to the module's
 * provideDocumentListForFolderViewModelProvider. Despite the method's name, it returns a
 * ViewModelProvider.Factory. get resolves the view model on every call, and the static method
 * throws NullPointerException on a null result.
 */
package com.ralvato.phr.mphr.ui.document.document_list_with_folder;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final DocumentListForFolderActivityModule module;

  // Queried only in get, so the view model is created when the factory is requested.
  private final Provider<DocumentListForFolderViewModel> documentListForFolderViewModelProvider;

  public DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelProviderFactory(
      DocumentListForFolderActivityModule module,
      Provider<DocumentListForFolderViewModel> documentListForFolderViewModelProvider) {
    this.module = module;
    this.documentListForFolderViewModelProvider = documentListForFolderViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The resolved view model, not its provider, is what the module method receives.
    return provideDocumentListForFolderViewModelProvider(module, documentListForFolderViewModelProvider.get());
  }

  public static DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelProviderFactory create(
      DocumentListForFolderActivityModule module,
      Provider<DocumentListForFolderViewModel> documentListForFolderViewModelProvider) {
    return new DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelProviderFactory(module, documentListForFolderViewModelProvider);
  }

  public static ViewModelProvider.Factory provideDocumentListForFolderViewModelProvider(
      DocumentListForFolderActivityModule instance,
      DocumentListForFolderViewModel documentListForFolderViewModel) {
    // A null from the module throws here instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListForFolderViewModelProvider(documentListForFolderViewModel));
  }
}
