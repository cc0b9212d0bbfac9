/*
 * Sets the injectable fields of a UsefulInfoListActivity from five providers. injectMembers fills
 * the inherited fields first, through the DaggerAppCompatActivity and MDBaseActivity injectors. It
 * then sets the activity's own view model factory and list adapter through the static inject
 * methods. Those methods write the fields directly and can be called one at a time.
 */
package com.ralvato.phr.mphr.ui.useful_info;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UsefulInfoListActivity_MembersInjector implements MembersInjector<UsefulInfoListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds the activity's usefulInfoListListAdapter field; it is queried last in injectMembers.
   */
  private final Provider<UsefulInfoListAdapter> usefulInfoListListAdapterProvider;

  public UsefulInfoListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsefulInfoListAdapter> usefulInfoListListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.usefulInfoListListAdapterProvider = usefulInfoListListAdapterProvider;
  }

  public static MembersInjector<UsefulInfoListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsefulInfoListAdapter> usefulInfoListListAdapterProvider) {
    return new UsefulInfoListActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, usefulInfoListListAdapterProvider);
  }

  @Override
  public void injectMembers(UsefulInfoListActivity instance) {
    // Inherited fields come first, in hierarchy order, so the two activity fields are set last.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The adapter is fetched and stored after the view model factory, so a failure in the factory
    // provider leaves this field unset.
    injectUsefulInfoListListAdapter(instance, usefulInfoListListAdapterProvider.get());
  }

  public static void injectViewModelFactory(UsefulInfoListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUsefulInfoListListAdapter(UsefulInfoListActivity instance,
      UsefulInfoListAdapter usefulInfoListListAdapter) {
    // Direct write with no null check; the field must be visible from this package.
    instance.usefulInfoListListAdapter = usefulInfoListListAdapter;
  }
}
