/*
 * Fills the four injectable fields of an AddPhysicianActivity from matching providers. The android
 * injector is set through the DaggerAppCompatActivity injector, and the AuthManager and
 * application through the MDBaseActivity injector. The activity's own viewModelFactory field is
 * set last. Each provider is asked exactly once per injectMembers call, so what an activity
 * receives depends on those providers' scoping.
 */
package com.ralvato.phr.mphr.ui.physician.add_physician;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved values, so one injector can serve many activity instances,
 * each getting values fetched at its own injection.
 */
public final class AddPhysicianActivity_MembersInjector implements MembersInjector<AddPhysicianActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPhysicianActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPhysicianActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPhysicianActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPhysicianActivity instance) {
    // The fields that belong to supertypes are written before the activity's own field. The static
    // helpers accept this instance, so AddPhysicianActivity must extend both base activity types.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddPhysicianActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must not be private and must be visible
    // from this package. Being static, this one field can be set without building an injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
