/*
 * Registers HealthPassportActivity for Dagger Android injection: the subcomponent below becomes a
 * child of whichever component installs this module, and its factory is bound into the class-keyed
 * injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity;
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindHealthPassportActivity.HealthPassportActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHealthPassportActivity {
  /**
   * The constructor is private and never called, because the class only carries Dagger
   * declarations.
   */
  private ActivityBuilder_BindHealthPassportActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HealthPassportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthPassportActivitySubcomponent.Factory builder);

  @Subcomponent(modules = HealthPassportActivityModule.class)
  public interface HealthPassportActivitySubcomponent
      extends AndroidInjector<HealthPassportActivity> {
    /**
     * create receives the activity instance and builds a fresh subcomponent with
     * HealthPassportActivityModule, and that injector fills the activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthPassportActivity> {}
  }
}
