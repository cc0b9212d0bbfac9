/*
 * Produces a VisitSummaryDetailViewModel from an AppointmentRepository. get() takes the repository
 * from its provider and passes it to
 * VisitSummaryDetailActivityModule.provideVisitSummaryDetailViewModel. create() only stores
 * references, so no repository is requested until get() runs. The static provide method can be
 * called directly with a repository already in hand.
 */
package com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail;

import com.ralvato.phr.mphr.model.repository.AppointmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactory implements Factory<VisitSummaryDetailViewModel> {
  private final VisitSummaryDetailActivityModule module;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactory(
      VisitSummaryDetailActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.module = module;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public VisitSummaryDetailViewModel get() {
    // The repository provider is asked again on each call. Whether the same repository comes back
    // depends on how that provider is scoped.
    return provideVisitSummaryDetailViewModel(module, appointmentRepositoryProvider.get());
  }

  public static VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactory create(
      VisitSummaryDetailActivityModule module,
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new VisitSummaryDetailActivityModule_ProvideVisitSummaryDetailViewModelFactory(module, appointmentRepositoryProvider);
  }

  public static VisitSummaryDetailViewModel provideVisitSummaryDetailViewModel(
      VisitSummaryDetailActivityModule instance, AppointmentRepository appointmentRepository) {
    // A null view model from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitSummaryDetailViewModel(appointmentRepository));
  }
}
