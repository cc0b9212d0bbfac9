/*
 * Builds a ViewModelProvider.Factory by passing an AddPhysicianViewModel, taken from its provider,
 * to the module's provideAddProcedureViewModelFactory method. The get method pulls the view model,
 * then delegates to the static provide method, which performs the module call. The static create
 * method pairs a module with the view model provider.
 */
package com.ralvato.phr.mphr.ui.physician.add_physician;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPhysicianActivityModule_ProvideAddProcedureViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddPhysicianActivityModule module;

  private final Provider<AddPhysicianViewModel> addPhysicianViewModelProvider;

  public AddPhysicianActivityModule_ProvideAddProcedureViewModelFactoryFactory(
      AddPhysicianActivityModule module,
      Provider<AddPhysicianViewModel> addPhysicianViewModelProvider) {
    this.module = module;
    this.addPhysicianViewModelProvider = addPhysicianViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get asks the provider for a view model before calling the module, so no factory is
    // cached here. Every call yields whatever the module returns for the view model obtained at
    // that moment.
    return provideAddProcedureViewModelFactory(module, addPhysicianViewModelProvider.get());
  }

  public static AddPhysicianActivityModule_ProvideAddProcedureViewModelFactoryFactory create(
      AddPhysicianActivityModule module,
      Provider<AddPhysicianViewModel> addPhysicianViewModelProvider) {
    return new AddPhysicianActivityModule_ProvideAddProcedureViewModelFactoryFactory(module, addPhysicianViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddProcedureViewModelFactory(
      AddPhysicianActivityModule instance, AddPhysicianViewModel addPhysicianViewModel) {
    // A null ViewModelProvider.Factory from the module throws at this point, so callers of get
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddProcedureViewModelFactory(addPhysicianViewModel));
  }
}
