/*
 * Fills the injectable fields of a TourPageActivity from six providers. injectMembers walks the
 * class hierarchy from the top. It sets the Android injector on DaggerAppCompatActivity first,
 * then the auth manager and application held by MDBaseActivity, then the view model factory,
 * shared preferences and adapter that the activity declares itself. The three static inject
 * methods write single fields directly, which requires those fields to be visible from this
 * package. Each can be called alone to set one field without touching the others.
 */
package com.ralvato.phr.mphr.ui.tourpage;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TourPageActivity_MembersInjector implements MembersInjector<TourPageActivity> {
  /**
   * Supplies the injector stored on DaggerAppCompatActivity; like every provider here, it is
   * queried again on each injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<TourPageAdapter> tourPageAdapterProvider;

  public TourPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<TourPageAdapter> tourPageAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.tourPageAdapterProvider = tourPageAdapterProvider;
  }

  public static MembersInjector<TourPageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<TourPageAdapter> tourPageAdapterProvider) {
    return new TourPageActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, sharedPreferenceProvider, tourPageAdapterProvider);
  }

  @Override
  public void injectMembers(TourPageActivity instance) {
    // Superclass fields are set first, through the injectors of the classes that declare them, so
    // the activity's own fields are written last.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Each provider is queried just before its field is assigned. A provider that throws therefore
    // leaves the earlier fields set and the later ones untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectTourPageAdapter(instance, tourPageAdapterProvider.get());
  }

  public static void injectViewModelFactory(TourPageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no null check; whatever the provider returned, including null, is
    // stored.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreference(TourPageActivity instance,
      SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectTourPageAdapter(TourPageActivity instance,
      TourPageAdapter tourPageAdapter) {
    // Same direct write for the adapter, the last field injectMembers fills.
    instance.tourPageAdapter = tourPageAdapter;
  }
}
