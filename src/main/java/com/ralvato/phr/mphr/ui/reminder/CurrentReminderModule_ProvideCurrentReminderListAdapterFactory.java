/*
 * Supplies a CurrentReminderListAdapter by passing the ReminderActivity to CurrentReminderModule.
 * get resolves the activity from its provider on every call and delegates to the static helper.
 * Callers that already hold both the module and the activity can use that helper directly.
 */
package com.ralvato.phr.mphr.ui.reminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentReminderModule_ProvideCurrentReminderListAdapterFactory implements Factory<CurrentReminderListAdapter> {
  private final CurrentReminderModule module;

  private final Provider<ReminderActivity> activityProvider;

  public CurrentReminderModule_ProvideCurrentReminderListAdapterFactory(
      CurrentReminderModule module, Provider<ReminderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CurrentReminderListAdapter get() {
    return provideCurrentReminderListAdapter(module, activityProvider.get());
  }

  public static CurrentReminderModule_ProvideCurrentReminderListAdapterFactory create(
      CurrentReminderModule module, Provider<ReminderActivity> activityProvider) {
    return new CurrentReminderModule_ProvideCurrentReminderListAdapterFactory(module, activityProvider);
  }

  public static CurrentReminderListAdapter provideCurrentReminderListAdapter(
      CurrentReminderModule instance, ReminderActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. That
    // stops injection instead of leaving the fragment with a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentReminderListAdapter(activity));
  }
}
