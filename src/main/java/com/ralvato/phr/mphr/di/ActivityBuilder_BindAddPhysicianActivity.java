package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.add_physician.AddPhysicianActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddPhysicianActivity. */
@Module(subcomponents = ActivityBuilder_BindAddPhysicianActivity.AddPhysicianActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddPhysicianActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddPhysicianActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddPhysicianActivity.class. A
   * duplicate key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddPhysicianActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPhysicianActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddPhysicianActivity dependencies onto the {@link
   * AddPhysicianActivity} instance.
   */
  @Subcomponent(modules = AddPhysicianActivityModule.class)
  public interface AddPhysicianActivitySubcomponent
      extends AndroidInjector<AddPhysicianActivity> {
    /**
     * Receives the AddPhysicianActivity instance and exposes it to the bindings of
     * AddPhysicianActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPhysicianActivity> {}
  }
}
