/*
 * Registers PatientListActivity for Dagger Android injection, contributing its subcomponent
 * factory to the injector map keyed by the activity class; the subcomponent supplies
 * PatientListActivityModule bindings.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.patientList.PatientListActivity;
import com.ralvato.phr.mphr.ui.patientList.PatientListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPatientListActivity.PatientListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPatientListActivity {
  private ActivityBuilder_BindPatientListActivity() {}

  /**
   * Dagger generates the implementation, and app code never calls this method.
   */
  @Binds
  @IntoMap
  @ClassKey(PatientListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientListActivitySubcomponent.Factory builder);

  /**
   * A separate subcomponent is created for each PatientListActivity instance that is injected.
   */
  @Subcomponent(modules = PatientListActivityModule.class)
  public interface PatientListActivitySubcomponent extends AndroidInjector<PatientListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientListActivity> {}
  }
}
