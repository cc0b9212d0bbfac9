/*
 * Sets the injected fields of a PhysicianActivity from five providers. injectMembers writes the
 * Android injector through DaggerAppCompatActivity's injector and the auth manager and application
 * through MDBaseActivity's injector, then the activity's own viewModelFactory and
 * physicianListAdapter. Each provider is asked once per call, so injecting the same activity twice
 * replaces every field with the providers' current results.
 */
package com.ralvato.phr.mphr.ui.physician;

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
public final class PhysicianActivity_MembersInjector implements MembersInjector<PhysicianActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PhysicianListAdapter> physicianListAdapterProvider;

  public PhysicianActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhysicianListAdapter> physicianListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.physicianListAdapterProvider = physicianListAdapterProvider;
  }

  public static MembersInjector<PhysicianActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhysicianListAdapter> physicianListAdapterProvider) {
    // Only stores the providers; none is asked until injectMembers.
    return new PhysicianActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, physicianListAdapterProvider);
  }

  @Override
  public void injectMembers(PhysicianActivity instance) {
    // The writes go in this order: the three fields set through the base-class injectors, then
    // viewModelFactory, then physicianListAdapter, each provider asked just before its field is
    // set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPhysicianListAdapter(instance, physicianListAdapterProvider.get());
  }

  // Static, so the field can be set without an injector instance; the direct assignment requires
  // viewModelFactory to be visible within this package.
  public static void injectViewModelFactory(
      PhysicianActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes the adapter as given, with no null check, and needs physicianListAdapter to be
  // non-private for the same reason.
  public static void injectPhysicianListAdapter(
      PhysicianActivity instance, PhysicianListAdapter physicianListAdapter) {
    instance.physicianListAdapter = physicianListAdapter;
  }
}
