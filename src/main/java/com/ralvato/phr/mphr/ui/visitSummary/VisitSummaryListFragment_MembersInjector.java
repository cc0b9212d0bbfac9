/*
 * Fills the injected fields of a VisitSummaryListFragment. injectMembers first sets the android
 * injector through the base fragment's injector, then sets the visitSummaryListAdapter field. Both
 * values come from providers fixed at construction, with one get per provider on each call.
 */
package com.ralvato.phr.mphr.ui.visitSummary;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VisitSummaryListFragment_MembersInjector implements MembersInjector<VisitSummaryListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VisitSummaryListAdapter> visitSummaryListAdapterProvider;

  public VisitSummaryListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VisitSummaryListAdapter> visitSummaryListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.visitSummaryListAdapterProvider = visitSummaryListAdapterProvider;
  }

  public static MembersInjector<VisitSummaryListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VisitSummaryListAdapter> visitSummaryListAdapterProvider) {
    return new VisitSummaryListFragment_MembersInjector(androidInjectorProvider, visitSummaryListAdapterProvider);
  }

  @Override
  public void injectMembers(VisitSummaryListFragment instance) {
    // The base class's field is set before the subclass's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVisitSummaryListAdapter(instance, visitSummaryListAdapterProvider.get());
  }

  public static void injectVisitSummaryListAdapter(VisitSummaryListFragment instance,
      VisitSummaryListAdapter visitSummaryListAdapter) {
    // This is a direct field write, so visitSummaryListAdapter must be non-private and visible
    // from this package. Whether fragments share an adapter depends on what the provider returns.
    instance.visitSummaryListAdapter = visitSummaryListAdapter;
  }
}
