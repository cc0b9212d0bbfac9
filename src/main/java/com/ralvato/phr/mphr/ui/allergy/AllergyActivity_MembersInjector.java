/*
 * Fills the injected fields of an AllergyActivity from five providers. injectMembers sets the
 * Android injector first, then AuthManager and the application object through the MDBaseActivity
 * helpers, and last the activity's own view-model factory and active-allergy list adapter. Every
 * provider is read once per injectMembers call, and each field is written directly, so those
 * fields must be visible to this package.
 */
package com.ralvato.phr.mphr.ui.allergy;

import androidx.lifecycle.ViewModelProvider;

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
public final class AllergyActivity_MembersInjector implements MembersInjector<AllergyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  // Read only inside injectMembers, so each injected activity gets whatever this provider returns
  // at that moment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActiveAllergyListRecyclerAdapter> activeAllergyListRecyclerAdapterProvider;

  public AllergyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveAllergyListRecyclerAdapter> activeAllergyListRecyclerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activeAllergyListRecyclerAdapterProvider = activeAllergyListRecyclerAdapterProvider;
  }

  public static MembersInjector<AllergyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveAllergyListRecyclerAdapter> activeAllergyListRecyclerAdapterProvider) {
    return new AllergyActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, activeAllergyListRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(AllergyActivity instance) {
    // Base-class fields are set before the screen's own, so by the time viewModelFactory and the
    // adapter are assigned, the injector, AuthManager and app are already in place.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActiveAllergyListRecyclerAdapter(instance, activeAllergyListRecyclerAdapterProvider.get());
  }

  public static void injectViewModelFactory(
      AllergyActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment: viewModelFactory cannot be private in AllergyActivity, or this line
    // would not compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActiveAllergyListRecyclerAdapter(
      AllergyActivity instance, ActiveAllergyListRecyclerAdapter activeAllergyListRecyclerAdapter) {
    // Same direct assignment for the adapter; a second injectMembers call on the same activity
    // would replace the adapter with whatever the provider returns then.
    instance.activeAllergyListRecyclerAdapter = activeAllergyListRecyclerAdapter;
  }
}
