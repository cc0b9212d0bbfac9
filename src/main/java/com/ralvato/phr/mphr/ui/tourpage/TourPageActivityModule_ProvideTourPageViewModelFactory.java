/*
 * Builds a TourPageViewModel on demand. It asks three providers for a patient repository, a misc
 * repository and a reminder repository, then passes them to the module's provideTourPageViewModel
 * method. get() does the provider lookups, while the static provideTourPageViewModel does the
 * module call and the null check, so a caller that already holds the repositories can skip the
 * providers. Nothing is cached here, so each get() repeats the whole lookup.
 */
package com.ralvato.phr.mphr.ui.tourpage;

import com.ralvato.phr.mphr.model.repository.MiscRepository;
import com.ralvato.phr.mphr.model.repository.PatientRepository;
import com.ralvato.phr.mphr.model.repository.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TourPageActivityModule_ProvideTourPageViewModelFactory implements Factory<TourPageViewModel> {
  /**
   * Module instance whose provide method builds the view model; the same object is used for every
   * get().
   */
  private final TourPageActivityModule module;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public TourPageActivityModule_ProvideTourPageViewModelFactory(TourPageActivityModule module,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.module = module;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public TourPageViewModel get() {
    // The repositories are resolved left to right on every call. Whether a call yields a new
    // repository or a shared one is decided by the provider passed in, not here.
    return provideTourPageViewModel(module, patientRepositoryProvider.get(), miscRepositoryProvider.get(), reminderRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the same four references and does nothing
   * else.
   */
  public static TourPageActivityModule_ProvideTourPageViewModelFactory create(
      TourPageActivityModule module, Provider<PatientRepository> patientRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    return new TourPageActivityModule_ProvideTourPageViewModelFactory(module, patientRepositoryProvider, miscRepositoryProvider, reminderRepositoryProvider);
  }

  public static TourPageViewModel provideTourPageViewModel(TourPageActivityModule instance,
      PatientRepository patientRepository, MiscRepository miscRepository,
      ReminderRepository reminderRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideTourPageViewModel(patientRepository, miscRepository, reminderRepository));
  }
}
