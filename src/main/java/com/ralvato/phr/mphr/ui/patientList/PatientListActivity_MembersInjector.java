/*
 * Sets the injected fields of a PatientListActivity from four providers. injectMembers writes the
 * Android injector through DaggerAppCompatActivity's injector, the auth manager and application
 * through MDBaseActivity's injector, and last the activity's own patientListAdapter. Every
 * provider is asked once per call, so injecting again overwrites each field with the providers'
 * current results.
 */
package com.ralvato.phr.mphr.ui.patientList;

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
public final class PatientListActivity_MembersInjector implements MembersInjector<PatientListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<PatientListAdapter> patientListAdapterProvider;

  public PatientListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<PatientListAdapter> patientListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.patientListAdapterProvider = patientListAdapterProvider;
  }

  public static MembersInjector<PatientListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<PatientListAdapter> patientListAdapterProvider) {
    // create only wraps the constructor; no provider is asked until injectMembers runs.
    return new PatientListActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, patientListAdapterProvider);
  }

  @Override
  public void injectMembers(PatientListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Being last, the adapter provider runs after the three base-class fields are already set on
    // the instance.
    injectPatientListAdapter(instance, patientListAdapterProvider.get());
  }

  // Static, so the adapter can be set without an injector instance; the direct assignment means
  // patientListAdapter cannot be private in PatientListActivity.
  public static void injectPatientListAdapter(
      PatientListActivity instance, PatientListAdapter patientListAdapter) {
    instance.patientListAdapter = patientListAdapter;
  }
}
