/*
 * Fills the five injectable fields of a PrescriptionActivity. The android injector is set through
 * the DaggerAppCompatActivity injector, and the AuthManager and application through the
 * MDBaseActivity injector. After those, the activity's own pager adapter and viewModelFactory
 * fields are set. Each provider is queried exactly once per injectMembers call, so an activity
 * gets values fresh from the providers at that moment.
 */
package com.ralvato.phr.mphr.ui.prescription;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so each injectMembers call resolves its own set of
 * dependencies.
 */
public final class PrescriptionActivity_MembersInjector implements MembersInjector<PrescriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<PrescriptionViewPagerAdapter> prescriptionViewPagerAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrescriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<PrescriptionViewPagerAdapter> prescriptionViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.prescriptionViewPagerAdapterProvider = prescriptionViewPagerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrescriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<PrescriptionViewPagerAdapter> prescriptionViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrescriptionActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, prescriptionViewPagerAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrescriptionActivity instance) {
    // The three supertype fields are set before the two fields declared on PrescriptionActivity.
    // The static helpers accept this instance, so it must extend both base activity types.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Getting the adapter runs whatever the adapter provider does at this point. For instance, if
    // the provider is the adapter factory, that includes asking its own activity, context and auth
    // manager providers.
    injectPrescriptionViewPagerAdapter(instance, prescriptionViewPagerAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPrescriptionViewPagerAdapter(PrescriptionActivity instance,
      PrescriptionViewPagerAdapter prescriptionViewPagerAdapter) {
    // Assigns the field directly, so prescriptionViewPagerAdapter must not be private and must be
    // visible from this package.
    instance.prescriptionViewPagerAdapter = prescriptionViewPagerAdapter;
  }

  public static void injectViewModelFactory(PrescriptionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Like the adapter setter, this static method can set only the viewModelFactory field without
    // constructing an injector. The field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
