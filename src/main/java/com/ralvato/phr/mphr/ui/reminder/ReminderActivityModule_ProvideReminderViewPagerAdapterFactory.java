/*
 * Creates the ReminderViewPagerAdapter by giving ReminderActivityModule the activity, a Context
 * provided as the application context, and the auth manager. get resolves all three from their
 * providers on each call and routes them through the static helper, which throws if the module
 * returns null. ReminderActivity_MembersInjector receives an adapter of this type through its own
 * provider.
 */
package com.ralvato.phr.mphr.ui.reminder;

import android.content.Context;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderActivityModule_ProvideReminderViewPagerAdapterFactory implements Factory<ReminderViewPagerAdapter> {
  private final ReminderActivityModule module;

  private final Provider<ReminderActivity> reminderActivityProvider;

  /**
   * This context is passed to the module as appContext, separately from the activity supplied
   * alongside it.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ReminderActivityModule_ProvideReminderViewPagerAdapterFactory(
      ReminderActivityModule module, Provider<ReminderActivity> reminderActivityProvider,
      Provider<Context> appContextProvider, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.reminderActivityProvider = reminderActivityProvider;
    this.appContextProvider = appContextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ReminderViewPagerAdapter get() {
    // The three values are requested in the module method's order: activity, context, auth
    // manager. No value is cached between calls.
    return provideReminderViewPagerAdapter(module, reminderActivityProvider.get(), appContextProvider.get(), authManagerProvider.get());
  }

  public static ReminderActivityModule_ProvideReminderViewPagerAdapterFactory create(
      ReminderActivityModule module, Provider<ReminderActivity> reminderActivityProvider,
      Provider<Context> appContextProvider, Provider<AuthManager> authManagerProvider) {
    return new ReminderActivityModule_ProvideReminderViewPagerAdapterFactory(module, reminderActivityProvider, appContextProvider, authManagerProvider);
  }

  /**
   * Static so a component can call it directly with resolved arguments. A null adapter from the
   * module becomes a NullPointerException at this point.
   */
  public static ReminderViewPagerAdapter provideReminderViewPagerAdapter(
      ReminderActivityModule instance, ReminderActivity reminderActivity, Context appContext,
      AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderViewPagerAdapter(reminderActivity, appContext, authManager));
  }
}
