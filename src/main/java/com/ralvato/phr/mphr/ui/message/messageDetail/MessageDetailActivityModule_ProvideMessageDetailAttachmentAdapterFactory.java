/*
 * Produces the MessageDetailAttachmentAdapter binding from the module alone. get() and the static
 * provideMessageDetailAttachmentAdapter both call the module's provider method, and
 * checkNotNullFromProvides throws if it returns null. Reuse of one adapter across calls is decided
 * by the module method or the binding's scope, not here.
 */
package com.ralvato.phr.mphr.ui.message.messageDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailActivityModule_ProvideMessageDetailAttachmentAdapterFactory implements Factory<MessageDetailAttachmentAdapter> {
  private final MessageDetailActivityModule module;

  public MessageDetailActivityModule_ProvideMessageDetailAttachmentAdapterFactory(
      MessageDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailAttachmentAdapter get() {
    return provideMessageDetailAttachmentAdapter(module);
  }

  public static MessageDetailActivityModule_ProvideMessageDetailAttachmentAdapterFactory create(
      MessageDetailActivityModule module) {
    return new MessageDetailActivityModule_ProvideMessageDetailAttachmentAdapterFactory(module);
  }

  public static MessageDetailAttachmentAdapter provideMessageDetailAttachmentAdapter(
      MessageDetailActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDetailAttachmentAdapter());
  }
}
