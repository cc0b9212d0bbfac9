/*
 * Builds the MessageDetailViewModel binding. Each get() takes a MessageRepository from its
 * provider and passes it, with the stored module, to the static provideMessageDetailViewModel,
 * which delegates to the module's own method. The static form lets other generated code build the
 * view model directly, and create is how the factory itself gets built.
 */
package com.ralvato.phr.mphr.ui.message.messageDetail;

import com.ralvato.phr.mphr.model.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailActivityModule_ProvideMessageDetailViewModelFactory implements Factory<MessageDetailViewModel> {
  private final MessageDetailActivityModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageDetailActivityModule_ProvideMessageDetailViewModelFactory(
      MessageDetailActivityModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    return provideMessageDetailViewModel(module, messageRepositoryProvider.get());
  }

  public static MessageDetailActivityModule_ProvideMessageDetailViewModelFactory create(
      MessageDetailActivityModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageDetailActivityModule_ProvideMessageDetailViewModelFactory(module, messageRepositoryProvider);
  }

  public static MessageDetailViewModel provideMessageDetailViewModel(
      MessageDetailActivityModule instance, MessageRepository messageRepository) {
    // checkNotNullFromProvides turns a null result from the module into an immediate exception
    // instead of a null view model handed onward.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDetailViewModel(messageRepository));
  }
}
