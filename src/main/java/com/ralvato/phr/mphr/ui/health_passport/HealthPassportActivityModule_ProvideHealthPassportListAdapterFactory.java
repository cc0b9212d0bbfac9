/*
 * Supplies HealthPassportListAdapter objects by calling HealthPassportActivityModule's no-argument
 * provide method. The module instance is the only state held.
 */
package com.ralvato.phr.mphr.ui.health_passport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthPassportActivityModule_ProvideHealthPassportListAdapterFactory implements Factory<HealthPassportListAdapter> {
  private final HealthPassportActivityModule module;

  public HealthPassportActivityModule_ProvideHealthPassportListAdapterFactory(
      HealthPassportActivityModule module) {
    this.module = module;
  }

  @Override
  public HealthPassportListAdapter get() {
    return provideHealthPassportListAdapter(module);
  }

  public static HealthPassportActivityModule_ProvideHealthPassportListAdapterFactory create(
      HealthPassportActivityModule module) {
    return new HealthPassportActivityModule_ProvideHealthPassportListAdapterFactory(module);
  }

  public static HealthPassportListAdapter provideHealthPassportListAdapter(
      HealthPassportActivityModule instance) {
    // Throws a NullPointerException if the module returns null. No instance is cached here, so
    // each get() goes back to the module.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthPassportListAdapter());
  }
}
