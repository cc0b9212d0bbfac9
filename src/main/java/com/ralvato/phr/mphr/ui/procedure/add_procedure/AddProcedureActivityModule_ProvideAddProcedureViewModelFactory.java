/*
 * Supplies an AddProcedureViewModel by taking a WellnessRepository from its provider and passing
 * it to the module's provideAddProcedureViewModel. The instance get() path and the static provide
 * method share one route, so code that already holds the module and repository can call the static
 * method without a Provider.
 */
package com.ralvato.phr.mphr.ui.procedure.add_procedure;

import com.ralvato.phr.mphr.model.repository.WellnessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddProcedureActivityModule_ProvideAddProcedureViewModelFactory implements Factory<AddProcedureViewModel> {
  private final AddProcedureActivityModule module;

  /**
   * Queried once per get() call and never cached here, so how many repositories exist depends only
   * on the Provider supplied at construction.
   */
  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  public AddProcedureActivityModule_ProvideAddProcedureViewModelFactory(
      AddProcedureActivityModule module,
      Provider<WellnessRepository> wellnessRepositoryProvider) {
    this.module = module;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
  }

  @Override
  public AddProcedureViewModel get() {
    return provideAddProcedureViewModel(module, wellnessRepositoryProvider.get());
  }

  public static AddProcedureActivityModule_ProvideAddProcedureViewModelFactory create(
      AddProcedureActivityModule module,
      Provider<WellnessRepository> wellnessRepositoryProvider) {
    return new AddProcedureActivityModule_ProvideAddProcedureViewModelFactory(module, wellnessRepositoryProvider);
  }

  public static AddProcedureViewModel provideAddProcedureViewModel(
      AddProcedureActivityModule instance, WellnessRepository wellnessRepository) {
    // A null returned by the module method is stopped here by checkNotNullFromProvides, which
    // throws instead of handing null to whoever asked for the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideAddProcedureViewModel(wellnessRepository));
  }
}
