/*
 * Turns an AddAllergyViewModel into a ViewModelProvider.Factory by passing it to
 * AddAllergyActivityModule's provideAddAllergyViewModelFactory. Each get first asks the view-model
 * provider, so the view model exists before the module method runs. The module's result is
 * checked, and a null throws a NullPointerException instead of being handed back.
 */
package com.ralvato.phr.mphr.ui.allergy.addAllergy;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAllergyActivityModule_ProvideAddAllergyViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddAllergyActivityModule module;

  private final Provider<AddAllergyViewModel> addAllergyViewModelProvider;

  public AddAllergyActivityModule_ProvideAddAllergyViewModelFactoryFactory(
      AddAllergyActivityModule module, Provider<AddAllergyViewModel> addAllergyViewModelProvider) {
    this.module = module;
    this.addAllergyViewModelProvider = addAllergyViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideAddAllergyViewModelFactory(module, addAllergyViewModelProvider.get());
  }

  public static AddAllergyActivityModule_ProvideAddAllergyViewModelFactoryFactory create(
      AddAllergyActivityModule module, Provider<AddAllergyViewModel> addAllergyViewModelProvider) {
    return new AddAllergyActivityModule_ProvideAddAllergyViewModelFactoryFactory(module, addAllergyViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddAllergyViewModelFactory(
      AddAllergyActivityModule instance, AddAllergyViewModel addAllergyViewModel) {
    // checkNotNullFromProvides returns its argument unchanged when it is not null, so the caller
    // gets exactly the object the module built.
    return Preconditions.checkNotNullFromProvides(instance.provideAddAllergyViewModelFactory(addAllergyViewModel));
  }
}
