/*
 * Builds the AddInsuranceViewModel for the add-insurance screen by passing a PatientRepository
 * from the injected provider to the module's provideAddInsuranceViewModel. The
 * ViewModelProvider.Factory factory in this package takes a Provider of this view model type and
 * wraps the view model it yields.
 */
package com.ralvato.phr.mphr.ui.insurance.add;

import com.ralvato.phr.mphr.model.repository.PatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactory implements Factory<AddInsuranceViewModel> {
  private final AddInsuranceActivityModule module;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactory(
      AddInsuranceActivityModule module, Provider<PatientRepository> patientRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public AddInsuranceViewModel get() {
    // The repository is looked up on every get call and passed straight to the module, so the view
    // model depends only on what that provider returns.
    return provideAddInsuranceViewModel(module, patientRepositoryProvider.get());
  }

  public static AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactory create(
      AddInsuranceActivityModule module, Provider<PatientRepository> patientRepositoryProvider) {
    return new AddInsuranceActivityModule_ProvideAddInsuranceViewModelFactory(module, patientRepositoryProvider);
  }

  public static AddInsuranceViewModel provideAddInsuranceViewModel(
      AddInsuranceActivityModule instance, PatientRepository patientRepository) {
    // A null from the module method becomes a NullPointerException here and never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddInsuranceViewModel(patientRepository));
  }
}
