/*
 * Supplies a TourPageAdapter by pulling a Context from its provider and passing it to the module's
 * providesTourPageAdapter. get() does the lookup, and the static method does the module call and
 * the null check.
 */
package com.ralvato.phr.mphr.ui.tourpage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TourPageActivityModule_ProvidesTourPageAdapterFactory implements Factory<TourPageAdapter> {
  private final TourPageActivityModule module;

  /**
   * Source of the Context handed to the adapter; whatever Context it yields reaches the module
   * unchanged.
   */
  private final Provider<Context> appContextProvider;

  public TourPageActivityModule_ProvidesTourPageAdapterFactory(TourPageActivityModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TourPageAdapter get() {
    // The Context is resolved on every call, so repeated get() calls may receive different Context
    // objects if the provider supplies them.
    return providesTourPageAdapter(module, appContextProvider.get());
  }

  public static TourPageActivityModule_ProvidesTourPageAdapterFactory create(
      TourPageActivityModule module, Provider<Context> appContextProvider) {
    return new TourPageActivityModule_ProvidesTourPageAdapterFactory(module, appContextProvider);
  }

  public static TourPageAdapter providesTourPageAdapter(TourPageActivityModule instance,
      Context appContext) {
    // Throws a NullPointerException if the module returns no adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesTourPageAdapter(appContext));
  }
}
