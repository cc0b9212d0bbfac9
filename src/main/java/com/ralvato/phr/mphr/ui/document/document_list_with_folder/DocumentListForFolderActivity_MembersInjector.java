/*
 * Fills the injectable fields of a DocumentListForFolderActivity from five providers.
 * injectMembers reads each provider once per call and writes the values in a fixed order: first
 * the Android injector and the base-activity fields through other injectors' helpers, then the
 * view model factory, then the document list adapter. The two static inject methods let each of
 * the activity's own fields be set separately.
 */
package com.ralvato.phr.mphr.ui.document.document_list_with_folder;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.ui.document.DocumentListAdapter;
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
public final class DocumentListForFolderActivity_MembersInjector implements MembersInjector<DocumentListForFolderActivity> {
  // None of these providers is called at construction; values are read only inside injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Provides the adapter written to the activity's documentListAdapter field.
  private final Provider<DocumentListAdapter> documentListAdapterProvider;

  public DocumentListForFolderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DocumentListAdapter> documentListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.documentListAdapterProvider = documentListAdapterProvider;
  }

  public static MembersInjector<DocumentListForFolderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DocumentListAdapter> documentListAdapterProvider) {
    return new DocumentListForFolderActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, documentListAdapterProvider);
  }

  @Override
  public void injectMembers(DocumentListForFolderActivity instance) {
    // Inherited fields come first, following the class chain from DaggerAppCompatActivity down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The activity's own fields follow in this order: the view model factory, then the adapter.
    // Each provider's get runs at this point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDocumentListAdapter(instance, documentListAdapterProvider.get());
  }

  public static void injectViewModelFactory(
      DocumentListForFolderActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must be visible from this package. No null check is made.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDocumentListAdapter(
      DocumentListForFolderActivity instance, DocumentListAdapter documentListAdapter) {
    // Same direct write for the adapter field, also without a null check.
    instance.documentListAdapter = documentListAdapter;
  }
}
