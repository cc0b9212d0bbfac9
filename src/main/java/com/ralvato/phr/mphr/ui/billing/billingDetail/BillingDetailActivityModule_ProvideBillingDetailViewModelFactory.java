/*
 * Builds the BillingDetailViewModel from two repositories: get() resolves a BillingRepository and
 * then a PaymentRepository from their providers and passes both to the module's
 * provideBillingDetailViewModel. The result is not cached, so each get() repeats both lookups and
 * the module call.
 */
package com.ralvato.phr.mphr.ui.billing.billingDetail;

import com.ralvato.phr.mphr.model.repository.BillingRepository;
import com.ralvato.phr.mphr.model.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingDetailActivityModule_ProvideBillingDetailViewModelFactory implements Factory<BillingDetailViewModel> {
  private final BillingDetailActivityModule module;

  // Held unresolved; billing and payment repositories are looked up only when get() runs.
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public BillingDetailActivityModule_ProvideBillingDetailViewModelFactory(
      BillingDetailActivityModule module, Provider<BillingRepository> billingRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public BillingDetailViewModel get() {
    // Java evaluates arguments left to right, so the billing repository is fetched before the
    // payment repository; if the first provider throws, the second is never asked.
    return provideBillingDetailViewModel(module, billingRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static BillingDetailActivityModule_ProvideBillingDetailViewModelFactory create(
      BillingDetailActivityModule module, Provider<BillingRepository> billingRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new BillingDetailActivityModule_ProvideBillingDetailViewModelFactory(module, billingRepositoryProvider, paymentRepositoryProvider);
  }

  public static BillingDetailViewModel provideBillingDetailViewModel(
      BillingDetailActivityModule instance, BillingRepository billingRepository,
      PaymentRepository paymentRepository) {
    // A null view model from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingDetailViewModel(billingRepository, paymentRepository));
  }
}
