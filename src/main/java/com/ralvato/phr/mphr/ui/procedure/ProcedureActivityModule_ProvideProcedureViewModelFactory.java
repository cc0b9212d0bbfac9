/*
 * Supplies ProcedureViewModel objects for Dagger by passing the WellnessRepository from its
 * provider to the module's provideProcedureViewModel method.
 */
package com.ralvato.phr.mphr.ui.procedure;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcedureActivityModule_ProvideProcedureViewModelFactory implements Factory<ProcedureViewModel> {
  private final ProcedureActivityModule module;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  /**
   * Stores the module and the provider without calling either, so nothing is built until get runs.
   */
  public ProcedureActivityModule_ProvideProcedureViewModelFactory(
      ProcedureActivityModule module,
      Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  /**
   * Every call reads the repository and runs the module method again; this class keeps no cache.
   */
  @Override
  public ProcedureViewModel get() {
    return provideProcedureViewModel(module, wellnessRepositoryProvider.get());
  }

  public static ProcedureActivityModule_ProvideProcedureViewModelFactory create(
      ProcedureActivityModule module,
      Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new ProcedureActivityModule_ProvideProcedureViewModelFactory(module, wellnessRepositoryProvider);
  }

  /**
   * A null from the module method is turned into NullPointerException instead of being passed on.
   */
  public static ProcedureViewModel provideProcedureViewModel(
      ProcedureActivityModule instance, WellnessRepository wellnessRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcedureViewModel(wellnessRepository));
  }
}
