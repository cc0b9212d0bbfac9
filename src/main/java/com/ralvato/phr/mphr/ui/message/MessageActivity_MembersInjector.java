/*
 * Fills the injectable fields of a MessageActivity. injectMembers takes one value from each of six
 * providers and assigns them in order. The Android injector goes through DaggerAppCompatActivity's
 * injector, and the AuthManager and application go through MDBaseActivity's injector. After that
 * come the activity's own pager adapter, view-model factory and SharedPreferences fields, set
 * through the static inject methods below, each of which sets one field.
 */
package com.ralvato.phr.mphr.ui.message;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.ralvato.phr.mphr.MPHRApplication;
import com.ralvato.phr.mphr.util.AuthManager;
import com.ralvato.phr.mphr.util.MDBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MPHRApplication> appProvider;

  private final Provider<MessageViewPagerAdapter> messageViewPagerAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<MessageViewPagerAdapter> messageViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appProvider = appProvider;
    this.messageViewPagerAdapterProvider = messageViewPagerAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthManager> authManagerProvider, Provider<MPHRApplication> appProvider,
      Provider<MessageViewPagerAdapter> messageViewPagerAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MessageActivity_MembersInjector(androidInjectorProvider, authManagerProvider, appProvider, messageViewPagerAdapterProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The inherited fields are written first. Each provider's get is called once per injectMembers
    // call, so an unscoped provider gives this activity its own instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MDBaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    MDBaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // These three assignments touch only fields declared on MessageActivity, and each one is also
    // available as a static setter below.
    injectMessageViewPagerAdapter(instance, messageViewPagerAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, which requires messageViewPagerAdapter to be non-private and
   * reachable from this package.
   */
  public static void injectMessageViewPagerAdapter(MessageActivity instance,
      MessageViewPagerAdapter messageViewPagerAdapter) {
    instance.messageViewPagerAdapter = messageViewPagerAdapter;
  }

  public static void injectViewModelFactory(MessageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field here is named sharedPreferences, while LoginActivity's is sharedPreference, so the
   * two activities cannot share one setter.
   */
  public static void injectSharedPreferences(MessageActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
