/*
 * Supplies the ViewModelProvider.Factory for the lab PDF detail screen. get takes a
 * LabDetailPDFViewModel from the provider and hands it to the module's
 * provideLabDetailPDFViewModelFactory. The constructor and create only keep the module and the
 * provider for later get calls.
 */
package com.ralvato.phr.mphr.ui.lab.detail_pdf;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LabDetailPDFActivityModule module;

  private final Provider<LabDetailPDFViewModel> labDetailPDFViewModelProvider;

  public LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactoryFactory(
      LabDetailPDFActivityModule module,
      Provider<LabDetailPDFViewModel> labDetailPDFViewModelProvider) {
    this.module = module;
    this.labDetailPDFViewModelProvider = labDetailPDFViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is taken from the provider on every call, before the module runs, so each
    // returned factory wraps that instance.
    return provideLabDetailPDFViewModelFactory(module, labDetailPDFViewModelProvider.get());
  }

  public static LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactoryFactory create(
      LabDetailPDFActivityModule module,
      Provider<LabDetailPDFViewModel> labDetailPDFViewModelProvider) {
    return new LabDetailPDFActivityModule_ProvideLabDetailPDFViewModelFactoryFactory(module, labDetailPDFViewModelProvider);
  }

  public static ViewModelProvider.Factory provideLabDetailPDFViewModelFactory(
      LabDetailPDFActivityModule instance, LabDetailPDFViewModel labDetailPDFViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLabDetailPDFViewModelFactory(labDetailPDFViewModel));
  }
}
