/*
 * Fills the injectable members of an MPHRApplication from two providers held since construction.
 * injectMembers pulls a DispatchingAndroidInjector and a WorkManager Configuration from those
 * providers. It passes the first to DaggerApplication_MembersInjector.injectAndroidInjector and
 * writes the second into the instance's workerConfiguration field. create is a static factory that
 * does the same as the constructor.
 */
package com.ralvato.phr.mphr;

import androidx.work.Configuration;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MPHRApplication_MembersInjector implements MembersInjector<MPHRApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Configuration> workerConfigurationProvider;

  public MPHRApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Configuration> workerConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.workerConfigurationProvider = workerConfigurationProvider;
  }

  public static MembersInjector<MPHRApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Configuration> workerConfigurationProvider) {
    return new MPHRApplication_MembersInjector(androidInjectorProvider, workerConfigurationProvider);
  }

  @Override
  public void injectMembers(MPHRApplication instance) {
    // The android injector is set before the worker configuration. Both values are fetched from
    // their providers each time injectMembers runs, not when the injector is constructed.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWorkerConfiguration(instance, workerConfigurationProvider.get());
  }

  public static void injectWorkerConfiguration(MPHRApplication instance,
      Configuration workerConfiguration) {
    instance.workerConfiguration = workerConfiguration;
  }
}
