/*
 * Gives FlowsheetListActivity its own Dagger Android subcomponent, built from
 * FlowsheetListActivityModule, and puts that subcomponent's factory in the class-keyed injector
 * map, where the dispatching injector finds it when the activity asks to be injected.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivity;
import com.ralvato.phr.mphr.ui.flowsheet.FlowsheetListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindFlowsheetListActivity.FlowsheetListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFlowsheetListActivity {
  private ActivityBuilder_BindFlowsheetListActivity() {}

  /**
   * Adds a map entry keyed by the activity class; a second entry with the same key anywhere in the
   * same graph is a Dagger compile error.
   */
  @Binds
  @IntoMap
  @ClassKey(FlowsheetListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlowsheetListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FlowsheetListActivityModule.class)
  public interface FlowsheetListActivitySubcomponent
      extends AndroidInjector<FlowsheetListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlowsheetListActivity> {}
  }
}
