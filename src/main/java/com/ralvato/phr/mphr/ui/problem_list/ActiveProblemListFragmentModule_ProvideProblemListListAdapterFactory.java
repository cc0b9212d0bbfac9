/*
 * Supplies a ProblemListAdapter by calling the module's provideProblemListListAdapter, which needs
 * no inputs other than the module itself. Both get() and the static method lead to the same module
 * call. No result is kept here, so a separate instance per call is up to the module.
 */
package com.ralvato.phr.mphr.ui.problem_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveProblemListFragmentModule_ProvideProblemListListAdapterFactory implements Factory<ProblemListAdapter> {
  private final ActiveProblemListFragmentModule module;

  public ActiveProblemListFragmentModule_ProvideProblemListListAdapterFactory(
      ActiveProblemListFragmentModule module) {
    this.module = module;
  }

  @Override
  public ProblemListAdapter get() {
    return provideProblemListListAdapter(module);
  }

  public static ActiveProblemListFragmentModule_ProvideProblemListListAdapterFactory create(
      ActiveProblemListFragmentModule module) {
    return new ActiveProblemListFragmentModule_ProvideProblemListListAdapterFactory(module);
  }

  public static ProblemListAdapter provideProblemListListAdapter(
      ActiveProblemListFragmentModule instance) {
    // A null adapter from the module becomes a NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideProblemListListAdapter());
  }
}
