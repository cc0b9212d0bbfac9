/*
 * Produces a MessageViewModel. Each get fetches a MessageRepository from its provider and passes
 * it to the held MessageActivityModule through the static provideMessageViewModel. That static
 * method can also be called directly with a module and a repository, and it throws
 * NullPointerException if the module returns null.
 */
package com.ralvato.phr.mphr.ui.message;

import com.ralvato.phr.mphr.model.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageActivityModule_ProvideMessageViewModelFactory implements Factory<MessageViewModel> {
  private final MessageActivityModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageActivityModule_ProvideMessageViewModelFactory(MessageActivityModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    // Nothing is cached, so every get leads to a new call to the module.
    return provideMessageViewModel(module, messageRepositoryProvider.get());
  }

  public static MessageActivityModule_ProvideMessageViewModelFactory create(
      MessageActivityModule module, Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageActivityModule_ProvideMessageViewModelFactory(module, messageRepositoryProvider);
  }

  public static MessageViewModel provideMessageViewModel(MessageActivityModule instance,
      MessageRepository messageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewModel(messageRepository));
  }
}
