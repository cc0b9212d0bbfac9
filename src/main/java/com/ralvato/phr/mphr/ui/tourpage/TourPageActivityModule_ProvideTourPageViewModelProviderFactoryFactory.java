/*
 * Produces the ViewModelProvider.Factory for the tour page. It first obtains a TourPageViewModel
 * from its provider and then hands it to the module's provideTourPageViewModelProviderFactory. The
 * static method carries out the module call and the null check, and get() only adds the provider
 * lookup.
 */
package com.ralvato.phr.mphr.ui.tourpage;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TourPageActivityModule_ProvideTourPageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TourPageActivityModule module;

  private final Provider<TourPageViewModel> tourPageViewModelProvider;

  public TourPageActivityModule_ProvideTourPageViewModelProviderFactoryFactory(
      TourPageActivityModule module, Provider<TourPageViewModel> tourPageViewModelProvider) {
    this.module = module;
    this.tourPageViewModelProvider = tourPageViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched before the module is called, once per get(), so each returned
    // factory is built around the view model from that same call.
    return provideTourPageViewModelProviderFactory(module, tourPageViewModelProvider.get());
  }

  public static TourPageActivityModule_ProvideTourPageViewModelProviderFactoryFactory create(
      TourPageActivityModule module, Provider<TourPageViewModel> tourPageViewModelProvider) {
    return new TourPageActivityModule_ProvideTourPageViewModelProviderFactoryFactory(module, tourPageViewModelProvider);
  }

  public static ViewModelProvider.Factory provideTourPageViewModelProviderFactory(
      TourPageActivityModule instance, TourPageViewModel tourPageViewModel) {
    // A null result from the module is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTourPageViewModelProviderFactory(tourPageViewModel));
  }
}
