/*
 * Supplies the ViewModelProvider.Factory for the insurance list screen. It hands an
 * InsuranceListViewModel, taken from the injected provider, to the module's
 * provideInsuranceListViewModelFactory. The constructor and create only store the module and the
 * provider, and all the work happens in get.
 */
package com.ralvato.phr.mphr.ui.insurance;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceListActivityModule_ProvideInsuranceListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final InsuranceListActivityModule module;

  private final Provider<InsuranceListViewModel> insuranceListViewModelProvider;

  public InsuranceListActivityModule_ProvideInsuranceListViewModelFactoryFactory(
      InsuranceListActivityModule module,
      Provider<InsuranceListViewModel> insuranceListViewModelProvider) {
    this.module = module;
    this.insuranceListViewModelProvider = insuranceListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call asks the provider for a view model before calling the module, so every returned
    // factory wraps whatever instance the provider gives at that moment.
    return provideInsuranceListViewModelFactory(module, insuranceListViewModelProvider.get());
  }

  // create and the constructor do the same thing, and neither touches the provider until get is
  // called.
  public static InsuranceListActivityModule_ProvideInsuranceListViewModelFactoryFactory create(
      InsuranceListActivityModule module,
      Provider<InsuranceListViewModel> insuranceListViewModelProvider) {
    return new InsuranceListActivityModule_ProvideInsuranceListViewModelFactoryFactory(module, insuranceListViewModelProvider);
  }

  public static ViewModelProvider.Factory provideInsuranceListViewModelFactory(
      InsuranceListActivityModule instance, InsuranceListViewModel insuranceListViewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceListViewModelFactory(insuranceListViewModel));
  }
}
