/*
 * Hands out the VisitSummaryListAdapter that the module's provideVisitSummaryListAdapter method
 * returns. The adapter needs no other dependency, so only the module is stored. Each get call asks
 * the module again.
 */
package com.ralvato.phr.mphr.ui.visitSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitSummaryListFragmentModule_ProvideVisitSummaryListAdapterFactory implements Factory<VisitSummaryListAdapter> {
  private final VisitSummaryListFragmentModule module;

  public VisitSummaryListFragmentModule_ProvideVisitSummaryListAdapterFactory(
      VisitSummaryListFragmentModule module) {
    this.module = module;
  }

  @Override
  public VisitSummaryListAdapter get() {
    return provideVisitSummaryListAdapter(module);
  }

  public static VisitSummaryListFragmentModule_ProvideVisitSummaryListAdapterFactory create(
      VisitSummaryListFragmentModule module) {
    return new VisitSummaryListFragmentModule_ProvideVisitSummaryListAdapterFactory(module);
  }

  public static VisitSummaryListAdapter provideVisitSummaryListAdapter(
      VisitSummaryListFragmentModule instance) {
    // checkNotNullFromProvides keeps a null adapter from reaching the fragment by throwing
    // instead.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitSummaryListAdapter());
  }
}
