/*
 * Supplies the ViewModelProvider.Factory for the add-insurance screen. get takes an
 * AddInsuranceViewModel from the provider and lets the module's
 * provideAddInsuranceViewModelFactory wrap it. The constructor and create only store their two
 * arguments for later get calls.
 */
package com.ralvato.phr.mphr.ui.insurance.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddInsuranceActivityModule module;

  private final Provider<AddInsuranceViewModel> addInsuranceViewModelProvider;

  public AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactoryFactory(
      AddInsuranceActivityModule module,
      Provider<AddInsuranceViewModel> addInsuranceViewModelProvider) {
    this.module = module;
    this.addInsuranceViewModelProvider = addInsuranceViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched on every get, before the module is called, so each factory wraps
    // the instance the provider yields at that call.
    return provideAddInsuranceViewModelFactory(module, addInsuranceViewModelProvider.get());
  }

  public static AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactoryFactory create(
      AddInsuranceActivityModule module,
      Provider<AddInsuranceViewModel> addInsuranceViewModelProvider) {
    return new AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactoryFactory(module, addInsuranceViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddInsuranceViewModelFactory(
      AddInsuranceActivityModule instance, AddInsuranceViewModel addInsuranceViewModel) {
    // checkNotNullFromProvides rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddInsuranceViewModelFactory(addInsuranceViewModel));
  }
}
