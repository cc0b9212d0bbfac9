/*
 * Hands out AppModule.provideExecutor's Executor on every get by calling the module method again
 * each time. A null return throws NullPointerException.
 */
package com.ralvato.phr.mphr.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvideExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // Nothing is cached here, so whether callers share one executor depends on what
    // provideExecutor returns.
    return provideExecutor(module);
  }

  public static AppModule_ProvideExecutorFactory create(AppModule module) {
    return new AppModule_ProvideExecutorFactory(module);
  }

  public static Executor provideExecutor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}
