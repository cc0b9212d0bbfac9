/*
 * Fills the fields of a FlowsheetDataActivity once it exists. injectMembers pulls one object from
 * each of five providers. It writes the Android injector first, then the AuthManager and
 * MPHRApplication used by the MDBaseActivity layer. It finishes with the activity's own
 * ViewModelProvider.Factory and FlowsheetDataListAdapter. The activity's field values all come
 * from the providers passed to the constructor or to create.
 */
package com.ralvato.phr.mphr.ui.flowsheet.entry;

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
public final class FlowsheetDataActivity_MembersInjector implements MembersInjector<FlowsheetDataActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Called once per injectMembers, so whether two activities share an adapter depends only on what
  // this provider returns.
  private final Provider<FlowsheetDataListAdapter> flowsheetDataListAdapterProvider;

  public FlowsheetDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlowsheetDataListAdapter> flowsheetDataListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowsheetDataListAdapterProvider = flowsheetDataListAdapterProvider;
  }

  public static MembersInjector<FlowsheetDataActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlowsheetDataListAdapter> flowsheetDataListAdapterProvider) {
    return new FlowsheetDataActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, flowsheetDataListAdapterProvider);
  }

  @Override
  public void injectMembers(FlowsheetDataActivity instance) {
    // Base-class fields are set before the subclass fields, following the hierarchy from
    // DaggerAppCompatActivity down to this activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The factory and the adapter are injected independently; neither write depends on the other,
    // but both complete before injectMembers returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowsheetDataListAdapter(instance, flowsheetDataListAdapterProvider.get());
  }

  public static void injectViewModelFactory(
      FlowsheetDataActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a same-package field write, so viewModelFactory in FlowsheetDataActivity must stay
    // non-private for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowsheetDataListAdapter(
      FlowsheetDataActivity instance, FlowsheetDataListAdapter flowsheetDataListAdapter) {
    // Same rule as above: flowsheetDataListAdapter must stay non-private. The adapter is stored as
    // given, with no null check at this point.
    instance.flowsheetDataListAdapter = flowsheetDataListAdapter;
  }
}
