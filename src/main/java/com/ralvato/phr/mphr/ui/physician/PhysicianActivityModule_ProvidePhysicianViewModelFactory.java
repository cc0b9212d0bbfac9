/*
 * Builds the PhysicianViewModel for injection by fetching a MiscRepository from its provider and
 * passing it to PhysicianActivityModule.providePhysicianViewModel. get() asks the provider anew on
 * each call and delegates to the static method, which a caller already holding a repository can
 * use directly. create only stores the module and provider without resolving anything.
 */
package com.ralvato.phr.mphr.ui.physician;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhysicianActivityModule_ProvidePhysicianViewModelFactory implements Factory<PhysicianViewModel> {
  private final PhysicianActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public PhysicianActivityModule_ProvidePhysicianViewModelFactory(
      PhysicianActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public PhysicianViewModel get() {
    return providePhysicianViewModel(module, miscRepositoryProvider.get());
  }

  public static PhysicianActivityModule_ProvidePhysicianViewModelFactory create(
      PhysicianActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new PhysicianActivityModule_ProvidePhysicianViewModelFactory(module, miscRepositoryProvider);
  }

  public static PhysicianViewModel providePhysicianViewModel(
      PhysicianActivityModule instance, MiscRepository miscRepository) {
    // NullPointerException is thrown if the module method returns null, so no null view model
    // leaves here.
    return Preconditions.checkNotNullFromProvides(instance.providePhysicianViewModel(miscRepository));
  }
}
