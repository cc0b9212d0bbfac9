/*
 * Fills the injected fields of an AllReminderFragment from four providers: the Android injector
 * held by its DaggerFragment base, then the ViewModel factory, the reminder list adapter and the
 * auth manager. Callers build an instance through create with those providers. After that, each
 * injectMembers call asks every provider for exactly one value. Whether two fragments share an
 * object therefore depends on how each binding is scoped, not on this class.
 */
package com.ralvato.phr.mphr.ui.reminder;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AllReminderFragment_MembersInjector implements MembersInjector<AllReminderFragment> {
  /**
   * The dispatching injector goes into the DaggerFragment base class rather than into a field
   * declared by AllReminderFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AllReminderListAdapter> allReminderListAdapterProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AllReminderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AllReminderListAdapter> allReminderListAdapterProvider,
      Provider<AuthManager> authManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.allReminderListAdapterProvider = allReminderListAdapterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<AllReminderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AllReminderListAdapter> allReminderListAdapterProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AllReminderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, allReminderListAdapterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(AllReminderFragment instance) {
    // The base-class field is set first, then the fragment's own fields. The own fields are
    // written by direct assignment, so they must stay non-private and visible from this package.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAllReminderListAdapter(instance, allReminderListAdapterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * The static setters assign a single field with no null check. Other injectors can use them
   * without building this class, the same way injectMembers uses DaggerFragment_MembersInjector
   * for the base field.
   */
  public static void injectViewModelFactory(AllReminderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAllReminderListAdapter(AllReminderFragment instance,
      AllReminderListAdapter allReminderListAdapter) {
    instance.allReminderListAdapter = allReminderListAdapter;
  }

  public static void injectAuthManager(AllReminderFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
