/*
 * Supplies an AnnouncementDetailViewModel by asking its provider for a MiscRepository at each get
 * and passing it to AnnouncementDetailActivityModule's provideAnnouncementDetailViewModel. The
 * constructor and create only store the module and the provider, and the repository is not touched
 * until get runs. The module method may not return null: checkNotNullFromProvides throws a
 * NullPointerException in that case.
 */
package com.ralvato.phr.mphr.ui.announcement;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactory implements Factory<AnnouncementDetailViewModel> {
  private final AnnouncementDetailActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactory(
      AnnouncementDetailActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public AnnouncementDetailViewModel get() {
    return provideAnnouncementDetailViewModel(module, miscRepositoryProvider.get());
  }

  public static AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactory create(
      AnnouncementDetailActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new AnnouncementDetailActivityModule_ProvideAnnouncementDetailViewModelFactory(module, miscRepositoryProvider);
  }

  public static AnnouncementDetailViewModel provideAnnouncementDetailViewModel(
      AnnouncementDetailActivityModule instance, MiscRepository miscRepository) {
    // The static helper also serves callers that already hold a MiscRepository and need no
    // Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementDetailViewModel(miscRepository));
  }
}
