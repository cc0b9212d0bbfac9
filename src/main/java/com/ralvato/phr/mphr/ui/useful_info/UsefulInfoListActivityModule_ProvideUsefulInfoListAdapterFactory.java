/*
 * Supplies a UsefulInfoListAdapter by obtaining an AuthManager from its provider and passing it to
 * the module's provideUsefulInfoListAdapter. The static method holds the module call and the null
 * check, so it can be reused by a caller that already has an AuthManager.
 */
package com.ralvato.phr.mphr.ui.useful_info;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsefulInfoListActivityModule_ProvideUsefulInfoListAdapterFactory implements Factory<UsefulInfoListAdapter> {
  private final UsefulInfoListActivityModule module;

  private final Provider<AuthManager> authManagerProvider;

  public UsefulInfoListActivityModule_ProvideUsefulInfoListAdapterFactory(
      UsefulInfoListActivityModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UsefulInfoListAdapter get() {
    // The AuthManager is resolved on every get(); whether it is shared across calls depends on the
    // provider's own scope.
    return provideUsefulInfoListAdapter(module, authManagerProvider.get());
  }

  public static UsefulInfoListActivityModule_ProvideUsefulInfoListAdapterFactory create(
      UsefulInfoListActivityModule module, Provider<AuthManager> authManagerProvider) {
    return new UsefulInfoListActivityModule_ProvideUsefulInfoListAdapterFactory(module, authManagerProvider);
  }

  public static UsefulInfoListAdapter provideUsefulInfoListAdapter(
      UsefulInfoListActivityModule instance, AuthManager authManager) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUsefulInfoListAdapter(authManager));
  }
}
