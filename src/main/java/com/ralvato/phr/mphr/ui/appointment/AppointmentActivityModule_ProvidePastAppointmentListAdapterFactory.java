/*
 * Supplies the PastAppointmentListAdapter by fetching Picasso from its provider and calling the
 * module's providePastAppointmentListAdapter with it. Only the module and the Picasso provider are
 * held, and neither is read until get() runs.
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
public final class AppointmentActivityModule_ProvidePastAppointmentListAdapterFactory implements Factory<PastAppointmentListAdapter> {
  private final AppointmentActivityModule module;

  private final Provider<Picasso> picassoProvider;

  public AppointmentActivityModule_ProvidePastAppointmentListAdapterFactory(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PastAppointmentListAdapter get() {
    // Picasso is resolved per call; whether the same instance comes back each time is up to that
    // provider.
    return providePastAppointmentListAdapter(module, picassoProvider.get());
  }

  public static AppointmentActivityModule_ProvidePastAppointmentListAdapterFactory create(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    return new AppointmentActivityModule_ProvidePastAppointmentListAdapterFactory(module, picassoProvider);
  }

  public static PastAppointmentListAdapter providePastAppointmentListAdapter(
      AppointmentActivityModule instance, Picasso picasso) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePastAppointmentListAdapter(picasso));
  }
}
