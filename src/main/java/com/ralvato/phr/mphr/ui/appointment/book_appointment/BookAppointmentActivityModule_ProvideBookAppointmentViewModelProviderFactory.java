/*
 * Builds the ViewModelProvider.Factory for the appointment-booking screen. It resolves a
 * BookAppointmentViewModel from the injected provider and hands it to the module's
 * provideBookAppointmentViewModelProvider. The view model is therefore built first and the factory
 * second, and the static method lets a caller pass a view model it already holds.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookAppointmentActivityModule_ProvideBookAppointmentViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final BookAppointmentActivityModule module;

  private final Provider<BookAppointmentViewModel> bookAppointmentViewModelProvider;

  public BookAppointmentActivityModule_ProvideBookAppointmentViewModelProviderFactory(
      BookAppointmentActivityModule module,
      Provider<BookAppointmentViewModel> bookAppointmentViewModelProvider) {
    this.module = module;
    this.bookAppointmentViewModelProvider = bookAppointmentViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched before the module method runs, and the module decides how the
    // returned factory uses it.
    return provideBookAppointmentViewModelProvider(module, bookAppointmentViewModelProvider.get());
  }

  public static BookAppointmentActivityModule_ProvideBookAppointmentViewModelProviderFactory create(
      BookAppointmentActivityModule module,
      Provider<BookAppointmentViewModel> bookAppointmentViewModelProvider) {
    return new BookAppointmentActivityModule_ProvideBookAppointmentViewModelProviderFactory(module, bookAppointmentViewModelProvider);
  }

  public static ViewModelProvider.Factory provideBookAppointmentViewModelProvider(
      BookAppointmentActivityModule instance,
      BookAppointmentViewModel bookAppointmentViewModel) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.provideBookAppointmentViewModelProvider(bookAppointmentViewModel));
  }
}
