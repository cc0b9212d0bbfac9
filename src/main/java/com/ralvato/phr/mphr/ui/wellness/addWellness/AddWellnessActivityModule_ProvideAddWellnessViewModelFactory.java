/*
 * Builds an AddWellnessViewModel by getting a WellnessRepository from its provider and passing it
 * to AddWellnessActivityModule.provideAddWellnessViewModel. create() only stores the module and
 * the provider. The static method does the module call and null check for callers that already
 * have a repository.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddWellnessActivityModule_ProvideAddWellnessViewModelFactory implements Factory<AddWellnessViewModel> {
  private final AddWellnessActivityModule module;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  public AddWellnessActivityModule_ProvideAddWellnessViewModelFactory(
      AddWellnessActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  @Override
  public AddWellnessViewModel get() {
    // The repository is resolved first, on each call. If its provider fails, no view model is
    // built.
    return provideAddWellnessViewModel(module, wellnessRepositoryProvider.get());
  }

  public static AddWellnessActivityModule_ProvideAddWellnessViewModelFactory create(
      AddWellnessActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new AddWellnessActivityModule_ProvideAddWellnessViewModelFactory(module, wellnessRepositoryProvider);
  }

  public static AddWellnessViewModel provideAddWellnessViewModel(
      AddWellnessActivityModule instance, WellnessRepository wellnessRepository) {
    // A null view model from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAddWellnessViewModel(wellnessRepository));
  }
}
