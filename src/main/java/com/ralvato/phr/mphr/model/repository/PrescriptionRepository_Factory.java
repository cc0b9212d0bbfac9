/*
 * Creates PrescriptionRepository objects for Dagger from seven providers. Besides the usual
 * network, auth, executor, context and APIUtil providers, it needs the mPHRDB database and a
 * ReminderRepository. Each get() resolves all seven providers in turn and passes the results to
 * newInstance. Whether a prescription repository shares its ReminderRepository with other code
 * depends on what reminderRepositoryProvider returns, since this class stores no instances.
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
public final class PrescriptionRepository_Factory implements Factory<PrescriptionRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<APIUtil> apiUtilProvider;

  private final Provider<mPHRDB> dbProvider;

  // Another repository as a dependency. Resolving it on get() may itself build a
  // ReminderRepository with its own database and executor dependencies.
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  // Holds the providers without resolving any. Here apiUtil comes before db, which is the reverse
  // of ReminderRepository_Factory, so arguments cannot be copied between the two positionally.
  public PrescriptionRepository_Factory(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider, Provider<mPHRDB> dbProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.executorProvider = executorProvider;
    this.appContextProvider = appContextProvider;
    this.apiUtilProvider = apiUtilProvider;
    this.dbProvider = dbProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public PrescriptionRepository get() {
    // Resolves the database before the ReminderRepository provider. If either throws, no
    // PrescriptionRepository is created and the providers after it are skipped.
    return newInstance(webServiceProvider.get(), authManagerProvider.get(), executorProvider.get(), appContextProvider.get(), apiUtilProvider.get(), dbProvider.get(), reminderRepositoryProvider.get());
  }

  public static PrescriptionRepository_Factory create(
      Provider<WebService> webServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<Executor> executorProvider, Provider<Context> appContextProvider,
      Provider<APIUtil> apiUtilProvider, Provider<mPHRDB> dbProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    // Same parameter order as the constructor; no extra validation.
    return new PrescriptionRepository_Factory(webServiceProvider, authManagerProvider, executorProvider, appContextProvider, apiUtilProvider, dbProvider, reminderRepositoryProvider);
  }

  public static PrescriptionRepository newInstance(
      WebService webService, AuthManager authManager, Executor executor, Context appContext,
      APIUtil apiUtil, mPHRDB db, ReminderRepository reminderRepository) {
    // Builds from already-resolved values, including a concrete ReminderRepository, and is the
    // single constructor call that get() also uses.
    return new PrescriptionRepository(webService, authManager, executor, appContext, apiUtil, db, reminderRepository);
  }
}
