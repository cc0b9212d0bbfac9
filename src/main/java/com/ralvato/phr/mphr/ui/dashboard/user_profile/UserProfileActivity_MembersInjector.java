/*
 * Fills the fields of a UserProfileActivity from five Providers held since construction.
 * injectMembers() sets the base-class members first: the Android injector, then the AuthManager
 * and the application through MDBaseActivity's injector. Only afterwards does it set the
 * activity's own ImageLoader and ViewModelProvider.Factory. Every Provider is read once per
 * injectMembers() call, so each value is as fresh or as shared as its Provider makes it. The
 * static inject methods each write a single field and can be called on their own.
 */
package com.ralvato.phr.mphr.ui.dashboard.user_profile;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserProfileActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // Base-class members are assigned before the activity's own fields, following the class
    // hierarchy from the top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // These two values are written straight into fields of the activity rather than through
    // setters, so those fields must stay visible from this package.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns without a null check and overwrites any loader already in the field.
  public static void injectImageLoader(UserProfileActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Overwrites any factory already in the field; calling it twice leaves only the second value.
  public static void injectViewModelFactory(UserProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
