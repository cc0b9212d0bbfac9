/*
 * Supplies the lab result detail list adapter by asking the module's
 * provideLabResultDetailListAdapter method for it, which lets Dagger obtain the adapter through
 * the Factory interface. Nothing is cached, so every get() call runs the module method again.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabResultDetailActivityModel_ProvideLabResultDetailListAdapterFactory implements Factory<LabResultDetailListAdapter> {
  private final LabResultDetailActivityModel module;

  public LabResultDetailActivityModel_ProvideLabResultDetailListAdapterFactory(
      LabResultDetailActivityModel module) {
    this.module = module;
  }

  @Override
  public LabResultDetailListAdapter get() {
    return provideLabResultDetailListAdapter(module);
  }

  public static LabResultDetailActivityModel_ProvideLabResultDetailListAdapterFactory create(
      LabResultDetailActivityModel module) {
    return new LabResultDetailActivityModel_ProvideLabResultDetailListAdapterFactory(module);
  }

  public static LabResultDetailListAdapter provideLabResultDetailListAdapter(
      LabResultDetailActivityModel instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing adapter fails here rather than later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideLabResultDetailListAdapter());
  }
}
