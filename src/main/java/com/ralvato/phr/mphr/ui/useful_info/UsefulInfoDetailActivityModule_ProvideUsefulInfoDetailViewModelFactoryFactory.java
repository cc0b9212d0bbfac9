/*
 * Wraps a UsefulInfoDetailViewModel in a ViewModelProvider.Factory. get() obtains the view model
 * from its provider, and the static method passes it to the module's
 * provideUsefulInfoDetailViewModelFactory and then rejects null. Because the view model is
 * resolved before the factory is built, the factory returned by one get() holds the view model
 * from that call.
 */
package com.ralvato.phr.mphr.ui.useful_info;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UsefulInfoDetailActivityModule module;

  private final Provider<UsefulInfoDetailViewModel> usefulInfoDetailViewModelProvider;

  public UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactoryFactory(
      UsefulInfoDetailActivityModule module,
      Provider<UsefulInfoDetailViewModel> usefulInfoDetailViewModelProvider) {
    this.module = module;
    this.usefulInfoDetailViewModelProvider = usefulInfoDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // One view model lookup per call; repeated get() calls build separate factories.
    return provideUsefulInfoDetailViewModelFactory(module, usefulInfoDetailViewModelProvider.get());
  }

  public static UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactoryFactory create(
      UsefulInfoDetailActivityModule module,
      Provider<UsefulInfoDetailViewModel> usefulInfoDetailViewModelProvider) {
    return new UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactoryFactory(module, usefulInfoDetailViewModelProvider);
  }

  public static ViewModelProvider.Factory provideUsefulInfoDetailViewModelFactory(
      UsefulInfoDetailActivityModule instance,
      UsefulInfoDetailViewModel usefulInfoDetailViewModel) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUsefulInfoDetailViewModelFactory(usefulInfoDetailViewModel));
  }
}
