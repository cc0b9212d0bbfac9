/*
 * Produces the ComposeMessageAttachmentAdapter binding, which needs nothing but the module. Both
 * get() and the static provideComposeMessageAttachmentAdapter call the stored module's provider
 * method, and checkNotNullFromProvides throws if that returns null. Whether a new adapter comes
 * back on each get() depends on the module method, not on this class.
 */
package com.ralvato.phr.mphr.ui.message.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeMessageFragmentModule_ProvideComposeMessageAttachmentAdapterFactory implements Factory<ComposeMessageAttachmentAdapter> {
  private final ComposeMessageFragmentModule module;

  public ComposeMessageFragmentModule_ProvideComposeMessageAttachmentAdapterFactory(
      ComposeMessageFragmentModule module) {
    this.module = module;
  }

  @Override
  public ComposeMessageAttachmentAdapter get() {
    return provideComposeMessageAttachmentAdapter(module);
  }

  public static ComposeMessageFragmentModule_ProvideComposeMessageAttachmentAdapterFactory create(
      ComposeMessageFragmentModule module) {
    return new ComposeMessageFragmentModule_ProvideComposeMessageAttachmentAdapterFactory(module);
  }

  public static ComposeMessageAttachmentAdapter provideComposeMessageAttachmentAdapter(
      ComposeMessageFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideComposeMessageAttachmentAdapter());
  }
}
