/*
 * Fills the injected fields of a ShareDocumentActivity from six providers. injectMembers reads
 * each provider once and assigns in a fixed order. First comes the Android injector belonging to
 * DaggerAppCompatActivity, then the AuthManager and application object belonging to
 * MDBaseActivity, then the activity's own view model factory, SharedPreferences and
 * ShareDocumentListAdapter. The static inject methods each write one field directly, so one
 * dependency can be set without the rest, and those fields must be reachable from this package.
 */
package com.ralvato.phr.mphr.ui.document.share_document;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareDocumentActivity_MembersInjector implements MembersInjector<ShareDocumentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ShareDocumentListAdapter> shareDocumentListAdapterProvider;

  // Providers are only stored here; nothing is fetched until injectMembers runs.
  public ShareDocumentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShareDocumentListAdapter> shareDocumentListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shareDocumentListAdapterProvider = shareDocumentListAdapterProvider;
  }

  public static MembersInjector<ShareDocumentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShareDocumentListAdapter> shareDocumentListAdapterProvider) {
    return new ShareDocumentActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, sharedPreferencesProvider, shareDocumentListAdapterProvider);
  }

  // Base-class fields go first, then the subclass's; if any provider throws, every assignment
  // after it is skipped and those fields stay unset.
  @Override
  public void injectMembers(ShareDocumentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectShareDocumentListAdapter(instance, shareDocumentListAdapterProvider.get());
  }

  public static void injectViewModelFactory(
      ShareDocumentActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // No check is made on the SharedPreferences value; whatever the provider returned, null
  // included, lands in the field.
  public static void injectSharedPreferences(
      ShareDocumentActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  // Each injectMembers call takes a new get() from the adapter provider, so a second injection
  // replaces the adapter reference the activity held.
  public static void injectShareDocumentListAdapter(
      ShareDocumentActivity instance, ShareDocumentListAdapter shareDocumentListAdapter) {
    instance.shareDocumentListAdapter = shareDocumentListAdapter;
  }
}
