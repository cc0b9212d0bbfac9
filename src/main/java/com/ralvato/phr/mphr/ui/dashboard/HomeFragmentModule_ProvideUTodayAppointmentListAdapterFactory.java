/*
 * Supplies a TodayAppointmentListAdapter by calling HomeFragmentModule with a Picasso resolved
 * from the held provider on every get.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideUTodayAppointmentListAdapterFactory implements Factory<TodayAppointmentListAdapter> {
  private final HomeFragmentModule module;

  /**
   * Held as a provider rather than as a Picasso, so resolution waits until get instead of
   * happening at construction.
   */
  private final Provider<Picasso> picassoProvider;

  public HomeFragmentModule_ProvideUTodayAppointmentListAdapterFactory(HomeFragmentModule module,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public TodayAppointmentListAdapter get() {
    return provideUTodayAppointmentListAdapter(module, picassoProvider.get());
  }

  public static HomeFragmentModule_ProvideUTodayAppointmentListAdapterFactory create(
      HomeFragmentModule module, Provider<Picasso> picassoProvider) {
    return new HomeFragmentModule_ProvideUTodayAppointmentListAdapterFactory(module, picassoProvider);
  }

  /**
   * Can be called without a provider when a Picasso is already at hand; a null return from the
   * module raises a NullPointerException instead of reaching the caller.
   */
  public static TodayAppointmentListAdapter provideUTodayAppointmentListAdapter(
      HomeFragmentModule instance, Picasso picasso) {
    return Preconditions.checkNotNullFromProvides(instance.provideUTodayAppointmentListAdapter(picasso));
  }
}
