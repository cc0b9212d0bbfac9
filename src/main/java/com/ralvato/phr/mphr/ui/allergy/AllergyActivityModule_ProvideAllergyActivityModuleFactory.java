/*
 * Builds a ViewModelProvider.Factory from an AllergyViewModel. get first obtains the view model
 * from its provider, then passes it to AllergyActivityModule's provideAllergyActivityModule, whose
 * result must not be null. The view model is therefore resolved before the factory exists, and
 * both steps repeat on every get call because nothing is kept between calls.
 */
package com.ralvato.phr.mphr.ui.allergy;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllergyActivityModule_ProvideAllergyActivityModuleFactory implements Factory<ViewModelProvider.Factory> {
  private final AllergyActivityModule module;

  private final Provider<AllergyViewModel> allergyViewModelProvider;

  public AllergyActivityModule_ProvideAllergyActivityModuleFactory(
      AllergyActivityModule module, Provider<AllergyViewModel> allergyViewModelProvider) {
    this.module = module;
    this.allergyViewModelProvider = allergyViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideAllergyActivityModule(module, allergyViewModelProvider.get());
  }

  public static AllergyActivityModule_ProvideAllergyActivityModuleFactory create(
      AllergyActivityModule module, Provider<AllergyViewModel> allergyViewModelProvider) {
    return new AllergyActivityModule_ProvideAllergyActivityModuleFactory(module, allergyViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAllergyActivityModule(
      AllergyActivityModule instance, AllergyViewModel allergyViewModel) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning, so
    // get only ever yields a real factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAllergyActivityModule(allergyViewModel));
  }
}
