/*
 * Supplies the ShareDocumentListAdapter as a Dagger Factory. get() calls the module's
 * provideShareDocumentListAdapter with no other inputs, and the static method does the same for a
 * caller holding the module. A null from the module throws in checkNotNullFromProvides.
 */
package com.ralvato.phr.mphr.ui.document.share_document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareDocumentActivityModule_ProvideShareDocumentListAdapterFactory implements Factory<ShareDocumentListAdapter> {
  private final ShareDocumentActivityModule module;

  public ShareDocumentActivityModule_ProvideShareDocumentListAdapterFactory(
      ShareDocumentActivityModule module) {
    this.module = module;
  }

  @Override
  public ShareDocumentListAdapter get() {
    // Each get() calls the module again rather than reusing an earlier adapter.
    return provideShareDocumentListAdapter(module);
  }

  public static ShareDocumentActivityModule_ProvideShareDocumentListAdapterFactory create(
      ShareDocumentActivityModule module) {
    return new ShareDocumentActivityModule_ProvideShareDocumentListAdapterFactory(module);
  }

  public static ShareDocumentListAdapter provideShareDocumentListAdapter(
      ShareDocumentActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareDocumentListAdapter());
  }
}
