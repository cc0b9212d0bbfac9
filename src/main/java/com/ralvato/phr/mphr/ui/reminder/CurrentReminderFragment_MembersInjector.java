/*
 * Fills the injected fields of a CurrentReminderFragment: the Android injector in its
 * DaggerFragment base, then the ViewModel factory, the auth manager and the current reminder list
 * adapter. Callers build an instance through create. After that, each injectMembers call takes
 * exactly one value from every provider. Sharing of those objects between fragments is decided by
 * the scoping of each binding, not here.
 */
package com.ralvato.phr.mphr.ui.reminder;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CurrentReminderFragment_MembersInjector implements MembersInjector<CurrentReminderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The field order differs from AllReminderFragment_MembersInjector: the auth manager comes
   * before the adapter. The constructor and create take their arguments in this same order.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CurrentReminderListAdapter> currentReminderListAdapterProvider;

  public CurrentReminderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<CurrentReminderListAdapter> currentReminderListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.currentReminderListAdapterProvider = currentReminderListAdapterProvider;
  }

  public static MembersInjector<CurrentReminderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<CurrentReminderListAdapter> currentReminderListAdapterProvider) {
    return new CurrentReminderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, authManagerProvider, currentReminderListAdapterProvider);
  }

  @Override
  public void injectMembers(CurrentReminderFragment instance) {
    // The base-class injector field is set first. The fragment's own fields follow by direct
    // assignment, which requires them to be non-private and reachable from this package.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectCurrentReminderListAdapter(instance, currentReminderListAdapterProvider.get());
  }

  /**
   * Each static setter writes one field and does no null check. This lets another injector set a
   * single field without constructing this class.
   */
  public static void injectViewModelFactory(CurrentReminderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthManager(CurrentReminderFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectCurrentReminderListAdapter(CurrentReminderFragment instance,
      CurrentReminderListAdapter currentReminderListAdapter) {
    instance.currentReminderListAdapter = currentReminderListAdapter;
  }
}
