/*
 * Produces the WorkManager Configuration by passing an MDBaseWorkerFactory, taken from its
 * provider, into AppModule.provideWorkManagerConfiguration. The factory caches nothing, so each
 * get call builds a Configuration through the module again. A null return is rejected with a
 * NullPointerException.
 */
package com.ralvato.phr.mphr.di.module;

import androidx.work.Configuration;

import com.ralvato.phr.mphr.service.MDBaseWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final AppModule module;

  /**
   * This provider supplies the worker factory that the module method receives.
   */
  private final Provider<MDBaseWorkerFactory> mdBaseWorkerFactoryProvider;

  public AppModule_ProvideWorkManagerConfigurationFactory(AppModule module,
      Provider<MDBaseWorkerFactory> mdBaseWorkerFactoryProvider) {
    this.module = module;
    this.mdBaseWorkerFactoryProvider = mdBaseWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // The worker factory is obtained before the module method runs, so any failure in that
    // provider stops the Configuration from being built.
    return provideWorkManagerConfiguration(module, mdBaseWorkerFactoryProvider.get());
  }

  public static AppModule_ProvideWorkManagerConfigurationFactory create(AppModule module,
      Provider<MDBaseWorkerFactory> mdBaseWorkerFactoryProvider) {
    return new AppModule_ProvideWorkManagerConfigurationFactory(module, mdBaseWorkerFactoryProvider);
  }

  public static Configuration provideWorkManagerConfiguration(AppModule instance,
      MDBaseWorkerFactory mdBaseWorkerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerConfiguration(mdBaseWorkerFactory));
  }
}
