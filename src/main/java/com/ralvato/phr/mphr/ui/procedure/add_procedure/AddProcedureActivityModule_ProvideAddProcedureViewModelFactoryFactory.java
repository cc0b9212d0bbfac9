/*
 * Turns an AddProcedureViewModel into a ViewModelProvider.Factory by passing it to the module's
 * provideAddProcedureViewModelFactory. Its result type matches the viewModelFactory field that
 * AddProcedureActivity_MembersInjector fills, and its input is whatever
 * Provider<AddProcedureViewModel> it was built with.
 */
package com.ralvato.phr.mphr.ui.procedure.add_procedure;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddProcedureActivityModule_ProvideAddProcedureViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddProcedureActivityModule module;

  /**
   * Holds a Provider rather than a view model, so no view model is built until get() runs.
   */
  private final Provider<AddProcedureViewModel> addProcedureViewModelProvider;

  public AddProcedureActivityModule_ProvideAddProcedureViewModelFactoryFactory(
      AddProcedureActivityModule module,
      Provider<AddProcedureViewModel> addProcedureViewModelProvider) {
    this.module = module;
    this.addProcedureViewModelProvider = addProcedureViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved first, and the module receives the built instance rather than the
    // Provider, so each call wraps exactly one view model.
    return provideAddProcedureViewModelFactory(module, addProcedureViewModelProvider.get());
  }

  public static AddProcedureActivityModule_ProvideAddProcedureViewModelFactoryFactory create(
      AddProcedureActivityModule module, Provider<AddProcedureViewModel> addProcedureViewModelProvider) {
    return new AddProcedureActivityModule_ProvideAddProcedureViewModelFactoryFactory(module, addProcedureViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddProcedureViewModelFactory(
      AddProcedureActivityModule instance, AddProcedureViewModel addProcedureViewModel) {
    // Null from the module fails here rather than reaching the activity field.
    return Preconditions.checkNotNullFromProvides(instance.provideAddProcedureViewModelFactory(addProcedureViewModel));
  }
}
