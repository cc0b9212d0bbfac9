/*
 * Fills the fields of a HealthPassportActivity after creation. The class holds seven providers and
 * injectMembers reads each exactly once. It writes the Android injector and the MDBaseActivity
 * layer's AuthManager and MPHRApplication first. It then writes the activity's own grid adapter,
 * list adapter, ViewModelProvider.Factory and Picasso instance. Each of the activity's own fields
 * has a static inject method, so the same assignment can be made without building the whole
 * injector.
 */
package com.ralvato.phr.mphr.ui.health_passport;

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
public final class HealthPassportActivity_MembersInjector implements MembersInjector<HealthPassportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // Grid and list adapters come from separate providers, so the activity receives two independent
  // adapter objects rather than one shared one.
  private final Provider<HealthPassportGridModuleAdapter> healthPassportGridModuleAdapterProvider;

  private final Provider<HealthPassportListAdapter> healthPassportListAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The Picasso image loader the activity uses. It arrives through injection like the other
  // fields, so it is only set once injectMembers has run.
  private final Provider<Picasso> picassoProvider;

  public HealthPassportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<HealthPassportGridModuleAdapter> healthPassportGridModuleAdapterProvider,
      Provider<HealthPassportListAdapter> healthPassportListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.healthPassportGridModuleAdapterProvider = healthPassportGridModuleAdapterProvider;
    this.healthPassportListAdapterProvider = healthPassportListAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<HealthPassportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<HealthPassportGridModuleAdapter> healthPassportGridModuleAdapterProvider,
      Provider<HealthPassportListAdapter> healthPassportListAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    return new HealthPassportActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, healthPassportGridModuleAdapterProvider, healthPassportListAdapterProvider, viewModelFactoryProvider, picassoProvider);
  }

  @Override
  public void injectMembers(HealthPassportActivity instance) {
    // Base-class fields are filled before subclass fields, in the order of the class hierarchy
    // from DaggerAppCompatActivity through MDBaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The four subclass writes are independent of each other. Their order only decides which
    // provider is asked first when several need the same underlying object.
    injectHealthPassportGridModuleAdapter(instance, healthPassportGridModuleAdapterProvider.get());
    injectHealthPassportListAdapter(instance, healthPassportListAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectHealthPassportGridModuleAdapter(HealthPassportActivity instance,
      HealthPassportGridModuleAdapter healthPassportGridModuleAdapter) {
    // This is a direct same-package field write, so healthPassportGridModuleAdapter must not be
    // private in HealthPassportActivity.
    instance.healthPassportGridModuleAdapter = healthPassportGridModuleAdapter;
  }

  public static void injectHealthPassportListAdapter(
      HealthPassportActivity instance, HealthPassportListAdapter healthPassportListAdapter) {
    // The list adapter is stored as given, with no null check here; the field must remain
    // non-private.
    instance.healthPassportListAdapter = healthPassportListAdapter;
  }

  public static void injectViewModelFactory(
      HealthPassportActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The activity needs this factory set before it looks up its view model, and injectMembers is
    // the only place in this class that sets it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(HealthPassportActivity instance, Picasso picasso) {
    // Picasso is assigned last; like the other fields it must stay accessible from this package
    // for the write to compile.
    instance.picasso = picasso;
  }
}
