/*
 * Supplies a ViewModelProvider.Factory around a MessageDetailViewModel. get() first resolves the
 * view model from its provider and then passes it, with the stored module, to the static
 * provideMessageDetailViewModelProviderFactory, which delegates to the module. Because the view
 * model is an argument, its binding is always resolved before this factory is created.
 */
package com.ralvato.phr.mphr.ui.message.messageDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailActivityModule_ProvideMessageDetailViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final MessageDetailActivityModule module;

  private final Provider<MessageDetailViewModel> messageDetailViewModelProvider;

  public MessageDetailActivityModule_ProvideMessageDetailViewModelProviderFactoryFactory(
      MessageDetailActivityModule module,
      Provider<MessageDetailViewModel> messageDetailViewModelProvider) {
    this.module = module;
    this.messageDetailViewModelProvider = messageDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideMessageDetailViewModelProviderFactory(module, messageDetailViewModelProvider.get());
  }

  public static MessageDetailActivityModule_ProvideMessageDetailViewModelProviderFactoryFactory create(
      MessageDetailActivityModule module,
      Provider<MessageDetailViewModel> messageDetailViewModelProvider) {
    return new MessageDetailActivityModule_ProvideMessageDetailViewModelProviderFactoryFactory(module, messageDetailViewModelProvider);
  }

  public static ViewModelProvider.Factory provideMessageDetailViewModelProviderFactory(
      MessageDetailActivityModule instance,
      MessageDetailViewModel messageDetailViewModel) {
    // A null factory from the module method is rejected here with an exception, so it never
    // reaches the activity field it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDetailViewModelProviderFactory(messageDetailViewModel));
  }
}
