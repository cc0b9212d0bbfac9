/*
 * Produces the ViewModelProvider.Factory for patient demographics by chaining two steps. get()
 * obtains a PatientDemographicsViewModel from its Provider and gives it to the module's
 * providePatientDemographicsViewModelFactory. Because the field holds a Provider rather than a
 * view model, creating the view model is deferred until get() runs. Each later get() repeats both
 * steps, so nothing is cached here.
 */
package com.ralvato.phr.mphr.ui.demographics;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PatientDemographicsActivityModule module;

  private final Provider<PatientDemographicsViewModel> patientDemographicsViewModelProvider;

  public PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactoryFactory(
      PatientDemographicsActivityModule module,
      Provider<PatientDemographicsViewModel> patientDemographicsViewModelProvider) {
    this.module = module;
    this.patientDemographicsViewModelProvider = patientDemographicsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is built first; if its Provider throws, the module is never asked for a
    // factory.
    return providePatientDemographicsViewModelFactory(module, patientDemographicsViewModelProvider.get());
  }

  public static PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactoryFactory create(
      PatientDemographicsActivityModule module,
      Provider<PatientDemographicsViewModel> patientDemographicsViewModelProvider) {
    return new PatientDemographicsActivityModule_ProvidePatientDemographicsViewModelFactoryFactory(module, patientDemographicsViewModelProvider);
  }

  public static ViewModelProvider.Factory providePatientDemographicsViewModelFactory(
      PatientDemographicsActivityModule instance,
      PatientDemographicsViewModel patientDemographicsViewModel) {
    // Both get() and direct static callers reach this null check, so a null factory from the
    // module always ends in an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePatientDemographicsViewModelFactory(patientDemographicsViewModel));
  }
}
