/*
 * Supplies a ViewModelProvider.Factory by handing the add reminder view model to the module's
 * factory method. The view model provider is read only when get() is called.
 */
package com.ralvato.phr.mphr.ui.reminder.add_reminder;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReminderModule_ProvideAddReminderViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AddReminderModule module;

  private final Provider<AddReminderViewModel> addReminderViewModelProvider;

  public AddReminderModule_ProvideAddReminderViewModelFactoryFactory(
      AddReminderModule module, Provider<AddReminderViewModel> addReminderViewModelProvider) {
    this.module = module;
    this.addReminderViewModelProvider = addReminderViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call obtains a view model from its provider and asks the module for a factory from it.
    return provideAddReminderViewModelFactory(module, addReminderViewModelProvider.get());
  }

  public static AddReminderModule_ProvideAddReminderViewModelFactoryFactory create(
      AddReminderModule module, Provider<AddReminderViewModel> addReminderViewModelProvider) {
    return new AddReminderModule_ProvideAddReminderViewModelFactoryFactory(module, addReminderViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAddReminderViewModelFactory(
      AddReminderModule instance, AddReminderViewModel addReminderViewModel) {
    // Rejects a null factory from the module with an exception, so callers never receive one.
    return Preconditions.checkNotNullFromProvides(instance.provideAddReminderViewModelFactory(addReminderViewModel));
  }
}
