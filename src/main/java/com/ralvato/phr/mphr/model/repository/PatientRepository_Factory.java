/*
 * Supplies PatientRepository instances for Dagger. The factory holds six providers, including one
 * for SharedPreferences placed after APIUtil. Nothing is resolved when the factory is created.
 * Each get() resolves all six providers and calls newInstance, so every request constructs a new
 * PatientRepository from whatever values the providers hand out at that moment.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientRepository_Factory implements Factory<PatientRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<APIUtil> apiUtilProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Stores references only. The six parameters must keep this order, because create and get() pass
  // them positionally.
  public PatientRepository_Factory(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.executorProvider = executorProvider;
    this.appContextProvider = appContextProvider;
    this.apiUtilProvider = apiUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PatientRepository get() {
    // Six provider calls run left to right on every invocation. An exception from any one of them,
    // such as a failure to supply preferences, aborts construction with no repository built.
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), executorProvider.get(), appContextProvider.get(), apiUtilProvider.get(), sharedPreferencesProvider.get());
  }

  public static PatientRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Equivalent to the public constructor and adds no checks of its own.
    return new PatientRepository_Factory(webServiceProvider, authManagerProvider, executorProvider, appContextProvider, apiUtilProvider, sharedPreferencesProvider);
  }

  public static PatientRepository newInstance(
      WebService webService, AuthManager authManager, Executor executor, Context appContext,
      APIUtil apiUtil, SharedPreferences sharedPreferences) {
    // Direct path to the constructor. If the PatientRepository constructor gains or reorders
    // parameters, this method and get() must change together.
    return new PatientRepository(webService, authManager, executor, appContext, apiUtil, sharedPreferences);
  }
}
