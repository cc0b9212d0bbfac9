/*
 * Creates NotificationRepository objects for Dagger from five providers. Unlike several sibling
 * factories, it takes no Executor and does take SharedPreferences, which comes last. get()
 * resolves each provider and passes the values to newInstance in constructor order: web service,
 * auth manager, context, APIUtil, then preferences. Every call yields a new repository.
 */
package com.ralvato.phr.mphr.model.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvato.phr.mphr.util.APIUtil;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<APIUtil> apiUtilProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Keeps the providers unresolved. A missing or null provider only shows up as an exception when
  // get() is called.
  public NotificationRepository_Factory(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Context> appContextProvider, Provider<APIUtil> apiUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.appContextProvider = appContextProvider;
    this.apiUtilProvider = apiUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationRepository get() {
    // The argument order has to follow the NotificationRepository constructor exactly.
    // SharedPreferences is resolved last, so an earlier provider that throws means preferences are
    // never read.
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), appContextProvider.get(), apiUtilProvider.get(), sharedPreferencesProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Context> appContextProvider, Provider<APIUtil> apiUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationRepository_Factory(webServiceProvider, authManagerProvider, appContextProvider, apiUtilProvider, sharedPreferencesProvider);
  }

  public static NotificationRepository newInstance(
      WebService webService, AuthManager authManager, Context appContext, APIUtil apiUtil,
      SharedPreferences sharedPreferences) {
    // Lets tests or manual wiring build the repository from concrete values, bypassing the
    // providers.
    return new NotificationRepository(webService, authManager, appContext, apiUtil, sharedPreferences);
  }
}
