/*
 * Creates a PatientDemographicsViewModel on each get() by fetching a PatientRepository from its
 * Provider and handing it to the module's providePatientDemographicsViewModel. The repository is
 * requested at get() time, not when the factory is built. Building this factory through create()
 * or the constructor therefore does not yet touch the repository.
 */
package com.ralvato.phr.mphr.ui.demographics;

import com.ralvato.phr.mphr.model.repository.PatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactory implements Factory<PatientDemographicsViewModel> {
  private final PatientDemographicsActivityModule module;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactory(
      PatientDemographicsActivityModule module,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public PatientDemographicsViewModel get() {
    // The repository Provider is read on every call, so whether view models share one repository
    // depends on that Provider's scoping.
    return providePatientDemographicsViewModel(module, patientRepositoryProvider.get());
  }

  public static PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactory create(
      PatientDemographicsActivityModule module,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactory(module, patientRepositoryProvider);
  }

  public static PatientDemographicsViewModel providePatientDemographicsViewModel(
      PatientDemographicsActivityModule instance, PatientRepository patientRepository) {
    // Rejects a null view model from the module with an exception; get() and direct static callers
    // both pass through this check.
    return Preconditions.checkNotNullFromProvides(instance.providePatientDemographicsViewModel(patientRepository));
  }
}
