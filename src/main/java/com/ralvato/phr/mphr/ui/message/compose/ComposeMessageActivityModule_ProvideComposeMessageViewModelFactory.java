/*
 * Builds the ComposeMessageViewModel binding for dependency injection. Each get() call takes a
 * MessageRepository from its provider and passes it, with the stored module, to the static
 * provideComposeMessageViewModel, which calls the module's own provider method. The static method
 * lets generated code build the view model without this factory object, and create is how that
 * code builds the factory.
 */
package com.ralvato.phr.mphr.ui.message.compose;

import com.ralvato.phr.mphr.model.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeMessageActivityModule_ProvideComposeMessageViewModelFactory implements Factory<ComposeMessageViewModel> {
  private final ComposeMessageActivityModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public ComposeMessageActivityModule_ProvideComposeMessageViewModelFactory(
      ComposeMessageActivityModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ComposeMessageViewModel get() {
    return provideComposeMessageViewModel(module, messageRepositoryProvider.get());
  }

  public static ComposeMessageActivityModule_ProvideComposeMessageViewModelFactory create(
      ComposeMessageActivityModule module,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ComposeMessageActivityModule_ProvideComposeMessageViewModelFactory(module, messageRepositoryProvider);
  }

  public static ComposeMessageViewModel provideComposeMessageViewModel(
      ComposeMessageActivityModule instance, MessageRepository messageRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model
    // fails here instead of surfacing later in whatever receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideComposeMessageViewModel(messageRepository));
  }
}
