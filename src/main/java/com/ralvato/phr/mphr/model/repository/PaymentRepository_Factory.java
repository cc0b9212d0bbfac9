/*
 * Builds PaymentRepository objects for Dagger from four providers: web service, auth manager, app
 * context and APIUtil, with no executor. Creating the factory resolves none of them. Each get()
 * resolves every provider and constructs a fresh repository through newInstance.
 */
package com.ralvato.phr.mphr.model.repository;

import android.content.Context;

import com.ralvato.phr.mphr.util.APIUtil;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<APIUtil> apiUtilProvider;

  // Only stores providers. A null provider goes unnoticed until get() dereferences it.
  public PaymentRepository_Factory(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Context> appContextProvider, Provider<APIUtil> apiUtilProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.appContextProvider = appContextProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public PaymentRepository get() {
    // Every call asks all four providers again, in left-to-right order, and creates a distinct
    // repository.
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), appContextProvider.get(), apiUtilProvider.get());
  }

  public static PaymentRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Context> appContextProvider, Provider<APIUtil> apiUtilProvider) {
    return new PaymentRepository_Factory(webServiceProvider, authManagerProvider, appContextProvider, apiUtilProvider);
  }

  public static PaymentRepository newInstance(
      WebService webService, AuthManager authManager, Context appContext, APIUtil apiUtil) {
    // Used by get() and usable with ready values. Its parameter order mirrors the
    // PaymentRepository constructor.
    return new PaymentRepository(webService, authManager, appContext, apiUtil);
  }
}
