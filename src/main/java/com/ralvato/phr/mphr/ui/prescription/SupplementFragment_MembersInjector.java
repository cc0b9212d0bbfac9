/*
 * Sets the two injectable fields of a SupplementFragment. The android injector is set first
 * through the DaggerFragment injector, then the fragment's own authManager. Each provider is
 * queried once per injectMembers call.
 */
package com.ralvato.phr.mphr.ui.prescription;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SupplementFragment_MembersInjector implements MembersInjector<SupplementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SupplementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<SupplementFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SupplementFragment_MembersInjector(androidInjectorProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(SupplementFragment instance) {
    // The supertype field is set before the fragment's own field. SupplementFragment must extend
    // DaggerFragment for this call to accept it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(SupplementFragment instance, AuthManager authManager) {
    // The field is written directly, so authManager must stay non-private and visible from this
    // package.
    instance.authManager = authManager;
  }
}
