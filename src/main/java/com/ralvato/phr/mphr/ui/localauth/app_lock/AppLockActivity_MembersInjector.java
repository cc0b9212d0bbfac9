/*
 * Injects the fields of AppLockActivity using the same four kinds of provider as the app-lock-type
 * injector. The Android injector, AuthManager and MPHRApplication go through the shared injectors,
 * and the SharedPreferences field is set by this class. The providers are stored at construction
 * and read only in injectMembers, once each.
 */
package com.ralvato.phr.mphr.ui.localauth.app_lock;

import android.content.SharedPreferences;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppLockActivity_MembersInjector implements MembersInjector<AppLockActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public AppLockActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<AppLockActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new AppLockActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(AppLockActivity instance) {
    // The injector, auth manager and application are assigned before sharedPreference, so they are
    // already set if a later step needs them. No step in this method reads a field it has already
    // written.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Whether this SharedPreferences object is the same one given to other activities depends on
    // how its provider is bound, not on this class.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(AppLockActivity instance,
      SharedPreferences sharedPreference) {
    // The field is assigned directly from this package. AppLockActivity must therefore keep
    // sharedPreference non-private for this line to compile.
    instance.sharedPreference = sharedPreference;
  }
}
