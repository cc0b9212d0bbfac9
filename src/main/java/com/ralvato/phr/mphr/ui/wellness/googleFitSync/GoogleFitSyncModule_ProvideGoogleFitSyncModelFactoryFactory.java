/*
 * Builds the ViewModelProvider.Factory for the Google Fit sync screen. get() first pulls a
 * GoogleFitSyncModel from the injected provider, then hands it to the module's
 * provideGoogleFitSyncModelFactory. The static provide method can also be called directly with a
 * model already in hand.
 */
package com.ralvato.phr.mphr.ui.wellness.googleFitSync;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleFitSyncModule_ProvideGoogleFitSyncModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final GoogleFitSyncModule module;

  /**
   * Resolved on every get(), so whether the factory wraps a fresh or a shared model depends on how
   * this provider is scoped.
   */
  private final Provider<GoogleFitSyncModel> googleFitSyncModelProvider;

  public GoogleFitSyncModule_ProvideGoogleFitSyncModelFactoryFactory(GoogleFitSyncModule module,
      Provider<GoogleFitSyncModel> googleFitSyncModelProvider) {
    this.module = module;
    this.googleFitSyncModelProvider = googleFitSyncModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The model is fetched before the module method runs, so an exception from the model provider
    // surfaces here before any factory is built.
    return provideGoogleFitSyncModelFactory(module, googleFitSyncModelProvider.get());
  }

  public static GoogleFitSyncModule_ProvideGoogleFitSyncModelFactoryFactory create(
      GoogleFitSyncModule module, Provider<GoogleFitSyncModel> googleFitSyncModelProvider) {
    return new GoogleFitSyncModule_ProvideGoogleFitSyncModelFactoryFactory(module, googleFitSyncModelProvider);
  }

  public static ViewModelProvider.Factory provideGoogleFitSyncModelFactory(
      GoogleFitSyncModule instance, GoogleFitSyncModel googleFitSyncModel) {
    // A null factory from the module is rejected with a NullPointerException rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitSyncModelFactory(googleFitSyncModel));
  }
}
