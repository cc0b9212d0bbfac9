/*
 * Turns an AboutViewModel into the ViewModelProvider.Factory used by the About screen by passing
 * it to AboutActivityModule.provideAboutViewModelFactory. The view model comes from
 * aboutViewModelProvider, which places this factory after the one that builds AboutViewModel from
 * MiscRepository. The chain runs from the repository to the view model to the
 * ViewModelProvider.Factory.
 */
package com.ralvato.phr.mphr.ui.about;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutActivityModule_ProvideAboutViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AboutActivityModule module;

  private final Provider<AboutViewModel> aboutViewModelProvider;

  public AboutActivityModule_ProvideAboutViewModelFactoryFactory(AboutActivityModule module,
      Provider<AboutViewModel> aboutViewModelProvider) {
    this.module = module;
    this.aboutViewModelProvider = aboutViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideAboutViewModelFactory(module, aboutViewModelProvider.get());
  }

  public static AboutActivityModule_ProvideAboutViewModelFactoryFactory create(
      AboutActivityModule module, Provider<AboutViewModel> aboutViewModelProvider) {
    return new AboutActivityModule_ProvideAboutViewModelFactoryFactory(module, aboutViewModelProvider);
  }

  public static ViewModelProvider.Factory provideAboutViewModelFactory(AboutActivityModule instance,
      AboutViewModel aboutViewModel) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // surfacing later, when the factory is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutViewModelFactory(aboutViewModel));
  }
}
