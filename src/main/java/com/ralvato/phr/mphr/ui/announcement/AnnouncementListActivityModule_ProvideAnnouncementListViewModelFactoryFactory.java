/*
 * Produces a ViewModelProvider.Factory for the announcement list by first resolving an
 * AnnouncementListViewModel and then giving it to AnnouncementListActivityModule's
 * provideAnnouncementListViewModelFactory. Each get repeats both steps, so the view-model provider
 * is asked again on every call. The constructor and create only store the module and the provider.
 */
package com.ralvato.phr.mphr.ui.announcement;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AnnouncementListActivityModule module;

  private final Provider<AnnouncementListViewModel> announcementListViewModelProvider;

  public AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactoryFactory(
      AnnouncementListActivityModule module,
      Provider<AnnouncementListViewModel> announcementListViewModelProvider) {
    this.module = module;
    this.announcementListViewModelProvider = announcementListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideAnnouncementListViewModelFactory(module, announcementListViewModelProvider.get());
  }

  public static AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactoryFactory create(
      AnnouncementListActivityModule module,
      Provider<AnnouncementListViewModel> announcementListViewModelProvider) {
    return new AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactoryFactory(module, announcementListViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAnnouncementListViewModelFactory(
      AnnouncementListActivityModule instance,
      AnnouncementListViewModel announcementListViewModel) {
    // checkNotNullFromProvides either returns the module's object itself or throws a
    // NullPointerException when that object is null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementListViewModelFactory(announcementListViewModel));
  }
}
