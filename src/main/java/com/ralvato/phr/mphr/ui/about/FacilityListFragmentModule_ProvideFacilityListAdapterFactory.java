/*
 * Supplies FacilityListAdapter by calling FacilityListFragmentModule.provideFacilityListAdapter,
 * which takes no dependencies. Both get() and the static provideFacilityListAdapter go through the
 * module instance held in module.
 */
package com.ralvato.phr.mphr.ui.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacilityListFragmentModule_ProvideFacilityListAdapterFactory implements Factory<FacilityListAdapter> {
  private final FacilityListFragmentModule module;

  public FacilityListFragmentModule_ProvideFacilityListAdapterFactory(
      FacilityListFragmentModule module) {
    this.module = module;
  }

  @Override
  public FacilityListAdapter get() {
    return provideFacilityListAdapter(module);
  }

  public static FacilityListFragmentModule_ProvideFacilityListAdapterFactory create(
      FacilityListFragmentModule module) {
    return new FacilityListFragmentModule_ProvideFacilityListAdapterFactory(module);
  }

  public static FacilityListAdapter provideFacilityListAdapter(FacilityListFragmentModule instance) {
    // A null adapter returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFacilityListAdapter());
  }
}
