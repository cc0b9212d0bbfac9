/*
 * Produces UpdateReminderHistoryModel objects by passing a ReminderRepository, fetched from its
 * provider on each get(), to UpdateReminderHistoryModule.provideUpdateReminderModel. The module
 * instance is fixed at construction, while the repository is resolved only when a model is asked
 * for. get() and the static helper share one path, so the null check applies to both.
 */
package com.ralvato.phr.mphr.ui.reminder.update_reminder;

import com.ralvato.phr.mphr.model.repository.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateReminderHistoryModule_ProvideUpdateReminderModelFactory implements Factory<UpdateReminderHistoryModel> {
  private final UpdateReminderHistoryModule module;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public UpdateReminderHistoryModule_ProvideUpdateReminderModelFactory(
      UpdateReminderHistoryModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    this.module = module;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public UpdateReminderHistoryModel get() {
    return provideUpdateReminderModel(module, reminderRepositoryProvider.get());
  }

  public static UpdateReminderHistoryModule_ProvideUpdateReminderModelFactory create(
      UpdateReminderHistoryModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    return new UpdateReminderHistoryModule_ProvideUpdateReminderModelFactory(module, reminderRepositoryProvider);
  }

  // Fails with NullPointerException if the module method returns null, so a null model is never
  // returned.
  public static UpdateReminderHistoryModel provideUpdateReminderModel(
      UpdateReminderHistoryModule instance, ReminderRepository reminderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateReminderModel(reminderRepository));
  }
}
