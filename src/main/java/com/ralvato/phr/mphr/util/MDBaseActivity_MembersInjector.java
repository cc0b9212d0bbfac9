/*
 * Fills the fields shared by activities built on MDBaseActivity: the Android injector, set through
 * the app-compat base's setter, then the auth manager, then the application. The static
 * injectAuthManager and injectApp are also called by subclass injectors such as
 * WellnessListActivity_MembersInjector. Changing their signatures therefore affects those callers
 * too.
 */
package com.ralvato.phr.mphr.util;

import com.ralvato.phr.mphr.MPHRApplication;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MDBaseActivity_MembersInjector implements MembersInjector<MDBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  public MDBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<MDBaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider) {
    return new MDBaseActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider);
  }

  @Override
  public void injectMembers(MDBaseActivity instance) {
    // The parent class's field is set first, so inherited members are in place before this class's
    // own fields are assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectApp(instance, appProvider.get());
  }

  public static void injectAuthManager(MDBaseActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectApp(MDBaseActivity instance, MPHRApplication app) {
    instance.app = app;
  }
}
