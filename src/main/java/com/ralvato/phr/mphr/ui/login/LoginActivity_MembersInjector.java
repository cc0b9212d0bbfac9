/*
 * Fills the injectable fields of a LoginActivity. injectMembers reads one value from each of six
 * providers and writes them in a fixed order. First comes the Android injector, then the
 * AuthManager and application fields set through MDBaseActivity's injector, then the view-model
 * factory, SharedPreferences and database fields that LoginActivity declares itself. Each static
 * inject method assigns a single field, so other code can set one dependency without touching the
 * rest.
 */
package com.ralvato.phr.mphr.ui.login;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.model.database.mPHRDB;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<mPHRDB> dbProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferenceProvider, Provider<mPHRDB> dbProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferenceProvider, Provider<mPHRDB> dbProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, sharedPreferenceProvider, dbProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The first three assignments go through the injectors of DaggerAppCompatActivity and
    // MDBaseActivity, which own those fields. Each provider's get runs here, once per
    // injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectDb(instance, dbProvider.get());
  }

  /**
   * Writes the field directly from another class in the same package, so viewModelFactory must not
   * be private.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreference(LoginActivity instance,
      SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  /**
   * Like the other setters, this assigns without any check, so passing null leaves db null.
   */
  public static void injectDb(LoginActivity instance, mPHRDB db) {
    instance.db = db;
  }
}
