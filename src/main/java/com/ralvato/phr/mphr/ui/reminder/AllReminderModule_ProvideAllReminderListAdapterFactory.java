/*
 * Supplies an AllReminderListAdapter by asking AllReminderModule to build one from the
 * ReminderActivity. get resolves the activity through its provider and passes the module and
 * activity to the static helper. Code that already holds both can call that helper directly.
 */
package com.ralvato.phr.mphr.ui.reminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllReminderModule_ProvideAllReminderListAdapterFactory implements Factory<AllReminderListAdapter> {
  private final AllReminderModule module;

  private final Provider<ReminderActivity> activityProvider;

  public AllReminderModule_ProvideAllReminderListAdapterFactory(AllReminderModule module,
      Provider<ReminderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AllReminderListAdapter get() {
    return provideAllReminderListAdapter(module, activityProvider.get());
  }

  public static AllReminderModule_ProvideAllReminderListAdapterFactory create(
      AllReminderModule module, Provider<ReminderActivity> activityProvider) {
    return new AllReminderModule_ProvideAllReminderListAdapterFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null. A missing adapter therefore
   * fails during injection, not later inside the fragment.
   */
  public static AllReminderListAdapter provideAllReminderListAdapter(AllReminderModule instance,
      ReminderActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllReminderListAdapter(activity));
  }
}
