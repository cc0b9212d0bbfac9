/*
 * Supplies a MessageInboxListAdapter from MessageInboxFragmentModule. The module method takes no
 * dependencies, so get just forwards to the static provideMessageInboxListAdapter.
 */
package com.ralvato.phr.mphr.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageInboxFragmentModule_ProvideMessageInboxListAdapterFactory implements Factory<MessageInboxListAdapter> {
  private final MessageInboxFragmentModule module;

  public MessageInboxFragmentModule_ProvideMessageInboxListAdapterFactory(
      MessageInboxFragmentModule module) {
    this.module = module;
  }

  @Override
  public MessageInboxListAdapter get() {
    return provideMessageInboxListAdapter(module);
  }

  public static MessageInboxFragmentModule_ProvideMessageInboxListAdapterFactory create(
      MessageInboxFragmentModule module) {
    return new MessageInboxFragmentModule_ProvideMessageInboxListAdapterFactory(module);
  }

  public static MessageInboxListAdapter provideMessageInboxListAdapter(
      MessageInboxFragmentModule instance) {
    // Throws NullPointerException if the module returns null. Nothing is cached, so every get
    // calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageInboxListAdapter());
  }
}
