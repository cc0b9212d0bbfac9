/*
 * Supplies DocumentFolderAdapter instances by calling DocumentFolderFragmentModule's no-argument
 * provide method. The adapter needs no other dependency, so get() and the static
 * provideDocumentFolderAdapter differ only in whether a factory object is involved.
 */
package com.ralvato.phr.mphr.ui.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFolderFragmentModule_ProvideDocumentFolderAdapterFactory implements Factory<DocumentFolderAdapter> {
  private final DocumentFolderFragmentModule module;

  public DocumentFolderFragmentModule_ProvideDocumentFolderAdapterFactory(
      DocumentFolderFragmentModule module) {
    this.module = module;
  }

  @Override
  public DocumentFolderAdapter get() {
    // No providers are consulted; each call goes straight to the module.
    return provideDocumentFolderAdapter(module);
  }

  public static DocumentFolderFragmentModule_ProvideDocumentFolderAdapterFactory create(
      DocumentFolderFragmentModule module) {
    return new DocumentFolderFragmentModule_ProvideDocumentFolderAdapterFactory(module);
  }

  public static DocumentFolderAdapter provideDocumentFolderAdapter(
      DocumentFolderFragmentModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentFolderAdapter());
  }
}
