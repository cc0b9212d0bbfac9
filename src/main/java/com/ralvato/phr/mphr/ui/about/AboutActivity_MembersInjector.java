/*
 * Fills the fields of an existing AboutActivity across its class hierarchy. These are the Android
 * injector from DaggerAppCompatActivity, the auth manager and application object from
 * MDBaseActivity, and the activity's own view pager adapter and ViewModelProvider.Factory. The
 * inherited fields are written through the superclasses' own static injector methods and the two
 * local fields through this class's static setters. One injectMembers call therefore covers the
 * whole hierarchy.
 */
package com.ralvato.phr.mphr.ui.about;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<AboutViewPagerAdapter> aboutViewPagerAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<AboutViewPagerAdapter> aboutViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.aboutViewPagerAdapterProvider = aboutViewPagerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<AboutViewPagerAdapter> aboutViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, aboutViewPagerAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Superclass fields are set before subclass fields, from the root of the hierarchy down. All
    // five values are obtained anew from their providers during this single call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectAboutViewPagerAdapter(instance, aboutViewPagerAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAboutViewPagerAdapter(AboutActivity instance,
      AboutViewPagerAdapter aboutViewPagerAdapter) {
    instance.aboutViewPagerAdapter = aboutViewPagerAdapter;
  }

  public static void injectViewModelFactory(AboutActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field assignment with no null check, which requires viewModelFactory to be visible
    // to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
