/*
 * Fills the dependency fields of a ProcedureActivity from five providers. The android injector,
 * auth manager and application belong to base classes and go through their injector helpers. The
 * viewModelFactory and procedureListAdapter fields are written straight into the activity, which
 * works because those fields are reachable from this package. The set of providers is fixed at
 * construction, and each injectMembers call reads every provider once more.
 */
package com.ralvato.phr.mphr.ui.procedure;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProcedureActivity_MembersInjector implements MembersInjector<ProcedureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProcedureListAdapter> procedureListAdapterProvider;

  public ProcedureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProcedureListAdapter> procedureListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.procedureListAdapterProvider = procedureListAdapterProvider;
  }

  public static MembersInjector<ProcedureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProcedureListAdapter> procedureListAdapterProvider) {
    return new ProcedureActivity_MembersInjector(
        androidInjectorProvider,
        authManagerProvider,
        appProvider,
        viewModelFactoryProvider,
        procedureListAdapterProvider);
  }

  /**
   * Sets fields in a fixed order: android injector, auth manager, application, view model factory,
   * then list adapter. If a provider throws, the fields earlier in that order stay set and the
   * later ones stay as they were.
   */
  @Override
  public void injectMembers(ProcedureActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.procedureListAdapter = procedureListAdapterProvider.get();
  }

  /**
   * Each static helper sets one field with a value the caller supplies and reads no provider.
   */
  public static void injectViewModelFactory(
      ProcedureActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets procedureListAdapter alone, so the view model factory and the base-class fields keep
   * their current values.
   */
  public static void injectProcedureListAdapter(
      ProcedureActivity instance, ProcedureListAdapter procedureListAdapter) {
    instance.procedureListAdapter = procedureListAdapter;
  }
}
