/*
 * Builds a UsefulInfoListViewModel from a MiscRepository. get() fetches the repository, and the
 * static provideUsefulInfoListViewModel hands it to the module and refuses a null result.
 */
package com.ralvato.phr.mphr.ui.useful_info;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactory implements Factory<UsefulInfoListViewModel> {
  private final UsefulInfoListActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactory(
      UsefulInfoListActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public UsefulInfoListViewModel get() {
    // The repository lookup runs on each call, before the module is invoked.
    return provideUsefulInfoListViewModel(module, miscRepositoryProvider.get());
  }

  public static UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactory create(
      UsefulInfoListActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new UsefulInfoListActivityModule_ProvideUsefulInfoListViewModelFactory(module, miscRepositoryProvider);
  }

  public static UsefulInfoListViewModel provideUsefulInfoListViewModel(
      UsefulInfoListActivityModule instance, MiscRepository miscRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsefulInfoListViewModel(miscRepository));
  }
}
