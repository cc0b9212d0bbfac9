/*
 * Fills the fields of a PatDemoPDFActivity from four Providers. injectMembers() sets the
 * base-class members first: the Android injector, then the AuthManager and the application through
 * MDBaseActivity's injector. Last comes the activity's own ViewModelProvider.Factory. Each
 * Provider is read once per call, so the objects handed over are shared only if the Providers are
 * scoped.
 */
package com.ralvato.phr.mphr.ui.demographics.demographics_pdf;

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
public final class PatDemoPDFActivity_MembersInjector implements MembersInjector<PatDemoPDFActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PatDemoPDFActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PatDemoPDFActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PatDemoPDFActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PatDemoPDFActivity instance) {
    // Base-class members are filled before the activity's own field, top of the hierarchy first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The factory is the only field this activity declares for injection here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PatDemoPDFActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check that replaces any factory already set.
    instance.viewModelFactory = viewModelFactory;
  }
}
