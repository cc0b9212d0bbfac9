/*
 * Supplies the UpcomingAppointmentListAdapter, taking its one dependency, Picasso, from a provider
 * and passing it to the module's provideUpcomingAppointmentListAdapter. The module reference is
 * fixed at construction and shared by every get() call.
 */
package com.ralvato.phr.mphr.ui.appointment;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentActivityModule_ProvideUpcomingAppointmentListAdapterFactory implements Factory<UpcomingAppointmentListAdapter> {
  private final AppointmentActivityModule module;

  private final Provider<Picasso> picassoProvider;

  public AppointmentActivityModule_ProvideUpcomingAppointmentListAdapterFactory(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public UpcomingAppointmentListAdapter get() {
    // A Picasso provider that throws propagates out of this call before the module is reached.
    return provideUpcomingAppointmentListAdapter(module, picassoProvider.get());
  }

  public static AppointmentActivityModule_ProvideUpcomingAppointmentListAdapterFactory create(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    return new AppointmentActivityModule_ProvideUpcomingAppointmentListAdapterFactory(module, picassoProvider);
  }

  public static UpcomingAppointmentListAdapter provideUpcomingAppointmentListAdapter(
      AppointmentActivityModule instance, Picasso picasso) {
    // Null from the module becomes a NullPointerException here rather than an empty field in the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.provideUpcomingAppointmentListAdapter(picasso));
  }
}
