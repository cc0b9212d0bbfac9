/*
 * Fills the injected fields of a LabActivity from five providers. injectMembers fetches each
 * dependency from its provider at call time and writes them in a fixed order: the Android injector
 * through the DaggerAppCompatActivity helper, the auth manager and application through the
 * MDBaseActivity helpers, then the pager adapter and the ViewModelProvider.Factory through this
 * class's own static setters. These setters assign fields of LabActivity directly, so those fields
 * cannot be private.
 */
package com.ralvato.phr.mphr.ui.lab;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LabActivity_MembersInjector implements MembersInjector<LabActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<LabViewPagerAdapter> labViewPagerAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LabActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<LabViewPagerAdapter> labViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.labViewPagerAdapterProvider = labViewPagerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LabActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<LabViewPagerAdapter> labViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LabActivity_MembersInjector(
        androidInjectorProvider,
        authManagerProvider,
        appProvider,
        labViewPagerAdapterProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LabActivity instance) {
    // Inherited fields are set first, the outermost base class's before MDBaseActivity's, and the
    // LabActivity-specific ones last; each provider's get runs once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectLabViewPagerAdapter(instance, labViewPagerAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field without any null check, so a null adapter is stored as is; it can also be
   * called alone to inject only this field.
   */
  public static void injectLabViewPagerAdapter(
      LabActivity instance, LabViewPagerAdapter labViewPagerAdapter) {
    instance.labViewPagerAdapter = labViewPagerAdapter;
  }

  /**
   * A direct field write like the adapter setter, usable on its own to set just the view model
   * factory, for example on a LabActivity built by hand in a test.
   */
  public static void injectViewModelFactory(
      LabActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
