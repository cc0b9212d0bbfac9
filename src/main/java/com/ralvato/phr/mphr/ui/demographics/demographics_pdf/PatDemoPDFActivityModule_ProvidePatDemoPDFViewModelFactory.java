/*
 * Creates a PatDemoPDFViewModel on each get() by fetching a PatientRepository from its Provider
 * and passing it to the module's providePatDemoPDFViewModel. The repository is requested lazily,
 * at get() time. The static provide method lets callers supply a repository directly and still
 * gets the same null check.
 */
package com.ralvato.phr.mphr.ui.demographics.demographics_pdf;

import com.ralvato.phr.mphr.model.repository.PatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactory implements Factory<PatDemoPDFViewModel> {
  private final PatDemoPDFActivityModule module;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactory(
      PatDemoPDFActivityModule module, Provider<PatientRepository> patientRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public PatDemoPDFViewModel get() {
    // Reads the repository Provider on every call; sharing depends on that Provider's scope.
    return providePatDemoPDFViewModel(module, patientRepositoryProvider.get());
  }

  public static PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactory create(
      PatDemoPDFActivityModule module, Provider<PatientRepository> patientRepositoryProvider) {
    return new PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactory(module, patientRepositoryProvider);
  }

  public static PatDemoPDFViewModel providePatDemoPDFViewModel(PatDemoPDFActivityModule instance,
      PatientRepository patientRepository) {
    // Throws instead of returning null when the module yields no view model.
    return Preconditions.checkNotNullFromProvides(instance.providePatDemoPDFViewModel(patientRepository));
  }
}
