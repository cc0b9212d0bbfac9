/*
 * Fills the injectable fields of an already-created AppointmentReminderJobService with an auth
 * manager, shared preferences, the appointment and misc repositories and the application object.
 * injectMembers resolves each of the five providers once, in field order, and writes each result
 * through one static setter per field. The setters assign the fields directly, so those fields
 * must stay visible to this package and non-final. The static setters also let a single field be
 * set on its own without building this injector.
 */
package com.ralvato.phr.mphr.service.appointmentReminder;

import android.content.SharedPreferences;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.model.repository.AppointmentRepository;
import com.ralvato.phr.mphr.model.repository.MiscRepository;
import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentReminderJobService_MembersInjector implements MembersInjector<AppointmentReminderJobService> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<MPHRApplication> mPHRApplicationProvider;

  public AppointmentReminderJobService_MembersInjector(
      Provider<AuthManager> authManagerProvider, Provider<SharedPreferences> prefProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<MPHRApplication> mPHRApplicationProvider) {
    this.authManagerProvider = authManagerProvider;
    this.prefProvider = prefProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.mPHRApplicationProvider = mPHRApplicationProvider;
  }

  public static MembersInjector<AppointmentReminderJobService> create(
      Provider<AuthManager> authManagerProvider, Provider<SharedPreferences> prefProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<MPHRApplication> mPHRApplicationProvider) {
    return new AppointmentReminderJobService_MembersInjector(authManagerProvider, prefProvider, appointmentRepositoryProvider, miscRepositoryProvider, mPHRApplicationProvider);
  }

  /**
   * Each call fetches fresh values from every provider and overwrites all five fields, so
   * injecting the same instance twice replaces what it held before. Code in the service should
   * rely on these fields only after injection has run.
   */
  @Override
  public void injectMembers(AppointmentReminderJobService instance) {
    injectAuthManager(instance, authManagerProvider.get());
    injectPref(instance, prefProvider.get());
    injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
    injectMiscRepository(instance, miscRepositoryProvider.get());
    injectMPHRApplication(instance, mPHRApplicationProvider.get());
  }

  public static void injectAuthManager(AppointmentReminderJobService instance,
      AuthManager authManager) {
    // A plain field write with no null check, so a null passed by the caller is stored as is.
    instance.authManager = authManager;
  }

  public static void injectPref(AppointmentReminderJobService instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAppointmentRepository(AppointmentReminderJobService instance,
      AppointmentRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }

  public static void injectMiscRepository(AppointmentReminderJobService instance,
      MiscRepository miscRepository) {
    instance.miscRepository = miscRepository;
  }

  public static void injectMPHRApplication(AppointmentReminderJobService instance,
      MPHRApplication mPHRApplication) {
    instance.mPHRApplication = mPHRApplication;
  }
}
