/*
 * Builds the ProblemListViewPagerAdapter used by ProblemListActivity. It pulls the activity and an
 * application Context from separate providers and passes both to the module's
 * providePrescriptionViewPagerAdapter. Both dependencies are fetched anew on every get(), and
 * nothing is stored between calls. The static method lets a caller that already holds the activity
 * and context skip the providers.
 */
package com.ralvato.phr.mphr.ui.problem_list;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProblemListActivityModule_ProvidePrescriptionViewPagerAdapterFactory implements Factory<ProblemListViewPagerAdapter> {
  private final ProblemListActivityModule module;

  /**
   * The activity is taken from a provider instead of being held directly, so this factory never
   * keeps a reference to any activity instance.
   */
  private final Provider<ProblemListActivity> problemListActivityProvider;

  private final Provider<Context> appContextProvider;

  public ProblemListActivityModule_ProvidePrescriptionViewPagerAdapterFactory(
      ProblemListActivityModule module,
      Provider<ProblemListActivity> problemListActivityProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.problemListActivityProvider = problemListActivityProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ProblemListViewPagerAdapter get() {
    // The activity and the context are both fetched at call time. This means the activity must
    // already be available to the graph when the adapter is requested.
    return providePrescriptionViewPagerAdapter(module, problemListActivityProvider.get(), appContextProvider.get());
  }

  public static ProblemListActivityModule_ProvidePrescriptionViewPagerAdapterFactory create(
      ProblemListActivityModule module,
      Provider<ProblemListActivity> problemListActivityProvider,
      Provider<Context> appContextProvider) {
    return new ProblemListActivityModule_ProvidePrescriptionViewPagerAdapterFactory(module, problemListActivityProvider, appContextProvider);
  }

  public static ProblemListViewPagerAdapter providePrescriptionViewPagerAdapter(
      ProblemListActivityModule instance, ProblemListActivity problemListActivity,
      Context appContext) {
    // A null adapter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionViewPagerAdapter(problemListActivity, appContext));
  }
}
