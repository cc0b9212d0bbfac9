/*
 * Wraps a DocumentViewModel into a ViewModelProvider.Factory via DocumentActivityModule. get()
 * obtains the view model from its provider before calling the module, so requesting the factory
 * always resolves a view model first. The static provideDocumentViewModelFactory covers callers
 * that already hold the view model, and both paths reject a null factory.
 */
package com.ralvato.phr.mphr.ui.document;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentActivityModule_ProvideDocumentViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final DocumentActivityModule module;

  private final Provider<DocumentViewModel> documentViewModelProvider;

  public DocumentActivityModule_ProvideDocumentViewModelFactoryFactory(
      DocumentActivityModule module, Provider<DocumentViewModel> documentViewModelProvider) {
    this.module = module;
    this.documentViewModelProvider = documentViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model comes from the provider chain that ends in
    // DocumentActivityModule_ProvideDocumentViewModelFactory, which in turn needs a
    // MiscRepository.
    return provideDocumentViewModelFactory(module, documentViewModelProvider.get());
  }

  public static DocumentActivityModule_ProvideDocumentViewModelFactoryFactory create(
      DocumentActivityModule module, Provider<DocumentViewModel> documentViewModelProvider) {
    return new DocumentActivityModule_ProvideDocumentViewModelFactoryFactory(module, documentViewModelProvider);
  }

  public static ViewModelProvider.Factory provideDocumentViewModelFactory(
      DocumentActivityModule instance, DocumentViewModel documentViewModel) {
    // A null factory from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentViewModelFactory(documentViewModel));
  }
}
