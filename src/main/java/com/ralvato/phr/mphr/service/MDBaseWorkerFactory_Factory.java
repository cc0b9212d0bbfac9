/*
 * Supplies MDBaseWorkerFactory instances to Dagger from five providers: the reminder,
 * prescription, misc and notification repositories and the auth manager. Unlike a factory that
 * resolves values, get() hands the Provider objects themselves to the worker factory. None of the
 * repositories is therefore created when the worker factory is built; each is obtained only when
 * MDBaseWorkerFactory calls get() on it. create() wraps providers in this factory, and
 * newInstance() builds the worker factory directly from providers.
 */
package com.ralvato.phr.mphr.service;

import com.ralvato.phr.mphr.model.repository.MiscRepository;
import com.ralvato.phr.mphr.model.repository.NotificationRepository;
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository;
import com.ralvato.phr.mphr.model.repository.ReminderRepository;
import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MDBaseWorkerFactory_Factory implements Factory<MDBaseWorkerFactory> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public MDBaseWorkerFactory_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public MDBaseWorkerFactory get() {
    // No get() is called here, so the providers pass through untouched and repository construction
    // is deferred until each is used. Resolving them at this point would instead build all five
    // dependencies up front with every worker factory.
    return newInstance(reminderRepositoryProvider, authManagerProvider, prescriptionRepositoryProvider, miscRepositoryProvider, notificationRepositoryProvider);
  }

  public static MDBaseWorkerFactory_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MDBaseWorkerFactory_Factory(reminderRepositoryProvider, authManagerProvider, prescriptionRepositoryProvider, miscRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Takes Provider parameters rather than resolved values, so a caller outside Dagger must also
   * supply providers.
   */
  public static MDBaseWorkerFactory newInstance(
      Provider<ReminderRepository> reminderRepository, Provider<AuthManager> authManager,
      Provider<PrescriptionRepository> prescriptionRepository,
      Provider<MiscRepository> miscRepository,
      Provider<NotificationRepository> notificationRepository) {
    return new MDBaseWorkerFactory(reminderRepository, authManager, prescriptionRepository, miscRepository, notificationRepository);
  }
}
