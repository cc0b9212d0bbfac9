/*
 * Supplies HealthPassportGridModuleAdapter objects by calling
 * HealthPassportActivityModule.provideHealthPassportGridListAdapter with no arguments. Only the
 * module is stored, and each get() asks it again.
 */
package com.ralvato.phr.mphr.ui.health_passport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthPassportActivityModule_ProvideHealthPassportGridListAdapterFactory implements Factory<HealthPassportGridModuleAdapter> {
  private final HealthPassportActivityModule module;

  public HealthPassportActivityModule_ProvideHealthPassportGridListAdapterFactory(
      HealthPassportActivityModule module) {
    this.module = module;
  }

  @Override
  public HealthPassportGridModuleAdapter get() {
    return provideHealthPassportGridListAdapter(module);
  }

  public static HealthPassportActivityModule_ProvideHealthPassportGridListAdapterFactory create(
      HealthPassportActivityModule module) {
    return new HealthPassportActivityModule_ProvideHealthPassportGridListAdapterFactory(module);
  }

  public static HealthPassportGridModuleAdapter provideHealthPassportGridListAdapter(
      HealthPassportActivityModule instance) {
    // The method name says GridList while the returned type is HealthPassportGridModuleAdapter. A
    // null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthPassportGridListAdapter());
  }
}
