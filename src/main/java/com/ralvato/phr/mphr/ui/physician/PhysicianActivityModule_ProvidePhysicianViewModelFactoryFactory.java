/*
 * Produces a ViewModelProvider.Factory from a PhysicianViewModel by handing it to
 * PhysicianActivityModule.providePhysicianViewModelFactory. Each get() first asks the
 * PhysicianViewModel provider, so that view model and its own dependencies are resolved before the
 * module method runs. create merely stores the module and provider.
 */
package com.ralvato.phr.mphr.ui.physician;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhysicianActivityModule_ProvidePhysicianViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PhysicianActivityModule module;

  private final Provider<PhysicianViewModel> physicianViewModelProvider;

  public PhysicianActivityModule_ProvidePhysicianViewModelFactoryFactory(
      PhysicianActivityModule module, Provider<PhysicianViewModel> physicianViewModelProvider) {
    this.module = module;
    this.physicianViewModelProvider = physicianViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider is asked on every call to get(); this class keeps no instance of its own.
    return providePhysicianViewModelFactory(module, physicianViewModelProvider.get());
  }

  public static PhysicianActivityModule_ProvidePhysicianViewModelFactoryFactory create(
      PhysicianActivityModule module, Provider<PhysicianViewModel> physicianViewModelProvider) {
    return new PhysicianActivityModule_ProvidePhysicianViewModelFactoryFactory(module, physicianViewModelProvider);
  }

  public static ViewModelProvider.Factory providePhysicianViewModelFactory(
      PhysicianActivityModule instance, PhysicianViewModel physicianViewModel) {
    // A null from the module method throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePhysicianViewModelFactory(physicianViewModel));
  }
}
