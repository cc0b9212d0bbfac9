/*
 * Fills the injected fields of a PasscodeActivity from seven providers. injectMembers first sets
 * the fields reached through the DaggerAppCompatActivity and MDBaseActivity injectors: the Android
 * injector, the auth manager and the application. It then sets the four the activity holds
 * directly: the view model factory, executor, shared preferences and app lock helper. Every
 * provider is asked once per injectMembers call, so calling it again overwrites each field with
 * whatever the providers return at that time.
 */
package com.ralvato.phr.mphr.ui.passcode;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AppLockUtil;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeActivity_MembersInjector implements MembersInjector<PasscodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<AppLockUtil> appLockUtilProvider;

  public PasscodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Executor> executorProvider, Provider<SharedPreferences> prefProvider,
      Provider<AppLockUtil> appLockUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.executorProvider = executorProvider;
    this.prefProvider = prefProvider;
    this.appLockUtilProvider = appLockUtilProvider;
  }

  public static MembersInjector<PasscodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Executor> executorProvider, Provider<SharedPreferences> prefProvider,
      Provider<AppLockUtil> appLockUtilProvider) {
    // create only wraps the constructor; no provider is asked until injectMembers runs.
    return new PasscodeActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, executorProvider, prefProvider, appLockUtilProvider);
  }

  @Override
  public void injectMembers(PasscodeActivity instance) {
    // Fields reached through the other injectors are set first and the activity's own four after
    // them; each provider is asked just before its field is written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectPref(instance, prefProvider.get());
    injectAppLockUtil(instance, appLockUtilProvider.get());
  }

  // Static, so a caller holding a ViewModelProvider.Factory can set the field without an injector
  // instance; the direct assignment means viewModelFactory cannot be private in PasscodeActivity.
  public static void injectViewModelFactory(
      PasscodeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Like the other static setters here, this writes the field as given, with no null check.
  public static void injectExecutor(PasscodeActivity instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectPref(PasscodeActivity instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAppLockUtil(PasscodeActivity instance, AppLockUtil appLockUtil) {
    instance.appLockUtil = appLockUtil;
  }
}
