/*
 * Wraps a FlowsheetDataViewModel in a ViewModelProvider.Factory using FlowsheetDataActivityModule.
 * get() first obtains the view model from its provider and then hands that ready instance to the
 * module. The order is fixed: the factory cannot be built until the view model exists.
 */
package com.ralvato.phr.mphr.ui.flowsheet.entry;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FlowsheetDataActivityModule module;

  // Asked once for each get() of this class; the view model it returns is passed straight to the
  // module and not kept here.
  private final Provider<FlowsheetDataViewModel> flowsheetDataViewModelProvider;

  public FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactoryFactory(
      FlowsheetDataActivityModule module,
      Provider<FlowsheetDataViewModel> flowsheetDataViewModelProvider) {
    this.module = module;
    this.flowsheetDataViewModelProvider = flowsheetDataViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFlowsheetDataListViewModelFactory(module, flowsheetDataViewModelProvider.get());
  }

  public static FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactoryFactory create(
      FlowsheetDataActivityModule module,
      Provider<FlowsheetDataViewModel> flowsheetDataViewModelProvider) {
    return new FlowsheetDataActivityModule_ProvideFlowsheetDataListViewModelFactoryFactory(module, flowsheetDataViewModelProvider);
  }

  public static ViewModelProvider.Factory provideFlowsheetDataListViewModelFactory(
      FlowsheetDataActivityModule instance, FlowsheetDataViewModel flowsheetDataViewModel) {
    // A null factory from the module throws a NullPointerException here, before ViewModelProvider
    // could ever be given it.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowsheetDataListViewModelFactory(flowsheetDataViewModel));
  }
}
