package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivity;
import com.ralvato.phr.mphr.ui.insurance.add.AddInsuranceActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddInsuranceActivity. */
@Module(subcomponents = ActivityBuilder_BindAddInsuranceActivity.AddInsuranceActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddInsuranceActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddInsuranceActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddInsuranceActivity.class. A
   * duplicate key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddInsuranceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddInsuranceActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddInsuranceActivity dependencies onto the {@link
   * AddInsuranceActivity} instance.
   */
  @Subcomponent(modules = AddInsuranceActivityModule.class)
  public interface AddInsuranceActivitySubcomponent
      extends AndroidInjector<AddInsuranceActivity> {
    /**
     * Receives the AddInsuranceActivity instance and exposes it to the bindings of
     * AddInsuranceActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddInsuranceActivity> {}
  }
}
