/*
 * Turns an AddFlowsheetDataViewModel into a ViewModelProvider.Factory through
 * AddFlowsheetDataActivityModule. On each get(), the view model is taken from its own provider
 * first, and only then is the factory built. The module therefore receives a finished view model
 * instance, not a provider it could call later.
 */
package com.ralvato.phr.mphr.ui.flowsheet.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddFlowsheetDataActivityModule module;

  // Called once per get() of this class, so each ViewModelProvider.Factory produced is handed the
  // view model obtained at that moment.
  private final Provider<AddFlowsheetDataViewModel> addFlowsheetDataViewModelProvider;

  public AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactoryFactory(
      AddFlowsheetDataActivityModule module,
      Provider<AddFlowsheetDataViewModel> addFlowsheetDataViewModelProvider) {
    this.module = module;
    this.addFlowsheetDataViewModelProvider = addFlowsheetDataViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideAddFlowsheetDataViewModelFactory(module, addFlowsheetDataViewModelProvider.get());
  }

  public static AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactoryFactory create(
      AddFlowsheetDataActivityModule module,
      Provider<AddFlowsheetDataViewModel> addFlowsheetDataViewModelProvider) {
    return new AddFlowsheetDataActivityModule_ProvideAddFlowsheetDataViewModelFactoryFactory(module, addFlowsheetDataViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddFlowsheetDataViewModelFactory(
      AddFlowsheetDataActivityModule instance,
      AddFlowsheetDataViewModel addFlowsheetDataViewModel) {
    // A null from the module fails here with a NullPointerException instead of reaching
    // ViewModelProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFlowsheetDataViewModelFactory(addFlowsheetDataViewModel));
  }
}
