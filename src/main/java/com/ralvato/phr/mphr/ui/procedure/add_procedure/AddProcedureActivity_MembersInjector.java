/*
 * Fills the injectable fields of an AddProcedureActivity, taking each value from one of four
 * providers held since construction. injectMembers sets the inherited members first and the
 * activity's own field last. The Android injector comes from the DaggerAppCompatActivity layer,
 * and the auth manager and application come from the MDBaseActivity layer. Each provider is asked
 * exactly once per injection, so two injected activities get whatever sharing their providers give
 * and nothing more.
 */
package com.ralvato.phr.mphr.ui.procedure.add_procedure;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddProcedureActivity_MembersInjector implements MembersInjector<AddProcedureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  /**
   * Supplies the ViewModelProvider.Factory that injectViewModelFactory stores on the activity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddProcedureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddProcedureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddProcedureActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddProcedureActivity instance) {
    // Base-class members are delegated to those classes' own injectors, so the order here follows
    // the class hierarchy from the root down to AddProcedureActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so AddProcedureActivity.viewModelFactory must be visible to this
   * package and not private, and a null argument is stored as is.
   */
  public static void injectViewModelFactory(AddProcedureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
