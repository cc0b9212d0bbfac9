package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity;
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddFlowsheetDataActivity. */
@Module(subcomponents = ActivityBuilder_BindAddFlowsheetDataActivity.AddFlowsheetDataActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddFlowsheetDataActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddFlowsheetDataActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddFlowsheetDataActivity.class. A
   * duplicate key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddFlowsheetDataActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddFlowsheetDataActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddFlowsheetDataActivity dependencies onto the {@link
   * AddFlowsheetDataActivity} instance.
   */
  @Subcomponent(modules = AddFlowsheetDataActivityModule.class)
  public interface AddFlowsheetDataActivitySubcomponent
      extends AndroidInjector<AddFlowsheetDataActivity> {
    /**
     * Receives the AddFlowsheetDataActivity instance and exposes it to the bindings of
     * AddFlowsheetDataActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFlowsheetDataActivity> {}
  }
}
