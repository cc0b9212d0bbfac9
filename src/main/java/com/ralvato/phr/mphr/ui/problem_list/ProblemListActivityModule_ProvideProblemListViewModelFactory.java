/*
 * Supplies a ProblemListViewModel by fetching a MiscRepository from its provider and passing it to
 * the module's provideProblemListViewModel. The instance get() and the static method of the same
 * name end in the same module call. No view model is cached here, so any sharing between calls
 * comes from the module or the repository provider.
 */
package com.ralvato.phr.mphr.ui.problem_list;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProblemListActivityModule_ProvideProblemListViewModelFactory implements Factory<ProblemListViewModel> {
  private final ProblemListActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public ProblemListActivityModule_ProvideProblemListViewModelFactory(
      ProblemListActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public ProblemListViewModel get() {
    // The repository is requested only when a view model is asked for, not when the factory is
    // built.
    return provideProblemListViewModel(module, miscRepositoryProvider.get());
  }

  public static ProblemListActivityModule_ProvideProblemListViewModelFactory create(
      ProblemListActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new ProblemListActivityModule_ProvideProblemListViewModelFactory(module, miscRepositoryProvider);
  }

  public static ProblemListViewModel provideProblemListViewModel(ProblemListActivityModule instance,
      MiscRepository miscRepository) {
    // If the module returns null, Dagger's check throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProblemListViewModel(miscRepository));
  }
}
