/*
 * Creates a UsefulInfoDetailViewModel from a MiscRepository. get() asks the provider for the
 * repository, and the static provideUsefulInfoDetailViewModel passes it to the module and rejects
 * a null result. The repository is looked up afresh on every get().
 */
package com.ralvato.phr.mphr.ui.useful_info;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactory implements Factory<UsefulInfoDetailViewModel> {
  private final UsefulInfoDetailActivityModule module;

  /**
   * The only dependency; the module receives nothing else to build the view model.
   */
  private final Provider<MiscRepository> miscRepositoryProvider;

  public UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactory(
      UsefulInfoDetailActivityModule module,
      Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public UsefulInfoDetailViewModel get() {
    return provideUsefulInfoDetailViewModel(module, miscRepositoryProvider.get());
  }

  public static UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactory create(
      UsefulInfoDetailActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new UsefulInfoDetailActivityModule_ProvideUsefulInfoDetailViewModelFactory(module, miscRepositoryProvider);
  }

  public static UsefulInfoDetailViewModel provideUsefulInfoDetailViewModel(
      UsefulInfoDetailActivityModule instance, MiscRepository miscRepository) {
    // checkNotNullFromProvides raises a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsefulInfoDetailViewModel(miscRepository));
  }
}
