/*
 * Supplies a ViewModelProvider.Factory for Dagger by getting a ProcedureViewModel from its
 * provider and passing it to the module's provideProcedureViewModelFactory method. The view model
 * type it consumes is the one produced by the WellnessRepository-based factory in this package.
 */
package com.ralvato.phr.mphr.ui.procedure;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcedureActivityModule_ProvideProcedureViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ProcedureActivityModule module;

  private final Provider<ProcedureViewModel> procedureViewModelProvider;

  public ProcedureActivityModule_ProvideProcedureViewModelFactoryFactory(
      ProcedureActivityModule module,
      Provider<ProcedureViewModel> procedureViewModelProvider) {
    this.module = module;
    this.procedureViewModelProvider = procedureViewModelProvider;
  }

  /**
   * The view model is fetched once per get, before the module method is called.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideProcedureViewModelFactory(module, procedureViewModelProvider.get());
  }

  public static ProcedureActivityModule_ProvideProcedureViewModelFactoryFactory create(
      ProcedureActivityModule module,
      Provider<ProcedureViewModel> procedureViewModelProvider) {
    return new ProcedureActivityModule_ProvideProcedureViewModelFactoryFactory(module, procedureViewModelProvider);
  }

  /**
   * Lets a caller pass an existing ProcedureViewModel directly. A null factory from the module
   * raises NullPointerException.
   */
  public static ViewModelProvider.Factory provideProcedureViewModelFactory(
      ProcedureActivityModule instance, ProcedureViewModel procedureViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcedureViewModelFactory(procedureViewModel));
  }
}
