/*
 * Fills the two injectable fields of an ActiveProblemListFragment. The android injector goes in
 * through DaggerFragment's injector, and the problem-list adapter through this class's
 * injectProblemListAdapter. Both values are fetched from their providers during each injectMembers
 * call.
 */
package com.ralvato.phr.mphr.ui.problem_list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ActiveProblemListFragment_MembersInjector implements MembersInjector<ActiveProblemListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProblemListAdapter> problemListAdapterProvider;

  public ActiveProblemListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProblemListAdapter> problemListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.problemListAdapterProvider = problemListAdapterProvider;
  }

  public static MembersInjector<ActiveProblemListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProblemListAdapter> problemListAdapterProvider) {
    return new ActiveProblemListFragment_MembersInjector(androidInjectorProvider, problemListAdapterProvider);
  }

  @Override
  public void injectMembers(ActiveProblemListFragment instance) {
    // The field declared by the DaggerFragment base class is set before the fragment's own adapter
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProblemListAdapter(instance, problemListAdapterProvider.get());
  }

  public static void injectProblemListAdapter(ActiveProblemListFragment instance,
      ProblemListAdapter problemListAdapter) {
    // This writes the field directly, so problemListAdapter must not be private and must stay
    // reachable from this package.
    instance.problemListAdapter = problemListAdapter;
  }
}
