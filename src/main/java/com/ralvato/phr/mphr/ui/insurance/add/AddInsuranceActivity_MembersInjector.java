/*
 * Fills the injected fields of an AddInsuranceActivity from four providers. injectMembers first
 * sets the fields handled by the base-class injectors: the Android injector, the auth manager and
 * the application. It sets the activity's own view model factory last. Each call asks every
 * provider again, so re-injecting an activity replaces all four fields.
 */
package com.ralvato.phr.mphr.ui.insurance.add;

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
public final class AddInsuranceActivity_MembersInjector implements MembersInjector<AddInsuranceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // Supplies a ViewModelProvider.Factory, which is written into the activity's viewModelProvider
  // field; that field therefore holds a factory, not a ViewModelProvider.
  private final Provider<ViewModelProvider.Factory> viewModelProviderProvider;

  public AddInsuranceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  public static MembersInjector<AddInsuranceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderProvider) {
    return new AddInsuranceActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelProviderProvider);
  }

  @Override
  public void injectMembers(AddInsuranceActivity instance) {
    // The base-class helpers run first; dropping them would leave the fields those injectors
    // handle unset on the activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelProvider(instance, viewModelProviderProvider.get());
  }

  // Direct assignment requires viewModelProvider on AddInsuranceActivity to stay visible to this
  // package. Being public and static, this method also lets that one field be set on its own.
  public static void injectViewModelProvider(
      AddInsuranceActivity instance, ViewModelProvider.Factory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
