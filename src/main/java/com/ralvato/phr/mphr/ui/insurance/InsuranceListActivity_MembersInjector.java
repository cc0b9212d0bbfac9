/*
 * Fills the injected fields of an InsuranceListActivity from five providers. injectMembers first
 * writes the fields handled by the base-class injectors: the Android injector, then the auth
 * manager and the application. Only after those does it set the activity's own view model factory
 * and list adapter. Every provider is asked again on each injectMembers call, so injecting the
 * same activity twice overwrites each field with a new lookup.
 */
package com.ralvato.phr.mphr.ui.insurance;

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
public final class InsuranceListActivity_MembersInjector implements MembersInjector<InsuranceListActivity> {
  // Providers are held instead of values, so nothing is resolved until injectMembers runs for a
  // concrete activity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<InsuranceListAdapter> insuranceListAdapterProvider;

  public InsuranceListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<InsuranceListAdapter> insuranceListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.insuranceListAdapterProvider = insuranceListAdapterProvider;
  }

  public static MembersInjector<InsuranceListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<InsuranceListAdapter> insuranceListAdapterProvider) {
    return new InsuranceListActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelProviderFactoryProvider, insuranceListAdapterProvider);
  }

  @Override
  public void injectMembers(InsuranceListActivity instance) {
    // These static helpers of the two base-class injectors set the fields those base classes
    // handle; leaving these calls out would leave the base activity's dependencies unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectInsuranceListAdapter(instance, insuranceListAdapterProvider.get());
  }

  // The field is assigned directly, so it must stay visible to this package; making it private in
  // InsuranceListActivity would stop this from compiling.
  public static void injectViewModelProviderFactory(
      InsuranceListActivity instance, ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  // Public and static so that one field can be set on its own, without running the whole
  // injectMembers sequence.
  public static void injectInsuranceListAdapter(
      InsuranceListActivity instance, InsuranceListAdapter insuranceListAdapter) {
    instance.insuranceListAdapter = insuranceListAdapter;
  }
}
