/*
 * Supplies a SupplementListAdapter by handing an AuthManager, taken from its provider, to the
 * module's provideSupplementListAdapter method. The get method fetches the AuthManager and then
 * delegates to the static provide method. The static create method wires the module and provider
 * into a factory.
 */
package com.ralvato.phr.mphr.ui.prescription;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupplementFragmentModule_ProvideSupplementListAdapterFactory implements Factory<SupplementListAdapter> {
  private final SupplementFragmentModule module;

  private final Provider<AuthManager> authManagerProvider;

  public SupplementFragmentModule_ProvideSupplementListAdapterFactory(
      SupplementFragmentModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SupplementListAdapter get() {
    // The AuthManager provider is asked again on every get, so no adapter is cached. Each call
    // returns whatever the module builds from that AuthManager.
    return provideSupplementListAdapter(module, authManagerProvider.get());
  }

  public static SupplementFragmentModule_ProvideSupplementListAdapterFactory create(
      SupplementFragmentModule module, Provider<AuthManager> authManagerProvider) {
    return new SupplementFragmentModule_ProvideSupplementListAdapterFactory(module, authManagerProvider);
  }

  public static SupplementListAdapter provideSupplementListAdapter(
      SupplementFragmentModule instance, AuthManager authManager) {
    // A null adapter from the module method throws here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupplementListAdapter(authManager));
  }
}
