/*
 * Fills the injected fields of a WellnessListActivity that already exists. injectMembers sets them
 * in base-class order: first the Android injector from the app-compat base, then the auth manager
 * and application held by MDBaseActivity, then the screen's own adapter and view model factory.
 * Each value is taken from its provider at the moment of injection. The activity therefore must
 * not read these fields before injectMembers has run.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessList;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WellnessListActivity_MembersInjector implements MembersInjector<WellnessListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<WellnessDataListAdapter> wellnessDataListAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WellnessListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<WellnessDataListAdapter> wellnessDataListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.wellnessDataListAdapterProvider = wellnessDataListAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WellnessListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<WellnessDataListAdapter> wellnessDataListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WellnessListActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, wellnessDataListAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WellnessListActivity instance) {
    // Inherited members are set first, reusing the static setters of the base-class injectors
    // instead of repeating those assignments here. Changing those setters therefore also changes
    // this method.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectWellnessDataListAdapter(instance, wellnessDataListAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must stay visible to this package and cannot be
   * private. The static form lets other code set just this one field.
   */
  public static void injectWellnessDataListAdapter(WellnessListActivity instance,
      WellnessDataListAdapter wellnessDataListAdapter) {
    instance.wellnessDataListAdapter = wellnessDataListAdapter;
  }

  /**
   * Same direct field write for the view model factory. No null check is made here, so whatever
   * the provider returned is stored.
   */
  public static void injectViewModelFactory(WellnessListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
