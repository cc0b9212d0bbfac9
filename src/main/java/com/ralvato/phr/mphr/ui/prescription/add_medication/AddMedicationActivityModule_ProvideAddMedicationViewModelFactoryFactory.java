/*
 * Turns an AddMedicationViewModel into a ViewModelProvider.Factory for the add-medication screen.
 * Each get() first obtains a view model from the supplied provider and then hands that finished
 * instance to the module's provideAddMedicationViewModelFactory. The static method does the same
 * for a caller that already has a view model. The view model is built before the factory exists,
 * and what the module wraps around it is decided in the module.
 */
package com.ralvato.phr.mphr.ui.prescription.add_medication;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMedicationActivityModule_ProvideAddMedicationViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddMedicationActivityModule module;

  private final Provider<AddMedicationViewModel> addMedicationViewModelProvider;

  public AddMedicationActivityModule_ProvideAddMedicationViewModelFactoryFactory(
      AddMedicationActivityModule module,
      Provider<AddMedicationViewModel> addMedicationViewModelProvider) {
    this.module = module;
    this.addMedicationViewModelProvider = addMedicationViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The order matters because the module method takes a built view model, so building the
    // factory always builds a view model too.
    return provideAddMedicationViewModelFactory(module, addMedicationViewModelProvider.get());
  }

  public static AddMedicationActivityModule_ProvideAddMedicationViewModelFactoryFactory create(
      AddMedicationActivityModule module,
      Provider<AddMedicationViewModel> addMedicationViewModelProvider) {
    return new AddMedicationActivityModule_ProvideAddMedicationViewModelFactoryFactory(module, addMedicationViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddMedicationViewModelFactory(
      AddMedicationActivityModule instance, AddMedicationViewModel addMedicationViewModel) {
    // A null factory from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddMedicationViewModelFactory(addMedicationViewModel));
  }
}
