/*
 * Builds the CardOnFileViewModel by resolving a PaymentRepository from its provider and passing it
 * to the module's provideCardOnFileViewModel. Nothing is cached, so each get() triggers a new
 * provider lookup and module call.
 */
package com.ralvato.phr.mphr.ui.cardonfile;

import com.ralvato.phr.mphr.model.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOnFileActivityModule_ProvideCardOnFileViewModelFactory implements Factory<CardOnFileViewModel> {
  private final CardOnFileActivityModule module;

  // Same PaymentRepository type that the billing detail view model takes; here it is the view
  // model's only dependency.
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CardOnFileActivityModule_ProvideCardOnFileViewModelFactory(
      CardOnFileActivityModule module, Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CardOnFileViewModel get() {
    // The repository is requested at call time, not at construction.
    return provideCardOnFileViewModel(module, paymentRepositoryProvider.get());
  }

  public static CardOnFileActivityModule_ProvideCardOnFileViewModelFactory create(
      CardOnFileActivityModule module, Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CardOnFileActivityModule_ProvideCardOnFileViewModelFactory(module, paymentRepositoryProvider);
  }

  public static CardOnFileViewModel provideCardOnFileViewModel(
      CardOnFileActivityModule instance, PaymentRepository paymentRepository) {
    // A null view model from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCardOnFileViewModel(paymentRepository));
  }
}
