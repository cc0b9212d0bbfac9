/*
 * Supplies a ViewModelProvider.Factory built around a ComposeMessageViewModel. get() first
 * resolves the view model from its provider and then hands it, with the stored module, to the
 * static provideComposeMessageViewModelFactory, which delegates to the module. This chains this
 * binding onto the view-model binding, so the view model always exists before the factory wrapping
 * it is built.
 */
package com.ralvato.phr.mphr.ui.message.compose;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeMessageActivityModule_ProvideComposeMessageViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ComposeMessageActivityModule module;

  private final Provider<ComposeMessageViewModel> composeMessageViewModelProvider;

  public ComposeMessageActivityModule_ProvideComposeMessageViewModelFactoryFactory(
      ComposeMessageActivityModule module,
      Provider<ComposeMessageViewModel> composeMessageViewModelProvider) {
    this.module = module;
    this.composeMessageViewModelProvider = composeMessageViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideComposeMessageViewModelFactory(module, composeMessageViewModelProvider.get());
  }

  public static ComposeMessageActivityModule_ProvideComposeMessageViewModelFactoryFactory create(
      ComposeMessageActivityModule module,
      Provider<ComposeMessageViewModel> composeMessageViewModelProvider) {
    return new ComposeMessageActivityModule_ProvideComposeMessageViewModelFactoryFactory(module, composeMessageViewModelProvider);
  }

  public static ViewModelProvider.Factory provideComposeMessageViewModelFactory(
      ComposeMessageActivityModule instance,
      ComposeMessageViewModel composeMessageViewModel) {
    // A null return from the module method is rejected with an exception here, so it never reaches
    // an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideComposeMessageViewModelFactory(composeMessageViewModel));
  }
}
