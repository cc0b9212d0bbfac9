/*
 * Wraps the detail screen's view model in a ViewModelProvider.Factory. get() resolves a
 * WellnessDetailViewModel through its provider and passes it to the module's
 * provideWellnessViewModelFactory. The result has the same type that
 * WellnessDetailActivity_MembersInjector takes through its viewModelFactoryProvider.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WellnessDetailActivityModule_ProvideWellnessViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final WellnessDetailActivityModule module;

  /**
   * Queried once per get() call; if unscoped, each new factory wraps a different view model
   * instance.
   */
  private final Provider<WellnessDetailViewModel> wellnessDetailViewModelProvider;

  public WellnessDetailActivityModule_ProvideWellnessViewModelFactoryFactory(
      WellnessDetailActivityModule module,
      Provider<WellnessDetailViewModel> wellnessDetailViewModelProvider) {
    this.module = module;
    this.wellnessDetailViewModelProvider = wellnessDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained before the module method is invoked, so any failure building it
    // prevents the factory from being created.
    return provideWellnessViewModelFactory(module, wellnessDetailViewModelProvider.get());
  }

  public static WellnessDetailActivityModule_ProvideWellnessViewModelFactoryFactory create(
      WellnessDetailActivityModule module,
      Provider<WellnessDetailViewModel> wellnessDetailViewModelProvider) {
    return new WellnessDetailActivityModule_ProvideWellnessViewModelFactoryFactory(module, wellnessDetailViewModelProvider);
  }

  public static ViewModelProvider.Factory provideWellnessViewModelFactory(
      WellnessDetailActivityModule instance, WellnessDetailViewModel wellnessDetailViewModel) {
    // A null return from the module's factory method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWellnessViewModelFactory(wellnessDetailViewModel));
  }
}
