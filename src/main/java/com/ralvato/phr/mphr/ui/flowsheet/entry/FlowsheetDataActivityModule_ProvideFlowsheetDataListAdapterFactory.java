/*
 * Supplies FlowsheetDataListAdapter objects by calling FlowsheetDataActivityModule's no-argument
 * provide method. No other dependency is needed, so only the module instance is stored.
 */
package com.ralvato.phr.mphr.ui.flowsheet.entry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowsheetDataActivityModule_ProvideFlowsheetDataListAdapterFactory implements Factory<FlowsheetDataListAdapter> {
  private final FlowsheetDataActivityModule module;

  public FlowsheetDataActivityModule_ProvideFlowsheetDataListAdapterFactory(
      FlowsheetDataActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowsheetDataListAdapter get() {
    return provideFlowsheetDataListAdapter(module);
  }

  public static FlowsheetDataActivityModule_ProvideFlowsheetDataListAdapterFactory create(
      FlowsheetDataActivityModule module) {
    return new FlowsheetDataActivityModule_ProvideFlowsheetDataListAdapterFactory(module);
  }

  public static FlowsheetDataListAdapter provideFlowsheetDataListAdapter(
      FlowsheetDataActivityModule instance) {
    // Rejects a null adapter from the module with a NullPointerException. This class caches
    // nothing, so each get() asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowsheetDataListAdapter());
  }
}
