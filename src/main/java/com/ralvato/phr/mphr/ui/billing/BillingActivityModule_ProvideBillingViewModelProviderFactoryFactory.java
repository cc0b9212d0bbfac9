/*
 * Wraps a BillingViewModel into the ViewModelProvider.Factory for the billing screen. It resolves
 * the view model from its provider and delegates to the module's
 * provideBillingViewModelProviderFactory.
 */
package com.ralvato.phr.mphr.ui.billing;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingActivityModule_ProvideBillingViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final BillingActivityModule module;

  private final Provider<BillingViewModel> billingViewModelProvider;

  public BillingActivityModule_ProvideBillingViewModelProviderFactoryFactory(
      BillingActivityModule module, Provider<BillingViewModel> billingViewModelProvider) {
    this.module = module;
    this.billingViewModelProvider = billingViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved first, so any failure in building it surfaces here before the
    // module method is reached.
    return provideBillingViewModelProviderFactory(module, billingViewModelProvider.get());
  }

  public static BillingActivityModule_ProvideBillingViewModelProviderFactoryFactory create(
      BillingActivityModule module, Provider<BillingViewModel> billingViewModelProvider) {
    return new BillingActivityModule_ProvideBillingViewModelProviderFactoryFactory(module, billingViewModelProvider);
  }

  public static ViewModelProvider.Factory provideBillingViewModelProviderFactory(
      BillingActivityModule instance, BillingViewModel billingViewModel) {
    // A null factory from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingViewModelProviderFactory(billingViewModel));
  }
}
