/*
 * Fills the injectable fields of LabResultDetailActivity from five providers that are captured at
 * construction. injectMembers first sets the Android injector through
 * DaggerAppCompatActivity_MembersInjector. Next it sets the AuthManager and MPHRApplication
 * through MDBaseActivity_MembersInjector. Last come the activity's own list adapter and
 * ViewModelProvider.Factory. The two static inject methods each assign one field, so a caller can
 * set a single field without the others.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LabResultDetailActivity_MembersInjector implements MembersInjector<LabResultDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<LabResultDetailListAdapter> labResultDetailListAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LabResultDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<LabResultDetailListAdapter> labResultDetailListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.labResultDetailListAdapterProvider = labResultDetailListAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LabResultDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<LabResultDetailListAdapter> labResultDetailListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LabResultDetailActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, labResultDetailListAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LabResultDetailActivity instance) {
    // The shared fields are assigned before the activity's own two fields. Each provider's get()
    // is called exactly once per injectMembers call, so the activity receives whatever the
    // providers return at that moment.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectLabResultDetailListAdapter(instance, labResultDetailListAdapterProvider.get());
    // viewModelFactory is the ViewModelProvider.Factory that the activity is meant to use to
    // obtain its view model. Because it is set last, it is already assigned once injectMembers
    // returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLabResultDetailListAdapter(LabResultDetailActivity instance,
      LabResultDetailListAdapter labResultDetailListAdapter) {
    // The field is written directly from another class, so labResultDetailListAdapter cannot be
    // private in LabResultDetailActivity. It must be visible within this package.
    instance.labResultDetailListAdapter = labResultDetailListAdapter;
  }

  public static void injectViewModelFactory(LabResultDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
