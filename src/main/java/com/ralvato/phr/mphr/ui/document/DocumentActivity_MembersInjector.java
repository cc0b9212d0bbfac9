/*
 * Assigns the injectable fields of a DocumentActivity. injectMembers asks each of five providers
 * once. It sets the Android injector and the two MDBaseActivity fields through their helpers, then
 * writes the pager adapter and the view model factory into DocumentActivity's own fields. The
 * adapter is set before the view model factory. The static inject methods let a single field be
 * set without this object.
 */
package com.ralvato.phr.mphr.ui.document;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentActivity_MembersInjector implements MembersInjector<DocumentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // DocumentActivityModule builds this adapter from a DocumentActivity and a Context, so resolving
  // it needs a DocumentActivity binding in the graph.
  private final Provider<DocumentViewPagerAdapter> documentViewPagerAdapterProvider;

  // In this package, DocumentActivityModule supplies a ViewModelProvider.Factory that wraps a
  // DocumentViewModel.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DocumentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<DocumentViewPagerAdapter> documentViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.documentViewPagerAdapterProvider = documentViewPagerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<DocumentViewPagerAdapter> documentViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DocumentActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, documentViewPagerAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectDocumentViewPagerAdapter(instance, documentViewPagerAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDocumentViewPagerAdapter(DocumentActivity instance,
      DocumentViewPagerAdapter documentViewPagerAdapter) {
    // Direct field write: documentViewPagerAdapter must stay non-private and visible from this
    // package.
    instance.documentViewPagerAdapter = documentViewPagerAdapter;
  }

  public static void injectViewModelFactory(DocumentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any factory already in the field, without checking it.
    instance.viewModelFactory = viewModelFactory;
  }
}
