/*
 * Registers InvoiceFragment for Android injection. A subcomponent built with InvoiceFragmentModule
 * injects the fragment, and its factory is added to a map keyed by InvoiceFragment.class. A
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
        InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease.InvoiceFragmentSubcomponent.class
    }
)
public abstract class InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease {
  private InvoiceFragmentProvider_ProvideInvoiceFragment$app_commonRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(InvoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoiceFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InvoiceFragmentModule.class
  )
  public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvoiceFragment> {
    }
  }
}
