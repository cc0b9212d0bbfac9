/*
 * Supplies the PreviewDocumentViewModel as a Dagger Factory. get() pulls a MiscRepository from its
 * provider and hands it to the module's providePreviewDocumentViewModel, which builds the view
 * model. The static method of the same name lets a caller pass a repository directly. In both
 * paths, a null from the module stops with an exception in checkNotNullFromProvides.
 */
package com.ralvato.phr.mphr.ui.document.preview_document;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewDocumentActivityModule_ProvidePreviewDocumentViewModelFactory implements Factory<PreviewDocumentViewModel> {
  private final PreviewDocumentActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public PreviewDocumentActivityModule_ProvidePreviewDocumentViewModelFactory(
      PreviewDocumentActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public PreviewDocumentViewModel get() {
    // The repository is fetched on every get(), not once at construction.
    return providePreviewDocumentViewModel(module, miscRepositoryProvider.get());
  }

  public static PreviewDocumentActivityModule_ProvidePreviewDocumentViewModelFactory create(
      PreviewDocumentActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new PreviewDocumentActivityModule_ProvidePreviewDocumentViewModelFactory(module, miscRepositoryProvider);
  }

  public static PreviewDocumentViewModel providePreviewDocumentViewModel(
      PreviewDocumentActivityModule instance, MiscRepository miscRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePreviewDocumentViewModel(miscRepository));
  }
}
