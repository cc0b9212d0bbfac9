/*
 * Fills the fields of an AddFlowsheetDataActivity after the platform has created it. injectMembers
 * takes one object from each of four providers and writes them in a fixed order. The Android
 * injector belongs to the DaggerAppCompatActivity layer. The AuthManager and MPHRApplication
 * belong to the MDBaseActivity layer. The activity's own ViewModelProvider.Factory comes last.
 */
package com.ralvato.phr.mphr.ui.flowsheet.add;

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
public final class AddFlowsheetDataActivity_MembersInjector implements MembersInjector<AddFlowsheetDataActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // Nothing else in this class sets viewModelFactory, so the activity can only rely on it after
  // injectMembers has run.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddFlowsheetDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddFlowsheetDataActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddFlowsheetDataActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddFlowsheetDataActivity instance) {
    // Fields are filled from the outermost base class down to this activity, so the base-class
    // state is in place before the subclass field is set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AddFlowsheetDataActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write from the same package, so viewModelFactory cannot be private in
    // AddFlowsheetDataActivity; making it private would stop this line compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
