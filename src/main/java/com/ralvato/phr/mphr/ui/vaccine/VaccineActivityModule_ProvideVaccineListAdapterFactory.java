/*
 * Supplies VaccineListAdapter objects from VaccineActivityModule.provideVaccineListAdapter,
 * passing it an AuthManager fetched from its provider on each get(). The module is fixed at
 * construction, and get() and the static helper share one null-checked call.
 */
package com.ralvato.phr.mphr.ui.vaccine;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VaccineActivityModule_ProvideVaccineListAdapterFactory implements Factory<VaccineListAdapter> {
  private final VaccineActivityModule module;

  private final Provider<AuthManager> authManagerProvider;

  public VaccineActivityModule_ProvideVaccineListAdapterFactory(
      VaccineActivityModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public VaccineListAdapter get() {
    return provideVaccineListAdapter(module, authManagerProvider.get());
  }

  public static VaccineActivityModule_ProvideVaccineListAdapterFactory create(
      VaccineActivityModule module, Provider<AuthManager> authManagerProvider) {
    return new VaccineActivityModule_ProvideVaccineListAdapterFactory(module, authManagerProvider);
  }

  // Throws NullPointerException if the module returns null. Each call asks the module again, so
  // whether adapters are reused depends on the module method and the binding's scope.
  public static VaccineListAdapter provideVaccineListAdapter(
      VaccineActivityModule instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVaccineListAdapter(authManager));
  }
}
