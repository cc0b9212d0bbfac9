/*
 * Supplies a ViewModelProvider.Factory for Dagger by fetching one AddProblemListViewModel from its
 * provider and passing it to the module's provideAddProblemListViewModelFactory method. Its input
 * type is the same type that the repository-based AddProblemListViewModel factory in this package
 * outputs.
 */
package com.ralvato.phr.mphr.ui.problem_list.add_problem_list;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddProblemListActivityModule_ProvideAddProblemListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddProblemListActivityModule module;

  private final Provider<AddProblemListViewModel> addProblemListViewModelProvider;

  public AddProblemListActivityModule_ProvideAddProblemListViewModelFactoryFactory(
      AddProblemListActivityModule module,
      Provider<AddProblemListViewModel> addProblemListViewModelProvider) {
    this.module = module;
    this.addProblemListViewModelProvider = addProblemListViewModelProvider;
  }

  /**
   * A view model is requested from the provider on every call, before the module method runs. Each
   * returned factory is therefore built around whichever instance the provider yields at that
   * moment.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideAddProblemListViewModelFactory(module, addProblemListViewModelProvider.get());
  }

  public static AddProblemListActivityModule_ProvideAddProblemListViewModelFactoryFactory create(
      AddProblemListActivityModule module,
      Provider<AddProblemListViewModel> addProblemListViewModelProvider) {
    return new AddProblemListActivityModule_ProvideAddProblemListViewModelFactoryFactory(module, addProblemListViewModelProvider);
  }

  /**
   * Rejects a null result from the module method with NullPointerException.
   */
  public static ViewModelProvider.Factory provideAddProblemListViewModelFactory(
      AddProblemListActivityModule instance, AddProblemListViewModel addProblemListViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddProblemListViewModelFactory(addProblemListViewModel));
  }
}
