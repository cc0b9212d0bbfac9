/*
 * Provides DocumentViewModel instances by handing a MiscRepository to DocumentActivityModule's
 * provide method. get() fetches the repository from its provider on every call. The static
 * provideDocumentViewModel serves a caller that already holds a repository. A null from the module
 * is rejected with NullPointerException.
 */
package com.ralvato.phr.mphr.ui.document;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentActivityModule_ProvideDocumentViewModelFactory implements Factory<DocumentViewModel> {
  private final DocumentActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public DocumentActivityModule_ProvideDocumentViewModelFactory(DocumentActivityModule module,
      Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public DocumentViewModel get() {
    // Each call performs a fresh provider lookup and a fresh module call; any reuse of the view
    // model has to come from the module or the graph's scoping.
    return provideDocumentViewModel(module, miscRepositoryProvider.get());
  }

  public static DocumentActivityModule_ProvideDocumentViewModelFactory create(
      DocumentActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new DocumentActivityModule_ProvideDocumentViewModelFactory(module, miscRepositoryProvider);
  }

  public static DocumentViewModel provideDocumentViewModel(DocumentActivityModule instance,
      MiscRepository miscRepository) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentViewModel(miscRepository));
  }
}
