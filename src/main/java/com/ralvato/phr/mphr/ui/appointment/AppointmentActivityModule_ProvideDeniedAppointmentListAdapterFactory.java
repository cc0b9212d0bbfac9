/*
 * Supplies the DeniedAppointmentListAdapter: get() takes a Picasso instance from its provider and
 * passes it to the module's provideDeniedAppointmentListAdapter, whose result is returned. Each
 * get() repeats the module call, so this factory on its own does not keep one adapter.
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
public final class AppointmentActivityModule_ProvideDeniedAppointmentListAdapterFactory implements Factory<DeniedAppointmentListAdapter> {
  private final AppointmentActivityModule module;

  private final Provider<Picasso> picassoProvider;

  public AppointmentActivityModule_ProvideDeniedAppointmentListAdapterFactory(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public DeniedAppointmentListAdapter get() {
    return provideDeniedAppointmentListAdapter(module, picassoProvider.get());
  }

  public static AppointmentActivityModule_ProvideDeniedAppointmentListAdapterFactory create(
      AppointmentActivityModule module, Provider<Picasso> picassoProvider) {
    return new AppointmentActivityModule_ProvideDeniedAppointmentListAdapterFactory(module, picassoProvider);
  }

  public static DeniedAppointmentListAdapter provideDeniedAppointmentListAdapter(
      AppointmentActivityModule instance, Picasso picasso) {
    // Static form for callers that already hold a Picasso; a null adapter from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeniedAppointmentListAdapter(picasso));
  }
}
