/*
 * Builds the ViewModelProvider.Factory for the Swaasa screen. get() fetches a SwaasaViewModel from
 * its provider and passes it into SwaasaActivityModule.provideSwaasaViewModelFactory, so the view
 * model exists before the factory that wraps it. The static helper performs the same module call
 * with a null check.
 */
package com.ralvato.phr.mphr.ui.swaasa;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwaasaActivityModule_ProvideSwaasaViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SwaasaActivityModule module;

  private final Provider<SwaasaViewModel> swaasaViewModelProvider;

  public SwaasaActivityModule_ProvideSwaasaViewModelFactoryFactory(
      SwaasaActivityModule module, Provider<SwaasaViewModel> swaasaViewModelProvider) {
    this.module = module;
    this.swaasaViewModelProvider = swaasaViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every get() reads the view model provider again, and its scope decides whether factories
    // share one view model.
    return provideSwaasaViewModelFactory(module, swaasaViewModelProvider.get());
  }

  public static SwaasaActivityModule_ProvideSwaasaViewModelFactoryFactory create(
      SwaasaActivityModule module, Provider<SwaasaViewModel> swaasaViewModelProvider) {
    return new SwaasaActivityModule_ProvideSwaasaViewModelFactoryFactory(module, swaasaViewModelProvider);
  }

  public static ViewModelProvider.Factory provideSwaasaViewModelFactory(
      SwaasaActivityModule instance, SwaasaViewModel swaasaViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwaasaViewModelFactory(swaasaViewModel));
  }
}
