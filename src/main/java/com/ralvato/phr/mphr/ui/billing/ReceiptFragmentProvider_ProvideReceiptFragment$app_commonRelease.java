/*
 * Registers ReceiptFragment for Android injection. A subcomponent built with ReceiptFragmentModule
 * injects the fragment, and its factory is added to a map keyed by ReceiptFragment.class. A
 * dispatching injector looks up that key to find the factory that creates the subcomponent for a
 * given fragment.
 */
package com.ralvato.phr.mphr.ui.billing;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease.ReceiptFragmentSubcomponent.class
    }
)
public abstract class ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease {
  private ReceiptFragmentProvider_ProvideReceiptFragment$app_commonRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReceiptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceiptFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ReceiptFragmentModule.class
  )
  public interface ReceiptFragmentSubcomponent extends AndroidInjector<ReceiptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReceiptFragment> {
    }
  }
}
