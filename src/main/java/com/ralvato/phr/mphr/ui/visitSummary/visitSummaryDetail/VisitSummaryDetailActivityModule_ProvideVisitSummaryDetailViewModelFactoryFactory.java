/*
 * Turns a VisitSummaryDetailViewModel into a ViewModelProvider.Factory through
 * VisitSummaryDetailActivityModule.provideVisitSummaryDetailViewModelFactory. The view model
 * provider is consulted only inside get(), so the constructor and create() do nothing beyond
 * storing references. The static method performs the module call and null check without any
 * provider.
 */
package com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final VisitSummaryDetailActivityModule module;

  private final Provider<VisitSummaryDetailViewModel> visitSummaryDetailViewModelProvider;

  public VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactoryFactory(
      VisitSummaryDetailActivityModule module,
      Provider<VisitSummaryDetailViewModel> visitSummaryDetailViewModelProvider) {
    this.module = module;
    this.visitSummaryDetailViewModelProvider = visitSummaryDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is built before the module is called. If building it fails, the module method
    // is never reached.
    return provideVisitSummaryDetailViewModelFactory(module, visitSummaryDetailViewModelProvider.get());
  }

  public static VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactoryFactory create(
      VisitSummaryDetailActivityModule module,
      Provider<VisitSummaryDetailViewModel> visitSummaryDetailViewModelProvider) {
    return new VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactoryFactory(module, visitSummaryDetailViewModelProvider);
  }

  public static ViewModelProvider.Factory provideVisitSummaryDetailViewModelFactory(
      VisitSummaryDetailActivityModule instance,
      VisitSummaryDetailViewModel visitSummaryDetailViewModel) {
    // A null factory from the module throws a NullPointerException here, so it never reaches the
    // activity's field.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitSummaryDetailViewModelFactory(visitSummaryDetailViewModel));
  }
}
