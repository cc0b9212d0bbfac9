/*
 * Obtains SharedPreferences by giving the MPHRApplication from its provider to
 * AppModule.provideSharedPreferences. The factory caches nothing, so each get call asks the module
 * again. The static helper throws a NullPointerException if the module returns null.
 */
package com.ralvato.phr.mphr.di.module;

import android.content.SharedPreferences;

import com.ralvato.phr.mphr.MPHRApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * The module takes the concrete application type here rather than a plain Context.
   */
  private final Provider<MPHRApplication> appProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<MPHRApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application is resolved from the provider on every call before the module method runs.
    return provideSharedPreferences(module, appProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<MPHRApplication> appProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, MPHRApplication app) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}
