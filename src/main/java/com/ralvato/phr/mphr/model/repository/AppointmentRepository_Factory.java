/*
 * Supplies AppointmentRepository objects to Dagger by keeping one Provider per constructor
 * dependency and, on each get call, pulling a value from every provider and passing them to the
 * repository constructor. create builds the factory from providers, while newInstance builds a
 * repository directly from resolved values.
 */
package com.ralvato.phr.mphr.model.repository;

import android.content.Context;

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
public final class AppointmentRepository_Factory implements Factory<AppointmentRepository> {
  // Providers are stored unresolved, so nothing is fetched until get runs.
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<APIUtil> apiUtilProvider;

  public AppointmentRepository_Factory(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.executorProvider = executorProvider;
    this.appContextProvider = appContextProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public AppointmentRepository get() {
    // Every call asks each provider again, so whether dependencies are shared depends on how those
    // providers are scoped; argument order must match the constructor.
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), executorProvider.get(), appContextProvider.get(), apiUtilProvider.get());
  }

  public static AppointmentRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider) {
    return new AppointmentRepository_Factory(webServiceProvider, authManagerProvider, executorProvider, appContextProvider, apiUtilProvider);
  }

  // Accepts resolved values instead of providers, for callers that already hold the dependencies.
  public static AppointmentRepository newInstance(
      WebService webService, AuthManager authManager, Executor executor, Context appContext,
      APIUtil apiUtil) {
    return new AppointmentRepository(webService, authManager, executor, appContext, apiUtil);
  }
}
