/*
 * Supplies a DocumentListAdapter from the module's provideDocumentListAdapter. That method takes
 * no arguments, so this factory holds only the module. Every get call invokes the module method
 * again and throws NullPointerException if it returns null.
 */
package com.ralvato.phr.mphr.ui.document.document_list_with_folder;

import com.ralvato.phr.mphr.ui.document.DocumentListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListForFolderActivityModule_ProvideDocumentListAdapterFactory implements Factory<DocumentListAdapter> {
  private final DocumentListForFolderActivityModule module;

  public DocumentListForFolderActivityModule_ProvideDocumentListAdapterFactory(
      DocumentListForFolderActivityModule module) {
    this.module = module;
  }

  @Override
  public DocumentListAdapter get() {
    // No providers to resolve; the adapter depends only on the module.
    return provideDocumentListAdapter(module);
  }

  public static DocumentListForFolderActivityModule_ProvideDocumentListAdapterFactory create(
      DocumentListForFolderActivityModule module) {
    return new DocumentListForFolderActivityModule_ProvideDocumentListAdapterFactory(module);
  }

  public static DocumentListAdapter provideDocumentListAdapter(
      DocumentListForFolderActivityModule instance) {
    // A null adapter from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListAdapter());
  }
}
