/*
 * Supplies an AddPhysicianViewModel by handing a MiscRepository to the module's
 * provideAddPhysicianViewModel method. The get method takes the repository from its provider on
 * each call. The static create method wires a module and provider into a factory. The static
 * provide method makes the same module call without needing a factory instance.
 */
package com.ralvato.phr.mphr.ui.physician.add_physician;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPhysicianActivityModule_ProvideAddPhysicianViewModelFactory implements Factory<AddPhysicianViewModel> {
  private final AddPhysicianActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public AddPhysicianActivityModule_ProvideAddPhysicianViewModelFactory(
      AddPhysicianActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public AddPhysicianViewModel get() {
    // The repository provider is queried again on every get. Whether callers share one repository
    // therefore depends on that provider's scoping, not on this class.
    return provideAddPhysicianViewModel(module, miscRepositoryProvider.get());
  }

  public static AddPhysicianActivityModule_ProvideAddPhysicianViewModelFactory create(
      AddPhysicianActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new AddPhysicianActivityModule_ProvideAddPhysicianViewModelFactory(module, miscRepositoryProvider);
  }

  public static AddPhysicianViewModel provideAddPhysicianViewModel(
      AddPhysicianActivityModule instance, MiscRepository miscRepository) {
    // A null return from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddPhysicianViewModel(miscRepository));
  }
}
