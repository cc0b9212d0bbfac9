/*
 * Wraps an AddVaccineViewModel into a ViewModelProvider.Factory: get() asks its provider for the
 * view model, then passes it to AddVaccineActivityModule.provideAddVaccineViewModelFactory. Its
 * result has the type that AddVaccineActivity_MembersInjector writes into the activity's
 * viewModelFactory field.
 */
package com.ralvato.phr.mphr.ui.vaccine.add_vaccine;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddVaccineActivityModule_ProvideAddVaccineViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddVaccineActivityModule module;

  private final Provider<AddVaccineViewModel> addVaccineViewModelProvider;

  public AddVaccineActivityModule_ProvideAddVaccineViewModelFactoryFactory(
      AddVaccineActivityModule module, Provider<AddVaccineViewModel> addVaccineViewModelProvider) {
    this.module = module;
    this.addVaccineViewModelProvider = addVaccineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained first, so any failure in its provider appears here before the
    // module is called.
    return provideAddVaccineViewModelFactory(module, addVaccineViewModelProvider.get());
  }

  public static AddVaccineActivityModule_ProvideAddVaccineViewModelFactoryFactory create(
      AddVaccineActivityModule module, Provider<AddVaccineViewModel> addVaccineViewModelProvider) {
    return new AddVaccineActivityModule_ProvideAddVaccineViewModelFactoryFactory(module, addVaccineViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddVaccineViewModelFactory(
      AddVaccineActivityModule instance, AddVaccineViewModel addVaccineViewModel) {
    // The module must not return null; a null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddVaccineViewModelFactory(addVaccineViewModel));
  }
}
