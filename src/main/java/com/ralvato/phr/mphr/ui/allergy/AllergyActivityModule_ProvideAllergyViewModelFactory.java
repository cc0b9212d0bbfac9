/*
 * Creates an AllergyViewModel by passing a WellnessRepository, taken from its provider at each get
 * call, into AllergyActivityModule's provideAllergyViewModel. The constructor and create only
 * store the module and the provider, so nothing is resolved until get runs.
 */
package com.ralvato.phr.mphr.ui.allergy;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllergyActivityModule_ProvideAllergyViewModelFactory implements Factory<AllergyViewModel> {
  private final AllergyActivityModule module;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  public AllergyActivityModule_ProvideAllergyViewModelFactory(
      AllergyActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  @Override
  public AllergyViewModel get() {
    return provideAllergyViewModel(module, wellnessRepositoryProvider.get());
  }

  public static AllergyActivityModule_ProvideAllergyViewModelFactory create(
      AllergyActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new AllergyActivityModule_ProvideAllergyViewModelFactory(module, wellnessRepositoryProvider);
  }

  public static AllergyViewModel provideAllergyViewModel(
      AllergyActivityModule instance, WellnessRepository wellnessRepository) {
    // The static form lets the view model be built from an already resolved repository without a
    // Factory instance; a null result throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAllergyViewModel(wellnessRepository));
  }
}
