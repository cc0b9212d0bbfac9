/*
 * Builds the LabDetailPDFViewModel by giving a LabRepository from the provider to the module's
 * provideLabDetailPDFViewModel. The ViewModelProvider.Factory factory in this package takes a
 * Provider of this view model type and wraps it.
 */
package com.ralvato.phr.mphr.ui.lab.detail_pdf;

import com.ralvato.phr.mphr.model.repository.LabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactory implements Factory<LabDetailPDFViewModel> {
  private final LabDetailPDFActivityModule module;

  private final Provider<LabRepository> labRepositoryProvider;

  public LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactory(
      LabDetailPDFActivityModule module, Provider<LabRepository> labRepositoryProvider) {
    this.module = module;
    this.labRepositoryProvider = labRepositoryProvider;
  }

  @Override
  public LabDetailPDFViewModel get() {
    // The repository is fetched on every get and handed straight to the module.
    return provideLabDetailPDFViewModel(module, labRepositoryProvider.get());
  }

  public static LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactory create(
      LabDetailPDFActivityModule module, Provider<LabRepository> labRepositoryProvider) {
    return new LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactory(module, labRepositoryProvider);
  }

  public static LabDetailPDFViewModel provideLabDetailPDFViewModel(
      LabDetailPDFActivityModule instance, LabRepository labRepository) {
    // A null return from the module becomes a NullPointerException here, so no null view model
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLabDetailPDFViewModel(labRepository));
  }
}
