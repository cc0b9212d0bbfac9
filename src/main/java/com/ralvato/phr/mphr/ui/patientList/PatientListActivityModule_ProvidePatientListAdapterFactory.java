/*
 * Creates a PatientListAdapter for injection by taking a Picasso, a Context and an AuthManager
 * from their providers and passing them to PatientListActivityModule.providePatientListAdapter.
 * get() asks all three providers on every call, in that order, before the module method runs. The
 * static providePatientListAdapter does the same work for a caller that already holds the three
 * values.
 */
package com.ralvato.phr.mphr.ui.patientList;

import android.content.Context;

import com.ralvato.phr.mphr.util.AuthManager;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientListActivityModule_ProvidePatientListAdapterFactory implements Factory<PatientListAdapter> {
  private final PatientListActivityModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PatientListActivityModule_ProvidePatientListAdapterFactory(
      PatientListActivityModule module, Provider<Picasso> picassoProvider,
      Provider<Context> appContextProvider, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.appContextProvider = appContextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PatientListAdapter get() {
    return providePatientListAdapter(module, picassoProvider.get(), appContextProvider.get(), authManagerProvider.get());
  }

  public static PatientListActivityModule_ProvidePatientListAdapterFactory create(
      PatientListActivityModule module, Provider<Picasso> picassoProvider,
      Provider<Context> appContextProvider, Provider<AuthManager> authManagerProvider) {
    // create only stores the module and providers; none is asked until get().
    return new PatientListActivityModule_ProvidePatientListAdapterFactory(module, picassoProvider, appContextProvider, authManagerProvider);
  }

  public static PatientListAdapter providePatientListAdapter(
      PatientListActivityModule instance, Picasso picasso, Context appContext,
      AuthManager authManager) {
    // Throws NullPointerException when the module returns null, so get() never yields a null
    // adapter.
    return Preconditions.checkNotNullFromProvides(instance.providePatientListAdapter(picasso, appContext, authManager));
  }
}
