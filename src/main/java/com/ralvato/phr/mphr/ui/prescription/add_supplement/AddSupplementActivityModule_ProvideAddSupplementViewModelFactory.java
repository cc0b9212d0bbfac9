/*
 * Supplies an AddSupplementViewModel by fetching a PrescriptionRepository from its provider and
 * passing it to the module's provideAddSupplementViewModel. The instance get() defers to the
 * static method of the same name, which callers can also use directly when they already hold a
 * repository. No result is cached here, so whether repeated calls share one view model depends on
 * the module and the supplied provider.
 */
package com.ralvato.phr.mphr.ui.prescription.add_supplement;

import com.ralvato.phr.mphr.model.repository.PrescriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSupplementActivityModule_ProvideAddSupplementViewModelFactory implements Factory<AddSupplementViewModel> {
  private final AddSupplementActivityModule module;

  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  public AddSupplementActivityModule_ProvideAddSupplementViewModelFactory(
      AddSupplementActivityModule module,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
    this.module = module;
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
  }

  @Override
  public AddSupplementViewModel get() {
    // The repository is fetched at each get() rather than in the constructor, so it is not created
    // until a view model is first requested.
    return provideAddSupplementViewModel(module, prescriptionRepositoryProvider.get());
  }

  public static AddSupplementActivityModule_ProvideAddSupplementViewModelFactory create(
      AddSupplementActivityModule module,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
    return new AddSupplementActivityModule_ProvideAddSupplementViewModelFactory(module, prescriptionRepositoryProvider);
  }

  public static AddSupplementViewModel provideAddSupplementViewModel(
      AddSupplementActivityModule instance, PrescriptionRepository prescriptionRepository) {
    // If the module returns null, Dagger's check throws a NullPointerException here instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddSupplementViewModel(prescriptionRepository));
  }
}
