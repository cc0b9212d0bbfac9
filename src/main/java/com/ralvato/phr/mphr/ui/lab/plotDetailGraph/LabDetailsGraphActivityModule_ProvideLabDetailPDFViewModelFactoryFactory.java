/*
 * Supplies the ViewModelProvider.Factory for the lab graph screen. get takes a
 * LabDetailsGraphViewModel from the provider and hands it to the module's
 * provideLabDetailPDFViewModelFactory, which accepts that graph view model. The constructor and
 * create only keep their two arguments for later get calls.
 */
package com.ralvato.phr.mphr.ui.lab.plotDetailGraph;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LabDetailsGraphActivityModule module;

  private final Provider<LabDetailsGraphViewModel> labDetailsGraphViewModelProvider;

  public LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactoryFactory(
      LabDetailsGraphActivityModule module,
      Provider<LabDetailsGraphViewModel> labDetailsGraphViewModelProvider) {
    this.module = module;
    this.labDetailsGraphViewModelProvider = labDetailsGraphViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched on every call before the module runs, so each returned factory
    // wraps the instance the provider yields at that moment.
    return provideLabDetailPDFViewModelFactory(module, labDetailsGraphViewModelProvider.get());
  }

  public static LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactoryFactory create(
      LabDetailsGraphActivityModule module,
      Provider<LabDetailsGraphViewModel> labDetailsGraphViewModelProvider) {
    return new LabDetailsGraphActivityModule_ProvideLabDetailPDFViewModelFactoryFactory(module, labDetailsGraphViewModelProvider);
  }

  public static ViewModelProvider.Factory provideLabDetailPDFViewModelFactory(
      LabDetailsGraphActivityModule instance, LabDetailsGraphViewModel labDetailsGraphViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLabDetailPDFViewModelFactory(labDetailsGraphViewModel));
  }
}
