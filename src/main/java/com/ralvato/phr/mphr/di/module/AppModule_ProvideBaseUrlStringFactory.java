/*
 * Exposes the String from AppModule.provideBaseUrlString through a Dagger factory. get delegates
 * to the static helper, which throws a NullPointerException instead of passing on a null return.
 */
package com.ralvato.phr.mphr.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseUrlStringFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideBaseUrlStringFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrlString(module);
  }

  public static AppModule_ProvideBaseUrlStringFactory create(AppModule module) {
    return new AppModule_ProvideBaseUrlStringFactory(module);
  }

  public static String provideBaseUrlString(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlString());
  }
}
