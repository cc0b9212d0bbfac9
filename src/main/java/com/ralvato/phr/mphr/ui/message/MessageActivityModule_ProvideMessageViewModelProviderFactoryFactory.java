/*
 * Wraps a MessageViewModel into a ViewModelProvider.Factory for the message screen. get resolves
 * the view model from its provider, then hands it to the module's
 * provideMessageViewModelProviderFactory through the static helper.
 */
package com.ralvato.phr.mphr.ui.message;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageActivityModule_ProvideMessageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final MessageActivityModule module;

  private final Provider<MessageViewModel> messageViewModelProvider;

  public MessageActivityModule_ProvideMessageViewModelProviderFactoryFactory(
      MessageActivityModule module, Provider<MessageViewModel> messageViewModelProvider) {
    this.module = module;
    this.messageViewModelProvider = messageViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model must be obtained before the factory can be built, so any failure in the
    // view-model provider shows up on this line.
    return provideMessageViewModelProviderFactory(module, messageViewModelProvider.get());
  }

  public static MessageActivityModule_ProvideMessageViewModelProviderFactoryFactory create(
      MessageActivityModule module, Provider<MessageViewModel> messageViewModelProvider) {
    return new MessageActivityModule_ProvideMessageViewModelProviderFactoryFactory(module, messageViewModelProvider);
  }

  public static ViewModelProvider.Factory provideMessageViewModelProviderFactory(
      MessageActivityModule instance, MessageViewModel messageViewModel) {
    // A null from the module becomes a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewModelProviderFactory(messageViewModel));
  }
}
