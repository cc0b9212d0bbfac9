/*
 * Supplies ReminderHistoryViewModel instances by calling
 * ReminderHistoryModule.provideReminderHistoryViewModel with a ReminderRepository taken from a
 * provider on each get(). The module object is held directly while the repository stays behind a
 * provider, so the repository is resolved only when a view model is requested. get() and the
 * static helper go through the same null check.
 */
package com.ralvato.phr.mphr.ui.reminder.reminder_history;

import com.ralvato.phr.mphr.model.repository.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderHistoryModule_ProvideReminderHistoryViewModelFactory implements Factory<ReminderHistoryViewModel> {
  private final ReminderHistoryModule module;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public ReminderHistoryModule_ProvideReminderHistoryViewModelFactory(
      ReminderHistoryModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    this.module = module;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public ReminderHistoryViewModel get() {
    return provideReminderHistoryViewModel(module, reminderRepositoryProvider.get());
  }

  public static ReminderHistoryModule_ProvideReminderHistoryViewModelFactory create(
      ReminderHistoryModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    return new ReminderHistoryModule_ProvideReminderHistoryViewModelFactory(module, reminderRepositoryProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
  // callers of get() never receive null.
  public static ReminderHistoryViewModel provideReminderHistoryViewModel(
      ReminderHistoryModule instance, ReminderRepository reminderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderHistoryViewModel(reminderRepository));
  }
}
