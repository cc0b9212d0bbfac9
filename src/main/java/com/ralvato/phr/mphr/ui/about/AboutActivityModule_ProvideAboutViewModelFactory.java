/*
 * Supplies AboutViewModel to Dagger by passing a MiscRepository, taken from its provider, to
 * AboutActivityModule.provideAboutViewModel. get() resolves the repository on every call and
 * delegates to the static provideAboutViewModel, which can also be called directly with a module
 * and a repository.
 */
package com.ralvato.phr.mphr.ui.about;

import com.ralvato.phr.mphr.model.repository.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutActivityModule_ProvideAboutViewModelFactory implements Factory<AboutViewModel> {
  private final AboutActivityModule module;

  private final Provider<MiscRepository> miscRepositoryProvider;

  public AboutActivityModule_ProvideAboutViewModelFactory(AboutActivityModule module,
      Provider<MiscRepository> miscRepositoryProvider) {
    this.module = module;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    return provideAboutViewModel(module, miscRepositoryProvider.get());
  }

  public static AboutActivityModule_ProvideAboutViewModelFactory create(AboutActivityModule module,
      Provider<MiscRepository> miscRepositoryProvider) {
    return new AboutActivityModule_ProvideAboutViewModelFactory(module, miscRepositoryProvider);
  }

  public static AboutViewModel provideAboutViewModel(AboutActivityModule instance,
      MiscRepository miscRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutViewModel(miscRepository));
  }
}
