/*
 * Builds a ViewModelProvider.Factory by passing a PrescriptionViewModel to the module's
 * providePrescriptionViewModelProviderFactory method. The view model comes from a separate
 * provider at each get. The static provide method performs the module call and rejects a null
 * result. The static create method pairs a module with the view model provider.
 */
package com.ralvato.phr.mphr.ui.prescription;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrescriptionActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PrescriptionActivityModule module;

  private final Provider<PrescriptionViewModel> prescriptionViewModelProvider;

  public PrescriptionActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory(
      PrescriptionActivityModule module,
      Provider<PrescriptionViewModel> prescriptionViewModelProvider) {
    this.module = module;
    this.prescriptionViewModelProvider = prescriptionViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched before the module call on every get. Nothing is cached, so
    // repeated calls may hand the module different view models, depending on the provider.
    return providePrescriptionViewModelProviderFactory(module, prescriptionViewModelProvider.get());
  }

  public static PrescriptionActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory create(
      PrescriptionActivityModule module,
      Provider<PrescriptionViewModel> prescriptionViewModelProvider) {
    return new PrescriptionActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory(module, prescriptionViewModelProvider);
  }

  public static ViewModelProvider.Factory providePrescriptionViewModelProviderFactory(
      PrescriptionActivityModule instance, PrescriptionViewModel prescriptionViewModel) {
    // A null factory from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionViewModelProviderFactory(prescriptionViewModel));
  }
}
