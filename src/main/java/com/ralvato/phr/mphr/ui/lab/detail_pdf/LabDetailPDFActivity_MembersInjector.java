/*
 * Fills the injected fields of a LabDetailPDFActivity from four providers. injectMembers first
 * writes the fields handled by the base-class injectors: the Android injector, the auth manager
 * and the application. It writes the activity's own viewModelFactory last. Every provider is asked
 * again on each call, so a second injection replaces all four fields.
 */
package com.ralvato.phr.mphr.ui.lab.detail_pdf;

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
public final class LabDetailPDFActivity_MembersInjector implements MembersInjector<LabDetailPDFActivity> {
  // Providers are stored instead of values, so nothing is resolved before injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LabDetailPDFActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LabDetailPDFActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LabDetailPDFActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LabDetailPDFActivity instance) {
    // Leaving out these base-class helper calls would leave the fields they handle unset on the
    // activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory on LabDetailPDFActivity must stay visible to
  // this package. Being public and static, the method also lets this one field be set without the
  // rest.
  public static void injectViewModelFactory(
      LabDetailPDFActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
