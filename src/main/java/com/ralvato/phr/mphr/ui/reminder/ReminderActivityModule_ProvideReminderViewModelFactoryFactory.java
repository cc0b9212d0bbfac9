/*
 * Wraps a ReminderViewModel into a ViewModelProvider.Factory by passing it to
 * ReminderActivityModule. The injectors in this package receive a Provider of that factory type
 * for their viewModelFactory fields. get resolves the view model, then calls the static helper,
 * which throws if the module returns null.
 */
package com.ralvato.phr.mphr.ui.reminder;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderActivityModule_ProvideReminderViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ReminderActivityModule module;

  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderActivityModule_ProvideReminderViewModelFactoryFactory(
      ReminderActivityModule module, Provider<ReminderViewModel> reminderViewModelProvider) {
    this.module = module;
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A ReminderViewModel is requested on every get. Unless that binding is scoped, each factory
    // produced here wraps a different view model instance.
    return provideReminderViewModelFactory(module, reminderViewModelProvider.get());
  }

  public static ReminderActivityModule_ProvideReminderViewModelFactoryFactory create(
      ReminderActivityModule module, Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderActivityModule_ProvideReminderViewModelFactoryFactory(module, reminderViewModelProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a factory.
   */
  public static ViewModelProvider.Factory provideReminderViewModelFactory(
      ReminderActivityModule instance, ReminderViewModel reminderViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderViewModelFactory(reminderViewModel));
  }
}
