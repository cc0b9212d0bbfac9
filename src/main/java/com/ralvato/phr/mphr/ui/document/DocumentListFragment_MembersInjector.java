/*
 * Fills the injectable fields of a DocumentListFragment. injectMembers sets the Android injector
 * through the DaggerFragment helper, then writes a DocumentListAdapter and an AuthManager into the
 * fragment's own fields, in that order. Unlike the activities, the AuthManager here is assigned by
 * this class rather than by a base-class helper. The static inject methods allow either field to
 * be set alone.
 */
package com.ralvato.phr.mphr.ui.document;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListFragment_MembersInjector implements MembersInjector<DocumentListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Resolves through DocumentListFragmentModule's adapter binding.
  private final Provider<DocumentListAdapter> documentAdapterProvider;

  // Feeds the fragment's own authManager field directly.
  private final Provider<AuthManager> authManagerProvider;

  public DocumentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DocumentListAdapter> documentAdapterProvider,
      Provider<AuthManager> authManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.documentAdapterProvider = documentAdapterProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<DocumentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DocumentListAdapter> documentAdapterProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DocumentListFragment_MembersInjector(androidInjectorProvider, documentAdapterProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(DocumentListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDocumentAdapter(instance, documentAdapterProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectDocumentAdapter(DocumentListFragment instance,
      DocumentListAdapter documentAdapter) {
    // Direct assignment: documentAdapter must stay non-private and visible from this package.
    instance.documentAdapter = documentAdapter;
  }

  public static void injectAuthManager(DocumentListFragment instance, AuthManager authManager) {
    // Direct assignment: authManager must stay non-private and visible from this package.
    instance.authManager = authManager;
  }
}
