/*
 * Supplies SwaasaViewModel instances by handing a MiscRepository, looked up from its provider on
 * each get(), to SwaasaActivityModule.provideSwaasaViewModel. The module is fixed at construction,
 * and the repository is resolved only when a view model is asked for. get() and the static helper
 * share one null-checked path.
 */
package com.ralvato.phr.mphr.ui.swaasa;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwaasaActivityModule_ProvideSwaasaViewModelFactory implements Factory<SwaasaViewModel> {
  private final SwaasaActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public SwaasaActivityModule_ProvideSwaasaViewModelFactory(
      SwaasaActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public SwaasaViewModel get() {
    return provideSwaasaViewModel(module, miscRepositoryProvider.get());
  }

  public static SwaasaActivityModule_ProvideSwaasaViewModelFactory create(
      SwaasaActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new SwaasaActivityModule_ProvideSwaasaViewModelFactory(module, miscRepositoryProvider);
  }

  // A null from the module method throws NullPointerException here rather than being returned.
  public static SwaasaViewModel provideSwaasaViewModel(
      SwaasaActivityModule instance, MiscRepository miscRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwaasaViewModel(miscRepository));
  }
}
