/*
 * Produces an AddAllergyViewModel by fetching a WellnessRepository from its provider and handing
 * it to AddAllergyActivityModule's provideAddAllergyViewModel. The constructor and create only
 * store the module and provider, so the repository is requested each time get runs, not when this
 * factory is made. A null from the module method throws instead of being returned.
 */
package com.ralvato.phr.mphr.ui.allergy.addAllergy;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAllergyActivityModule_ProvideAddAllergyViewModelFactory implements Factory<AddAllergyViewModel> {
  private final AddAllergyActivityModule module;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  public AddAllergyActivityModule_ProvideAddAllergyViewModelFactory(
      AddAllergyActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  @Override
  public AddAllergyViewModel get() {
    return provideAddAllergyViewModel(module, wellnessRepositoryProvider.get());
  }

  public static AddAllergyActivityModule_ProvideAddAllergyViewModelFactory create(
      AddAllergyActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new AddAllergyActivityModule_ProvideAddAllergyViewModelFactory(module, wellnessRepositoryProvider);
  }

  public static AddAllergyViewModel provideAddAllergyViewModel(
      AddAllergyActivityModule instance, WellnessRepository wellnessRepository) {
    // Static so the same construction can run with a repository that is already resolved, skipping
    // the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAddAllergyViewModel(wellnessRepository));
  }
}
