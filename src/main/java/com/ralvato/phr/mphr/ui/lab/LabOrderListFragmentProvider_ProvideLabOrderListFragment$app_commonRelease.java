/*
 * Registers, in dagger-android's class-keyed map of injector factories, a factory that creates an
 * injector subcomponent for LabOrderListFragment, with bindings from LabOrderListFragmentModule.
 * When a fragment of that class requests injection, the lookup by its class finds this factory.
 */
package com.ralvato.phr.mphr.ui.lab;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease
            .LabOrderListFragmentSubcomponent.class)
public abstract class LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease {
  private LabOrderListFragmentProvider_ProvideLabOrderListFragment$app_commonRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LabOrderListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabOrderListFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent an inject method that fills a
   * LabOrderListFragment.
   */
  @Subcomponent(modules = LabOrderListFragmentModule.class)
  public interface LabOrderListFragmentSubcomponent
      extends AndroidInjector<LabOrderListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LabOrderListFragment> {}
  }
}
