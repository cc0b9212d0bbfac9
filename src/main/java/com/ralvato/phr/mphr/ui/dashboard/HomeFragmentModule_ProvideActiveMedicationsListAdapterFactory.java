/*
 * Adapts HomeFragmentModule's provideActiveMedicationsListAdapter method into a Factory, so the
 * dependency graph can ask it for an ActiveMedicationListAdapter.
 */
package com.ralvato.phr.mphr.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideActiveMedicationsListAdapterFactory implements Factory<ActiveMedicationListAdapter> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideActiveMedicationsListAdapterFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public ActiveMedicationListAdapter get() {
    return provideActiveMedicationsListAdapter(module);
  }

  public static HomeFragmentModule_ProvideActiveMedicationsListAdapterFactory create(
      HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideActiveMedicationsListAdapterFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive a null adapter.
   */
  public static ActiveMedicationListAdapter provideActiveMedicationsListAdapter(
      HomeFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActiveMedicationsListAdapter());
  }
}
