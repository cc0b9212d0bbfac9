/*
 * Supplies a MessageSentListAdapter from MessageSentFragmentModule. There are no inputs, so get
 * forwards straight to the static provideMessageSentListAdapter.
 */
package com.ralvato.phr.mphr.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSentFragmentModule_ProvideMessageSentListAdapterFactory implements Factory<MessageSentListAdapter> {
  private final MessageSentFragmentModule module;

  public MessageSentFragmentModule_ProvideMessageSentListAdapterFactory(
      MessageSentFragmentModule module) {
    this.module = module;
  }

  @Override
  public MessageSentListAdapter get() {
    return provideMessageSentListAdapter(module);
  }

  public static MessageSentFragmentModule_ProvideMessageSentListAdapterFactory create(
      MessageSentFragmentModule module) {
    return new MessageSentFragmentModule_ProvideMessageSentListAdapterFactory(module);
  }

  public static MessageSentListAdapter provideMessageSentListAdapter(
      MessageSentFragmentModule instance) {
    // A null from the module raises a NullPointerException. Nothing is cached, so each get calls
    // the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSentListAdapter());
  }
}
