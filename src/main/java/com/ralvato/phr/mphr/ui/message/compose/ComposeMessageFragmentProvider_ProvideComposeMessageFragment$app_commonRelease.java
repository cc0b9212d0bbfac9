/*
 * Registers ComposeMessageFragment with dagger.android. The map binding keyed by the fragment's
 * class points to the subcomponent factory. A dispatching Android injector can look up that key
 * and build a ComposeMessageFragmentSubcomponent, configured with ComposeMessageFragmentModule, to
 * inject the fragment.
 */
package com.ralvato.phr.mphr.ui.message.compose;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease.ComposeMessageFragmentSubcomponent.class
)
public abstract class ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease {
  /**
   * The private constructor keeps this abstract module from being instantiated; its Binds method
   * needs no instance.
   */
  private ComposeMessageFragmentProvider_ProvideComposeMessageFragment$app_commonRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ComposeMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComposeMessageFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ComposeMessageFragmentModule.class
  )
  public interface ComposeMessageFragmentSubcomponent extends AndroidInjector<ComposeMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeMessageFragment> {}
  }
}
