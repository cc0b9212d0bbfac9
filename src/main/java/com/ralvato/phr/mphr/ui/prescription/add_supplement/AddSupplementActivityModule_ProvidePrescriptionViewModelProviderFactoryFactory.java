/*
 * Produces the ViewModelProvider.Factory for the add-supplement screen from an
 * AddSupplementViewModel. Each get() first obtains a view model from the supplied provider and
 * then hands that finished instance to the module's providePrescriptionViewModelProviderFactory.
 * The static method of the same name does this for a caller that already has a view model. What
 * the module builds around the view model is decided in the module.
 */
package com.ralvato.phr.mphr.ui.prescription.add_supplement;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSupplementActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddSupplementActivityModule module;

  private final Provider<AddSupplementViewModel> addSupplementViewModelProvider;

  public AddSupplementActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory(
      AddSupplementActivityModule module,
      Provider<AddSupplementViewModel> addSupplementViewModelProvider) {
    this.module = module;
    this.addSupplementViewModelProvider = addSupplementViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The module method takes a built view model, so every call here creates or fetches a view
    // model before the factory exists.
    return providePrescriptionViewModelProviderFactory(module, addSupplementViewModelProvider.get());
  }

  public static AddSupplementActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory create(
      AddSupplementActivityModule module,
      Provider<AddSupplementViewModel> addSupplementViewModelProvider) {
    return new AddSupplementActivityModule_ProvidePrescriptionViewModelProviderFactoryFactory(module, addSupplementViewModelProvider);
  }

  public static ViewModelProvider.Factory providePrescriptionViewModelProviderFactory(
      AddSupplementActivityModule instance, AddSupplementViewModel addSupplementViewModel) {
    // A null factory from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionViewModelProviderFactory(addSupplementViewModel));
  }
}
