/*
 * Builds the LabDetailsGraphViewModel by giving a LabRepository from the provider to the module's
 * provideLabDetailPDFViewModel, which returns that graph view model type. The
 * ViewModelProvider.Factory factory in this package takes a Provider of LabDetailsGraphViewModel
 * and wraps the instance it yields.
 */
package com.ralvato.phr.mphr.ui.lab.plotDetailGraph;

import com.ralvato.phr.mphr.model.repository.LabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactory implements Factory<LabDetailsGraphViewModel> {
  private final LabDetailsGraphActivityModule module;

  private final Provider<LabRepository> labRepositoryProvider;

  public LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactory(
      LabDetailsGraphActivityModule module, Provider<LabRepository> labRepositoryProvider) {
    this.module = module;
    this.labRepositoryProvider = labRepositoryProvider;
  }

  @Override
  public LabDetailsGraphViewModel get() {
    // The repository is looked up on every get and passed straight to the module.
    return provideLabDetailPDFViewModel(module, labRepositoryProvider.get());
  }

  public static LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactory create(
      LabDetailsGraphActivityModule module, Provider<LabRepository> labRepositoryProvider) {
    return new LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactory(module, labRepositoryProvider);
  }

  public static LabDetailsGraphViewModel provideLabDetailPDFViewModel(
      LabDetailsGraphActivityModule instance, LabRepository labRepository) {
    // A null from the module turns into a NullPointerException here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLabDetailPDFViewModel(labRepository));
  }
}
