/*
 * Registers PhysicianActivity with Dagger Android: a child subcomponent using
 * PhysicianActivityModule is declared here, and its factory is put in the class-keyed map from
 * which the dispatching injector picks it.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.physician.PhysicianActivity;
import com.ralvato.phr.mphr.ui.physician.PhysicianActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPhysicianActivity.PhysicianActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPhysicianActivity {
  private ActivityBuilder_BindPhysicianActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhysicianActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhysicianActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PhysicianActivityModule.class)
  public interface PhysicianActivitySubcomponent extends AndroidInjector<PhysicianActivity> {
    /**
     * The factory's create takes the PhysicianActivity being injected and returns the injector
     * that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhysicianActivity> {}
  }
}
