package com.ralvato.phr.mphr.di;

import androidx.lifecycle.ViewModelProvider;
import com.ralvato.phr.mphr.ui.document.DocumentActivity;
import com.ralvato.phr.mphr.ui.document.DocumentActivityModule;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragment;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentModule;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentModule_ProvideDocumentFolderAdapterFactory;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.document.DocumentFolderFragment_MembersInjector;
import com.ralvato.phr.mphr.ui.document.DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule_ProvideDocumentListAdapterFactory;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelFactory;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelProviderFactory;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderActivity_MembersInjector;
import com.ralvato.phr.mphr.ui.document.document_list_with_folder.DocumentListForFolderViewModel;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Object graph for one DocumentListForFolderActivity. It is built per activity by the factory
   * below, and its module is never shared with another activity.
   */
  private static final class DocumentListForFolderActivitySubcomponentImpl implements ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DocumentListForFolderActivityModule documentListForFolderActivityModule;

    private DocumentListForFolderActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DocumentListForFolderActivityModule documentListForFolderActivityModuleParam, DocumentListForFolderActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.documentListForFolderActivityModule = documentListForFolderActivityModuleParam;
    }

    /**
     * Returns a new view model on every call, fetching the repository from the app-wide provider
     * each time. Nothing here caches it, so a second call gives a second instance.
     */
    private DocumentListForFolderViewModel documentListForFolderViewModel() {
      return DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelFactory.provideDocumentListForFolderViewModel(documentListForFolderActivityModule, appComponentImpl.miscRepositoryProvider.get());
    }

    /**
     * Builds its view model eagerly. Each call to this method therefore also creates a separate
     * DocumentListForFolderViewModel.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return DocumentListForFolderActivityModule_ProvideDocumentListForFolderViewModelProviderFactory.provideDocumentListForFolderViewModelProvider(documentListForFolderActivityModule, documentListForFolderViewModel());
    }

    @Override
    public void inject(DocumentListForFolderActivity documentListForFolderActivity) {
      injectDocumentListForFolderActivity(documentListForFolderActivity);
    }

    /**
     * Base-class members (Android injector, auth manager, app) are set before the activity's own
     * fields, following the class hierarchy. All fields are filled before the instance is
     * returned.
     */
    private DocumentListForFolderActivity injectDocumentListForFolderActivity(DocumentListForFolderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MDBaseActivity_MembersInjector.injectAuthManager(instance, appComponentImpl.authManagerProvider.get());
      MDBaseActivity_MembersInjector.injectApp(instance, appComponentImpl.seedInstance);
      DocumentListForFolderActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The adapter comes from this subcomponent's module, so each activity injection gets its own
      // adapter.
      DocumentListForFolderActivity_MembersInjector.injectDocumentListAdapter(instance, DocumentListForFolderActivityModule_ProvideDocumentListAdapterFactory.provideDocumentListAdapter(documentListForFolderActivityModule));
      return instance;
    }
  }

  private static final class DocumentListForFolderActivitySubcomponentFactory implements ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DocumentListForFolderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDocumentListForFolderActivity.DocumentListForFolderActivitySubcomponent create(DocumentListForFolderActivity arg0) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(arg0);
      // A fresh module per activity keeps module state from leaking between activity instances.
      return new DocumentListForFolderActivitySubcomponentImpl(appComponentImpl, new DocumentListForFolderActivityModule(), arg0);
    }
  }

  /**
   * Object graph for one DocumentFolderFragment, nested under the DocumentActivity graph that
   * created it.
   */
  private static final class DocumentFolderFragmentSubcomponentImpl implements DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent {
    private final DocumentFolderFragmentSubcomponentImpl documentFolderFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl;

    private final DocumentFolderFragmentModule documentFolderFragmentModule;

    private DocumentFolderFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DaggerAppComponent.DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl, DocumentFolderFragmentModule documentFolderFragmentModuleParam, DocumentFolderFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.documentActivitySubcomponentImpl = documentActivitySubcomponentImpl;
      this.documentFolderFragmentModule = documentFolderFragmentModuleParam;
    }

    @Override
    public void inject(DocumentFolderFragment documentFolderFragment) {
      injectDocumentFolderFragment(documentFolderFragment);
    }

    private DocumentFolderFragment injectDocumentFolderFragment(DocumentFolderFragment instance) {
      // Uses the parent activity graph's dispatching injector, not the app-wide one. Fragments
      // below this one therefore resolve through the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, documentActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DocumentFolderFragment_MembersInjector.injectDocumentFolderAdapter(instance, DocumentFolderFragmentModule_ProvideDocumentFolderAdapterFactory.provideDocumentFolderAdapter(documentFolderFragmentModule));
      return instance;
    }
  }

  /**
   * Bound to one DocumentActivity graph. Every fragment graph it creates shares that parent.
   */
  private static final class DocumentFolderFragmentSubcomponentFactory implements DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl;

    private DocumentFolderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.documentActivitySubcomponentImpl = documentActivitySubcomponentImpl;
    }

    @Override
    public DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent create(
        DocumentFolderFragment arg0) {
      // Rejects a null fragment before building the graph.
      Preconditions.checkNotNull(arg0);
      // Each fragment gets a fresh module, so adapters provided by it are not shared across
      // fragments.
      return new DocumentFolderFragmentSubcomponentImpl(appComponentImpl, documentActivitySubcomponentImpl, new DocumentFolderFragmentModule(), arg0);
    }
  }

  /**
   * Object graph for one DocumentActivity. It keeps the activity instance and provides factories
   * for its child fragment graphs.
   */
  private static final class DocumentActivitySubcomponentImpl implements ActivityBuilder_BindDocumentActivity.DocumentActivitySubcomponent {
    private final DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DocumentActivityModule documentActivityModule;

    private final DocumentActivity arg0;

    /**
     * Null until initialize runs in the constructor. It must not be read before construction
     * finishes.
     */
    private Provider<DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.Factory> documentListFragmentSubcomponentFactoryProvider;

    private Provider<DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.Factory> documentFolderFragmentSubcomponentFactoryProvider;

    private DocumentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DocumentActivityModule documentActivityModuleParam, DocumentActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.documentActivityModule = documentActivityModuleParam;
      this.arg0 = arg0Param;
      // Fields are assigned first so that initialize, as an instance method, already sees
      // appComponentImpl, the module and the activity in place.
      initialize(documentActivityModuleParam, arg0Param);
    }

  }
}
