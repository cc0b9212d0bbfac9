/*
 * Builds the ViewModelProvider.Factory for the demographics PDF screen. get() first draws a
 * PatDemoPDFViewModel from its Provider, then hands it to the module's
 * providePatDemoPDFViewModelFactory. Keeping a Provider in the field delays view model creation
 * until a factory is actually requested. Every call repeats both steps, so nothing is cached in
 * this class.
 */
package com.ralvato.phr.mphr.ui.demographics.demographics_pdf;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PatDemoPDFActivityModule module;

  private final Provider<PatDemoPDFViewModel> patDemoPDFViewModelProvider;

  public PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactoryFactory(
      PatDemoPDFActivityModule module,
      Provider<PatDemoPDFViewModel> patDemoPDFViewModelProvider) {
    this.module = module;
    this.patDemoPDFViewModelProvider = patDemoPDFViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained before the module is called; a failure there stops the chain.
    return providePatDemoPDFViewModelFactory(module, patDemoPDFViewModelProvider.get());
  }

  public static PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactoryFactory create(
      PatDemoPDFActivityModule module, Provider<PatDemoPDFViewModel> patDemoPDFViewModelProvider) {
    return new PatDemoPDFActivityModule_ProvidePatDemoPDFViewModelFactoryFactory(module, patDemoPDFViewModelProvider);
  }

  public static ViewModelProvider.Factory providePatDemoPDFViewModelFactory(
      PatDemoPDFActivityModule instance, PatDemoPDFViewModel patDemoPDFViewModel) {
    // A null factory from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providePatDemoPDFViewModelFactory(patDemoPDFViewModel));
  }
}
