/*
 * Supplies the WellnessDetailListAdapter that WellnessList1Fragment_MembersInjector can inject. It
 * does this by calling the module's provideWellnessListAdapter on each get() call.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WellnessList1FragmentModule_ProvideWellnessListAdapterFactory implements Factory<WellnessDetailListAdapter> {
  private final WellnessList1FragmentModule module;

  public WellnessList1FragmentModule_ProvideWellnessListAdapterFactory(
      WellnessList1FragmentModule module) {
    this.module = module;
  }

  @Override
  public WellnessDetailListAdapter get() {
    return provideWellnessListAdapter(module);
  }

  public static WellnessList1FragmentModule_ProvideWellnessListAdapterFactory create(
      WellnessList1FragmentModule module) {
    return new WellnessList1FragmentModule_ProvideWellnessListAdapterFactory(module);
  }

  public static WellnessDetailListAdapter provideWellnessListAdapter(
      WellnessList1FragmentModule instance) {
    // A null adapter from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWellnessListAdapter());
  }
}
