/*
 * Fills the injected fields of a CardOnFileActivity. injectMembers reads each of five providers
 * once and writes the values in a fixed order: the base-class android injector, auth manager and
 * application first, then the activity's own view-model factory and card list adapter. The two
 * static inject methods assign the activity's own fields and are what injectMembers uses for them.
 */
package com.ralvato.phr.mphr.ui.cardonfile;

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
public final class CardOnFileActivity_MembersInjector implements MembersInjector<CardOnFileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The one dependency this screen has beyond the view-model factory; it feeds
  // cardOnFileListAdapter.
  private final Provider<CardOnFileListAdapter> cardOnFileListAdapterProvider;

  // Only stores the providers; no dependency is created until injectMembers runs.
  public CardOnFileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardOnFileListAdapter> cardOnFileListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cardOnFileListAdapterProvider = cardOnFileListAdapterProvider;
  }

  public static MembersInjector<CardOnFileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardOnFileListAdapter> cardOnFileListAdapterProvider) {
    return new CardOnFileActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, viewModelFactoryProvider, cardOnFileListAdapterProvider);
  }

  @Override
  public void injectMembers(CardOnFileActivity instance) {
    // If a provider throws, injection stops there, so fields set earlier stay set and later ones
    // stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The adapter goes in last, after viewModelFactory; no value here depends on another, so the
    // order only matters when a provider fails.
    injectCardOnFileListAdapter(instance, cardOnFileListAdapterProvider.get());
  }

  public static void injectViewModelFactory(
      CardOnFileActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Plain field write with no null check, so cardOnFileListAdapter in CardOnFileActivity must be
  // visible within the package.
  public static void injectCardOnFileListAdapter(
      CardOnFileActivity instance, CardOnFileListAdapter cardOnFileListAdapter) {
    instance.cardOnFileListAdapter = cardOnFileListAdapter;
  }
}
