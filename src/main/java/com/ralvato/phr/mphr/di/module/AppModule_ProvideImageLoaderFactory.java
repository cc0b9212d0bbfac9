/*
 * Builds a coil ImageLoader by passing an OkHttpClient and a Context, each taken from its own
 * provider, into AppModule.provideImageLoader. The factory caches nothing, so every get call
 * builds through the module method again. A null return from the module becomes a
 * NullPointerException.
 */
package com.ralvato.phr.mphr.di.module;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideImageLoaderFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider is queried first, then
    // the Context provider, and both before the module method runs.
    return provideImageLoader(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideImageLoaderFactory(module, okHttpClientProvider, contextProvider);
  }

  /**
   * Callable without a factory instance when a caller already holds the module and both
   * dependencies.
   */
  public static ImageLoader provideImageLoader(AppModule instance, OkHttpClient okHttpClient,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(okHttpClient, context));
  }
}
