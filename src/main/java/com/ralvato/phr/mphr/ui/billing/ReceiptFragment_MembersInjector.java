/*
 * Injects a ReceiptFragment. The Android injector field is handled by DaggerFragment's injector,
 * and the fragment's receiptListAdapter is set after it. Both providers are resolved on each
 * injectMembers call, so it should run once per fragment before the adapter is used.
 */
package com.ralvato.phr.mphr.ui.billing;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ReceiptListAdapter> receiptListAdapterProvider;

  public ReceiptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReceiptListAdapter> receiptListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.receiptListAdapterProvider = receiptListAdapterProvider;
  }

  public static MembersInjector<ReceiptFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReceiptListAdapter> receiptListAdapterProvider) {
    return new ReceiptFragment_MembersInjector(androidInjectorProvider, receiptListAdapterProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    // The base-class injector field is set before the subclass field, following the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectReceiptListAdapter(instance, receiptListAdapterProvider.get());
  }

  public static void injectReceiptListAdapter(ReceiptFragment instance,
      ReceiptListAdapter receiptListAdapter) {
    // This is a plain field write, so the field must be visible from this package and cannot be
    // private.
    instance.receiptListAdapter = receiptListAdapter;
  }
}
