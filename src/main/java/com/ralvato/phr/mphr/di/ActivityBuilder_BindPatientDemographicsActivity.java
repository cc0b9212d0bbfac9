/*
 * Makes PatientDemographicsActivity injectable through Dagger Android by declaring its own
 * subcomponent, built from PatientDemographicsActivityModule, and binding that subcomponent's
 * factory into the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivity;
import com.ralvato.phr.mphr.ui.demographics.PatientDemographicsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPatientDemographicsActivity.PatientDemographicsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPatientDemographicsActivity {
  private ActivityBuilder_BindPatientDemographicsActivity() {}

  /**
   * If this module is not installed in the parent component, no map entry exists, and injecting
   * the activity fails at runtime because no injector factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PatientDemographicsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientDemographicsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PatientDemographicsActivityModule.class)
  public interface PatientDemographicsActivitySubcomponent
      extends AndroidInjector<PatientDemographicsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientDemographicsActivity> {}
  }
}
