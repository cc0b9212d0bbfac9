/*
 * Supplies a PhysicianListAdapter by calling PhysicianActivityModule.provideProcedureListAdapter,
 * which takes no arguments, so this factory depends on nothing but the module. Each get() calls
 * the module method again, and a null result throws NullPointerException instead of being
 * returned.
 */
package com.ralvato.phr.mphr.ui.physician;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhysicianActivityModule_ProvideProcedureListAdapterFactory implements Factory<PhysicianListAdapter> {
  private final PhysicianActivityModule module;

  public PhysicianActivityModule_ProvideProcedureListAdapterFactory(
      PhysicianActivityModule module) {
    this.module = module;
  }

  @Override
  public PhysicianListAdapter get() {
    return provideProcedureListAdapter(module);
  }

  public static PhysicianActivityModule_ProvideProcedureListAdapterFactory create(
      PhysicianActivityModule module) {
    // create only stores the module.
    return new PhysicianActivityModule_ProvideProcedureListAdapterFactory(module);
  }

  public static PhysicianListAdapter provideProcedureListAdapter(PhysicianActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcedureListAdapter());
  }
}
