/*
 * Builds the BillingViewPagerAdapter from a BillingActivity and a Context, delegating construction
 * to the billing module. Because an activity instance is itself a dependency, this factory only
 * works within a graph that can supply that activity.
 */
package com.ralvato.phr.mphr.ui.billing;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingActivityModule_ProvideBillingViewPagerAdapterFactory implements Factory<BillingViewPagerAdapter> {
  private final BillingActivityModule module;

  private final Provider<BillingActivity> billingActivityProvider;

  /**
   * This is named as the application context and is passed separately from the activity, so the
   * module method receives both.
   */
  private final Provider<Context> appContextProvider;

  public BillingActivityModule_ProvideBillingViewPagerAdapterFactory(
      BillingActivityModule module, Provider<BillingActivity> billingActivityProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.billingActivityProvider = billingActivityProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BillingViewPagerAdapter get() {
    // The activity is resolved before the context, and both are fetched fresh on each call.
    return provideBillingViewPagerAdapter(module, billingActivityProvider.get(), appContextProvider.get());
  }

  public static BillingActivityModule_ProvideBillingViewPagerAdapterFactory create(
      BillingActivityModule module, Provider<BillingActivity> billingActivityProvider,
      Provider<Context> appContextProvider) {
    return new BillingActivityModule_ProvideBillingViewPagerAdapterFactory(module, billingActivityProvider, appContextProvider);
  }

  public static BillingViewPagerAdapter provideBillingViewPagerAdapter(BillingActivityModule instance,
      BillingActivity billingActivity, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingViewPagerAdapter(billingActivity, appContext));
  }
}
