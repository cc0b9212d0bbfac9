/*
 * Supplies an AddDocumentViewModel by passing the MiscRepository from its provider to the module's
 * provideAddDocumentViewModel. get resolves the repository on every call and delegates to the
 * static method, which throws NullPointerException if the module returns null.
 */
package com.ralvato.phr.mphr.ui.document.add_document;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDocumentActivityModule_ProvideAddDocumentViewModelFactory implements Factory<AddDocumentViewModel> {
  private final AddDocumentActivityModule module;

  // Resolved lazily in get, not when the factory is built.
  private final Provider<MiscRepository> miscRepositoryProvider;

  public AddDocumentActivityModule_ProvideAddDocumentViewModelFactory(
      AddDocumentActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public AddDocumentViewModel get() {
    // Each call asks the module for a view model again; this class keeps no earlier result.
    return provideAddDocumentViewModel(module, miscRepositoryProvider.get());
  }

  public static AddDocumentActivityModule_ProvideAddDocumentViewModelFactory create(
      AddDocumentActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new AddDocumentActivityModule_ProvideAddDocumentViewModelFactory(module, miscRepositoryProvider);
  }

  public static AddDocumentViewModel provideAddDocumentViewModel(
      AddDocumentActivityModule instance, MiscRepository miscRepository) {
    // A null from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddDocumentViewModel(miscRepository));
  }
}
