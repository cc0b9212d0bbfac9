/*
 * Produces a PrescriptionViewPagerAdapter by giving the module a PrescriptionActivity, a Context
 * and an AuthManager, each taken from its own provider on every get. The static create method
 * wires the module and the three providers into a factory. The static provide method performs the
 * module call and rejects a null result.
 */
package com.ralvato.phr.mphr.ui.prescription;

import android.content.Context;

import com.ralvato.phr.mphr.util.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrescriptionActivityModule_ProvidePrescriptionViewPagerAdapterFactory implements Factory<PrescriptionViewPagerAdapter> {
  private final PrescriptionActivityModule module;

  /**
   * The activity comes from a provider, like the other inputs, so it is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<PrescriptionActivity> prescriptionActivityProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PrescriptionActivityModule_ProvidePrescriptionViewPagerAdapterFactory(
      PrescriptionActivityModule module,
      Provider<PrescriptionActivity> prescriptionActivityProvider,
      Provider<Context> appContextProvider, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.prescriptionActivityProvider = prescriptionActivityProvider;
    this.appContextProvider = appContextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PrescriptionViewPagerAdapter get() {
    // All three providers are queried on each get, in argument order: activity, context, auth
    // manager. No adapter is kept between calls.
    return providePrescriptionViewPagerAdapter(module, prescriptionActivityProvider.get(), appContextProvider.get(), authManagerProvider.get());
  }

  public static PrescriptionActivityModule_ProvidePrescriptionViewPagerAdapterFactory create(
      PrescriptionActivityModule module,
      Provider<PrescriptionActivity> prescriptionActivityProvider,
      Provider<Context> appContextProvider, Provider<AuthManager> authManagerProvider) {
    return new PrescriptionActivityModule_ProvidePrescriptionViewPagerAdapterFactory(module, prescriptionActivityProvider, appContextProvider, authManagerProvider);
  }

  public static PrescriptionViewPagerAdapter providePrescriptionViewPagerAdapter(
      PrescriptionActivityModule instance, PrescriptionActivity prescriptionActivity,
      Context appContext, AuthManager authManager) {
    // The module receives the activity, the context and the auth manager in this order. A null
    // adapter throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionViewPagerAdapter(prescriptionActivity, appContext, authManager));
  }
}
