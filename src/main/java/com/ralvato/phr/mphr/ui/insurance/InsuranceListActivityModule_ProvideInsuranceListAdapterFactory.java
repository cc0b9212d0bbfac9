/*
 * Supplies InsuranceListAdapter objects by fetching an AuthManager from its provider and passing
 * it to InsuranceListActivityModule.provideInsuranceListAdapter. The adapter depends on the
 * AuthManager obtained at the moment get() runs, and a null adapter is rejected before it is
 * returned.
 */
package com.ralvato.phr.mphr.ui.insurance;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceListActivityModule_ProvideInsuranceListAdapterFactory implements Factory<InsuranceListAdapter> {
  private final InsuranceListActivityModule module;

  // Queried again on every get(); this class does not keep an AuthManager between calls.
  private final Provider<AuthManager> authManagerProvider;

  public InsuranceListActivityModule_ProvideInsuranceListAdapterFactory(
      InsuranceListActivityModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public InsuranceListAdapter get() {
    return provideInsuranceListAdapter(module, authManagerProvider.get());
  }

  public static InsuranceListActivityModule_ProvideInsuranceListAdapterFactory create(
      InsuranceListActivityModule module, Provider<AuthManager> authManagerProvider) {
    return new InsuranceListActivityModule_ProvideInsuranceListAdapterFactory(module, authManagerProvider);
  }

  public static InsuranceListAdapter provideInsuranceListAdapter(
      InsuranceListActivityModule instance, AuthManager authManager) {
    // Throws a NullPointerException if the module's method returns null, so the adapter handed out
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceListAdapter(authManager));
  }
}
