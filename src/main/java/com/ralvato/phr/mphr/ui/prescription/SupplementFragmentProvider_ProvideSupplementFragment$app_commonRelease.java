/*
 * Registers a subcomponent for SupplementFragment with Dagger's Android injection. The abstract
 * binding puts the subcomponent's factory into a map keyed by SupplementFragment.class. That
 * subcomponent takes its bindings from SupplementFragmentModule, which supplies the list adapter.
 */
package com.ralvato.phr.mphr.ui.prescription;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease.SupplementFragmentSubcomponent.class
)
public abstract class SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease {
  /**
   * The private constructor blocks subclassing. Only the binding declarations on this class are
   * used.
   */
  private SupplementFragmentProvider_ProvideSupplementFragment$app_commonRelease() {
  }

  /**
   * Under the SupplementFragment.class key, the injector map yields this subcomponent factory,
   * which creates the injector for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SupplementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupplementFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = SupplementFragmentModule.class
  )
  public interface SupplementFragmentSubcomponent extends AndroidInjector<SupplementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupplementFragment> {
    }
  }
}
