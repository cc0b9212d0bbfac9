/*
 * Wraps a HealthPassportViewModel in a ViewModelProvider.Factory via HealthPassportActivityModule.
 * get() obtains the view model first and then gives that finished instance to the module. This
 * fixes the order as repository, view model, factory whenever the view model provider itself needs
 * a repository.
 */
package com.ralvato.phr.mphr.ui.health_passport;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthPassportActivityModule_ProvideHealthPassportViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final HealthPassportActivityModule module;

  // Asked once per get(); the view model it yields goes directly to the module and is not kept in
  // this class.
  private final Provider<HealthPassportViewModel> healthPassportViewModelProvider;

  public HealthPassportActivityModule_ProvideHealthPassportViewModelFactoryFactory(
      HealthPassportActivityModule module,
      Provider<HealthPassportViewModel> healthPassportViewModelProvider) {
    this.module = module;
    this.healthPassportViewModelProvider = healthPassportViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideHealthPassportViewModelFactory(module, healthPassportViewModelProvider.get());
  }

  public static HealthPassportActivityModule_ProvideHealthPassportViewModelFactoryFactory create(
      HealthPassportActivityModule module,
      Provider<HealthPassportViewModel> healthPassportViewModelProvider) {
    return new HealthPassportActivityModule_ProvideHealthPassportViewModelFactoryFactory(module, healthPassportViewModelProvider);
  }

  public static ViewModelProvider.Factory provideHealthPassportViewModelFactory(
      HealthPassportActivityModule instance, HealthPassportViewModel healthPassportViewModel) {
    // A null factory from the module fails here with a NullPointerException instead of surfacing
    // later inside ViewModelProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthPassportViewModelFactory(healthPassportViewModel));
  }
}
