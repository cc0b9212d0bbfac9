package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity;
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddMedicationActivity. */
@Module(subcomponents = ActivityBuilder_BindAddMedicationActivity.AddMedicationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddMedicationActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddMedicationActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddMedicationActivity.class. A
   * duplicate key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddMedicationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMedicationActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddMedicationActivity dependencies onto the {@link
   * AddMedicationActivity} instance.
   */
  @Subcomponent(modules = AddMedicationActivityModule.class)
  public interface AddMedicationActivitySubcomponent
      extends AndroidInjector<AddMedicationActivity> {
    /**
     * Receives the AddMedicationActivity instance and exposes it to the bindings of
     * AddMedicationActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMedicationActivity> {}
  }
}
