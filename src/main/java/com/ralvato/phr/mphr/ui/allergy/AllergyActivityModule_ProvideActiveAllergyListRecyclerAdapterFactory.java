/*
 * Supplies an ActiveAllergyListRecyclerAdapter on demand by handing an AuthManager to
 * AllergyActivityModule's provideActiveAllergyListRecyclerAdapter. The constructor and create only
 * store the module and the AuthManager provider, so no AuthManager is fetched until get runs. Each
 * get call asks the provider again and then calls the module through the static helper, which
 * rejects a null result.
 */
package com.ralvato.phr.mphr.ui.allergy;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllergyActivityModule_ProvideActiveAllergyListRecyclerAdapterFactory implements Factory<ActiveAllergyListRecyclerAdapter> {
  private final AllergyActivityModule module;

  private final Provider<AuthManager> authManagerProvider;

  public AllergyActivityModule_ProvideActiveAllergyListRecyclerAdapterFactory(
      AllergyActivityModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ActiveAllergyListRecyclerAdapter get() {
    return provideActiveAllergyListRecyclerAdapter(module, authManagerProvider.get());
  }

  public static AllergyActivityModule_ProvideActiveAllergyListRecyclerAdapterFactory create(
      AllergyActivityModule module, Provider<AuthManager> authManagerProvider) {
    return new AllergyActivityModule_ProvideActiveAllergyListRecyclerAdapterFactory(module, authManagerProvider);
  }

  public static ActiveAllergyListRecyclerAdapter provideActiveAllergyListRecyclerAdapter(
      AllergyActivityModule instance, AuthManager authManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null adapter never reaches a caller of get.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveAllergyListRecyclerAdapter(authManager));
  }
}
