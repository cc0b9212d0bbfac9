/*
 * Creates a LabResultListAdapter from an AuthManager. get resolves the AuthManager provider and
 * passes the result with the module to the static provideLabResultListAdapter, which calls the
 * module's provider method and throws if it returns null. create wraps the constructor.
 */
package com.ralvato.phr.mphr.ui.lab;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabResultListFragmentModule_ProvideLabResultListAdapterFactory
    implements Factory<LabResultListAdapter> {
  private final LabResultListFragmentModule module;

  private final Provider<AuthManager> authManagerProvider;

  public LabResultListFragmentModule_ProvideLabResultListAdapterFactory(
      LabResultListFragmentModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;

    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LabResultListAdapter get() {
    // The AuthManager is fetched anew on every call, so each adapter gets whatever instance that
    // provider yields at that moment.
    return provideLabResultListAdapter(module, authManagerProvider.get());
  }

  public static LabResultListFragmentModule_ProvideLabResultListAdapterFactory create(
      LabResultListFragmentModule module, Provider<AuthManager> authManagerProvider) {
    return new LabResultListFragmentModule_ProvideLabResultListAdapterFactory(
        module, authManagerProvider);
  }

  public static LabResultListAdapter provideLabResultListAdapter(
      LabResultListFragmentModule instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLabResultListAdapter(authManager));
  }
}
