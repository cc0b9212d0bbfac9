/*
 * Supplies a DashboardViewPagerAdapter by passing the DashboardActivity from its provider to the
 * module's provideDashboardViewPagerAdapter. get resolves the activity on each call and routes
 * through the static method, which throws if the module returns null.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardActivityModule_ProvideDashboardViewPagerAdapterFactory implements Factory<DashboardViewPagerAdapter> {
  private final DashboardActivityModule module;

  // The activity is looked up at get time, so the adapter is built against whichever activity the
  // provider yields at that moment.
  private final Provider<DashboardActivity> dashboardActivityProvider;

  public DashboardActivityModule_ProvideDashboardViewPagerAdapterFactory(
      DashboardActivityModule module, Provider<DashboardActivity> dashboardActivityProvider) {
    this.module = module;
    this.dashboardActivityProvider = dashboardActivityProvider;
  }

  @Override
  public DashboardViewPagerAdapter get() {
    return provideDashboardViewPagerAdapter(module, dashboardActivityProvider.get());
  }

  public static DashboardActivityModule_ProvideDashboardViewPagerAdapterFactory create(
      DashboardActivityModule module, Provider<DashboardActivity> dashboardActivityProvider) {
    return new DashboardActivityModule_ProvideDashboardViewPagerAdapterFactory(module, dashboardActivityProvider);
  }

  public static DashboardViewPagerAdapter provideDashboardViewPagerAdapter(
      DashboardActivityModule instance, DashboardActivity dashboardActivity) {
    // A null adapter from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardViewPagerAdapter(dashboardActivity));
  }
}
