/*
 * Supplies the add reminder view model by passing a reminder repository to the module's provide
 * method. A new repository value is taken from its provider on each get().
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder;

import com.ralvato.phr.mphr.model.repository.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReminderModule_ProvideAddReminderViewModelFactory implements Factory<AddReminderViewModel> {
  private final AddReminderModule module;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public AddReminderModule_ProvideAddReminderViewModelFactory(
      AddReminderModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    this.module = module;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public AddReminderViewModel get() {
    // Each get() reads the repository again and calls the module again, so whether two calls share
    // a view model depends on the module and the provider.
    return provideAddReminderViewModel(module, reminderRepositoryProvider.get());
  }

  public static AddReminderModule_ProvideAddReminderViewModelFactory create(
      AddReminderModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    return new AddReminderModule_ProvideAddReminderViewModelFactory(module, reminderRepositoryProvider);
  }

  public static AddReminderViewModel provideAddReminderViewModel(
      AddReminderModule instance, ReminderRepository reminderRepository) {
    // A null from the module raises an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddReminderViewModel(reminderRepository));
  }
}
