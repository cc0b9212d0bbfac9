/*
 * Sets up Dagger Android injection for LabActivity and, nested under it, whatever
 * LabOrderListFragmentProvider and LabResultListFragmentProvider contribute; the activity
 * subcomponent's factory is placed in the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.lab.LabActivity;
import com.ralvato.phr.mphr.ui.lab.LabActivityModule;
import com.ralvato.phr.mphr.ui.lab.LabOrderListFragmentProvider;
import com.ralvato.phr.mphr.ui.lab.LabResultListFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLabActivity.LabActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLabActivity {
  private ActivityBuilder_BindLabActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LabActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabActivitySubcomponent.Factory builder);

  /**
   * Installing the fragment provider modules here makes any subcomponents they declare children of
   * the activity subcomponent, so those fragments can use bindings from LabActivityModule and the
   * parent.
   */
  @Subcomponent(
    modules = {
      LabActivityModule.class,
      LabOrderListFragmentProvider.class,
      LabResultListFragmentProvider.class
    }
  )
  public interface LabActivitySubcomponent extends AndroidInjector<LabActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabActivity> {}
  }
}
