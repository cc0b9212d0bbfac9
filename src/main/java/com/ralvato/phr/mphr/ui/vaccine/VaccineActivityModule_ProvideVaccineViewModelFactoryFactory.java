/*
 * Supplies the vaccine screen's ViewModelProvider.Factory by getting a VaccineViewModel from its
 * provider and passing it to VaccineActivityModule.provideVaccineViewModelFactory. The static
 * provideVaccineViewModelFactory makes the same module call for callers that already hold a view
 * model.
 */
package com.ralvato.phr.mphr.ui.vaccine;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VaccineActivityModule_ProvideVaccineViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final VaccineActivityModule module;

  private final Provider<VaccineViewModel> vaccineViewModelProvider;

  public VaccineActivityModule_ProvideVaccineViewModelFactoryFactory(
      VaccineActivityModule module, Provider<VaccineViewModel> vaccineViewModelProvider) {
    this.module = module;
    this.vaccineViewModelProvider = vaccineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is asked for on each get() call, before the module runs. Whether repeated
    // calls share one instance depends on the provider passed to create().
    return provideVaccineViewModelFactory(module, vaccineViewModelProvider.get());
  }

  public static VaccineActivityModule_ProvideVaccineViewModelFactoryFactory create(
      VaccineActivityModule module, Provider<VaccineViewModel> vaccineViewModelProvider) {
    return new VaccineActivityModule_ProvideVaccineViewModelFactoryFactory(module, vaccineViewModelProvider);
  }

  public static ViewModelProvider.Factory provideVaccineViewModelFactory(
      VaccineActivityModule instance, VaccineViewModel vaccineViewModel) {
    // A null result from the module throws a NullPointerException here, so the activity's field is
    // never set to null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideVaccineViewModelFactory(vaccineViewModel));
  }
}
