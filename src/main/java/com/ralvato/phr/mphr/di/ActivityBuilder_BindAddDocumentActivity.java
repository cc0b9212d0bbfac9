package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivity;
import com.ralvato.phr.mphr.ui.document.add_document.AddDocumentActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddDocumentActivity. */
@Module(subcomponents = ActivityBuilder_BindAddDocumentActivity.AddDocumentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddDocumentActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddDocumentActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddDocumentActivity.class. A duplicate
   * key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddDocumentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddDocumentActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddDocumentActivity dependencies onto the {@link
   * AddDocumentActivity} instance.
   */
  @Subcomponent(modules = AddDocumentActivityModule.class)
  public interface AddDocumentActivitySubcomponent
      extends AndroidInjector<AddDocumentActivity> {
    /**
     * Receives the AddDocumentActivity instance and exposes it to the bindings of
     * AddDocumentActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddDocumentActivity> {}
  }
}
