/*
 * Supplies an OkHttpClient by passing the AuthManager from its provider into
 * AppModule.provideAuthenticatedOkHttpClient. Nothing here caches the result, so each get call
 * runs the module method again. The static helper lets callers invoke that method directly, and it
 * throws a NullPointerException if the module returns null.
 */
package com.ralvato.phr.mphr.di.module;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Holds the module instance whose provide method each call delegates to.
   */
  private final AppModule module;

  private final Provider<AuthManager> authManagerProvider;

  public AppModule_ProvideAuthenticatedOkHttpClientFactory(AppModule module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The AuthManager is resolved per call, so whether it is shared depends on the provider passed
    // in.
    return provideAuthenticatedOkHttpClient(module, authManagerProvider.get());
  }

  public static AppModule_ProvideAuthenticatedOkHttpClientFactory create(AppModule module,
      Provider<AuthManager> authManagerProvider) {
    return new AppModule_ProvideAuthenticatedOkHttpClientFactory(module, authManagerProvider);
  }

  public static OkHttpClient provideAuthenticatedOkHttpClient(AppModule instance,
      AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedOkHttpClient(authManager));
  }
}
