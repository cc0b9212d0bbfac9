/*
 * Supplies a WellnessDetailGridAdapter from WellnessList1FragmentModule. The module method takes
 * no arguments, so this factory has no providers of its own, and every get() call creates the
 * adapter anew.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WellnessList1FragmentModule_ProvideWellnessDetailGridAdapterFactory implements Factory<WellnessDetailGridAdapter> {
  private final WellnessList1FragmentModule module;

  public WellnessList1FragmentModule_ProvideWellnessDetailGridAdapterFactory(
      WellnessList1FragmentModule module) {
    this.module = module;
  }

  @Override
  public WellnessDetailGridAdapter get() {
    return provideWellnessDetailGridAdapter(module);
  }

  public static WellnessList1FragmentModule_ProvideWellnessDetailGridAdapterFactory create(
      WellnessList1FragmentModule module) {
    return new WellnessList1FragmentModule_ProvideWellnessDetailGridAdapterFactory(module);
  }

  public static WellnessDetailGridAdapter provideWellnessDetailGridAdapter(
      WellnessList1FragmentModule instance) {
    // checkNotNullFromProvides turns a null adapter from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideWellnessDetailGridAdapter());
  }
}
