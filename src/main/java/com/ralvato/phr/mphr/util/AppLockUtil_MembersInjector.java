/*
 * Sets the sharedPreference field on an AppLockUtil that already exists. This happens either
 * through injectMembers with the stored provider, or through the static injectSharedPreference,
 * which AppLockUtil_Factory calls right after construction.
 */
package com.ralvato.phr.mphr.util;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLockUtil_MembersInjector implements MembersInjector<AppLockUtil> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public AppLockUtil_MembersInjector(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<AppLockUtil> create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new AppLockUtil_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(AppLockUtil instance) {
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(AppLockUtil instance,
      SharedPreferences sharedPreference) {
    // Plain field write with no null check; a later call replaces the earlier value.
    instance.sharedPreference = sharedPreference;
  }
}
