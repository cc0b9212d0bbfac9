/*
 * Creates the ViewModelProvider.Factory for the update-reminder screen in two steps. get() first
 * takes an UpdateReminderHistoryModel from its provider, then hands it to the module's
 * provideUpdateReminderModelFactory. The model therefore exists before the factory, and each
 * factory is built around the one model it was given. The static helper performs the same module
 * call under a null check, so it can be used without a provider.
 */
package com.ralvato.phr.mphr.ui.reminder.update_reminder;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateReminderHistoryModule_ProvideUpdateReminderModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UpdateReminderHistoryModule module;

  private final Provider<UpdateReminderHistoryModel> updateReminderModelProvider;

  public UpdateReminderHistoryModule_ProvideUpdateReminderModelFactoryFactory(
      UpdateReminderHistoryModule module,
      Provider<UpdateReminderHistoryModel> updateReminderModelProvider) {
    this.module = module;
    this.updateReminderModelProvider = updateReminderModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() calls the module method again, and whether the factory wraps a new model depends
    // on the scope of the model provider.
    return provideUpdateReminderModelFactory(module, updateReminderModelProvider.get());
  }

  public static UpdateReminderHistoryModule_ProvideUpdateReminderModelFactoryFactory create(
      UpdateReminderHistoryModule module,
      Provider<UpdateReminderHistoryModel> updateReminderModelProvider) {
    return new UpdateReminderHistoryModule_ProvideUpdateReminderModelFactoryFactory(module, updateReminderModelProvider);
  }

  public static ViewModelProvider.Factory provideUpdateReminderModelFactory(
      UpdateReminderHistoryModule instance, UpdateReminderHistoryModel updateReminderModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateReminderModelFactory(updateReminderModel));
  }
}
