/*
 * Supplies an UpcomingAppointmentMonthListAdapter from HomeFragmentModule, resolving a Picasso
 * from the held provider each time get runs and forwarding it to the module.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideUpcomingAppointmentMonthListAdapterFactory implements Factory<UpcomingAppointmentMonthListAdapter> {
  private final HomeFragmentModule module;

  private final Provider<Picasso> picassoProvider;

  public HomeFragmentModule_ProvideUpcomingAppointmentMonthListAdapterFactory(
      HomeFragmentModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public UpcomingAppointmentMonthListAdapter get() {
    return provideUpcomingAppointmentMonthListAdapter(module, picassoProvider.get());
  }

  public static HomeFragmentModule_ProvideUpcomingAppointmentMonthListAdapterFactory create(
      HomeFragmentModule module, Provider<Picasso> picassoProvider) {
    return new HomeFragmentModule_ProvideUpcomingAppointmentMonthListAdapterFactory(module, picassoProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null module result with a NullPointerException.
   */
  public static UpcomingAppointmentMonthListAdapter provideUpcomingAppointmentMonthListAdapter(
      HomeFragmentModule instance, Picasso picasso) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpcomingAppointmentMonthListAdapter(picasso));
  }
}
