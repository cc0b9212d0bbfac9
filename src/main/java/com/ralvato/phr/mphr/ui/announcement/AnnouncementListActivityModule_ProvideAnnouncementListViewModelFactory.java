/*
 * Builds an AnnouncementListViewModel from a MiscRepository. get asks the repository provider,
 * then calls AnnouncementListActivityModule's provideAnnouncementListViewModel through the static
 * helper. Which MiscRepository instance arrives depends entirely on the provider passed in at
 * construction. A null from the module throws instead of being returned.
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
public final class AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactory implements Factory<AnnouncementListViewModel> {
  private final AnnouncementListActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactory(
      AnnouncementListActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public AnnouncementListViewModel get() {
    return provideAnnouncementListViewModel(module, miscRepositoryProvider.get());
  }

  public static AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactory create(
      AnnouncementListActivityModule module, Provider<MiscRepository> miscRepositoryProvider) {
    return new AnnouncementListActivityModule_ProvideAnnouncementListViewModelFactory(module, miscRepositoryProvider);
  }

  public static AnnouncementListViewModel provideAnnouncementListViewModel(
      AnnouncementListActivityModule instance, MiscRepository miscRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementListViewModel(miscRepository));
  }
}
