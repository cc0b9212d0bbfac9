/*
 * Supplies the WaitListAppointmentListAdapter through the module's
 * provideWaitListAppointmentListAdapter, feeding it the Picasso from picassoProvider. The instance
 * get() and the static provideWaitListAppointmentListAdapter do the same work; the static one
 * takes both inputs as arguments instead of reading the fields.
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
public final class AppointmentActivityModule_ProvideWaitListAppointmentListAdapterFactory implements Factory<WaitListAppointmentListAdapter> {
  private final AppointmentActivityModule module;

  private final Provider<Picasso> picassoProvider;

  public AppointmentActivityModule_ProvideWaitListAppointmentListAdapterFactory(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public WaitListAppointmentListAdapter get() {
    // Each call requests Picasso again and runs the module method again; this class stores no
    // adapter.
    return provideWaitListAppointmentListAdapter(module, picassoProvider.get());
  }

  public static AppointmentActivityModule_ProvideWaitListAppointmentListAdapterFactory create(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    return new AppointmentActivityModule_ProvideWaitListAppointmentListAdapterFactory(module, picassoProvider);
  }

  public static WaitListAppointmentListAdapter provideWaitListAppointmentListAdapter(
      AppointmentActivityModule instance, Picasso picasso) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideWaitListAppointmentListAdapter(picasso));
  }
}
