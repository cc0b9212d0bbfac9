/*
 * Supplies a PrescriptionViewModel by handing a PrescriptionRepository to the module's
 * providePrescriptionViewModel method. The get method takes the repository from its provider each
 * time and delegates to the static provide method. The static create method wires a module and
 * repository provider into a factory.
 */
package com.ralvato.phr.mphr.ui.prescription;

import com.ralvato.phr.mphr.model.repository.PrescriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrescriptionActivityModule_ProvidePrescriptionViewModelFactory implements Factory<PrescriptionViewModel> {
  private final PrescriptionActivityModule module;

  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  public PrescriptionActivityModule_ProvidePrescriptionViewModelFactory(
      PrescriptionActivityModule module,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
    this.module = module;
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
  }

  @Override
  public PrescriptionViewModel get() {
    // The repository provider is queried on every get, so this factory keeps no view model of its
    // own. Repeated calls return whatever the module builds from the repository given at that
    // moment.
    return providePrescriptionViewModel(module, prescriptionRepositoryProvider.get());
  }

  public static PrescriptionActivityModule_ProvidePrescriptionViewModelFactory create(
      PrescriptionActivityModule module,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
    return new PrescriptionActivityModule_ProvidePrescriptionViewModelFactory(module, prescriptionRepositoryProvider);
  }

  public static PrescriptionViewModel providePrescriptionViewModel(
      PrescriptionActivityModule instance, PrescriptionRepository prescriptionRepository) {
    // A null view model from the module throws here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionViewModel(prescriptionRepository));
  }
}
