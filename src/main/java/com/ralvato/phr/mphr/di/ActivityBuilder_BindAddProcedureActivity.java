package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity;
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddProcedureActivity. */
@Module(subcomponents = ActivityBuilder_BindAddProcedureActivity.AddProcedureActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddProcedureActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddProcedureActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddProcedureActivity.class. A
   * duplicate key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddProcedureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddProcedureActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddProcedureActivity dependencies onto the {@link
   * AddProcedureActivity} instance.
   */
  @Subcomponent(modules = AddProcedureActivityModule.class)
  public interface AddProcedureActivitySubcomponent
      extends AndroidInjector<AddProcedureActivity> {
    /**
     * Receives the AddProcedureActivity instance and exposes it to the bindings of
     * AddProcedureActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddProcedureActivity> {}
  }
}
