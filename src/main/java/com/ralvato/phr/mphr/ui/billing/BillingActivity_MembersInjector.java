/*
 * Injects a BillingActivity's fields in a fixed order. The Android injector is handled by
 * DaggerAppCompatActivity's injector, and the auth manager and application by MDBaseActivity's.
 * The activity's own pager adapter and view model factory are set last. Every injectMembers call
 * resolves all five providers, so it should run once per activity before those fields are used.
 * Each of the two static inject methods writes one field, so a single member can be set directly.
 */
package com.ralvato.phr.mphr.ui.billing;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BillingActivity_MembersInjector implements MembersInjector<BillingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  /**
   * In injectMembers this is resolved before viewModelFactoryProvider, so the adapter field is
   * written before the factory is fetched.
   */
  private final Provider<BillingViewPagerAdapter> billingViewPagerAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BillingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<BillingViewPagerAdapter> billingViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.billingViewPagerAdapterProvider = billingViewPagerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BillingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<BillingViewPagerAdapter> billingViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BillingActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, billingViewPagerAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillingActivity instance) {
    // Base-class fields are injected before subclass fields, following the hierarchy from
    // DaggerAppCompatActivity down to BillingActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectBillingViewPagerAdapter(instance, billingViewPagerAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBillingViewPagerAdapter(BillingActivity instance,
      BillingViewPagerAdapter billingViewPagerAdapter) {
    // This is a direct field assignment, so the field must be non-private and visible within this
    // package.
    instance.billingViewPagerAdapter = billingViewPagerAdapter;
  }

  public static void injectViewModelFactory(BillingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This overwrites any earlier value, so calling injectMembers twice replaces both fields with
    // newly provided objects.
    instance.viewModelFactory = viewModelFactory;
  }
}
