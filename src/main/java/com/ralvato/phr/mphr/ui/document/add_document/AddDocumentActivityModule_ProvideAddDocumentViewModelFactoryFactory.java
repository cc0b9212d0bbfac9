/*
 * Builds the ViewModelProvider.Factory for adding a document. It resolves an AddDocumentViewModel
 * and hands it to the module's provideAddDocumentViewModelFactory. get resolves that view model on
 * every call, and the static method rejects a null result with NullPointerException.
 */
package com.ralvato.phr.mphr.ui.document.add_document;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDocumentActivityModule_ProvideAddDocumentViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddDocumentActivityModule module;

  // Queried only inside get, so no view model exists until a factory is requested.
  private final Provider<AddDocumentViewModel> addDocumentViewModelProvider;

  public AddDocumentActivityModule_ProvideAddDocumentViewModelFactoryFactory(
      AddDocumentActivityModule module,
      Provider<AddDocumentViewModel> addDocumentViewModelProvider) {
    this.module = module;
    this.addDocumentViewModelProvider = addDocumentViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved first, so the module method receives a concrete instance rather
    // than the provider.
    return provideAddDocumentViewModelFactory(module, addDocumentViewModelProvider.get());
  }

  public static AddDocumentActivityModule_ProvideAddDocumentViewModelFactoryFactory create(
      AddDocumentActivityModule module,
      Provider<AddDocumentViewModel> addDocumentViewModelProvider) {
    return new AddDocumentActivityModule_ProvideAddDocumentViewModelFactoryFactory(module, addDocumentViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddDocumentViewModelFactory(
      AddDocumentActivityModule instance, AddDocumentViewModel addDocumentViewModel) {
    // Static so a caller holding a resolved view model can skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAddDocumentViewModelFactory(addDocumentViewModel));
  }
}
