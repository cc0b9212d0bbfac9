/*
 * Fills the injected fields of a ReminderActivity down its class hierarchy. The Android injector
 * goes into the DaggerAppCompatActivity base, the auth manager and application into
 * MDBaseActivity, then the activity's own ViewModel factory and view pager adapter. injectMembers
 * takes exactly one value per provider and hands inherited fields to those base classes' static
 * setters. A field added to a base class therefore needs a matching call here.
 */
package com.ralvato.phr.mphr.ui.reminder;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReminderActivity_MembersInjector implements MembersInjector<ReminderActivity> {
  /**
   * The first three providers feed fields inherited from base classes. Only the last two belong to
   * ReminderActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReminderViewPagerAdapter> reminderViewPagerAdapterProvider;

  public ReminderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReminderViewPagerAdapter> reminderViewPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reminderViewPagerAdapterProvider = reminderViewPagerAdapterProvider;
  }

  public static MembersInjector<ReminderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReminderViewPagerAdapter> reminderViewPagerAdapterProvider) {
    return new ReminderActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, reminderViewPagerAdapterProvider);
  }

  @Override
  public void injectMembers(ReminderActivity instance) {
    // Inherited fields go through the base classes' static setters rather than direct assignment,
    // keeping their field access inside those classes' injectors. They are set from the topmost
    // base class down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The activity's own fields come last and are assigned directly, so they must stay non-private
    // and visible from this package.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReminderViewPagerAdapter(instance, reminderViewPagerAdapterProvider.get());
  }

  /**
   * Each static setter writes one field without a null check. Another injector can use it to set
   * that field alone, without building this class.
   */
  public static void injectViewModelFactory(ReminderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReminderViewPagerAdapter(ReminderActivity instance,
      ReminderViewPagerAdapter reminderViewPagerAdapter) {
    instance.reminderViewPagerAdapter = reminderViewPagerAdapter;
  }
}
