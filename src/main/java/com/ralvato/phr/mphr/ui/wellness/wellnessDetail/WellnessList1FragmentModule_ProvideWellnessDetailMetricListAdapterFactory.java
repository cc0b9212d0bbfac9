/*
 * Supplies a WellnessDetailMetricListAdapter by calling the module's argument-free
 * provideWellnessDetailMetricListAdapter. Because the module holds the only state, repeated get()
 * calls return whatever that method yields each time.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WellnessList1FragmentModule_ProvideWellnessDetailMetricListAdapterFactory implements Factory<WellnessDetailMetricListAdapter> {
  private final WellnessList1FragmentModule module;

  public WellnessList1FragmentModule_ProvideWellnessDetailMetricListAdapterFactory(
      WellnessList1FragmentModule module) {
    this.module = module;
  }

  @Override
  public WellnessDetailMetricListAdapter get() {
    return provideWellnessDetailMetricListAdapter(module);
  }

  public static WellnessList1FragmentModule_ProvideWellnessDetailMetricListAdapterFactory create(
      WellnessList1FragmentModule module) {
    return new WellnessList1FragmentModule_ProvideWellnessDetailMetricListAdapterFactory(module);
  }

  public static WellnessDetailMetricListAdapter provideWellnessDetailMetricListAdapter(
      WellnessList1FragmentModule instance) {
    // The module's return value is checked for null, and a null raises a NullPointerException, so
    // injected adapters are always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideWellnessDetailMetricListAdapter()
        );
  }
}
