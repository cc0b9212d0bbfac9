/*
 * Produces the ViewModelProvider.Factory for the problem-list screen. Each get() first obtains a
 * ProblemListViewModel from its provider and then hands that instance to the module's
 * provideProblemListViewModelFactory. The static method does the same for a caller that already
 * has a view model. The view model is built before the factory is built.
 */
package com.ralvato.phr.mphr.ui.problem_list;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProblemListActivityModule_ProvideProblemListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ProblemListActivityModule module;

  private final Provider<ProblemListViewModel> problemListViewModelProvider;

  public ProblemListActivityModule_ProvideProblemListViewModelFactoryFactory(
      ProblemListActivityModule module,
      Provider<ProblemListViewModel> problemListViewModelProvider) {
    this.module = module;
    this.problemListViewModelProvider = problemListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Because the module method needs a finished view model, asking for the factory always
    // triggers the view model provider first.
    return provideProblemListViewModelFactory(module, problemListViewModelProvider.get());
  }

  public static ProblemListActivityModule_ProvideProblemListViewModelFactoryFactory create(
      ProblemListActivityModule module,
      Provider<ProblemListViewModel> problemListViewModelProvider) {
    return new ProblemListActivityModule_ProvideProblemListViewModelFactoryFactory(module, problemListViewModelProvider);
  }

  public static ViewModelProvider.Factory provideProblemListViewModelFactory(
      ProblemListActivityModule instance, ProblemListViewModel problemListViewModel) {
    // A null factory from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProblemListViewModelFactory(problemListViewModel));
  }
}
