/*
 * Turns an AppointmentViewModel into the ViewModelProvider.Factory the appointment screen uses:
 * get() resolves the view model from its provider and hands it to the module's
 * provideAppointmentViewModelProviderFactory. The factory holds no result of its own, so each
 * get() yields whatever a new module call returns.
 */
package com.ralvato.phr.mphr.ui.appointment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentActivityModule_ProvideAppointmentViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppointmentActivityModule module;

  private final Provider<AppointmentViewModel> appointmentViewModelProvider;

  public AppointmentActivityModule_ProvideAppointmentViewModelProviderFactoryFactory(
      AppointmentActivityModule module,
      Provider<AppointmentViewModel> appointmentViewModelProvider) {
    this.module = module;
    this.appointmentViewModelProvider = appointmentViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is requested at call time, so any failure in its provider surfaces from this
    // get(), before the module is called.
    return provideAppointmentViewModelProviderFactory(module, appointmentViewModelProvider.get());
  }

  public static AppointmentActivityModule_ProvideAppointmentViewModelProviderFactoryFactory create(
      AppointmentActivityModule module,
      Provider<AppointmentViewModel> appointmentViewModelProvider) {
    return new AppointmentActivityModule_ProvideAppointmentViewModelProviderFactoryFactory(module, appointmentViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAppointmentViewModelProviderFactory(
      AppointmentActivityModule instance, AppointmentViewModel appointmentViewModel) {
    // A null Factory from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentViewModelProviderFactory(appointmentViewModel));
  }
}
