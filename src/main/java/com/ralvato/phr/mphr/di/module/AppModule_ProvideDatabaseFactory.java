/*
 * Builds the mPHRDB object through AppModule.provideDatabase, taking the Context from its provider
 * on every get call. Nothing here caches the database, so repeated get calls invoke the module
 * method again. The static helper accepts an explicit module and context and throws a
 * NullPointerException if the module returns null.
 */
package com.ralvato.phr.mphr.di.module;

import android.content.Context;

import com.ralvato.phr.mphr.model.database.mPHRDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<mPHRDB> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public mPHRDB get() {
    // The Context is fetched fresh for each call, so whether it is shared depends on the provider.
    return provideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static mPHRDB provideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
