/*
 * Fills the injected fields of a PreviewDocumentActivity from five providers. injectMembers reads
 * each provider once per call and writes the values in a fixed order. First comes the Android
 * injector that DaggerAppCompatActivity holds, then the AuthManager and application object that
 * MDBaseActivity holds, then the activity's own view model factory and Picasso instance. The two
 * static inject methods each assign one field, so either can be called alone without building the
 * injector.
 */
package com.ralvato.phr.mphr.ui.document.preview_document;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewDocumentActivity_MembersInjector implements MembersInjector<PreviewDocumentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  public PreviewDocumentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PreviewDocumentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    return new PreviewDocumentActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, picassoProvider);
  }

  // Superclass members are set before the subclass's own, so every field is filled by the time
  // injectMembers returns; a provider that throws leaves the later fields unset.
  @Override
  public void injectMembers(PreviewDocumentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  // Writes the field directly, which needs viewModelFactory to be visible from this package;
  // making it private would break this assignment.
  public static void injectViewModelFactory(
      PreviewDocumentActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Picasso arrives as given; unlike the module factories, no null check is made here.
  public static void injectPicasso(PreviewDocumentActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
