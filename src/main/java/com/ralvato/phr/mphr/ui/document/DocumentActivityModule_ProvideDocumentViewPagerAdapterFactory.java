/*
 * Builds a DocumentViewPagerAdapter from a DocumentActivity and a Context, delegating construction
 * to DocumentActivityModule. get() resolves the activity first and the context second, then passes
 * both to the module. The static provideDocumentViewPagerAdapter accepts the two values directly.
 * A null adapter from the module raises NullPointerException.
 */
package com.ralvato.phr.mphr.ui.document;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentActivityModule_ProvideDocumentViewPagerAdapterFactory implements Factory<DocumentViewPagerAdapter> {
  private final DocumentActivityModule module;

  // Held as a provider, so the activity is read only when get() runs and not when this factory is
  // created.
  private final Provider<DocumentActivity> documentActivityProvider;

  // The context arrives through its own binding, separate from the activity, and both are handed
  // to the module side by side.
  private final Provider<Context> appContextProvider;

  public DocumentActivityModule_ProvideDocumentViewPagerAdapterFactory(
      DocumentActivityModule module, Provider<DocumentActivity> documentActivityProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.documentActivityProvider = documentActivityProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DocumentViewPagerAdapter get() {
    return provideDocumentViewPagerAdapter(module, documentActivityProvider.get(), appContextProvider.get());
  }

  public static DocumentActivityModule_ProvideDocumentViewPagerAdapterFactory create(
      DocumentActivityModule module, Provider<DocumentActivity> documentActivityProvider,
      Provider<Context> appContextProvider) {
    return new DocumentActivityModule_ProvideDocumentViewPagerAdapterFactory(module, documentActivityProvider, appContextProvider);
  }

  public static DocumentViewPagerAdapter provideDocumentViewPagerAdapter(
      DocumentActivityModule instance, DocumentActivity documentActivity, Context appContext) {
    // The module receives the activity and the context in that order; swapping the arguments would
    // not compile, because the parameter types differ.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentViewPagerAdapter(documentActivity, appContext));
  }
}
