/*
 * Fills the injectable fields of an existing SavePatDemographicsActivity. injectMembers asks each
 * of its six providers once and assigns the results in order. The Android injector goes in through
 * the DaggerAppCompatActivity helper, and the AuthManager and application go in through the
 * MDBaseActivity helper. The view model factory, executor and Picasso instance are then written
 * straight into the activity's own fields. The static inject methods let other code set a single
 * field without building this injector.
 */
package com.ralvato.phr.mphr.ui.demographics.save_pat_demo;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavePatDemographicsActivity_MembersInjector implements MembersInjector<SavePatDemographicsActivity> {
  // Nothing is cached in this class; every injectMembers call asks each provider again, so
  // injecting twice can yield different objects unless a provider is scoped.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Picasso> picassoProvider;

  public SavePatDemographicsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Executor> executorProvider, Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.executorProvider = executorProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SavePatDemographicsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Executor> executorProvider, Provider<Picasso> picassoProvider) {
    return new SavePatDemographicsActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, executorProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SavePatDemographicsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // In this package, SavePatDemographicsActivityModule offers a ViewModelProvider.Factory that
    // wraps a SavePatDemographicsViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectViewModelFactory(SavePatDemographicsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must stay non-private and visible from
    // this package, or this line no longer compiles.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExecutor(SavePatDemographicsActivity instance, Executor executor) {
    // Same direct assignment as above: the executor field must remain reachable from this package.
    instance.executor = executor;
  }

  public static void injectPicasso(SavePatDemographicsActivity instance, Picasso picasso) {
    // The picasso field is overwritten on each call, with no check that one was already set.
    instance.picasso = picasso;
  }
}
