/*
 * Produces the ViewModelProvider.Factory for the card-on-file screen: get() fetches a
 * CardOnFileViewModel from its provider and passes it to the module's
 * provideCardOnFileViewModelProviderFactory. The factory itself stores only the module and that
 * provider.
 */
package com.ralvato.phr.mphr.ui.cardonfile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOnFileActivityModule_ProvideCardOnFileViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CardOnFileActivityModule module;

  private final Provider<CardOnFileViewModel> cardOnFileViewModelProvider;

  public CardOnFileActivityModule_ProvideCardOnFileViewModelProviderFactoryFactory(
      CardOnFileActivityModule module, Provider<CardOnFileViewModel> cardOnFileViewModelProvider) {
    this.module = module;
    this.cardOnFileViewModelProvider = cardOnFileViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved per call, so any failure in its provider surfaces here before the
    // module is called.
    return provideCardOnFileViewModelProviderFactory(module, cardOnFileViewModelProvider.get());
  }

  public static CardOnFileActivityModule_ProvideCardOnFileViewModelProviderFactoryFactory create(
      CardOnFileActivityModule module, Provider<CardOnFileViewModel> cardOnFileViewModelProvider) {
    return new CardOnFileActivityModule_ProvideCardOnFileViewModelProviderFactoryFactory(module, cardOnFileViewModelProvider);
  }

  public static ViewModelProvider.Factory provideCardOnFileViewModelProviderFactory(
      CardOnFileActivityModule instance, CardOnFileViewModel cardOnFileViewModel) {
    // Static form for callers that already hold the view model; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCardOnFileViewModelProviderFactory(cardOnFileViewModel));
  }
}
