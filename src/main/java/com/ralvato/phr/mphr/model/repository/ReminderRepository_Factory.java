/*
 * Builds ReminderRepository instances for Dagger from six providers, including the mPHRDB
 * database. Note that db precedes apiUtil in every signature of this class. Each get() resolves
 * all providers and constructs a new ReminderRepository through newInstance.
 * PrescriptionRepository_Factory takes a ReminderRepository provider, so that provider may end up
 * calling this factory.
 */
package com.ralvato.phr.mphr.model.repository;

import android.content.Context;

import com.ralvato.phr.mphr.model.database.mPHRDB;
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
public final class ReminderRepository_Factory implements Factory<ReminderRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<mPHRDB> dbProvider;

  private final Provider<APIUtil> apiUtilProvider;

  // Stores the providers without resolving them. Their order here (web service, auth manager,
  // executor, context, db, APIUtil) is the order create and get() rely on.
  public ReminderRepository_Factory(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<mPHRDB> dbProvider, Provider<APIUtil> apiUtilProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.executorProvider = executorProvider;
    this.appContextProvider = appContextProvider;
    this.dbProvider = dbProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public ReminderRepository get() {
    // The database provider is resolved before APIUtil, matching the constructor. If the database
    // provider throws, APIUtil is never resolved and no repository is created.
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), executorProvider.get(), appContextProvider.get(), dbProvider.get(), apiUtilProvider.get());
  }

  public static ReminderRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<mPHRDB> dbProvider, Provider<APIUtil> apiUtilProvider) {
    // Same arguments and order as the public constructor.
    return new ReminderRepository_Factory(webServiceProvider, authManagerProvider, executorProvider, appContextProvider, dbProvider, apiUtilProvider);
  }

  public static ReminderRepository newInstance(
      WebService webService, AuthManager authManager, Executor executor, Context appContext,
      mPHRDB db, APIUtil apiUtil) {
    // Constructs directly from concrete values. It is the single place the ReminderRepository
    // constructor is called from this class.
    return new ReminderRepository(webService, authManager, executor, appContext, db, apiUtil);
  }
}
