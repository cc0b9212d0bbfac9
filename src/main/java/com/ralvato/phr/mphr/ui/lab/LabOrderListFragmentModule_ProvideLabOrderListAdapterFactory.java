/*
 * Creates a LabOrderListAdapter from an AuthManager. get resolves the AuthManager provider and
 * passes the result with the module to the static provideLabOrderListAdapter, which calls the
 * module's provider method and throws rather than return null. create wraps the constructor.
 */
package com.ralvato.phr.mphr.ui.lab;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabOrderListFragmentModule_ProvideLabOrderListAdapterFactory
    implements Factory<LabOrderListAdapter> {
  private final LabOrderListFragmentModule module;

  private final Provider<AuthManager> authManagerProvider;

  public LabOrderListFragmentModule_ProvideLabOrderListAdapterFactory(
      LabOrderListFragmentModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;

    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LabOrderListAdapter get() {
    // The AuthManager is looked up on every call, so each adapter receives whatever instance that
    // provider yields at that moment.
    return provideLabOrderListAdapter(module, authManagerProvider.get());
  }

  public static LabOrderListFragmentModule_ProvideLabOrderListAdapterFactory create(
      LabOrderListFragmentModule module, Provider<AuthManager> authManagerProvider) {
    return new LabOrderListFragmentModule_ProvideLabOrderListAdapterFactory(
        module, authManagerProvider);
  }

  public static LabOrderListAdapter provideLabOrderListAdapter(
      LabOrderListFragmentModule instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLabOrderListAdapter(authManager));
  }
}
