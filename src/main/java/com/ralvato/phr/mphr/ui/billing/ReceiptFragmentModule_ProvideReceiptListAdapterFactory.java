/*
 * Supplies ReceiptListAdapter instances by calling the receipt fragment module's no-argument
 * provideReceiptListAdapter. A null result is rejected with a NullPointerException.
 */
package com.ralvato.phr.mphr.ui.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptFragmentModule_ProvideReceiptListAdapterFactory implements Factory<ReceiptListAdapter> {
  private final ReceiptFragmentModule module;

  public ReceiptFragmentModule_ProvideReceiptListAdapterFactory(ReceiptFragmentModule module) {
    this.module = module;
  }

  @Override
  public ReceiptListAdapter get() {
    // No other dependencies are needed, so each get simply calls the module again. Whether a new
    // adapter comes back each time is up to the module.
    return provideReceiptListAdapter(module);
  }

  public static ReceiptFragmentModule_ProvideReceiptListAdapterFactory create(
      ReceiptFragmentModule module) {
    return new ReceiptFragmentModule_ProvideReceiptListAdapterFactory(module);
  }

  public static ReceiptListAdapter provideReceiptListAdapter(ReceiptFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptListAdapter());
  }
}
