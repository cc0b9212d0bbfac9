/*
 * Fills the injectable fields of an UpdateReminderHistoryActivity from five providers held since
 * construction. injectMembers resolves each provider once per call and assigns in a fixed order:
 * the Android injector, then the base-activity auth manager and application, then the activity's
 * own viewModelFactory and apiUtil. injectMembers sets the two own fields through the static
 * inject methods, so a change to how either field is set belongs in one place.
 */
package com.ralvato.phr.mphr.ui.reminder.update_reminder;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.APIUtil;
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
public final class UpdateReminderHistoryActivity_MembersInjector implements MembersInjector<UpdateReminderHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // This is the only provider beyond those of the reminder history injector, and it feeds the
  // apiUtil field.
  private final Provider<APIUtil> apiUtilProvider;

  public UpdateReminderHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<APIUtil> apiUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  // Does the same as the constructor and returns the MembersInjector interface; the five providers
  // are passed through in the same order.
  public static MembersInjector<UpdateReminderHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<APIUtil> apiUtilProvider) {
    return new UpdateReminderHistoryActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, apiUtilProvider);
  }

  @Override
  public void injectMembers(UpdateReminderHistoryActivity instance) {
    // Base-class fields are set first and the activity's own fields last. Every provider is read
    // on each call, so injecting twice fetches each dependency again and overwrites the fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApiUtil(instance, apiUtilProvider.get());
  }

  public static void injectViewModelFactory(
      UpdateReminderHistoryActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes the field directly with no null check, so apiUtil must be visible from this package.
  public static void injectApiUtil(UpdateReminderHistoryActivity instance, APIUtil apiUtil) {
    instance.apiUtil = apiUtil;
  }
}
