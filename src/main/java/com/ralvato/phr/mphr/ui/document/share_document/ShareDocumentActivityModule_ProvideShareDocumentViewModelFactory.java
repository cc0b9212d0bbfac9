/*
 * Supplies the ShareDocumentViewModel as a Dagger Factory around ShareDocumentActivityModule.
 * get() takes a MiscRepository from its provider on each call and passes it to the module's
 * provideShareDocumentViewModel. The static method of that name serves callers that already have
 * the module and repository. checkNotNullFromProvides turns a null result from the module into an
 * immediate exception, so consumers never receive a null view model.
 */
package com.ralvato.phr.mphr.ui.document.share_document;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareDocumentActivityModule_ProvideShareDocumentViewModelFactory implements Factory<ShareDocumentViewModel> {
  private final ShareDocumentActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public ShareDocumentActivityModule_ProvideShareDocumentViewModelFactory(
      ShareDocumentActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public ShareDocumentViewModel get() {
    return provideShareDocumentViewModel(module, miscRepositoryProvider.get());
  }

  public static ShareDocumentActivityModule_ProvideShareDocumentViewModelFactory create(
      ShareDocumentActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new ShareDocumentActivityModule_ProvideShareDocumentViewModelFactory(module, miscRepositoryProvider);
  }

  public static ShareDocumentViewModel provideShareDocumentViewModel(
      ShareDocumentActivityModule instance, MiscRepository miscRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareDocumentViewModel(miscRepository));
  }
}
