/*
 * Registers a subcomponent for MedicationFragment with Dagger's Android injection. The abstract
 * binding puts the subcomponent's factory into a map keyed by MedicationFragment.class. That
 * subcomponent takes its bindings from MedicationFragmentModule.
 */
package com.ralvato.phr.mphr.ui.prescription;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease.MedicationFragmentSubcomponent.class
)
public abstract class MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease {
  /**
   * The private constructor blocks subclassing. The class is used only for the binding
   * declarations it carries.
   */
  private MedicationFragmentProvider_ProvideMedicationFragment$app_commonRelease() {
  }

  /**
   * Binds the subcomponent factory under the class key. A lookup for MedicationFragment.class in
   * the injector map then returns this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MedicationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MedicationFragmentModule.class
  )
  public interface MedicationFragmentSubcomponent extends AndroidInjector<MedicationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicationFragment> {
    }
  }
}
