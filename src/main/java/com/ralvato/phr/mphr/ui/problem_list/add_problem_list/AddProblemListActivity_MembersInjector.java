/*
 * Fills the dependency fields of an AddProblemListActivity from four providers. The android
 * injector, auth manager and application belong to base classes and are set through their injector
 * helpers. The ViewModelProvider.Factory is written straight to the activity's own field. The
 * injector holds its providers for its lifetime, and injectMembers can be called on any number of
 * activity objects, pulling fresh values from every provider each time.
 */
package com.ralvato.phr.mphr.ui.problem_list.add_problem_list;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddProblemListActivity_MembersInjector implements MembersInjector<AddProblemListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddProblemListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddProblemListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddProblemListActivity_MembersInjector(
        androidInjectorProvider,
        authManagerProvider,
        appProvider,
        viewModelFactoryProvider);
  }

  /**
   * Fields are set in this order: the DaggerAppCompatActivity injector, then the MDBaseActivity
   * fields, then viewModelFactory. If a provider throws, the fields before it are already set.
   */
  @Override
  public void injectMembers(AddProblemListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets only viewModelFactory and leaves the base-class fields as they were.
   */
  public static void injectViewModelFactory(
      AddProblemListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
