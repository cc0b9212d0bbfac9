/*
 * Turns a Retrofit instance from its provider into a WebService through
 * AppModule.provideWebService. Each get call repeats that delegation without caching. A null
 * return from the module throws a NullPointerException in the static helper.
 */
package com.ralvato.phr.mphr.di.module;

import com.ralvato.phr.mphr.util.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideWebServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    // Retrofit is resolved on every call, so whether the same Retrofit backs each WebService
    // depends on the provider passed in.
    return provideWebService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideWebServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService provideWebService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebService(retrofit));
  }
}
