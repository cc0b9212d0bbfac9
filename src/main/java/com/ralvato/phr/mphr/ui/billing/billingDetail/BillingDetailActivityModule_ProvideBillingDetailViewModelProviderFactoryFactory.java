/*
 * Wraps the BillingDetailViewModel in a ViewModelProvider.Factory for the billing detail screen:
 * get() resolves the view model from its provider and passes it to the module's
 * provideBillingDetailViewModelProviderFactory. Only the module and that provider are stored.
 */
package com.ralvato.phr.mphr.ui.billing.billingDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingDetailActivityModule_ProvideBillingDetailViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final BillingDetailActivityModule module;

  private final Provider<BillingDetailViewModel> billingDetailViewModelProvider;

  public BillingDetailActivityModule_ProvideBillingDetailViewModelProviderFactoryFactory(
      BillingDetailActivityModule module,
      Provider<BillingDetailViewModel> billingDetailViewModelProvider) {
    this.module = module;
    this.billingDetailViewModelProvider = billingDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched on each call, not at construction, so a failure in its provider
    // surfaces from this get().
    return provideBillingDetailViewModelProviderFactory(module, billingDetailViewModelProvider.get());
  }

  public static BillingDetailActivityModule_ProvideBillingDetailViewModelProviderFactoryFactory create(
      BillingDetailActivityModule module,
      Provider<BillingDetailViewModel> billingDetailViewModelProvider) {
    return new BillingDetailActivityModule_ProvideBillingDetailViewModelProviderFactoryFactory(module, billingDetailViewModelProvider);
  }

  public static ViewModelProvider.Factory provideBillingDetailViewModelProviderFactory(
      BillingDetailActivityModule instance, BillingDetailViewModel billingDetailViewModel) {
    // checkNotNullFromProvides turns a null factory from the module into a NullPointerException
    // and otherwise returns it untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingDetailViewModelProviderFactory(billingDetailViewModel));
  }
}
