/*
 * Fills the injectable fields of an AddMedicationActivity in one pass. The first three values are
 * written through the DaggerAppCompatActivity and MDBaseActivity injectors, and the last one
 * through this class's own injectViewModelFactory. Every value is pulled from its provider at the
 * moment of injection, so the providers must be ready by then. The static create and
 * injectViewModelFactory let a component build the injector or set the single field without an
 * instance.
 */
package com.ralvato.phr.mphr.ui.prescription.add_medication;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddMedicationActivity_MembersInjector implements MembersInjector<AddMedicationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddMedicationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddMedicationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddMedicationActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMedicationActivity instance) {
    // Fields declared by the base classes are set before the activity's own field. The android
    // injector comes first, then the auth manager and the application object.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // This is set last, and it is the only field declared on AddMedicationActivity itself.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddMedicationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory cannot be private and must stay visible to
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
