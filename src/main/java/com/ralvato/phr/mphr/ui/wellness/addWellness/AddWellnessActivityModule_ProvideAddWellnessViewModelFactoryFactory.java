/*
 * Wraps an AddWellnessViewModel into a ViewModelProvider.Factory: get() asks its provider for the
 * view model, then passes it to AddWellnessActivityModule.provideAddWellnessViewModelFactory. Its
 * result has the type that AddWellnessActivity_MembersInjector writes into the activity's
 * viewModelFactory field.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddWellnessActivityModule_ProvideAddWellnessViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddWellnessActivityModule module;

  private final Provider<AddWellnessViewModel> addWellnessViewModelProvider;

  public AddWellnessActivityModule_ProvideAddWellnessViewModelFactoryFactory(
      AddWellnessActivityModule module,
      Provider<AddWellnessViewModel> addWellnessViewModelProvider) {
    this.module = module;
    this.addWellnessViewModelProvider = addWellnessViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained before the module runs, so a failure in its provider stops the
    // factory from being built.
    return provideAddWellnessViewModelFactory(module, addWellnessViewModelProvider.get());
  }

  public static AddWellnessActivityModule_ProvideAddWellnessViewModelFactoryFactory create(
      AddWellnessActivityModule module,
      Provider<AddWellnessViewModel> addWellnessViewModelProvider) {
    return new AddWellnessActivityModule_ProvideAddWellnessViewModelFactoryFactory(module, addWellnessViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddWellnessViewModelFactory(
      AddWellnessActivityModule instance, AddWellnessViewModel addWellnessViewModel) {
    // The module must not return null; a null factory throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddWellnessViewModelFactory(addWellnessViewModel));
  }
}
