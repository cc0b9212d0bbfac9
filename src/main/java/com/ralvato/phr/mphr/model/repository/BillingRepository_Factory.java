/*
 * Supplies BillingRepository objects through Dagger's Factory interface. The constructor only
 * stores five providers. Each get() resolves all of them and hands the values to newInstance,
 * which calls the BillingRepository constructor. Nothing is cached in this class, so every get()
 * builds a new repository.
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
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<APIUtil> apiUtilProvider;

  // Stores the providers without calling them, so no dependency is created until get(). A null
  // provider is not rejected here; it only fails with a NullPointerException when get() runs.
  public BillingRepository_Factory(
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
  public BillingRepository get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked for a value.
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), executorProvider.get(), appContextProvider.get(), apiUtilProvider.get());
  }

  public static BillingRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider) {
    return new BillingRepository_Factory(webServiceProvider, authManagerProvider, executorProvider, appContextProvider, apiUtilProvider);
  }

  public static BillingRepository newInstance(
      WebService webService, AuthManager authManager, Executor executor, Context appContext,
      APIUtil apiUtil) {
    // get() goes through this method too, so callers holding providers and callers holding ready
    // values construct the repository the same way.
    return new BillingRepository(webService, authManager, executor, appContext, apiUtil);
  }
}
