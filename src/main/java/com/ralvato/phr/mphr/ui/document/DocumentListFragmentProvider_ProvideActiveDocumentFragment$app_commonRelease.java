/*
 * Declares a subcomponent that injects DocumentListFragment instances using
 * DocumentListFragmentModule. The binding method registers its factory in a map keyed by
 * DocumentListFragment.class. A DispatchingAndroidInjector looks the factory up there when such a
 * fragment asks to be injected.
 */
package com.ralvato.phr.mphr.ui.document;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease.DocumentListFragmentSubcomponent.class)
public abstract class DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease {
  /**
   * Never instantiated; the class only carries the module, binding and subcomponent declarations.
   */
  private DocumentListFragmentProvider_ProvideActiveDocumentFragment$app_commonRelease() {
  }

  /**
   * Binding under DocumentListFragment.class means fragments of that exact class resolve to this
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentListFragmentSubcomponent.Factory builder);

  /**
   * DocumentListFragmentModule gives this subcomponent its list adapter binding.
   */
  @Subcomponent(modules = DocumentListFragmentModule.class)
  public interface DocumentListFragmentSubcomponent extends AndroidInjector<DocumentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentListFragment> {
    }
  }
}
