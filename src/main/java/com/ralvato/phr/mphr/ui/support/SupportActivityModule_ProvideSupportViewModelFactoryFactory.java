/*
 * Builds the ViewModelProvider.Factory for the support screen. get() takes a SupportViewModel from
 * its provider and passes it to SupportActivityModule.provideSupportViewModelFactory. The view
 * model is obtained first, so the factory is always built around an existing instance. The static
 * helper runs the same module call under a null check.
 */
package com.ralvato.phr.mphr.ui.support;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportActivityModule_ProvideSupportViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SupportActivityModule module;

  private final Provider<SupportViewModel> supportViewModelProvider;

  public SupportActivityModule_ProvideSupportViewModelFactoryFactory(
      SupportActivityModule module, Provider<SupportViewModel> supportViewModelProvider) {
    this.module = module;
    this.supportViewModelProvider = supportViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model provider is read on every get(), so whether two factories share a view model
    // depends on that provider's scope.
    return provideSupportViewModelFactory(module, supportViewModelProvider.get());
  }

  public static SupportActivityModule_ProvideSupportViewModelFactoryFactory create(
      SupportActivityModule module, Provider<SupportViewModel> supportViewModelProvider) {
    return new SupportActivityModule_ProvideSupportViewModelFactoryFactory(module, supportViewModelProvider);
  }

  public static ViewModelProvider.Factory provideSupportViewModelFactory(
      SupportActivityModule instance, SupportViewModel supportViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportViewModelFactory(supportViewModel));
  }
}
