/*
 * Supplies SupportViewModel instances through SupportActivityModule.provideSupportActivityModule,
 * which receives a MiscRepository fetched from a provider on every get(). The module instance is
 * fixed at construction, while the repository is looked up only when a view model is requested.
 * get() and the static helper share one null-checked path.
 */
package com.ralvato.phr.mphr.ui.support;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportActivityModule_ProvideSupportActivityModuleFactory implements Factory<SupportViewModel> {
  private final SupportActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public SupportActivityModule_ProvideSupportActivityModuleFactory(
      SupportActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    return provideSupportActivityModule(module, miscRepositoryProvider.get());
  }

  public static SupportActivityModule_ProvideSupportActivityModuleFactory create(
      SupportActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new SupportActivityModule_ProvideSupportActivityModuleFactory(module, miscRepositoryProvider);
  }

  // Throws NullPointerException if the module returns null, so the result is always a
  // SupportViewModel.
  public static SupportViewModel provideSupportActivityModule(
      SupportActivityModule instance, MiscRepository miscRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportActivityModule(miscRepository));
  }
}
