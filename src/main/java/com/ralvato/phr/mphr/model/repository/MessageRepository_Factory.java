/*
 * Produces MessageRepository objects for Dagger. The factory holds five providers, resolves each
 * one on every get(), and builds a repository through newInstance. No instance is cached here, so
 * sharing a single MessageRepository has to be arranged by whatever wraps this factory.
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
public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<APIUtil> apiUtilProvider;

  // Does no validation. A null provider is stored as is and only causes a NullPointerException on
  // the first get().
  public MessageRepository_Factory(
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
  public MessageRepository get() {
    // Asks every provider for a value on each call, in left-to-right order. A provider that throws
    // leaves no repository built and the later providers unresolved.
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), executorProvider.get(), appContextProvider.get(), apiUtilProvider.get());
  }

  public static MessageRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider) {
    // Same effect as calling the public constructor with the same five providers in the same
    // order.
    return new MessageRepository_Factory(webServiceProvider, authManagerProvider, executorProvider, appContextProvider, apiUtilProvider);
  }

  public static MessageRepository newInstance(
      WebService webService, AuthManager authManager, Executor executor, Context appContext,
      APIUtil apiUtil) {
    // Direct construction from ready values, for callers that do not go through providers. It is
    // also the single point where get() reaches the constructor.
    return new MessageRepository(webService, authManager, executor, appContext, apiUtil);
  }
}
