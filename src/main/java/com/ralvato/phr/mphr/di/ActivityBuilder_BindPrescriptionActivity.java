/*
 * Sets up Dagger Android injection for PrescriptionActivity together with what
 * MedicationFragmentProvider and SupplementFragmentProvider contribute; the activity's
 * subcomponent factory is bound into the class-keyed injector map.
 */
package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.prescription.MedicationFragmentProvider;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity;
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivityModule;
import com.ralvato.phr.mphr.ui.prescription.SupplementFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPrescriptionActivity.PrescriptionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrescriptionActivity {
  private ActivityBuilder_BindPrescriptionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrescriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrescriptionActivitySubcomponent.Factory builder);

  /**
   * The two fragment provider modules sit inside this activity subcomponent, so subcomponents they
   * declare become its children and can use PrescriptionActivityModule bindings and the injected
   * activity instance.
   */
  @Subcomponent(
    modules = {
      PrescriptionActivityModule.class,
      MedicationFragmentProvider.class,
      SupplementFragmentProvider.class
    }
  )
  public interface PrescriptionActivitySubcomponent extends AndroidInjector<PrescriptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrescriptionActivity> {}
  }
}
