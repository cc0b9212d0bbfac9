/*
 * Builds the ViewModelProvider.Factory for the flowsheet list screen. get() first takes a
 * FlowsheetListViewModel from its provider and then passes it to the module's
 * provideFlowsheetListViewModelFactory, so the view model is obtained before the factory exists.
 * The static method accepts a ready view model instead. A null factory from the module throws in
 * checkNotNullFromProvides.
 */
package com.ralvato.phr.mphr.ui.flowsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FlowsheetListActivityModule module;

  private final Provider<FlowsheetListViewModel> flowsheetListViewModelProvider;

  public FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactoryFactory(
      FlowsheetListActivityModule module,
      Provider<FlowsheetListViewModel> flowsheetListViewModelProvider) {
    this.module = module;
    this.flowsheetListViewModelProvider = flowsheetListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFlowsheetListViewModelFactory(module, flowsheetListViewModelProvider.get());
  }

  public static FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactoryFactory create(
      FlowsheetListActivityModule module,
      Provider<FlowsheetListViewModel> flowsheetListViewModelProvider) {
    return new FlowsheetListActivityModule_ProvideFlowsheetListViewModelFactoryFactory(module, flowsheetListViewModelProvider);
  }

  // Shared by get() and by callers that bypass the provider; both paths keep the null check.
  public static ViewModelProvider.Factory provideFlowsheetListViewModelFactory(
      FlowsheetListActivityModule instance, FlowsheetListViewModel flowsheetListViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowsheetListViewModelFactory(flowsheetListViewModel));
  }
}
