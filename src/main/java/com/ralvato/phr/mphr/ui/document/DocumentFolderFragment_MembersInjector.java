/*
 * Fills the two injectable fields of a DocumentFolderFragment. injectMembers first sets the
 * Android injector through the DaggerFragment helper, then writes a DocumentFolderAdapter into the
 * fragment's own field. The static injectDocumentFolderAdapter lets that one field be set without
 * constructing this injector.
 */
package com.ralvato.phr.mphr.ui.document;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFolderFragment_MembersInjector implements MembersInjector<DocumentFolderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Resolves through DocumentFolderFragmentModule's adapter binding, which takes no dependencies.
  private final Provider<DocumentFolderAdapter> documentFolderAdapterProvider;

  public DocumentFolderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DocumentFolderAdapter> documentFolderAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.documentFolderAdapterProvider = documentFolderAdapterProvider;
  }

  public static MembersInjector<DocumentFolderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DocumentFolderAdapter> documentFolderAdapterProvider) {
    return new DocumentFolderFragment_MembersInjector(androidInjectorProvider, documentFolderAdapterProvider);
  }

  @Override
  public void injectMembers(DocumentFolderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDocumentFolderAdapter(instance, documentFolderAdapterProvider.get());
  }

  public static void injectDocumentFolderAdapter(DocumentFolderFragment instance,
      DocumentFolderAdapter documentFolderAdapter) {
    // The field is written directly, so it must remain non-private and visible from this package.
    instance.documentFolderAdapter = documentFolderAdapter;
  }
}
