/*
 * Produces a VisitSummaryViewModel for injection. Each get call takes an AppointmentRepository
 * from the stored provider and passes it to the module's provideVisitSummaryViewModel method. The
 * repository is not kept here, so every call asks the provider again. The static method can be
 * used directly when a repository is already at hand.
 */
package com.ralvato.phr.mphr.ui.visitSummary;

import com.ralvato.phr.mphr.model.repository.AppointmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitSummaryActivityModule_ProvideVisitSummaryViewModelFactory implements Factory<VisitSummaryViewModel> {
  private final VisitSummaryActivityModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public VisitSummaryActivityModule_ProvideVisitSummaryViewModelFactory(
      VisitSummaryActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public VisitSummaryViewModel get() {
    return provideVisitSummaryViewModel(module, appointmentRepositoryProvider.get());
  }

  public static VisitSummaryActivityModule_ProvideVisitSummaryViewModelFactory create(
      VisitSummaryActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new VisitSummaryActivityModule_ProvideVisitSummaryViewModelFactory(module, appointmentRepositoryProvider);
  }

  public static VisitSummaryViewModel provideVisitSummaryViewModel(
      VisitSummaryActivityModule instance, AppointmentRepository appointmentRepository) {
    // When the module returns null, an exception is raised here instead of a null view model being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitSummaryViewModel(appointmentRepository));
  }
}
