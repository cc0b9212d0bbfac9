/*
 * Builds the dashboard's ViewModelProvider.Factory. It first resolves a DashboardViewModel and
 * then passes it to the module's provideDashboardViewModelProviderFactory. get resolves the view
 * model on every call and delegates to the static method, which rejects a null result.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardActivityModule_ProvideDashboardViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final DashboardActivityModule module;

  // Resolved only inside get, so the view model is obtained when a factory is requested, not at
  // construction.
  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  public DashboardActivityModule_ProvideDashboardViewModelProviderFactoryFactory(
      DashboardActivityModule module, Provider<DashboardViewModel> dashboardViewModelProvider) {
    this.module = module;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained before the module method runs, so the returned factory is built
    // from that specific instance.
    return provideDashboardViewModelProviderFactory(module, dashboardViewModelProvider.get());
  }

  public static DashboardActivityModule_ProvideDashboardViewModelProviderFactoryFactory create(
      DashboardActivityModule module, Provider<DashboardViewModel> dashboardViewModelProvider) {
    return new DashboardActivityModule_ProvideDashboardViewModelProviderFactoryFactory(module, dashboardViewModelProvider);
  }

  public static ViewModelProvider.Factory provideDashboardViewModelProviderFactory(
      DashboardActivityModule instance, DashboardViewModel dashboardViewModel) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardViewModelProviderFactory(dashboardViewModel));
  }
}
