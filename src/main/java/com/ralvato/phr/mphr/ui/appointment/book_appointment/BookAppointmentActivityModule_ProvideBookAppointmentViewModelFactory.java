/*
 * Supplies BookAppointmentViewModel instances. It pulls an AppointmentRepository and a
 * PaymentRepository from their providers and passes both to the module's
 * provideBookAppointmentViewModel method. A caller either holds an instance and calls get, which
 * fetches fresh dependencies on every call, or calls the static provide method directly with
 * values it has already resolved.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment;

import com.ralvato.phr.mphr.model.repository.AppointmentRepository;
import com.ralvato.phr.mphr.model.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookAppointmentActivityModule_ProvideBookAppointmentViewModelFactory implements Factory<BookAppointmentViewModel> {
  private final BookAppointmentActivityModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public BookAppointmentActivityModule_ProvideBookAppointmentViewModelFactory(
      BookAppointmentActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public BookAppointmentViewModel get() {
    // Each call resolves both repositories anew from their providers. Whether the same repository
    // or view model is reused therefore depends on how those providers are scoped, not on this
    // class.
    return provideBookAppointmentViewModel(module, appointmentRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static BookAppointmentActivityModule_ProvideBookAppointmentViewModelFactory create(
      BookAppointmentActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new BookAppointmentActivityModule_ProvideBookAppointmentViewModelFactory(module, appointmentRepositoryProvider, paymentRepositoryProvider);
  }

  public static BookAppointmentViewModel provideBookAppointmentViewModel(
      BookAppointmentActivityModule instance, AppointmentRepository appointmentRepository,
      PaymentRepository paymentRepository) {
    // Fails fast with a NullPointerException if the module method returns null, so a null view
    // model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBookAppointmentViewModel(appointmentRepository, paymentRepository));
  }
}
