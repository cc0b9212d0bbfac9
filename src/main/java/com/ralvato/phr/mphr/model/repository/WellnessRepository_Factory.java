/*
 * Builds WellnessRepository instances for Dagger from six providers: a web service, an auth
 * manager, an executor, an application context, an API helper and shared preferences. The
 * providers are stored once when the factory is constructed. Each call to get() resolves all six
 * and delegates to newInstance, so every call yields a new repository. create() wraps providers in
 * this factory, while newInstance() builds a repository directly from values that are already
 * resolved.
 */
package com.ralvato.phr.mphr.model.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvato.phr.mphr.util.APIUtil;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.WebService;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class WellnessRepository_Factory implements Factory<WellnessRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<APIUtil> apiUtilProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WellnessRepository_Factory(Provider<WebService> webServiceProvider,
      Provider<AuthManager> authManagerProvider, Provider<Executor> executorProvider,
      Provider<Context> appContextProvider, Provider<APIUtil> apiUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.executorProvider = executorProvider;
    this.appContextProvider = appContextProvider;
    this.apiUtilProvider = apiUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WellnessRepository get() {
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), executorProvider.get(), appContextProvider.get(), apiUtilProvider.get(), sharedPreferencesProvider.get());
  }

  public static WellnessRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WellnessRepository_Factory(webServiceProvider, authManagerProvider, executorProvider, appContextProvider, apiUtilProvider, sharedPreferencesProvider);
  }

  public static WellnessRepository newInstance(WebService webService, AuthManager authManager,
      Executor executor, Context appContext, APIUtil apiUtil, SharedPreferences sharedPreferences) {
    return new WellnessRepository(webService, authManager, executor, appContext, apiUtil, sharedPreferences);
  }
}
