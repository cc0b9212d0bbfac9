/*
 * Binds a Dagger Android injector for LabDetailsGraphActivity: its subcomponent factory is added
 * to the class-keyed map read by the dispatching injector, and the subcomponent supplies
 * LabDetailsGraphActivityModule bindings on top of those of its parent.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivity;
import com.ralvato.phr.mphr.ui.lab.plotDetailGraph.LabDetailsGraphActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLabDetailsGraphActivity.LabDetailsGraphActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLabDetailsGraphActivity {
  private ActivityBuilder_BindLabDetailsGraphActivity() {}

  /**
   * The key must be the activity's own class, since the dispatching injector looks entries up by
   * the runtime class of the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(LabDetailsGraphActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabDetailsGraphActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LabDetailsGraphActivityModule.class)
  public interface LabDetailsGraphActivitySubcomponent
      extends AndroidInjector<LabDetailsGraphActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabDetailsGraphActivity> {}
  }
}
