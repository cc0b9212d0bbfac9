/*
 * Builds the ViewModelProvider.Factory for the reminder history screen in two steps. get() first
 * obtains a ReminderHistoryViewModel from its provider, then passes it to the module's
 * provideReminderHistoryViewModelFactory. The view model therefore exists before the factory that
 * hands it out, and the result has the type the activity injector's viewModelFactory field
 * expects.
 */
package com.ralvato.phr.mphr.ui.reminder.reminder_history;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderHistoryModule_ProvideReminderHistoryViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ReminderHistoryModule module;

  private final Provider<ReminderHistoryViewModel> reminderHistoryViewModelProvider;

  public ReminderHistoryModule_ProvideReminderHistoryViewModelFactoryFactory(
      ReminderHistoryModule module,
      Provider<ReminderHistoryViewModel> reminderHistoryViewModelProvider) {
    this.module = module;
    this.reminderHistoryViewModelProvider = reminderHistoryViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() pulls a view model first, so the scope of the view model provider decides whether
    // repeated factories share one view model.
    return provideReminderHistoryViewModelFactory(module, reminderHistoryViewModelProvider.get());
  }

  public static ReminderHistoryModule_ProvideReminderHistoryViewModelFactoryFactory create(
      ReminderHistoryModule module,
      Provider<ReminderHistoryViewModel> reminderHistoryViewModelProvider) {
    return new ReminderHistoryModule_ProvideReminderHistoryViewModelFactoryFactory(module, reminderHistoryViewModelProvider);
  }

  // A null from the module method raises NullPointerException here instead of reaching
  // ViewModelProvider.
  public static ViewModelProvider.Factory provideReminderHistoryViewModelFactory(
      ReminderHistoryModule instance, ReminderHistoryViewModel reminderHistoryViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderHistoryViewModelFactory(reminderHistoryViewModel));
  }
}
