/*
 * Wires InsuranceListActivity into Dagger Android: its factory goes into the injector map under
 * the activity's class, and the subcomponent it creates holds InsuranceListActivityModule's
 * bindings plus access to the parent component's.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivity;
import com.ralvato.phr.mphr.ui.insurance.InsuranceListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindInsuranceListActivity.InsuranceListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindInsuranceListActivity {
  private ActivityBuilder_BindInsuranceListActivity() {}

  /**
   * The method is abstract with no body, and Dagger itself supplies the subcomponent factory as
   * the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(InsuranceListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsuranceListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = InsuranceListActivityModule.class)
  public interface InsuranceListActivitySubcomponent
      extends AndroidInjector<InsuranceListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceListActivity> {}
  }
}
