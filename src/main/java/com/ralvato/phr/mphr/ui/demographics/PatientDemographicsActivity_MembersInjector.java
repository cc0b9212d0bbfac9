/*
 * Fills the fields of a PatientDemographicsActivity from five Providers. injectMembers() sets the
 * base-class members first: the Android injector, the AuthManager and the application through
 * MDBaseActivity's injector. It then sets the activity's own ViewModelProvider.Factory and Picasso
 * instance. Each Provider is read exactly once per injectMembers() call, so repeated injection may
 * hand over new objects unless the Providers are scoped. The static inject methods write one field
 * each and can be used apart from injectMembers().
 */
package com.ralvato.phr.mphr.ui.demographics;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PatientDemographicsActivity_MembersInjector implements MembersInjector<PatientDemographicsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  public PatientDemographicsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PatientDemographicsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
    return new PatientDemographicsActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, picassoProvider);
  }

  @Override
  public void injectMembers(PatientDemographicsActivity instance) {
    // Superclass members come before the activity's own fields, in the same order as the other
    // activity injectors in this package tree.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The factory is set before Picasso; neither depends on the other here, so this order carries
    // no meaning beyond consistency.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectViewModelFactory(PatientDemographicsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write with no null check that replaces any factory already present.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(PatientDemographicsActivity instance, Picasso picasso) {
    // Writes the Picasso instance into a field of the activity, which must stay visible from this
    // package.
    instance.picasso = picasso;
  }
}
