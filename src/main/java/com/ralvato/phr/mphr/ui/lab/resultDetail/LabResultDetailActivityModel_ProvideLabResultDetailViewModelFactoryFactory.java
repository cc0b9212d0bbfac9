/*
 * Wraps a LabResultDetailViewModel in a ViewModelProvider.Factory through the module's
 * provideLabResultDetailViewModelFactory. Its input, Provider<LabResultDetailViewModel>, has the
 * same type as the output of the view-model factory beside it, so the two can be chained:
 * LabRepository to view model, then view model to ViewModelProvider.Factory. get() resolves the
 * view model first and only then calls the module.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LabResultDetailActivityModel module;

  private final Provider<LabResultDetailViewModel> labResultDetailViewModelProvider;

  public LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactoryFactory(
      LabResultDetailActivityModel module,
      Provider<LabResultDetailViewModel> labResultDetailViewModelProvider) {
    this.module = module;
    this.labResultDetailViewModelProvider = labResultDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is requested on every get(), before the module method runs. A failure to
    // build it therefore surfaces here and never reaches the module.
    return provideLabResultDetailViewModelFactory(module, labResultDetailViewModelProvider.get());
  }

  public static LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactoryFactory create(
      LabResultDetailActivityModel module,
      Provider<LabResultDetailViewModel> labResultDetailViewModelProvider) {
    return new LabResultDetailActivityModel_ProvideLabResultDetailViewModelFactoryFactory(module, labResultDetailViewModelProvider);
  }

  public static ViewModelProvider.Factory provideLabResultDetailViewModelFactory(
      LabResultDetailActivityModel instance, LabResultDetailViewModel labResultDetailViewModel) {
    // The module's result must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLabResultDetailViewModelFactory(labResultDetailViewModel));
  }
}
