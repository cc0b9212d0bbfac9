/*
 * Produces BillingViewModel instances by resolving a BillingRepository and passing it to the
 * billing module's provideBillingViewModel method. The static variant accepts a repository that is
 * already resolved.
 */
package com.ralvato.phr.mphr.ui.billing;

import com.ralvato.phr.mphr.model.repository.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingActivityModule_ProvideBillingViewModelFactory implements Factory<BillingViewModel> {
  private final BillingActivityModule module;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public BillingActivityModule_ProvideBillingViewModelFactory(BillingActivityModule module,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.module = module;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillingViewModel get() {
    // A new repository lookup happens on every get call, and reuse depends on the provider's
    // scope.
    return provideBillingViewModel(module, billingRepositoryProvider.get());
  }

  public static BillingActivityModule_ProvideBillingViewModelFactory create(
      BillingActivityModule module, Provider<BillingRepository> billingRepositoryProvider) {
    return new BillingActivityModule_ProvideBillingViewModelFactory(module, billingRepositoryProvider);
  }

  public static BillingViewModel provideBillingViewModel(BillingActivityModule instance,
      BillingRepository billingRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingViewModel(billingRepository));
  }
}
