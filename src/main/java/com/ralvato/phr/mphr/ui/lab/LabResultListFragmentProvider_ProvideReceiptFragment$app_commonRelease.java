/*
 * Registers, in dagger-android's class-keyed injector map, a factory that creates an injector
 * subcomponent for LabResultListFragment, using LabResultListFragmentModule's bindings. Although
 * the class name mentions a receipt fragment, the map key is LabResultListFragment.class.
 */
package com.ralvato.phr.mphr.ui.lab;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease
            .LabResultListFragmentSubcomponent.class)
public abstract class LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease {
  private LabResultListFragmentProvider_ProvideReceiptFragment$app_commonRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LabResultListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabResultListFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent an inject method that fills a
   * LabResultListFragment.
   */
  @Subcomponent(modules = LabResultListFragmentModule.class)
  public interface LabResultListFragmentSubcomponent
      extends AndroidInjector<LabResultListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LabResultListFragment> {}
  }
}
