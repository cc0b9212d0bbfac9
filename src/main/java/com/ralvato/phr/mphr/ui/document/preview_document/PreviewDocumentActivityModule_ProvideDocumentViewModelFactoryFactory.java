/*
 * Builds the ViewModelProvider.Factory for the preview-document screen as a Dagger Factory around
 * PreviewDocumentActivityModule. get() first asks its provider for a PreviewDocumentViewModel and
 * then passes it to the module's provideDocumentViewModelFactory, so the view model has to be
 * obtainable before the factory can be. The static provideDocumentViewModelFactory does the same
 * work for a caller that already holds a view model.
 */
package com.ralvato.phr.mphr.ui.document.preview_document;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewDocumentActivityModule_ProvideDocumentViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PreviewDocumentActivityModule module;

  private final Provider<PreviewDocumentViewModel> previewDocumentViewModelProvider;

  public PreviewDocumentActivityModule_ProvideDocumentViewModelFactoryFactory(
      PreviewDocumentActivityModule module,
      Provider<PreviewDocumentViewModel> previewDocumentViewModelProvider) {
    this.module = module;
    this.previewDocumentViewModelProvider = previewDocumentViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideDocumentViewModelFactory(module, previewDocumentViewModelProvider.get());
  }

  public static PreviewDocumentActivityModule_ProvideDocumentViewModelFactoryFactory create(
      PreviewDocumentActivityModule module,
      Provider<PreviewDocumentViewModel> previewDocumentViewModelProvider) {
    return new PreviewDocumentActivityModule_ProvideDocumentViewModelFactoryFactory(module, previewDocumentViewModelProvider);
  }

  public static ViewModelProvider.Factory provideDocumentViewModelFactory(
      PreviewDocumentActivityModule instance, PreviewDocumentViewModel previewDocumentViewModel) {
    // checkNotNullFromProvides throws if the module returns null, so a null factory fails here
    // rather than later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentViewModelFactory(previewDocumentViewModel));
  }
}
