/*
 * Supplies the FlowsheetListAdapter as a Dagger Factory. get() and the static
 * provideFlowsheetListAdapter both call the module's provideFlowsheetListAdapter, which takes no
 * inputs. checkNotNullFromProvides throws if the module returns null, so this path never hands out
 * a null adapter.
 */
package com.ralvato.phr.mphr.ui.flowsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowsheetListActivityModule_ProvideFlowsheetListAdapterFactory implements Factory<FlowsheetListAdapter> {
  private final FlowsheetListActivityModule module;

  public FlowsheetListActivityModule_ProvideFlowsheetListAdapterFactory(
      FlowsheetListActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowsheetListAdapter get() {
    return provideFlowsheetListAdapter(module);
  }

  public static FlowsheetListActivityModule_ProvideFlowsheetListAdapterFactory create(
      FlowsheetListActivityModule module) {
    return new FlowsheetListActivityModule_ProvideFlowsheetListAdapterFactory(module);
  }

  public static FlowsheetListAdapter provideFlowsheetListAdapter(
      FlowsheetListActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowsheetListAdapter());
  }
}
