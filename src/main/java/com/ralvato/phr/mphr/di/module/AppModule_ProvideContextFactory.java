/*
 * Supplies the application Context for injection. It passes the MPHRApplication from its provider
 * to AppModule.provideContext and rejects a null result. get asks the provider on each call and
 * keeps nothing, while the static provideContext lets a caller skip the provider.
 */
package com.ralvato.phr.mphr.di.module;

import android.content.Context;

import com.ralvato.phr.mphr.MPHRApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MPHRApplication> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<MPHRApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<MPHRApplication> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, MPHRApplication app) {
    // A null from AppModule.provideContext throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
