/*
 * Builds a Picasso instance by handing an OkHttpClient and an application Context, each from its
 * own provider, to AppModule.providePicasso. No result is cached here, so each get call invokes
 * the module again. A null return is turned into a NullPointerException rather than passed on.
 */
package com.ralvato.phr.mphr.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This provider supplies the Context that the module receives as its appContext argument.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidePicassoFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Picasso get() {
    // Arguments are evaluated left to right: the client provider is queried before the context
    // provider, and both before providePicasso runs.
    return providePicasso(module, okHttpClientProvider.get(), appContextProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> appContextProvider) {
    return new AppModule_ProvidePicassoFactory(module, okHttpClientProvider, appContextProvider);
  }

  public static Picasso providePicasso(AppModule instance, OkHttpClient okHttpClient,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(okHttpClient, appContext));
  }
}
