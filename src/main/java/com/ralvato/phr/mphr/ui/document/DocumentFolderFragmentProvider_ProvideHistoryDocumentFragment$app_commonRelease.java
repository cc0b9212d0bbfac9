/*
 * Declares a subcomponent that injects DocumentFolderFragment instances with the bindings from
 * DocumentFolderFragmentModule. The binding method places that subcomponent's factory into a map
 * keyed by DocumentFolderFragment.class. A DispatchingAndroidInjector can then find the factory
 * when such a fragment requests injection.
 */
package com.ralvato.phr.mphr.ui.document;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease.DocumentFolderFragmentSubcomponent.class
)
public abstract class DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease {
  /**
   * Private constructor with abstract methods only: the class is never instantiated and serves
   * solely as a holder for declarations.
   */
  private DocumentFolderFragmentProvider_ProvideHistoryDocumentFragment$app_commonRelease() {
  }

  /**
   * The factory is bound as a wildcard AndroidInjector.Factory, so every map entry shares one
   * value type whatever fragment class it serves.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentFolderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentFolderFragmentSubcomponent.Factory builder);

  /**
   * Injection through this subcomponent sees DocumentFolderFragmentModule, which is where the
   * folder adapter binding comes from.
   */
  @Subcomponent(
      modules = DocumentFolderFragmentModule.class
  )
  public interface DocumentFolderFragmentSubcomponent extends AndroidInjector<DocumentFolderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentFolderFragment> {
    }
  }
}
