/*
 * Sets the two injectable fields of a MedicationFragment. The android injector is set first
 * through the DaggerFragment injector, then the fragment's own authManager. Both providers are
 * queried once per injectMembers call.
 */
package com.ralvato.phr.mphr.ui.prescription;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MedicationFragment_MembersInjector implements MembersInjector<MedicationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  public MedicationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<MedicationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new MedicationFragment_MembersInjector(androidInjectorProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(MedicationFragment instance) {
    // The supertype field is set before the fragment's own field. MedicationFragment must
    // therefore extend DaggerFragment for this call to accept it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(MedicationFragment instance, AuthManager authManager) {
    // The assignment is direct, so authManager must stay non-private and visible from this
    // package.
    instance.authManager = authManager;
  }
}
