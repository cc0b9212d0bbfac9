/*
 * Builds an AddVaccineViewModel by getting a WellnessRepository from its provider and passing it
 * to AddVaccineActivityModule.provideAddVaccineViewModel. create() only stores the module and the
 * provider. The static method does the module call and null check for callers that already have a
 * repository.
 */
package com.ralvato.phr.mphr.ui.vaccine.add_vaccine;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddVaccineActivityModule_ProvideAddVaccineViewModelFactory implements Factory<AddVaccineViewModel> {
  private final AddVaccineActivityModule module;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  public AddVaccineActivityModule_ProvideAddVaccineViewModelFactory(
      AddVaccineActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  @Override
  public AddVaccineViewModel get() {
    // The repository is resolved first. If its provider fails, the module method is never reached
    // and no view model is built.
    return provideAddVaccineViewModel(module, wellnessRepositoryProvider.get());
  }

  public static AddVaccineActivityModule_ProvideAddVaccineViewModelFactory create(
      AddVaccineActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new AddVaccineActivityModule_ProvideAddVaccineViewModelFactory(module, wellnessRepositoryProvider);
  }

  public static AddVaccineViewModel provideAddVaccineViewModel(
      AddVaccineActivityModule instance, WellnessRepository wellnessRepository) {
    // A null view model from the module throws a NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddVaccineViewModel(wellnessRepository));
  }
}
