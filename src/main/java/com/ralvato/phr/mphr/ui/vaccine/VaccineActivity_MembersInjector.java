/*
 * Fills the injectable fields of a VaccineActivity. Two groups come from its base classes: the
 * dagger-android injector, and the auth manager and application object from MDBaseActivity. The
 * activity's own list adapter and view model factory follow. injectMembers asks each of its five
 * providers once per call, so each activity gets whatever those providers return at that moment.
 * The static inject methods each set one field without building the whole injector.
 */
package com.ralvato.phr.mphr.ui.vaccine;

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
public final class VaccineActivity_MembersInjector implements MembersInjector<VaccineActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // Its value is assigned directly to VaccineActivity.vaccineListAdapter, so that field has to
  // stay visible to this package.
  private final Provider<VaccineListAdapter> vaccineListAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VaccineActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<VaccineListAdapter> vaccineListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.vaccineListAdapterProvider = vaccineListAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VaccineActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<VaccineListAdapter> vaccineListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VaccineActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, vaccineListAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VaccineActivity instance) {
    // Base-class fields are set before the subclass's fields. If a provider throws, every field
    // after it in this sequence stays unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectVaccineListAdapter(instance, vaccineListAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectVaccineListAdapter(
      VaccineActivity instance, VaccineListAdapter vaccineListAdapter) {
    // This is a plain field write with no null check, so a null adapter is stored as given.
    instance.vaccineListAdapter = vaccineListAdapter;
  }

  public static void injectViewModelFactory(
      VaccineActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Receives the factory produced by
    // VaccineActivityModule_ProvideVaccineViewModelFactoryFactory's type of binding. A null value
    // is stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
