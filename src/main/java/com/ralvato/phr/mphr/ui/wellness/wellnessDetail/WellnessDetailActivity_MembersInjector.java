/*
 * Fills the injected fields of an existing WellnessDetailActivity. These are the Android injector
 * set through DaggerAppCompatActivity_MembersInjector, the AuthManager and application object set
 * through MDBaseActivity_MembersInjector, and the activity's own viewModelFactory. injectMembers
 * resolves each of the four providers once per call. It delegates the fields handled by the other
 * injectors to them, then assigns the field declared on the activity itself.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WellnessDetailActivity_MembersInjector implements MembersInjector<WellnessDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  /**
   * Expected to yield the factory the activity uses to obtain its view model. It is resolved only
   * when injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WellnessDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WellnessDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WellnessDetailActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WellnessDetailActivity instance) {
    // Each provider's get() runs in sequence here, so an exception from any provider leaves the
    // fields after it unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Routed through the static helper, so the same assignment can be done by hand with a factory
    // that did not come from a provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WellnessDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly from another class, so viewModelFactory must not be private in
    // WellnessDetailActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
