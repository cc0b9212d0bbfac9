/*
 * Fills the injectable fields of an AddOrEditCardOnFileActivity from four providers: the Android
 * injector, the AuthManager, the MPHRApplication and the ViewModelProvider.Factory. injectMembers
 * resolves each provider once per call and writes the values through static inject helpers. It
 * hands the first three to the helpers for the activity's base classes and sets viewModelFactory
 * itself. Because this is the only place the field is assigned, the activity must be injected
 * before it reads viewModelFactory.
 */
package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddOrEditCardOnFileActivity_MembersInjector implements MembersInjector<AddOrEditCardOnFileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddOrEditCardOnFileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddOrEditCardOnFileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddOrEditCardOnFileActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddOrEditCardOnFileActivity instance) {
    // Base-class fields are set before the activity's own field, and each provider's get runs once
    // per injection, so a provider that builds new objects yields a fresh one each time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddOrEditCardOnFileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory cannot be private in the activity, and a
    // null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
