/*
 * Constructs AuthManager objects, resolving the application context, shared preferences and
 * executor from their providers at get() time. The database provider is handed on as a provider
 * rather than resolved. That leaves obtaining the database to AuthManager at the point it needs
 * it.
 */
package com.ralvato.phr.mphr.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvato.phr.mphr.model.database.mPHRDB;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<mPHRDB> dbProvider;

  public AuthManager_Factory(Provider<Context> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Executor> executorProvider,
      Provider<mPHRDB> dbProvider) {
    this.appContextProvider = appContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.executorProvider = executorProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthManager get() {
    // dbProvider is passed without get(), unlike the other three. newInstance takes
    // Provider<mPHRDB>, so passing dbProvider.get() here would not compile.
    return newInstance(appContextProvider.get(), sharedPreferencesProvider.get(), executorProvider.get(), dbProvider);
  }

  public static AuthManager_Factory create(Provider<Context> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Executor> executorProvider,
      Provider<mPHRDB> dbProvider) {
    return new AuthManager_Factory(appContextProvider, sharedPreferencesProvider, executorProvider, dbProvider);
  }

  public static AuthManager newInstance(Context appContext, SharedPreferences sharedPreferences,
      Executor executor, Provider<mPHRDB> db) {
    return new AuthManager(appContext, sharedPreferences, executor, db);
  }
}
