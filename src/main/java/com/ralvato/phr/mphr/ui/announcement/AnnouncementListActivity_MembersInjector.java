/*
 * Injects an AnnouncementListActivity with five values taken from providers. The Android injector
 * is set first, then AuthManager and the application object through the MDBaseActivity helpers,
 * then the screen's own viewModelFactory and announcementListListAdapter. Every provider is read
 * once per injectMembers call, in that order. injectAnnouncementListListAdapter writes the
 * activity field of exactly that name, so renaming the field in the activity breaks this file.
 */
package com.ralvato.phr.mphr.ui.announcement;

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
public final class AnnouncementListActivity_MembersInjector implements MembersInjector<AnnouncementListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Read only in injectMembers, after the other four providers, so the adapter is the last field
  // set.
  private final Provider<AnnouncementListAdapter> announcementListListAdapterProvider;

  public AnnouncementListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnnouncementListAdapter> announcementListListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.announcementListListAdapterProvider = announcementListListAdapterProvider;
  }

  public static MembersInjector<AnnouncementListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnnouncementListAdapter> announcementListListAdapterProvider) {
    return new AnnouncementListActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, announcementListListAdapterProvider);
  }

  @Override
  public void injectMembers(AnnouncementListActivity instance) {
    // Base-class fields are set before the screen's own, so the factory and adapter are written
    // last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnnouncementListListAdapter(instance, announcementListListAdapterProvider.get());
  }

  public static void injectViewModelFactory(
      AnnouncementListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires viewModelFactory to be non-private in AnnouncementListActivity.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnnouncementListListAdapter(
      AnnouncementListActivity instance, AnnouncementListAdapter announcementListListAdapter) {
    // A second injectMembers call would overwrite this field with a new provider result, because
    // nothing checks whether the field is already set.
    instance.announcementListListAdapter = announcementListListAdapter;
  }
}
