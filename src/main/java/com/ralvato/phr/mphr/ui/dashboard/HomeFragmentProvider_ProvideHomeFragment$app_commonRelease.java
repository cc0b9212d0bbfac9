/*
 * Declares the subcomponent that injects HomeFragment, built with HomeFragmentModule, and binds
 * its factory into the dispatcher's map under the HomeFragment class key.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeFragmentProvider_ProvideHomeFragment$app_commonRelease.HomeFragmentSubcomponent.class
)
public abstract class HomeFragmentProvider_ProvideHomeFragment$app_commonRelease {
  private HomeFragmentProvider_ProvideHomeFragment$app_commonRelease() {}

  /**
   * The map key is the class object, so each fragment class can have only one entry; a second
   * binding under HomeFragment.class would be a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = HomeFragmentModule.class
  )
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
