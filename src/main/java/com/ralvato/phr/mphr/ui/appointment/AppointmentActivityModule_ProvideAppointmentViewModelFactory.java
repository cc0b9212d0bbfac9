/*
 * Builds the appointment screen's AppointmentViewModel: get() fetches an AppointmentRepository
 * from its provider and passes it to the module's provideAppointmentViewModel. Nothing is cached
 * here, so every get() asks the provider again and calls the module method again.
 */
package com.ralvato.phr.mphr.ui.appointment;

import com.ralvato.phr.mphr.model.repository.AppointmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentActivityModule_ProvideAppointmentViewModelFactory implements Factory<AppointmentViewModel> {
  private final AppointmentActivityModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public AppointmentActivityModule_ProvideAppointmentViewModelFactory(
      AppointmentActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public AppointmentViewModel get() {
    // The repository is resolved only now, not when the factory is built.
    return provideAppointmentViewModel(module, appointmentRepositoryProvider.get());
  }

  public static AppointmentActivityModule_ProvideAppointmentViewModelFactory create(
      AppointmentActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new AppointmentActivityModule_ProvideAppointmentViewModelFactory(module, appointmentRepositoryProvider);
  }

  public static AppointmentViewModel provideAppointmentViewModel(
      AppointmentActivityModule instance, AppointmentRepository appointmentRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing view model fails here at lookup time rather than later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentViewModel(appointmentRepository));
  }
}
