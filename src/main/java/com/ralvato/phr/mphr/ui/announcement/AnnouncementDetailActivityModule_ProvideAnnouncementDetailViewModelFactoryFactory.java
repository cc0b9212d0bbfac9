/*
 * Wraps an AnnouncementDetailViewModel in a ViewModelProvider.Factory through
 * AnnouncementDetailActivityModule's provideAnnouncementDetailViewModelFactory. Each get first
 * resolves the view model through its provider and then calls the module method, whose non-null
 * result is returned as is. Nothing is cached here, so repeated get calls repeat both steps.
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
public final class AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AnnouncementDetailActivityModule module;

  private final Provider<AnnouncementDetailViewModel> announcementDetailViewModelProvider;

  public AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactoryFactory(
      AnnouncementDetailActivityModule module,
      Provider<AnnouncementDetailViewModel> announcementDetailViewModelProvider) {
    this.module = module;
    this.announcementDetailViewModelProvider = announcementDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Because the view model is obtained before the module runs, a failure while building it comes
    // out of this get call before the module is reached.
    return provideAnnouncementDetailViewModelFactory(module, announcementDetailViewModelProvider.get());
  }

  public static AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactoryFactory create(
      AnnouncementDetailActivityModule module,
      Provider<AnnouncementDetailViewModel> announcementDetailViewModelProvider) {
    return new AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactoryFactory(module, announcementDetailViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAnnouncementDetailViewModelFactory(
      AnnouncementDetailActivityModule instance,
      AnnouncementDetailViewModel announcementDetailViewModel) {
    // A null return throws, so callers of get never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementDetailViewModelFactory(announcementDetailViewModel));
  }
}
