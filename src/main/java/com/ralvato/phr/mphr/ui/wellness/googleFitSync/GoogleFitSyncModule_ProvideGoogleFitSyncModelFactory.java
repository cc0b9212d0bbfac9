/*
 * Supplies GoogleFitSyncModel instances by delegating to the module's provideGoogleFitSyncModel
 * method. Nothing is cached here, so each get() call runs that module method again.
 */
package com.ralvato.phr.mphr.ui.wellness.googleFitSync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleFitSyncModule_ProvideGoogleFitSyncModelFactory implements Factory<GoogleFitSyncModel> {
  private final GoogleFitSyncModule module;

  public GoogleFitSyncModule_ProvideGoogleFitSyncModelFactory(GoogleFitSyncModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitSyncModel get() {
    return provideGoogleFitSyncModel(module);
  }

  public static GoogleFitSyncModule_ProvideGoogleFitSyncModelFactory create(
      GoogleFitSyncModule module) {
    return new GoogleFitSyncModule_ProvideGoogleFitSyncModelFactory(module);
  }

  public static GoogleFitSyncModel provideGoogleFitSyncModel(GoogleFitSyncModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null model from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitSyncModel());
  }
}
