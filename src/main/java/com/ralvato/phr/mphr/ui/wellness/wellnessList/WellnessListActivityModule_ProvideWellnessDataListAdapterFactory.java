/*
 * Supplies the wellness list adapter to the dependency graph by calling the module's
 * provideWellnessDataListAdapter. Both get() and the static helper take this same path, and the
 * factory keeps no copy of the result.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WellnessListActivityModule_ProvideWellnessDataListAdapterFactory implements Factory<WellnessDataListAdapter> {
  private final WellnessListActivityModule module;

  public WellnessListActivityModule_ProvideWellnessDataListAdapterFactory(
      WellnessListActivityModule module) {
    this.module = module;
  }

  @Override
  public WellnessDataListAdapter get() {
    return provideWellnessDataListAdapter(module);
  }

  public static WellnessListActivityModule_ProvideWellnessDataListAdapterFactory create(
      WellnessListActivityModule module) {
    return new WellnessListActivityModule_ProvideWellnessDataListAdapterFactory(module);
  }

  public static WellnessDataListAdapter provideWellnessDataListAdapter(
      WellnessListActivityModule instance) {
    // A null from the module method is turned into an exception here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideWellnessDataListAdapter());
  }
}
