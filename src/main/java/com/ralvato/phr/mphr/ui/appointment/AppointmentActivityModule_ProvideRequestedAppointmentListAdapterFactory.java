/*
 * Supplies the RequestedAppointmentListAdapter the appointment screen receives: get() pulls a
 * Picasso from its provider and forwards it to the module's
 * provideRequestedAppointmentListAdapter. create() and the constructor are interchangeable; both
 * only store the two arguments.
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
public final class AppointmentActivityModule_ProvideRequestedAppointmentListAdapterFactory implements Factory<RequestedAppointmentListAdapter> {
  private final AppointmentActivityModule module;

  private final Provider<Picasso> picassoProvider;

  public AppointmentActivityModule_ProvideRequestedAppointmentListAdapterFactory(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public RequestedAppointmentListAdapter get() {
    // No caching: each call goes back to the module.
    return provideRequestedAppointmentListAdapter(module, picassoProvider.get());
  }

  public static AppointmentActivityModule_ProvideRequestedAppointmentListAdapterFactory create(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    return new AppointmentActivityModule_ProvideRequestedAppointmentListAdapterFactory(module, picassoProvider);
  }

  public static RequestedAppointmentListAdapter provideRequestedAppointmentListAdapter(
      AppointmentActivityModule instance, Picasso picasso) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null and otherwise returns the same object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestedAppointmentListAdapter(picasso));
  }
}
