/*
 * Supplies SavePatDemographicsViewModel instances by delegating to
 * SavePatDemographicsActivityModule. get() pulls a PatientRepository from its provider on each
 * call and passes it to the module's provide method. The static
 * provideSavePatDemographicsViewModel does the same for a caller that already holds a repository
 * and needs no factory object. Both paths reject a null result from the module.
 */
package com.ralvato.phr.mphr.ui.demographics.save_pat_demo;

import com.ralvato.phr.mphr.model.repository.PatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactory implements Factory<SavePatDemographicsViewModel> {
  private final SavePatDemographicsActivityModule module;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactory(
      SavePatDemographicsActivityModule module,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public SavePatDemographicsViewModel get() {
    // The repository provider is asked again on every call, so whether callers share one
    // repository depends on how that provider is scoped, not on this factory.
    return provideSavePatDemographicsViewModel(module, patientRepositoryProvider.get());
  }

  public static SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactory create(
      SavePatDemographicsActivityModule module,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactory(module, patientRepositoryProvider);
  }

  public static SavePatDemographicsViewModel provideSavePatDemographicsViewModel(
      SavePatDemographicsActivityModule instance, PatientRepository patientRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSavePatDemographicsViewModel(patientRepository));
  }
}
