/*
 * Fills the injected fields of a FlowsheetListActivity from five providers. injectMembers reads
 * each provider once per call and assigns in order. First comes the Android injector that
 * DaggerAppCompatActivity keeps, then the AuthManager and application object that MDBaseActivity
 * keeps, then the activity's view model factory and FlowsheetListAdapter. The two static inject
 * methods write their field directly, so either dependency can be set alone, and the fields must
 * stay visible to this package.
 */
package com.ralvato.phr.mphr.ui.flowsheet;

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
public final class FlowsheetListActivity_MembersInjector implements MembersInjector<FlowsheetListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FlowsheetListAdapter> flowsheetListAdapterProvider;

  // Storing providers defers every lookup to injectMembers.
  public FlowsheetListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlowsheetListAdapter> flowsheetListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowsheetListAdapterProvider = flowsheetListAdapterProvider;
  }

  public static MembersInjector<FlowsheetListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlowsheetListAdapter> flowsheetListAdapterProvider) {
    return new FlowsheetListActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, flowsheetListAdapterProvider);
  }

  // Superclass fields are filled before the activity's own; an exception from any provider stops
  // the sequence and leaves the later fields unset.
  @Override
  public void injectMembers(FlowsheetListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowsheetListAdapter(instance, flowsheetListAdapterProvider.get());
  }

  // The factory is stored as given, with no null check at this point.
  public static void injectViewModelFactory(
      FlowsheetListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Injecting twice replaces the adapter reference with a fresh get() from the provider.
  public static void injectFlowsheetListAdapter(
      FlowsheetListActivity instance, FlowsheetListAdapter flowsheetListAdapter) {
    instance.flowsheetListAdapter = flowsheetListAdapter;
  }
}
