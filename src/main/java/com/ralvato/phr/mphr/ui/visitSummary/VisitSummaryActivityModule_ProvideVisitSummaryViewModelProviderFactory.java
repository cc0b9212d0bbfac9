/*
 * Produces the ViewModelProvider.Factory for the visit summary screen. get takes a
 * VisitSummaryViewModel from its provider and hands it to the module's
 * provideVisitSummaryViewModelProvider method. The module and the provider are fixed at
 * construction, and each call makes a new provider lookup and a new module call. A null result
 * throws rather than being returned.
 */
package com.ralvato.phr.mphr.ui.visitSummary;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitSummaryActivityModule_ProvideVisitSummaryViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final VisitSummaryActivityModule module;

  private final Provider<VisitSummaryViewModel> visitSummaryViewModelProvider;

  public VisitSummaryActivityModule_ProvideVisitSummaryViewModelProviderFactory(
      VisitSummaryActivityModule module,
      Provider<VisitSummaryViewModel> visitSummaryViewModelProvider) {
    this.module = module;
    this.visitSummaryViewModelProvider = visitSummaryViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideVisitSummaryViewModelProvider(module, visitSummaryViewModelProvider.get());
  }

  public static VisitSummaryActivityModule_ProvideVisitSummaryViewModelProviderFactory create(
      VisitSummaryActivityModule module,
      Provider<VisitSummaryViewModel> visitSummaryViewModelProvider) {
    return new VisitSummaryActivityModule_ProvideVisitSummaryViewModelProviderFactory(module, visitSummaryViewModelProvider);
  }

  public static ViewModelProvider.Factory provideVisitSummaryViewModelProvider(
      VisitSummaryActivityModule instance, VisitSummaryViewModel visitSummaryViewModel) {
    // A null factory from the module is rejected with an exception, so injected fields never hold
    // null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitSummaryViewModelProvider(visitSummaryViewModel));
  }
}
