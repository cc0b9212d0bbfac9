/*
 * Builds a ReminderViewModel by passing a reminder repository and a prescription repository to
 * ReminderActivityModule. Each get call resolves both repositories from their providers and defers
 * to the static helper, which rejects a null result.
 * ReminderActivityModule_ProvideReminderViewModelFactoryFactory in this package takes a Provider
 * of ReminderViewModel. Any change to this type's output therefore affects that factory's input.
 */
package com.ralvato.phr.mphr.ui.reminder;

import com.ralvato.phr.mphr.model.repository.PrescriptionRepository;
import com.ralvato.phr.mphr.model.repository.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderActivityModule_ProvideReminderViewModelFactory implements Factory<ReminderViewModel> {
  private final ReminderActivityModule module;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<PrescriptionRepository> prescriptionRepositoryProvider;

  public ReminderActivityModule_ProvideReminderViewModelFactory(ReminderActivityModule module,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
    this.module = module;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
  }

  @Override
  public ReminderViewModel get() {
    // The repositories are fetched in the module method's parameter order, reminder first, then
    // prescription. A new ReminderViewModel is requested from the module on every get; this class
    // does no caching.
    return provideReminderViewModel(module, reminderRepositoryProvider.get(), prescriptionRepositoryProvider.get());
  }

  public static ReminderActivityModule_ProvideReminderViewModelFactory create(
      ReminderActivityModule module, Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PrescriptionRepository> prescriptionRepositoryProvider) {
    return new ReminderActivityModule_ProvideReminderViewModelFactory(module, reminderRepositoryProvider, prescriptionRepositoryProvider);
  }

  /**
   * The helper is static so a component can call it with arguments it has already resolved. A null
   * returned by the module throws NullPointerException here.
   */
  public static ReminderViewModel provideReminderViewModel(ReminderActivityModule instance,
      ReminderRepository reminderRepository, PrescriptionRepository prescriptionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderViewModel(reminderRepository, prescriptionRepository));
  }
}
