/*
 * Produces the LabViewPagerAdapter from two inputs, the LabActivity and a Context. get resolves
 * both providers, the activity first, and forwards them with the module to the static
 * provideLabViewPagerAdapter, which calls the module's method and throws if it returns null.
 * create is a static shorthand for the constructor.
 */
package com.ralvato.phr.mphr.ui.lab;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabActivityModule_ProvideLabViewPagerAdapterFactory
    implements Factory<LabViewPagerAdapter> {
  private final LabActivityModule module;

  private final Provider<LabActivity> labActivityProvider;

  /**
   * Context passed to the module next to the activity; it comes from its own provider, apart from
   * labActivityProvider, even though an activity is itself a Context.
   */
  private final Provider<Context> appContextProvider;

  public LabActivityModule_ProvideLabViewPagerAdapterFactory(
      LabActivityModule module,
      Provider<LabActivity> labActivityProvider,
      Provider<Context> appContextProvider) {
    this.module = module;

    this.labActivityProvider = labActivityProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LabViewPagerAdapter get() {
    return provideLabViewPagerAdapter(module, labActivityProvider.get(), appContextProvider.get());
  }

  public static LabActivityModule_ProvideLabViewPagerAdapterFactory create(
      LabActivityModule module,
      Provider<LabActivity> labActivityProvider,
      Provider<Context> appContextProvider) {
    return new LabActivityModule_ProvideLabViewPagerAdapterFactory(
        module, labActivityProvider, appContextProvider);
  }

  public static LabViewPagerAdapter provideLabViewPagerAdapter(
      LabActivityModule instance, LabActivity labActivity, Context appContext) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLabViewPagerAdapter(labActivity, appContext));
  }
}
