/*
 * Injects a UsefulInfoDetailActivity from four providers, writing the inherited fields first and
 * the activity's own viewModelFactory last. Base-class fields go through the injectors of
 * DaggerAppCompatActivity and MDBaseActivity. Only the view model factory is written by this
 * class, through a static method that can also be called alone.
 */
package com.ralvato.phr.mphr.ui.useful_info;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UsefulInfoDetailActivity_MembersInjector implements MembersInjector<UsefulInfoDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UsefulInfoDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UsefulInfoDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UsefulInfoDetailActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UsefulInfoDetailActivity instance) {
    // The order follows the class hierarchy from the top down: the Android injector, then the auth
    // manager and application, then the activity's own field.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The factory provider is asked only after the inherited fields are set; if it throws, those
    // fields stay assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UsefulInfoDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check, so the field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
