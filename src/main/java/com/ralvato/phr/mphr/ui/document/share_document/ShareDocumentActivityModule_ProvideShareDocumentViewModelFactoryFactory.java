/*
 * Builds the ViewModelProvider.Factory for the share-document screen. get() first obtains a
 * ShareDocumentViewModel from its provider, then asks the module's
 * provideShareDocumentViewModelFactory to wrap it, so the view model is always fetched before the
 * factory is built. The static method takes a ready view model instead of a provider. A null
 * factory from the module throws in checkNotNullFromProvides.
 */
package com.ralvato.phr.mphr.ui.document.share_document;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareDocumentActivityModule_ProvideShareDocumentViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ShareDocumentActivityModule module;

  private final Provider<ShareDocumentViewModel> shareDocumentViewModelProvider;

  public ShareDocumentActivityModule_ProvideShareDocumentViewModelFactoryFactory(
      ShareDocumentActivityModule module,
      Provider<ShareDocumentViewModel> shareDocumentViewModelProvider) {
    this.module = module;
    this.shareDocumentViewModelProvider = shareDocumentViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model provider is read again on each get() call.
    return provideShareDocumentViewModelFactory(module, shareDocumentViewModelProvider.get());
  }

  public static ShareDocumentActivityModule_ProvideShareDocumentViewModelFactoryFactory create(
      ShareDocumentActivityModule module,
      Provider<ShareDocumentViewModel> shareDocumentViewModelProvider) {
    return new ShareDocumentActivityModule_ProvideShareDocumentViewModelFactoryFactory(module, shareDocumentViewModelProvider);
  }

  public static ViewModelProvider.Factory provideShareDocumentViewModelFactory(
      ShareDocumentActivityModule instance, ShareDocumentViewModel shareDocumentViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareDocumentViewModelFactory(shareDocumentViewModel));
  }
}
