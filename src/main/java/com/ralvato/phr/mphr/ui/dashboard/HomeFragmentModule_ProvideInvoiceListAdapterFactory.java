/*
 * Exposes HomeFragmentModule's provideInvoiceListAdapter method as a Factory of
 * InvoiceListAdapter, calling the module again on every get with no caching.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideInvoiceListAdapterFactory implements Factory<InvoiceListAdapter> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideInvoiceListAdapterFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public InvoiceListAdapter get() {
    return provideInvoiceListAdapter(module);
  }

  public static HomeFragmentModule_ProvideInvoiceListAdapterFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideInvoiceListAdapterFactory(module);
  }

  /**
   * A null result from the module is rejected with a NullPointerException instead of being handed
   * on.
   */
  public static InvoiceListAdapter provideInvoiceListAdapter(HomeFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListAdapter());
  }
}
