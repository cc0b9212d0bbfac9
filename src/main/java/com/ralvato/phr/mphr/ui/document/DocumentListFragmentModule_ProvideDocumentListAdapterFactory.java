/*
 * Supplies DocumentListAdapter instances by calling DocumentListFragmentModule's no-argument
 * provide method. With no dependencies to resolve, get() and the static provideDocumentListAdapter
 * do the same work, and both reject a null adapter.
 */
package com.ralvato.phr.mphr.ui.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListFragmentModule_ProvideDocumentListAdapterFactory implements Factory<DocumentListAdapter> {
  private final DocumentListFragmentModule module;

  public DocumentListFragmentModule_ProvideDocumentListAdapterFactory(
      DocumentListFragmentModule module) {
    this.module = module;
  }

  @Override
  public DocumentListAdapter get() {
    // No provider lookups happen; each call goes straight to the module.
    return provideDocumentListAdapter(module);
  }

  public static DocumentListFragmentModule_ProvideDocumentListAdapterFactory create(
      DocumentListFragmentModule module) {
    return new DocumentListFragmentModule_ProvideDocumentListAdapterFactory(module);
  }

  public static DocumentListAdapter provideDocumentListAdapter(
      DocumentListFragmentModule instance) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListAdapter());
  }
}
