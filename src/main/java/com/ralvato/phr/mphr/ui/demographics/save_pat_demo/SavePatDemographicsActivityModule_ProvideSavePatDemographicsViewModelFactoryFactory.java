/*
 * Turns a SavePatDemographicsViewModel into a ViewModelProvider.Factory through
 * SavePatDemographicsActivityModule. get() resolves the view model from its provider first and
 * only then calls the module, so obtaining a factory always obtains a view model too. The static
 * provideSavePatDemographicsViewModelFactory performs the same step for a view model the caller
 * already has, and it fails fast on a null return.
 */
package com.ralvato.phr.mphr.ui.demographics.save_pat_demo;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SavePatDemographicsActivityModule module;

  // The view model is resolved eagerly inside get(), so any failure while building it shows up
  // when the factory is requested.
  private final Provider<SavePatDemographicsViewModel> savePatDemographicsViewModelProvider;

  public SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactoryFactory(
      SavePatDemographicsActivityModule module,
      Provider<SavePatDemographicsViewModel> savePatDemographicsViewModelProvider) {
    this.module = module;
    this.savePatDemographicsViewModelProvider = savePatDemographicsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideSavePatDemographicsViewModelFactory(module, savePatDemographicsViewModelProvider.get());
  }

  public static SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactoryFactory create(
      SavePatDemographicsActivityModule module,
      Provider<SavePatDemographicsViewModel> savePatDemographicsViewModelProvider) {
    return new SavePatDemographicsActivityModule_ProvideSavePatDemographicsViewModelFactoryFactory(module, savePatDemographicsViewModelProvider);
  }

  public static ViewModelProvider.Factory provideSavePatDemographicsViewModelFactory(
      SavePatDemographicsActivityModule instance,
      SavePatDemographicsViewModel savePatDemographicsViewModel) {
    // A null from the module raises NullPointerException here instead of leaving the activity
    // holding a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSavePatDemographicsViewModelFactory(savePatDemographicsViewModel));
  }
}
