/*
 * Supplies InvoiceListAdapter instances by calling the invoice fragment module's no-argument
 * provideInvoiceListAdapter. A null result is rejected with a NullPointerException.
 */
package com.ralvato.phr.mphr.ui.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceFragmentModule_ProvideInvoiceListAdapterFactory implements Factory<InvoiceListAdapter> {
  private final InvoiceFragmentModule module;

  public InvoiceFragmentModule_ProvideInvoiceListAdapterFactory(InvoiceFragmentModule module) {
    this.module = module;
  }

  @Override
  public InvoiceListAdapter get() {
    // No other dependencies are needed, so each get simply calls the module again. Whether a new
    // adapter comes back each time is up to the module.
    return provideInvoiceListAdapter(module);
  }

  public static InvoiceFragmentModule_ProvideInvoiceListAdapterFactory create(
      InvoiceFragmentModule module) {
    return new InvoiceFragmentModule_ProvideInvoiceListAdapterFactory(module);
  }

  public static InvoiceListAdapter provideInvoiceListAdapter(InvoiceFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListAdapter());
  }
}
