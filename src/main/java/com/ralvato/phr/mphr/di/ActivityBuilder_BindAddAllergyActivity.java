package com.ralvato.phr.mphr.di;

import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity;
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is responsible for binding our AddAllergyActivity. */
@Module(subcomponents = ActivityBuilder_BindAddAllergyActivity.AddAllergyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddAllergyActivity {

  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityBuilder_BindAddAllergyActivity() {}

  /**
   * Adds the subcomponent factory to the injector map under AddAllergyActivity.class. A duplicate
   * key for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAllergyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAllergyActivitySubcomponent.Factory builder);

  /**
   * We need to create a {@link Subcomponent} to bind the AddAllergyActivity dependencies onto the {@link
   * AddAllergyActivity} instance.
   */
  @Subcomponent(modules = AddAllergyActivityModule.class)
  public interface AddAllergyActivitySubcomponent
      extends AndroidInjector<AddAllergyActivity> {
    /**
     * Receives the AddAllergyActivity instance and exposes it to the bindings of
     * AddAllergyActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAllergyActivity> {}
  }
}
