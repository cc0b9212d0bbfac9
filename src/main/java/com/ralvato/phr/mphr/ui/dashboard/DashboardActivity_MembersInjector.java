/*
 * Injects the dependencies a DashboardActivity needs by taking one value from each of eight held
 * providers and writing it into a field of the activity. The providers are fixed at construction,
 * either directly or through create, and every injection this instance performs reuses them.
 * injectMembers fills the inherited fields first, the Android injector and then the two
 * base-activity fields, before the five fields declared on DashboardActivity itself. Each static
 * inject method does one plain field assignment and can also be called on its own, without any
 * provider.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Supplies the dispatching injector for the androidInjector field that the activity inherits
   * from DaggerAppCompatActivity, which fragments hosted by the activity use to get their own
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DashboardViewPagerAdapter> dashboardViewPagerAdapterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  /**
   * Only stores the providers, so building this injector resolves no dependency; values are
   * fetched later, inside injectMembers.
   */
  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DashboardViewPagerAdapter> dashboardViewPagerAdapterProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dashboardViewPagerAdapterProvider = dashboardViewPagerAdapterProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DashboardViewPagerAdapter> dashboardViewPagerAdapterProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new DashboardActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, dashboardViewPagerAdapterProvider, picassoProvider, imageLoaderProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The androidInjector field is declared on DaggerAppCompatActivity, so that class's injector
    // sets it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // authManager and app are declared in MDBaseActivity, so they are set through that class's
    // injector rather than through a method here.
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDashboardViewPagerAdapter(instance, dashboardViewPagerAdapterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory and the four fields below cannot be private in
   * DashboardActivity; a null argument is stored as given.
   */
  public static void injectViewModelFactory(DashboardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDashboardViewPagerAdapter(DashboardActivity instance,
      DashboardViewPagerAdapter dashboardViewPagerAdapter) {
    instance.dashboardViewPagerAdapter = dashboardViewPagerAdapter;
  }

  public static void injectPicasso(DashboardActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectImageLoader(DashboardActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSharedPreference(DashboardActivity instance,
      SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
