/*
 * Supplies ProcedureListAdapter objects for Dagger by handing the AuthManager from its provider to
 * the module's provideProcedureListAdapter method.
 */
package com.ralvato.phr.mphr.ui.procedure;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcedureActivityModule_ProvideProcedureListAdapterFactory implements Factory<ProcedureListAdapter> {
  private final ProcedureActivityModule module;

  private final Provider<AuthManager> authManagerProvider;

  public ProcedureActivityModule_ProvideProcedureListAdapterFactory(
      ProcedureActivityModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Fetches the auth manager on each call, so an adapter built on a later call receives whatever
   * the provider returns then.
   */
  @Override
  public ProcedureListAdapter get() {
    return provideProcedureListAdapter(module, authManagerProvider.get());
  }

  public static ProcedureActivityModule_ProvideProcedureListAdapterFactory create(
      ProcedureActivityModule module, Provider<AuthManager> authManagerProvider) {
    return new ProcedureActivityModule_ProvideProcedureListAdapterFactory(module, authManagerProvider);
  }

  /**
   * Static form for callers that already hold an AuthManager. A null adapter from the module
   * raises NullPointerException through Preconditions.checkNotNullFromProvides.
   */
  public static ProcedureListAdapter provideProcedureListAdapter(
      ProcedureActivityModule instance, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcedureListAdapter(authManager));
  }
}
