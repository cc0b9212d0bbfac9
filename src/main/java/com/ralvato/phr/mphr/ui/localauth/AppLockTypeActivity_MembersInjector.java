/*
 * Populates the injected fields of an AppLockTypeActivity from four providers held in final
 * fields. injectMembers sets the Android injector, the AuthManager and the MPHRApplication through
 * the shared injectors, then the activity's own SharedPreferences field. Each provider is queried
 * once per injection, and none is queried before injectMembers runs. The static
 * injectSharedPreference can also be called by itself to set only the preferences.
 */
package com.ralvato.phr.mphr.ui.localauth;

import android.content.SharedPreferences;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppLockTypeActivity_MembersInjector implements MembersInjector<AppLockTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public AppLockTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<AppLockTypeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new AppLockTypeActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(AppLockTypeActivity instance) {
    // The shared fields are set first and sharedPreference last. None of these assignments reads
    // another field, so the order carries no data dependency inside this method.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The SharedPreferences instance comes straight from its provider. Which preferences file it
    // refers to is decided wherever that provider is bound, not here.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(AppLockTypeActivity instance,
      SharedPreferences sharedPreference) {
    // This is a direct field write from outside the activity class, so sharedPreference has to be
    // visible within this package and cannot be private.
    instance.sharedPreference = sharedPreference;
  }
}
