/*
 * Supplies VaccineViewModel instances by passing a WellnessRepository, resolved from its provider
 * on each get(), to VaccineActivityModule.provideVaccineViewModel. Only the module is held
 * directly, so the repository is looked up only when a view model is requested. get() and the
 * static helper share the same null-checked path.
 */
package com.ralvato.phr.mphr.ui.vaccine;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VaccineActivityModule_ProvideVaccineViewModelFactory implements Factory<VaccineViewModel> {
  private final VaccineActivityModule module;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  public VaccineActivityModule_ProvideVaccineViewModelFactory(
      VaccineActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  @Override
  public VaccineViewModel get() {
    return provideVaccineViewModel(module, wellnessRepositoryProvider.get());
  }

  public static VaccineActivityModule_ProvideVaccineViewModelFactory create(
      VaccineActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new VaccineActivityModule_ProvideVaccineViewModelFactory(module, wellnessRepositoryProvider);
  }

  // A null return from the module method becomes a NullPointerException here instead of a null
  // view model.
  public static VaccineViewModel provideVaccineViewModel(
      VaccineActivityModule instance, WellnessRepository wellnessRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVaccineViewModel(wellnessRepository));
  }
}
