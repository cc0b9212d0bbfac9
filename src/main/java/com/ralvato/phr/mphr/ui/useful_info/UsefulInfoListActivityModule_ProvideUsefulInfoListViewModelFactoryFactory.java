/*
 * Turns a UsefulInfoListViewModel into a ViewModelProvider.Factory by fetching the view model from
 * its provider and passing it to the module's provideUsefulInfoListViewModelFactory. get() adds
 * only the lookup, while the static method holds the module call and the null check.
 */
package com.ralvato.phr.mphr.ui.useful_info;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UsefulInfoListActivityModule module;

  private final Provider<UsefulInfoListViewModel> usefulInfoListViewModelProvider;

  public UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactoryFactory(
      UsefulInfoListActivityModule module,
      Provider<UsefulInfoListViewModel> usefulInfoListViewModelProvider) {
    this.module = module;
    this.usefulInfoListViewModelProvider = usefulInfoListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() resolves the view model once and builds a new factory around it.
    return provideUsefulInfoListViewModelFactory(module, usefulInfoListViewModelProvider.get());
  }

  public static UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactoryFactory create(
      UsefulInfoListActivityModule module,
      Provider<UsefulInfoListViewModel> usefulInfoListViewModelProvider) {
    return new UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactoryFactory(module, usefulInfoListViewModelProvider);
  }

  public static ViewModelProvider.Factory provideUsefulInfoListViewModelFactory(
      UsefulInfoListActivityModule instance, UsefulInfoListViewModel usefulInfoListViewModel) {
    // A null factory from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUsefulInfoListViewModelFactory(usefulInfoListViewModel));
  }
}
