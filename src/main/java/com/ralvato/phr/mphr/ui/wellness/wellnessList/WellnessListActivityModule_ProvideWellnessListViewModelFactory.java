/*
 * Builds the wellness list view model for injection. get() first pulls a WellnessRepository from
 * its provider, then passes it to the module's provideWellnessListViewModel. The static
 * provideWellnessListViewModel lets a caller that already holds a repository skip the provider.
 * create wires the module and the repository provider together.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessList;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WellnessListActivityModule_ProvideWellnessListViewModelFactory implements Factory<WellnessListViewModel> {
  private final WellnessListActivityModule module;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  public WellnessListActivityModule_ProvideWellnessListViewModelFactory(
      WellnessListActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  @Override
  public WellnessListViewModel get() {
    return provideWellnessListViewModel(module, wellnessRepositoryProvider.get());
  }

  public static WellnessListActivityModule_ProvideWellnessListViewModelFactory create(
      WellnessListActivityModule module, Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new WellnessListActivityModule_ProvideWellnessListViewModelFactory(module, wellnessRepositoryProvider);
  }

  public static WellnessListViewModel provideWellnessListViewModel(
      WellnessListActivityModule instance, WellnessRepository wellnessRepository) {
    // A null from the module is rejected here with an exception rather than being passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWellnessListViewModel(wellnessRepository));
  }
}
