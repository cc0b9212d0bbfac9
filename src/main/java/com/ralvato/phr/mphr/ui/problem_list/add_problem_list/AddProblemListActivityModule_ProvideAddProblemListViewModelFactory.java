/*
 * Supplies AddProblemListViewModel objects for Dagger by reading a MiscRepository from its
 * provider and passing it to the module's provideAddProblemListViewModel method.
 */
package com.ralvato.phr.mphr.ui.problem_list.add_problem_list;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddProblemListActivityModule_ProvideAddProblemListViewModelFactory implements Factory<AddProblemListViewModel> {
  private final AddProblemListActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public AddProblemListActivityModule_ProvideAddProblemListViewModelFactory(
      AddProblemListActivityModule module,
      Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  /**
   * Each call reads the repository provider once and builds through the module, so repeated calls
   * run the module method again.
   */
  @Override
  public AddProblemListViewModel get() {
    return provideAddProblemListViewModel(module, miscRepositoryProvider.get());
  }

  public static AddProblemListActivityModule_ProvideAddProblemListViewModelFactory create(
      AddProblemListActivityModule module,
      Provider<MiscRepository> miscRepositoryProvider) {
    return new AddProblemListActivityModule_ProvideAddProblemListViewModelFactory(module, miscRepositoryProvider);
  }

  /**
   * Usable without a factory object when a repository is already at hand.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
   * returns null, and otherwise returns the value unchanged.
   */
  public static AddProblemListViewModel provideAddProblemListViewModel(
      AddProblemListActivityModule instance, MiscRepository miscRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddProblemListViewModel(miscRepository));
  }
}
