/*
 * Supplies an AddMedicationViewModel by fetching a PrescriptionRepository from its provider and
 * passing it to the module's provideAddMedicationViewModel. The instance get() defers to the
 * static method of the same name, which callers can also use directly when they already hold a
 * repository. No result is cached here, so whether repeated calls share one view model depends on
 * the module and the supplied provider.
 */
package com.ralvato.phr.mphr.ui.prescription.add_medication;

import com.ralvato.phr.mphr.model.repository.PrescriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMedicationActivityModule_ProvideAddMedicationViewModelFactory implements Factory<AddMedicationViewModel> {
  private final AddMedicationActivityModule module;

  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  public AddMedicationActivityModule_ProvideAddMedicationViewModelFactory(
      AddMedicationActivityModule module,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
    this.module = module;
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
  }

  @Override
  public AddMedicationViewModel get() {
    // The repository is obtained inside get() rather than in the constructor, so it is not created
    // until a view model is first requested.
    return provideAddMedicationViewModel(module, prescriptionRepositoryProvider.get());
  }

  public static AddMedicationActivityModule_ProvideAddMedicationViewModelFactory create(
      AddMedicationActivityModule module,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
    return new AddMedicationActivityModule_ProvideAddMedicationViewModelFactory(module, prescriptionRepositoryProvider);
  }

  public static AddMedicationViewModel provideAddMedicationViewModel(
      AddMedicationActivityModule instance, PrescriptionRepository prescriptionRepository) {
    // If the module returns null, Dagger's check throws a NullPointerException here instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddMedicationViewModel(prescriptionRepository));
  }
}
