/*
 * Creates APIUtil objects by constructor injection. get() resolves the application context, the
 * auth manager and the shared preferences from their providers in that order and passes them to
 * newInstance. Nothing is kept, so each get() builds a new APIUtil unless whatever wraps this
 * factory caches it.
 */
package com.ralvato.phr.mphr.util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIUtil_Factory implements Factory<APIUtil> {
  private final Provider<Context> appContextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public APIUtil_Factory(Provider<Context> appContextProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.authManagerProvider = authManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public APIUtil get() {
    return newInstance(appContextProvider.get(), authManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static APIUtil_Factory create(Provider<Context> appContextProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new APIUtil_Factory(appContextProvider, authManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Usable directly by code that already holds the three dependencies, bypassing the providers
   * entirely.
   */
  public static APIUtil newInstance(Context appContext, AuthManager authManager,
      SharedPreferences sharedPreferences) {
    return new APIUtil(appContext, authManager, sharedPreferences);
  }
}
