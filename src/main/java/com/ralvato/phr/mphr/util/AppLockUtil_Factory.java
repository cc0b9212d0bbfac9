/*
 * Builds an AppLockUtil in two steps. The constructor receives only the auth manager, and the
 * shared preferences are then set on the field through AppLockUtil_MembersInjector.
 */
package com.ralvato.phr.mphr.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockUtil_Factory implements Factory<AppLockUtil> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public AppLockUtil_Factory(Provider<AuthManager> authManagerProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.authManagerProvider = authManagerProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public AppLockUtil get() {
    // Because the preferences field is filled only after construction, the AppLockUtil constructor
    // cannot rely on it. The instance is returned only once both steps are done.
    AppLockUtil instance = newInstance(authManagerProvider.get());
    AppLockUtil_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    return instance;
  }

  public static AppLockUtil_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new AppLockUtil_Factory(authManagerProvider, sharedPreferenceProvider);
  }

  public static AppLockUtil newInstance(AuthManager authManager) {
    return new AppLockUtil(authManager);
  }
}
