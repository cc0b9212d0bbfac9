/*
 * Registers LabResultDetailActivity with Dagger Android through a per-activity subcomponent whose
 * bindings come from LabResultDetailActivityModel; the subcomponent's factory is contributed to
 * the injector map under the activity class.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity;
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivityModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLabResultDetailActivity.LabResultDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLabResultDetailActivity {
  private ActivityBuilder_BindLabResultDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LabResultDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabResultDetailActivitySubcomponent.Factory builder);

  /**
   * Bindings from LabResultDetailActivityModel are visible only inside this subcomponent and any
   * children it has, not in the parent component.
   */
  @Subcomponent(modules = LabResultDetailActivityModel.class)
  public interface LabResultDetailActivitySubcomponent
      extends AndroidInjector<LabResultDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabResultDetailActivity> {}
  }
}
