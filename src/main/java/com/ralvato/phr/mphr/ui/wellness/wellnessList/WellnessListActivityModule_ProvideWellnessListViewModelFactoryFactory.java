/*
 * Produces the ViewModelProvider.Factory used by the wellness list screen. get() obtains a
 * WellnessListViewModel from its provider and hands it to the module's
 * provideWellnessListViewModelFactory, so the view model factory is built on top of an already
 * created view model. The static method gives the same result for a caller that already has the
 * view model.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessList;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WellnessListActivityModule_ProvideWellnessListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final WellnessListActivityModule module;

  private final Provider<WellnessListViewModel> wellnessListViewModelProvider;

  public WellnessListActivityModule_ProvideWellnessListViewModelFactoryFactory(
      WellnessListActivityModule module,
      Provider<WellnessListViewModel> wellnessListViewModelProvider) {
    this.module = module;
    this.wellnessListViewModelProvider = wellnessListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched on every get(). Whether that yields a new one each time depends on
    // the provider passed to create, not on this class.
    return provideWellnessListViewModelFactory(module, wellnessListViewModelProvider.get());
  }

  public static WellnessListActivityModule_ProvideWellnessListViewModelFactoryFactory create(
      WellnessListActivityModule module,
      Provider<WellnessListViewModel> wellnessListViewModelProvider) {
    return new WellnessListActivityModule_ProvideWellnessListViewModelFactoryFactory(module, wellnessListViewModelProvider);
  }

  public static ViewModelProvider.Factory provideWellnessListViewModelFactory(
      WellnessListActivityModule instance, WellnessListViewModel wellnessListViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideWellnessListViewModelFactory(wellnessListViewModel));
  }
}
