/*
 * Injects an InvoiceFragment. The Android injector field is handled by DaggerFragment's injector,
 * and the fragment's invoiceListAdapter is set after it. Both providers are resolved on each
 * injectMembers call, so it should run once per fragment before the adapter is used.
 */
package com.ralvato.phr.mphr.ui.billing;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InvoiceListAdapter> invoiceListAdapterProvider;

  public InvoiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvoiceListAdapter> invoiceListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.invoiceListAdapterProvider = invoiceListAdapterProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvoiceListAdapter> invoiceListAdapterProvider) {
    return new InvoiceFragment_MembersInjector(androidInjectorProvider, invoiceListAdapterProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // The base-class injector field is set before the subclass field, following the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInvoiceListAdapter(instance, invoiceListAdapterProvider.get());
  }

  public static void injectInvoiceListAdapter(InvoiceFragment instance,
      InvoiceListAdapter invoiceListAdapter) {
    // This is a plain field write, so the field must be visible from this package and cannot be
    // private.
    instance.invoiceListAdapter = invoiceListAdapter;
  }
}
