/*
 * Builds the ViewModelProvider.Factory bound for the lab screen from a LabViewModel. Each get
 * first obtains a LabViewModel from its provider, then passes it with the module to the static
 * provideLabViewModelProviderFactory, which calls the module method of the same name and throws if
 * it returns null.
 */
package com.ralvato.phr.mphr.ui.lab;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabActivityModule_ProvideLabViewModelProviderFactoryFactory
    implements Factory<ViewModelProvider.Factory> {
  private final LabActivityModule module;

  private final Provider<LabViewModel> labViewModelProvider;

  public LabActivityModule_ProvideLabViewModelProviderFactoryFactory(
      LabActivityModule module, Provider<LabViewModel> labViewModelProvider) {
    this.module = module;

    this.labViewModelProvider = labViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The LabViewModel is resolved before the module method runs, so any failure while building it
    // surfaces here, before a ViewModelProvider.Factory exists.
    return provideLabViewModelProviderFactory(module, labViewModelProvider.get());
  }

  public static LabActivityModule_ProvideLabViewModelProviderFactoryFactory create(
      LabActivityModule module, Provider<LabViewModel> labViewModelProvider) {
    return new LabActivityModule_ProvideLabViewModelProviderFactoryFactory(
        module, labViewModelProvider);
  }

  public static ViewModelProvider.Factory provideLabViewModelProviderFactory(
      LabActivityModule instance, LabViewModel labViewModel) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLabViewModelProviderFactory(labViewModel));
  }
}
