/*
 * Supplies LabViewModel instances on request: get pulls a LabRepository from its provider and
 * passes it, with the module, to the static provideLabViewModel, which calls the module's provider
 * method and rejects a null result. The static create and provideLabViewModel methods let callers
 * build the factory, or run the provision without one.
 */
package com.ralvato.phr.mphr.ui.lab;

import com.ralvato.phr.mphr.model.repository.LabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabActivityModule_ProvideLabViewModelFactory implements Factory<LabViewModel> {
  private final LabActivityModule module;

  private final Provider<LabRepository> labRepositoryProvider;

  public LabActivityModule_ProvideLabViewModelFactory(
      LabActivityModule module, Provider<LabRepository> labRepositoryProvider) {
    this.module = module;

    this.labRepositoryProvider = labRepositoryProvider;
  }

  @Override
  public LabViewModel get() {
    return provideLabViewModel(module, labRepositoryProvider.get());
  }

  public static LabActivityModule_ProvideLabViewModelFactory create(
      LabActivityModule module, Provider<LabRepository> labRepositoryProvider) {
    return new LabActivityModule_ProvideLabViewModelFactory(module, labRepositoryProvider);
  }

  public static LabViewModel provideLabViewModel(
      LabActivityModule instance, LabRepository labRepository) {
    // checkNotNullFromProvides throws instead of returning null, so a null from the module method
    // fails here, when the view model is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideLabViewModel(labRepository));
  }
}
