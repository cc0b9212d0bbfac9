/*
 * Fills the injectable fields of a ReminderHistoryActivity from four providers held since
 * construction. injectMembers reads each provider once per call and assigns in a fixed order. The
 * Android injector and the base-activity auth manager and application go first, through the
 * superclasses' members injectors, and the activity's own viewModelFactory goes last. The static
 * injectViewModelFactory writes that one field directly, and injectMembers uses it for that field
 * too.
 */
package com.ralvato.phr.mphr.ui.reminder.reminder_history;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderHistoryActivity_MembersInjector implements MembersInjector<ReminderHistoryActivity> {
  // Only providers are stored, so no dependency is resolved until injectMembers runs. Each call
  // fetches again, and whether that yields a new object depends on the binding's scope, not on
  // this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReminderHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface, so callers depend
  // only on that type.
  public static MembersInjector<ReminderHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReminderHistoryActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReminderHistoryActivity instance) {
    // The inherited fields are assigned before viewModelFactory, so the activity's base-class
    // dependencies are already in place when its own field is set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly with no null check, so the field must be visible from this package
  // and a null argument is stored as is.
  public static void injectViewModelFactory(
      ReminderHistoryActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
