/*
 * Builds the InsuranceListViewModel. get() fetches a PatientRepository from its provider and hands
 * it to InsuranceListActivityModule.provideInsuranceListViewModel. Unlike the questionnaire-backed
 * screens, this view model's only input is the patient repository.
 */
package com.ralvato.phr.mphr.ui.insurance;

import com.ralvato.phr.mphr.model.repository.PatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceListActivityModule_ProvideInsuranceListViewModelFactory implements Factory<InsuranceListViewModel> {
  private final InsuranceListActivityModule module;

  // Resolved on each get() and never stored between calls, so every view model built here gets
  // whatever repository the provider returns at that moment.
  private final Provider<PatientRepository> patientRepositoryProvider;

  public InsuranceListActivityModule_ProvideInsuranceListViewModelFactory(
      InsuranceListActivityModule module, Provider<PatientRepository> patientRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public InsuranceListViewModel get() {
    return provideInsuranceListViewModel(module, patientRepositoryProvider.get());
  }

  public static InsuranceListActivityModule_ProvideInsuranceListViewModelFactory create(
      InsuranceListActivityModule module, Provider<PatientRepository> patientRepositoryProvider) {
    return new InsuranceListActivityModule_ProvideInsuranceListViewModelFactory(module, patientRepositoryProvider);
  }

  public static InsuranceListViewModel provideInsuranceListViewModel(
      InsuranceListActivityModule instance, PatientRepository patientRepository) {
    // A null view model from the module causes a NullPointerException here instead of reaching the
    // insurance screen.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceListViewModel(patientRepository));
  }
}
