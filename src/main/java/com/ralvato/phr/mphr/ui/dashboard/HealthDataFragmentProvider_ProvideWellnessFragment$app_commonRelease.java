/*
 * Registers how a HealthDataFragment gets injected: a subcomponent built with
 * HealthDataFragmentModule, whose factory is bound into the dispatcher's map under the
 * HealthDataFragment class key.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease.HealthDataFragmentSubcomponent.class
)
public abstract class HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease {
  /**
   * The private constructor stops anyone from instantiating this holder of abstract bindings.
   */
  private HealthDataFragmentProvider_ProvideWellnessFragment$app_commonRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HealthDataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthDataFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = HealthDataFragmentModule.class
  )
  public interface HealthDataFragmentSubcomponent extends AndroidInjector<HealthDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthDataFragment> {}
  }
}
