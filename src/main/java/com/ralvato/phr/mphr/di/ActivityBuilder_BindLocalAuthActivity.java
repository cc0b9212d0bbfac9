/*
 * Registers AppLockTypeActivity for Dagger Android injection; the module and subcomponent classes
 * carry the LocalAuth and AppLockType names, while the map key and injector type are
 * AppLockTypeActivity, with bindings from AppLockTypeModule.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.localauth.AppLockTypeActivity;
import com.ralvato.phr.mphr.ui.localauth.AppLockTypeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLocalAuthActivity.AppLockTypeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLocalAuthActivity {
  private ActivityBuilder_BindLocalAuthActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AppLockTypeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppLockTypeActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each activity instance that is injected.
   */
  @Subcomponent(modules = AppLockTypeModule.class)
  public interface AppLockTypeActivitySubcomponent extends AndroidInjector<AppLockTypeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppLockTypeActivity> {}
  }
}
