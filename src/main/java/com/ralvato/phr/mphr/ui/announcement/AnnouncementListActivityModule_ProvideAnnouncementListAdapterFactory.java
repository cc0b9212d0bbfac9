/*
 * Creates an AnnouncementListAdapter by passing an AuthManager, fetched from its provider at each
 * get, to AnnouncementListActivityModule's provideAnnouncementListAdapter. The constructor and
 * create only keep the module and the provider. The static provideAnnouncementListAdapter makes
 * the module call and throws if the module returns null, so get never returns null.
 */
package com.ralvato.phr.mphr.ui.announcement;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementListActivityModule_ProvideAnnouncementListAdapterFactory implements Factory<AnnouncementListAdapter> {
  private final AnnouncementListActivityModule module;

  private final Provider<AuthManager> authManagerProvider;

  public AnnouncementListActivityModule_ProvideAnnouncementListAdapterFactory(
      AnnouncementListActivityModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AnnouncementListAdapter get() {
    return provideAnnouncementListAdapter(module, authManagerProvider.get());
  }

  public static AnnouncementListActivityModule_ProvideAnnouncementListAdapterFactory create(
      AnnouncementListActivityModule module, Provider<AuthManager> authManagerProvider) {
    return new AnnouncementListActivityModule_ProvideAnnouncementListAdapterFactory(module, authManagerProvider);
  }

  public static AnnouncementListAdapter provideAnnouncementListAdapter(
      AnnouncementListActivityModule instance, AuthManager authManager) {
    // The result is returned as the module built it; only a null result is rejected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementListAdapter(authManager));
  }
}
